/*
 * Compares two AdministrativeMessage values field by field, checking AdministrativeMessageID, then
 * Action, then MessageRouting. It returns false at the first difference after printing it to
 * standard output. The two static skip sets let callers exclude named fields or custom field keys,
 * and since entries are never removed, they affect every later comparison in the process.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.AdministrativeMessage;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AdministrativeMessageComparator {

	/**
	 * Matched literally against "AdministrativeMessageID", "Action" and "MessageRouting"; other
	 * names change nothing.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	private static final Set<String> customFieldsToSkip = new HashSet<String>();

	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}

	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}

	public static boolean equals(AdministrativeMessage t1, AdministrativeMessage t2) {

		// Reference equality short-circuits, so the same instance or two nulls compare equal
		// without consulting any skip set.
		if (t1 == t2) {
			return true;
		}
		if (t1 == null && t2 == null) {
			return true;
		}
		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on AdministrativeMessage t1 is null, t2 is not");
			return false;
		}
		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on AdministrativeMessage t1 is not null, t2 is");
			return false;
		}

		if (!fieldsToSkip.contains("AdministrativeMessageID")) {
			// A null ID on t1 fails only when t2 has an ID that isSetAdministrativeMessageID
			// reports as set; for example, t1 null and t2 "A1" unset still passes.
			if (t1.getAdministrativeMessageID() == null) {
				if (t2.getAdministrativeMessageID() != null && t2.isSetAdministrativeMessageID()) {
					System.out.println("Compare failed on  AdministrativeMessage AdministrativeMessageID - t1.getAdministrativeMessageID() is null but t2.getAdministrativeMessageID() is not null and set");
					return false;
				}
			} else if (!t1.getAdministrativeMessageID().equals(t2.getAdministrativeMessageID())) {
				System.out.println("Compare failed on  AdministrativeMessage AdministrativeMessageID expected: " + t1.getAdministrativeMessageID() + " but get: "
						+ t2.getAdministrativeMessageID());
				return false;
			}
		}

		if (!fieldsToSkip.contains("Action")) {
			// Action follows the same rule: t1's equals decides when t1 is non-null, and t2's set
			// flag matters only when t1 is null.
			if (t1.getAction() == null) {
				if (t2.getAction() != null && t2.isSetAction()) {
					System.out.println("Compare failed on  AdministrativeMessage Action - t1.getAction() is null but t2.getAction() is not null and set");
					return false;
				}
			} else if (!t1.getAction().equals(t2.getAction())) {
				System.out.println("Compare failed on  AdministrativeMessage Action expected: " + t1.getAction() + " but get: " + t2.getAction());
				return false;
			}
		}

		if (!fieldsToSkip.contains("MessageRouting")) {
			if (t1.getMessageRouting() == null) {
				if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
					System.out.println("Compare failed on  AdministrativeMessage MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			} else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
				System.out.println("Compare failed on  AdministrativeMessage MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
				return false;
			}
		}

		// Only t1's custom fields are iterated, so extra fields on t2 pass; a null value on t1
		// matches only a null or missing value on t2.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for (Map.Entry<String, Object> cf : customFields) {
			if (customFieldsToSkip.contains(cf.getKey())) {
				continue;
			}

			if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			}
		}

		// True here means every unskipped field and every unskipped custom key of t1 matched.
		return true;
	}

}
