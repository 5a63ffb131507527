/*
 * Compares two StpNotification objects by their nested Trade, SecurityDefinition and
 * MessageRouting values, each delegated to its own comparator. It then compares the custom fields
 * listed on t1. The first mismatch prints a line to standard output and returns false. Field names
 * and custom keys added through skipField and skipCustomField sit in static sets, so they stay in
 * force for every later comparison in the process.
 */
package com.ixvalio.comparators;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class StpNotificationComparator {

	/**
	 * Holds names matched against "Trade", "SecurityDefinition" and "MessageRouting"; any other
	 * name does nothing here.
	 */
	private final static Set<String> fieldsToSkip = new HashSet<String>();
	private final static Set<String> customFieldsToSkip = new HashSet<String>();

	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}

	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}

	public static boolean equals(com.ixvalio.messages.structures.StpNotification t1, 
	  com.ixvalio.messages.structures.StpNotification t2) {

		// Covers both identical references and two nulls.
		if (t1 == t2) {
			return true;
		}
		
		if (t1 == null && t2 == null) {
			return true;
		}
		
		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on " + "StpNotification" + " t1 is null, t2 is not");
			return false;
		}

		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on " + "StpNotification" + " t1 is not null, t2 is");
			return false;
		}
		
		if (!fieldsToSkip.contains("Trade")) {
			if (t1.getTrade() == null) {
				if (t2.getTrade() != null) {
					// A t2 Trade object that is present but has isSetTrade false still matches a
					// null t1 Trade.
					if (t2.isSetTrade()) {
						System.out.println("Compare failed on " + " StpNotification Trade"
							+ " - t1.getTrade() is null but t2.getTrade() is not null and set");
						return false;
					}
				}
			}
			else {
				// TradeComparator settles the result even when t2's Trade is null.
				if (!TradeComparator.equals(t1.getTrade(),t2.getTrade())) {
					System.out.println("Compare failed on " + " StpNotification Trade" + " expected: "
						+ t1.getTrade() + " but get: " + t2.getTrade());
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("SecurityDefinition")) {
			if (t1.getSecurityDefinition() == null) {
				if (t2.getSecurityDefinition() != null) {
					if (t2.isSetSecurityDefinition()) {
						System.out.println("Compare failed on " + " StpNotification SecurityDefinition"
							+ " - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
						return false;
					}
				}
			}
			else {
				if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(),t2.getSecurityDefinition())) {
					System.out.println("Compare failed on " + " StpNotification SecurityDefinition" + " expected: "
						+ t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("MessageRouting")) {
			if (t1.getMessageRouting() == null) {
				if (t2.getMessageRouting() != null) {
					if (t2.isSetMessageRouting()) {
						System.out.println("Compare failed on " + " StpNotification MessageRouting"
							+ " - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
						return false;
					}
				}
			}
			else {
				// MessageRouting uses the same null and set rules as the two fields above.
				if (!MessageRoutingComparator.equals(t1.getMessageRouting(),t2.getMessageRouting())) {
					System.out.println("Compare failed on " + " StpNotification MessageRouting" + " expected: "
						+ t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
					return false;
				}
			}
		}
		
 		// A null custom value on t1 matches only a null or missing value on t2, and t2's extra keys
 		// are ignored.
 		for (Map.Entry<String, Object> cf : t1.getCustomFields()) {
			if (!customFieldsToSkip.contains(cf.getKey())) {
				if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey())))
				{
					// The message carries t1's value only, without the key or t2's value.
					System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
					return false;
				}
			}
		}

		return true;
	}
}
