/*
 * Compares two TradeCreateRequest objects in a fixed order: TradeReqID by equals, the Trade
 * through TradeComparator, MessageRouting through MessageRoutingComparator, then the custom fields
 * on t1. The first difference prints one line and returns false. A field null on t1 is ignored
 * unless t2's value is non-null and set. Skips registered here live in this class's own static
 * sets and do not reach the nested comparators.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.TradeCreateRequest;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TradeCreateRequestComparator {
	
	static public void skipField(String f) {
		fieldsToSkip.add(f);
	}
	
	static public void skipCustomField(String cf) {
		customFieldsToSkip.add(cf);
	}
	
	/**
	 * Only "TradeReqID", "Trade" and "MessageRouting" are looked up in this set, and custom-field
	 * keys go in the second set. Both are shared by every caller in the process.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	private static final Set<String> customFieldsToSkip = new HashSet<String>();

	public static boolean equals(TradeCreateRequest t1, TradeCreateRequest t2){
		if(t1 == t2) return true;
		if(t1 == null && t2 == null)
			return true;
		if(t1 == null && t2 != null) {
			System.out.println("Compare failed on TradeCreateRequest t1 is null, t2 is not");
			return false;
		}
		if(t1 != null && t2 == null) {
			System.out.println("Compare failed on TradeCreateRequest t1 is not null, t2 is");
			return false;
		}
		if(!fieldsToSkip.contains("TradeReqID")) {
			if(t1.getTradeReqID() == null) {
				if(t2.getTradeReqID() != null && t2.isSetTradeReqID()) {
					System.out.println("Compare failed on  TradeCreateRequest TradeReqID - t1.getTradeReqID() is null but t2.getTradeReqID() is not null and set");
					return false;
				}
			}
			else if(!t1.getTradeReqID().equals(t2.getTradeReqID())) {
				System.out.println("Compare failed on  TradeCreateRequest TradeReqID expected: " + t1.getTradeReqID() + " but get: "+ t2.getTradeReqID());
				return false;
			}
		}
		// TradeComparator applies its own static skips and its one-sided null rule to the nested
		// Trade. A non-null t1 trade against a null t2 trade fails there.
		if(!fieldsToSkip.contains("Trade")) {
			// composite type
			if(t1.getTrade() == null) {
				if(t2.getTrade() != null && t2.isSetTrade()) {
					System.out.println("Compare failed on  TradeCreateRequest Trade - t1.getTrade() is null but t2.getTrade() is not null and set");
					return false;
				}
			}
			else if(!TradeComparator.equals(t1.getTrade(), t2.getTrade())) {
				System.out.println("Compare failed on  TradeCreateRequest Trade expected: " + t1.getTrade() + " but get: "+ t2.getTrade());
				return false;
			}
		}
		if(!fieldsToSkip.contains("MessageRouting")) {
			// composite type
			if(t1.getMessageRouting() == null) {
				if(t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
					System.out.println("Compare failed on  TradeCreateRequest MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			}
			else if(!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
				System.out.println("Compare failed on  TradeCreateRequest MessageRouting expected: " + t1.getMessageRouting() + " but get: "+ t2.getMessageRouting());
				return false;
			}
		}
		// Only keys present on t1 are checked, so custom fields found only on t2 never fail the
		// compare. A null value stored on t1 matches only a null or missing value on t2.
		for(Map.Entry<String, Object> cf: t1.getCustomFields()) {
			if( (!customFieldsToSkip.contains(cf.getKey())) && (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) ) {
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			}
		}
		// Reached only when all three named fields and every unskipped t1 custom field agreed.
		return true;
	}
}
