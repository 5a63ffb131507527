/*
 * Compares two AbsoluteDate values field by field, prints the first mismatch to standard output
 * and returns false; otherwise it returns true. Named fields and custom fields can be excluded
 * through two static skip sets, which stay in force for every later call in the process. The
 * Maturity field is compared by RelativeDateComparator.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.AbsoluteDate;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AbsoluteDateComparator {

	/**
	 * Skip names are matched exactly against the literal field names "Value" and "Maturity"
	 * checked below.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	private static final Set<String> customFieldsToSkip = new HashSet<String>();

	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}

	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}

	public static boolean equals(AbsoluteDate t1, AbsoluteDate t2) {

		if (t1 == t2) {
			return true;
		}
		if (t1 == null && t2 == null) {
			return true;
		}
		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on AbsoluteDate t1 is null, t2 is not");
			return false;
		}
		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on AbsoluteDate t1 is not null, t2 is");
			return false;
		}

		if (!fieldsToSkip.contains("Value")) {
			// A null on t1 tolerates a non-null t2 value only when t2 reports it as not set; a
			// non-null t1 value is compared with its own equals.
			if (t1.getValue() == null) {
				if (t2.getValue() != null && t2.isSetValue()) {
					System.out.println("Compare failed on  AbsoluteDate Value - t1.getValue() is null but t2.getValue() is not null and set");
					return false;
				}
			} else if (!t1.getValue().equals(t2.getValue())) {
				System.out.println("Compare failed on  AbsoluteDate Value expected: " + t1.getValue() + " but get: " + t2.getValue());
				return false;
			}
		}

		if (!fieldsToSkip.contains("Maturity")) {
			if (t1.getMaturity() == null) {
				if (t2.getMaturity() != null && t2.isSetMaturity()) {
					System.out.println("Compare failed on  AbsoluteDate Maturity - t1.getMaturity() is null but t2.getMaturity() is not null and set");
					return false;
				}
			} else if (!RelativeDateComparator.equals(t1.getMaturity(), t2.getMaturity())) {
				System.out.println("Compare failed on  AbsoluteDate Maturity expected: " + t1.getMaturity() + " but get: " + t2.getMaturity());
				return false;
			}
		}

		// Only t1's custom fields are iterated, so fields present only on t2 are never checked.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for (Map.Entry<String, Object> cf : customFields) {
			if (customFieldsToSkip.contains(cf.getKey())) {
				continue;
			}

			// A null custom field value on t1 matches only a null or missing value on t2.
			if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			}
		}

		return true;
	}

}
