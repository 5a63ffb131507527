/*
 * Decides whether two TradeList messages match, field by field, printing the first difference to
 * standard output and returning false. It uses the same asymmetric rules as
 * TradeInformationComparator. t1 is the expected side. A null field on t1 passes unless t2's field
 * is non-null and set. Names given to skipField or skipCustomField stay in static sets for every
 * later call. Each trade is checked through TradeComparator, and MessageRouting through
 * MessageRoutingComparator, so the settings of those classes also shape the result.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.TradeList;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TradeListComparator {
	/**
	 * Only names matching the literals tested in equals have an effect: TLReqID, Trades, Status,
	 * LastPacket, Reason and MessageRouting.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	private static final Set<String> customFieldsToSkip = new HashSet<String>();
	
	/**
	 * Takes effect for all later compares in the JVM; no method here removes a name.
	 */
	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}
	
	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}
	
	/**
	 * Returns at the first mismatch in the fixed order below, so later fields are not examined
	 * once one differs.
	 */
	public static boolean equals(TradeList t1, TradeList t2) {
		if(t1 == t2) {
			return true;
		}
		
		if(t1 == null && t2 == null) {
			return true;
		}
		
		if(t1 == null && t2 != null) {
			System.out.println("Compare failed on TradeList t1 is null, t2 is not");
			return false;
		}
		
		if(t1 != null && t2 == null) {
			System.out.println("Compare failed on TradeList t1 is not null, t2 is");
			return false;
		}

		// Example: t1 TLReqID null and t2 "A" but not set passes; t1 "A" and t2 null fails, since
		// "A".equals(null) is false.
		if(!fieldsToSkip.contains("TLReqID")) {
			if(t1.getTLReqID() == null) {
				if(t2.getTLReqID() != null && t2.isSetTLReqID()) {
					System.out.println("Compare failed on  TradeList TLReqID - t1.getTLReqID() is null but t2.getTLReqID() is not null and set");
					return false;
				}
			} else {
				if(!t1.getTLReqID().equals(t2.getTLReqID())) {
					System.out.println("Compare failed on  TradeList TLReqID expected: " + t1.getTLReqID() + " but get: " + t2.getTLReqID());
					return false;
				}
			}
		}

		// Trades are matched by index through TradeComparator, whose own static skip lists also
		// apply. A null list on t2 fails the compare when t1's list is present and not empty.
		if(!fieldsToSkip.contains("Trades")) {
			if(t1.getTrades() != null) {
				if(t2.getTrades() == null && !t1.getTrades().isEmpty()) {
					System.out.println("Compare failed on  TradeList Trades - t1.getTrades() is not empty but t2.getTrades() is null");
					return false;
				}
				if(t2.getTrades() != null && t1.getTrades().size() != t2.getTrades().size()) {
					System.out.println("Compare failed: different size size on TradeList Trades t1.getTrades().size()=" + t1.getTrades().size() + " | t2.getTrades().size()=" + t2.getTrades().size());
					return false;
				}
				
				// Runs zero times when t2's list is null, because the earlier check already failed
				// any non-empty t1 list in that case. Otherwise the sizes are equal, so get(i) is
				// in range.
				for(int i = 0; i < t1.getTrades().size(); i++) {
					if(!TradeComparator.equals(t1.getTrades().get(i), t2.getTrades().get(i))) {
						System.out.println("Compare failed on  TradeList Trades expected: " + t1.getTrades().get(i) + " but get: " + t2.getTrades().get(i));
						return false;
					}
				}
			} else {
				if(t2.getTrades() != null && !t2.getTrades().isEmpty()) {
					System.out.println("Compare failed on  TradeList " + t2.getTrades() + " which is not empty");
					return false;
				}
			}
		}

		if(!fieldsToSkip.contains("Status")) {
			if(t1.getStatus() == null) {
				if(t2.getStatus() != null && t2.isSetStatus()) {
					System.out.println("Compare failed on  TradeList Status - t1.getStatus() is null but t2.getStatus() is not null and set");
					return false;
				}
			} else {
				if(!t1.getStatus().equals(t2.getStatus())) {
					System.out.println("Compare failed on  TradeList Status expected: " + t1.getStatus() + " but get: " + t2.getStatus());
					return false;
				}
			}
		}

		if(!fieldsToSkip.contains("LastPacket")) {
			// Both sides must agree on isSet before the values are compared, so an unset
			// LastPacket on t1 fails against a set one on t2 whatever its value.
			if(t1.isSetLastPacket() != t2.isSetLastPacket()) {
				System.out.println("Compare failed on  TradeList LastPacket isSet expected: " + t1.isSetLastPacket() + " but get: " + t2.isSetLastPacket());
				return false;
			} else if(t1.getLastPacket() != t2.getLastPacket()) {
				System.out.println("Compare failed on  TradeList LastPacket expected: " + t1.getLastPacket() + " but get: " + t2.getLastPacket());
				return false;
			}
		}

		if(!fieldsToSkip.contains("Reason")) {
			if(t1.getReason() == null) {
				if(t2.getReason() != null && t2.isSetReason()) {
					System.out.println("Compare failed on  TradeList Reason - t1.getReason() is null but t2.getReason() is not null and set");
					return false;
				}
			} else {
				if(!t1.getReason().equals(t2.getReason())) {
					System.out.println("Compare failed on  TradeList Reason expected: " + t1.getReason() + " but get: " + t2.getReason());
					return false;
				}
			}
		}

		if(!fieldsToSkip.contains("MessageRouting")) {
			if(t1.getMessageRouting() == null) {
				if(t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
					System.out.println("Compare failed on  TradeList MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			} else {
				// Uses the nested comparator instead of MessageRouting's own equals; a null t2
				// value is passed through to it.
				if(!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
					System.out.println("Compare failed on  TradeList MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
					return false;
				}
			}
		}

		// only the custom fields present on t1 are compared
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		
		// Only custom fields present on t1 and not skipped are compared. A t1 entry whose value is
		// null matches only a null or missing value in t2.
		for(Map.Entry<String, Object> cf : customFields) {
			if(customFieldsToSkip.contains(cf.getKey())) {
				continue;
			}
			
			// t2's value is looked up by t1's key, so a key missing on t2 yields whatever
			// getCustomField returns for an absent key.
			if(!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			}
		}

		// Reached only when every field and custom field not skipped matched.
		return true;
	}

}
