/*
 * Checks whether two MarketViewListRequest messages agree on MVLReqID, UserID, MessageRouting and
 * t1's custom fields, printing the first difference and returning false there. The routing
 * comparison is handed to MessageRoutingComparator, whose own skip sets therefore also apply. Skip
 * names registered through the static methods hold for every later call in the process.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.MarketViewListRequest;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MarketViewListRequestComparator {
	/**
	 * Holds the exact field names tested in equals, such as "UserID"; names that are unlisted or
	 * misspelled have no effect.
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
	 * Identity or two nulls yield true, and exactly one null yields false. For each field, a null
	 * in t1 tolerates a t2 value that is null or whose isSet flag is false, while a non-null t1
	 * value must equal t2's; a non-null t1 UserID against a null t2 UserID fails.
	 */
	public static boolean equals(MarketViewListRequest t1, MarketViewListRequest t2) {
		if (t1 == t2)
			return true;
		if (t1 == null && t2 == null)
			return true;

		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on MarketViewListRequest t1 is null, t2 is not");
			return false;
		}

		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on MarketViewListRequest t1 is not null, t2 is");
			return false;
		}

		if (!fieldsToSkip.contains("MVLReqID")) {
			if (t1.getMVLReqID() == null) {
				if (t2.getMVLReqID() != null && t2.isSetMVLReqID()) {
					System.out.println("Compare failed on  MarketViewListRequest MVLReqID - t1.getMVLReqID() is null but t2.getMVLReqID() is not null and set");
					return false;
				}
			} else if (!t1.getMVLReqID().equals(t2.getMVLReqID())) {
				System.out.println("Compare failed on  MarketViewListRequest MVLReqID expected: " + t1.getMVLReqID() + " but get: " + t2.getMVLReqID());
				return false;
			}
		}
		// Checked only after MVLReqID matches, so when both fields differ only the MVLReqID
		// mismatch is printed.
		if (!fieldsToSkip.contains("UserID")) {
			if (t1.getUserID() == null) {
				if (t2.getUserID() != null && t2.isSetUserID()) {
					System.out.println("Compare failed on  MarketViewListRequest UserID - t1.getUserID() is null but t2.getUserID() is not null and set");
					return false;
				}
			} else if (!t1.getUserID().equals(t2.getUserID())) {
				System.out.println("Compare failed on  MarketViewListRequest UserID expected: " + t1.getUserID() + " but get: " + t2.getUserID());
				return false;
			}
		}
		// A null t1 routing block matches t2's only if t2's is null or unset; otherwise the nested
		// comparator decides.
		if (!fieldsToSkip.contains("MessageRouting")) {
			if (t1.getMessageRouting() == null) {
				if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
					System.out.println("Compare failed on  MarketViewListRequest MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			} else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
				System.out.println("Compare failed on  MarketViewListRequest MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
				return false;
			}
		}
		// Only t1's custom fields are compared, and a null value in t1 matches only a null or
		// missing value in t2.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for (Map.Entry<String, Object> cf : customFields) {
			if (!customFieldsToSkip.contains(cf.getKey())) {
				if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
					System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
					return false;
				}
			}
		}
		return true;
	}
}
