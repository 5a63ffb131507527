/*
 * Compares two MarketViewList messages field by field, covering MVLReqID, the Markets list,
 * Reason, Status, MessageRouting and t1's custom fields. It returns false at the first difference
 * and prints an explanation. Each Markets element goes to MarketComparator and the routing block
 * to MessageRoutingComparator, so skip settings on those classes also affect this result. Lists
 * are matched by position, so the same markets in a different order compare unequal. As in the
 * sibling comparators, t1 is the expected message, and the static skip sets apply to every later
 * call.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.MarketViewList;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MarketViewListComparator {
	/**
	 * Names must be the exact strings used in equals, such as "Markets" or "Status". Skipping
	 * "Markets" bypasses the whole list, including its size check.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	private static final Set<String> customFieldsToSkip = new HashSet<String>();

	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}

	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}

	/**
	 * A null t1 field accepts a t2 value that is null or reports itself unset, while a non-null t1
	 * field needs an equal t2 value.
	 */
	public static boolean equals(MarketViewList t1, MarketViewList t2) {
		if (t1 == t2)
			return true;
		if (t1 == null && t2 == null)
			return true;

		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on MarketViewList t1 is null, t2 is not");
			return false;
		}

		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on MarketViewList t1 is not null, t2 is");
			return false;
		}

		if (!fieldsToSkip.contains("MVLReqID")) {
			if (t1.getMVLReqID() == null) {
				if (t2.getMVLReqID() != null && t2.isSetMVLReqID()) {
					System.out.println("Compare failed on  MarketViewList MVLReqID - t1.getMVLReqID() is null but t2.getMVLReqID() is not null and set");
					return false;
				}
			} else if (!t1.getMVLReqID().equals(t2.getMVLReqID())) {
				System.out.println("Compare failed on  MarketViewList MVLReqID expected: " + t1.getMVLReqID() + " but get: " + t2.getMVLReqID());
				return false;
			}
		}
		if (!fieldsToSkip.contains("Markets")) {
			// When t1 has a Markets list, t2 must have one of the same size; a null t2 list fails
			// the comparison unless t1's list is empty.
			if ( t1.getMarkets() != null) {
				if (t2.getMarkets() == null && !t1.getMarkets().isEmpty()) {
					System.out.println("Compare failed on  MarketViewList Markets - t1.getMarkets() is not empty but t2.getMarkets() is null");
					return false;
				}
				// Running the size check before the element loop keeps t2.getMarkets().get(i)
				// within range: with sizes 2 and 3, the method returns false here and never
				// indexes t2.
				if (t2.getMarkets() != null && t1.getMarkets().size() != t2.getMarkets().size()) {
					System.out.println("Compare failed: different size size on MarketViewList Markets t1.getMarkets().size()=" + t1.getMarkets().size() + " | t2.getMarkets().size()=" + t2.getMarkets().size());
					return false;
				}
				// If t2's list is null at this point, t1's list must be empty, so the loop body
				// never runs.
				for (int i = 0; i < t1.getMarkets().size(); i++) {
					if (!MarketComparator.equals(t1.getMarkets().get(i), t2.getMarkets().get(i))) {
						System.out.println("Compare failed on  MarketViewList Markets expected: " + t1.getMarkets().get(i) + " but get: " + t2.getMarkets().get(i));
						return false;
					}
				}
			} else if (t2.getMarkets() != null && !t2.getMarkets().isEmpty()) {
				// Reached when t1's list is null and t2's list holds at least one market; a null
				// or empty t2 list would have passed.
				System.out.println("Compare failed on  MarketViewList " + t2.getMarkets() + " which is not empty");
				return false;
			}
		}
		if (!fieldsToSkip.contains("Reason")) {
			if (t1.getReason() == null) {
				if (t2.getReason() != null && t2.isSetReason()) {
					System.out.println("Compare failed on  MarketViewList Reason - t1.getReason() is null but t2.getReason() is not null and set");
					return false;
				}
			} else if (!t1.getReason().equals(t2.getReason())) {
				System.out.println("Compare failed on  MarketViewList Reason expected: " + t1.getReason() + " but get: " + t2.getReason());
				return false;
			}
		}
		if (!fieldsToSkip.contains("Status")) {
			if (t1.getStatus() == null) {
				if (t2.getStatus() != null && t2.isSetStatus()) {
					System.out.println("Compare failed on  MarketViewList Status - t1.getStatus() is null but t2.getStatus() is not null and set");
					return false;
				}
			} else if (!t1.getStatus().equals(t2.getStatus())) {
				System.out.println("Compare failed on  MarketViewList Status expected: " + t1.getStatus() + " but get: " + t2.getStatus());
				return false;
			}
		}
		if (!fieldsToSkip.contains("MessageRouting")) {
			if (t1.getMessageRouting() == null) {
				if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
					System.out.println("Compare failed on  MarketViewList MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			} else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
				System.out.println("Compare failed on  MarketViewList MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
				return false;
			}
		}
		// Custom fields present only on t2 are not examined.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for (Map.Entry<String, Object> cf : customFields) {
			if (!customFieldsToSkip.contains(cf.getKey())) {
				// A custom field that is null in t1 matches only a null or missing value in t2.
				if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
					System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
					return false;
				}
			}
		}
		return true;
	}
}
