/*
 * Compares two StrategyFailoverData values: first SeqNum, then the custom fields stored on t1,
 * stopping with a printed message at the first difference. Its static skip sets are separate from
 * StrategyComparator's, which passes FailoverData here, so fields inside this structure must be
 * skipped through this class.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.StrategyFailoverData;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class StrategyFailoverDataComparator {

	private static final Set<String> fieldsToSkip = new HashSet<String>();
	private static final Set<String> customFieldsToSkip = new HashSet<String>();

	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}

	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}

	public static boolean equals(StrategyFailoverData t1, StrategyFailoverData t2) {

		if (t1 == t2) {
			return true;
		}

		if (t1 == null && t2 == null) {
			return true;
		}

		if ((t1 == null) && (t2 != null)) {
			System.out.println("Compare failed on StrategyFailoverData t1 is null, t2 is not");
			return false;
		}

		if ((t1 != null) && (t2 == null)) {
			System.out.println("Compare failed on StrategyFailoverData t1 is not null, t2 is");
			return false;
		}

		if (!fieldsToSkip.contains("SeqNum")) {

			// SeqNum has no null or isSet branch like the object fields in StrategyComparator, so
			// the two getter results must match directly.
			if (!(t1.getSeqNum() == t2.getSeqNum())) {
				System.out.println("Compare failed on  StrategyFailoverData SeqNum expected: " + t1.getSeqNum() + " but get: " + t2.getSeqNum());
				return false;
			}

		}


		// Keys present only on t2 are not checked. A null value stored under a t1 key matches only
		// a null or missing value on t2.
		for (Map.Entry<String, Object> cf : t1.getCustomFields()) {
			if(!customFieldsToSkip.contains(cf.getKey())){
				if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
					System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
					return false;
				}
			}
		}

		return true;
	}

}
