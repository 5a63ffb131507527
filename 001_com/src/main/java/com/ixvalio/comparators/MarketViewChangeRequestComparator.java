/*
 * Decides whether two MarketViewChangeRequest messages match. It checks MVCReqID, Market,
 * MarketViewChangeType, Channel and MessageRouting in that order, then t1's custom fields, and
 * stops at the first mismatch after printing its reason to standard output. Nested Market, Channel
 * and MessageRouting values are handed to their own comparators, so skip settings on those classes
 * also shape this result. The two static skip sets are shared by every caller and only grow, so a
 * name added before a call of equals stays excluded from all later calls. The test is one-sided,
 * with t1 as the expected message and t2 as the actual one.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.MarketViewChangeRequest;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MarketViewChangeRequestComparator {
	/**
	 * Holds field names matched case-sensitively against the literal names in equals, such as
	 * "MVCReqID". A name added here is ignored in every later comparison, since nothing in this
	 * class removes it.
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
	 * Returns true when both references are the same object or both are null, and false when only
	 * one is null. For a field that is null in t1, t2 passes if its value is null or its isSet
	 * flag is false; for example, t1 without a Channel and t2 holding a Channel whose
	 * isSetChannel() is false still match.
	 */
	public static boolean equals(MarketViewChangeRequest t1, MarketViewChangeRequest t2) {
		if (t1 == t2)
			return true;
		if (t1 == null && t2 == null)
			return true;

		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on MarketViewChangeRequest t1 is null, t2 is not");
			return false;
		}

		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on MarketViewChangeRequest t1 is not null, t2 is");
			return false;
		}

		if (!fieldsToSkip.contains("MVCReqID")) {
			// When t1's value is non-null, the else branch compares with equals, so a null t2
			// value fails because equals returns false for a null argument under the Object.equals
			// contract.
			if (t1.getMVCReqID() == null) {
				if (t2.getMVCReqID() != null && t2.isSetMVCReqID()) {
					System.out.println("Compare failed on  MarketViewChangeRequest MVCReqID - t1.getMVCReqID() is null but t2.getMVCReqID() is not null and set");
					return false;
				}
			} else if (!t1.getMVCReqID().equals(t2.getMVCReqID())) {
				System.out.println("Compare failed on  MarketViewChangeRequest MVCReqID expected: " + t1.getMVCReqID() + " but get: " + t2.getMVCReqID());
				return false;
			}
		}
		if (!fieldsToSkip.contains("Market")) {
			if (t1.getMarket() == null) {
				if (t2.getMarket() != null && t2.isSetMarket()) {
					System.out.println("Compare failed on  MarketViewChangeRequest Market - t1.getMarket() is null but t2.getMarket() is not null and set");
					return false;
				}
			} else if (!MarketComparator.equals(t1.getMarket(), t2.getMarket())) {
				System.out.println("Compare failed on  MarketViewChangeRequest Market expected: " + t1.getMarket() + " but get: " + t2.getMarket());
				return false;
			}
		}
		if (!fieldsToSkip.contains("MarketViewChangeType")) {
			if (t1.getMarketViewChangeType() == null) {
				if (t2.getMarketViewChangeType() != null && t2.isSetMarketViewChangeType()) {
					System.out
							.println("Compare failed on  MarketViewChangeRequest MarketViewChangeType - t1.getMarketViewChangeType() is null but t2.getMarketViewChangeType() is not null and set");
					return false;
				}
			} else if (!t1.getMarketViewChangeType().equals(t2.getMarketViewChangeType())) {
				System.out.println("Compare failed on  MarketViewChangeRequest MarketViewChangeType expected: " + t1.getMarketViewChangeType() + " but get: " + t2.getMarketViewChangeType());
				return false;
			}
		}
		if (!fieldsToSkip.contains("Channel")) {
			if (t1.getChannel() == null) {
				if (t2.getChannel() != null && t2.isSetChannel()) {
					System.out.println("Compare failed on  MarketViewChangeRequest Channel - t1.getChannel() is null but t2.getChannel() is not null and set");
					return false;
				}
			} else if (!ChannelComparator.equals(t1.getChannel(), t2.getChannel())) {
				System.out.println("Compare failed on  MarketViewChangeRequest Channel expected: " + t1.getChannel() + " but get: " + t2.getChannel());
				return false;
			}
		}
		if (!fieldsToSkip.contains("MessageRouting")) {
			if (t1.getMessageRouting() == null) {
				if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
					System.out.println("Compare failed on  MarketViewChangeRequest MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			} else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
				System.out.println("Compare failed on  MarketViewChangeRequest MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
				return false;
			}
		}
		// Keys present only in t2's custom fields are never visited, so extra custom fields on t2
		// do not cause a mismatch.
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
