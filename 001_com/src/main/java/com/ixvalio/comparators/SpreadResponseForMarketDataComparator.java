/*
 * Compares two SpreadResponseForMarketData objects in a fixed order: BackMarkUps, MarkUps, Sender,
 * Observer, SecurityDefinition, then t1's custom fields. The first difference prints one line to
 * standard output and returns false. The two static sets hold field names and custom-field keys to
 * skip. They persist across calls and are shared process-wide, so a skipField("MarkUps") made
 * anywhere affects every later comparison of this type. List fields are compared element by
 * element by position. Nested users and security definitions are delegated to UserComparator and
 * SecurityDefinitionComparator.
 */
package com.ixvalio.comparators;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SpreadResponseForMarketDataComparator {

	/**
	 * Holds field names checked by literal string in equals. A misspelled name is silently
	 * ignored.
	 */
	private final static Set<String> fieldsToSkip = new HashSet<String>();
	/**
	 * Holds custom-field keys that the trailing loop passes over.
	 */
	private final static Set<String> customFieldsToSkip = new HashSet<String>();

	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}

	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}

	public static boolean equals(com.ixvalio.messages.structures.SpreadResponseForMarketData t1, 
	  com.ixvalio.messages.structures.SpreadResponseForMarketData t2) {

		// This identity test also covers two nulls, so the null checks below only decide which
		// side is null.
		if (t1 == t2) {
			return true;
		}
		
		if (t1 == null && t2 == null) {
			return true;
		}
		
		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on " + "SpreadResponseForMarketData" + " t1 is null, t2 is not");
			return false;
		}

		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on " + "SpreadResponseForMarketData" + " t1 is not null, t2 is");
			return false;
		}
		
		if (!fieldsToSkip.contains("BackMarkUps")) {
			// A null list on t1 equals a null or empty list on t2. When t1 has a non-empty list and
			// t2's is null, the check fails.
			if (t1.getBackMarkUps() != null) {
				// When t1's list is empty and t2's is null, neither this nor the size check fires.
				// The else loop then iterates zero times and the field passes.
				if (t2.getBackMarkUps() == null && !t1.getBackMarkUps().isEmpty()) {
					System.out.println("Compare failed on " + " SpreadResponseForMarketData BackMarkUps"
						+ " - t1.getBackMarkUps() is not empty but t2.getBackMarkUps() is null");
					return false;
				}
				if (t2.getBackMarkUps() != null && t1.getBackMarkUps().size() != t2.getBackMarkUps().size()) {
					System.out.println("Compare failed: different size size on SpreadResponseForMarketData BackMarkUps t1.getBackMarkUps().size()="+
						t1.getBackMarkUps().size()+" | t2.getBackMarkUps().size()="+t2.getBackMarkUps().size());
					return false;
				}
				else {
					for(int i=0; i<t1.getBackMarkUps().size(); i++)
					{
						// Order matters: equal sizes with the same elements in a different order
						// still fail. A null element in t1 cannot be compared, because equals is
						// invoked on it.
						if (!t1.getBackMarkUps().get(i).equals(t2.getBackMarkUps().get(i))) {
							System.out.println("Compare failed on " + " SpreadResponseForMarketData BackMarkUps" + " expected: "
								+ t1.getBackMarkUps().get(i) + " but get: " + t2.getBackMarkUps().get(i));
							return false;
						}
					}
				}
			} 
			else {
				if (t2.getBackMarkUps() != null && !t2.getBackMarkUps().isEmpty()) {
					System.out.println("Compare failed on " + " SpreadResponseForMarketData " +
						t2.getBackMarkUps() + " which is not empty");
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("MarkUps")) {
			if (t1.getMarkUps() != null) {
				// These are the same rules as BackMarkUps: t1 non-empty with t2 null fails, and t1
				// null only accepts a null or empty t2.
				if (t2.getMarkUps() == null && !t1.getMarkUps().isEmpty()) {
					System.out.println("Compare failed on " + " SpreadResponseForMarketData MarkUps"
						+ " - t1.getMarkUps() is not empty but t2.getMarkUps() is null");
					return false;
				}
				if (t2.getMarkUps() != null && t1.getMarkUps().size() != t2.getMarkUps().size()) {
					System.out.println("Compare failed: different size size on SpreadResponseForMarketData MarkUps t1.getMarkUps().size()="+
						t1.getMarkUps().size()+" | t2.getMarkUps().size()="+t2.getMarkUps().size());
					return false;
				}
				else {
					for(int i=0; i<t1.getMarkUps().size(); i++)
					{
						// For example, t1 [x, y] against t2 [x, z] passes index 0 and reports y
						// against z at index 1.
						if (!t1.getMarkUps().get(i).equals(t2.getMarkUps().get(i))) {
							System.out.println("Compare failed on " + " SpreadResponseForMarketData MarkUps" + " expected: "
								+ t1.getMarkUps().get(i) + " but get: " + t2.getMarkUps().get(i));
							return false;
						}
					}
				}
			} 
			else {
				if (t2.getMarkUps() != null && !t2.getMarkUps().isEmpty()) {
					System.out.println("Compare failed on " + " SpreadResponseForMarketData " +
						t2.getMarkUps() + " which is not empty");
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("Sender")) {
			if (t1.getSender() == null) {
				if (t2.getSender() != null) {
					// If t2 holds a Sender object whose isSetSender is false, this is treated as
					// absent and matches a null t1 Sender.
					if (t2.isSetSender()) {
						System.out.println("Compare failed on " + " SpreadResponseForMarketData Sender"
							+ " - t1.getSender() is null but t2.getSender() is not null and set");
						return false;
					}
				}
			}
			else {
				// This branch is taken even if t2's Sender is null. UserComparator then settles
				// that case.
				if (!UserComparator.equals(t1.getSender(),t2.getSender())) {
					System.out.println("Compare failed on " + " SpreadResponseForMarketData Sender" + " expected: "
						+ t1.getSender() + " but get: " + t2.getSender());
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("Observer")) {
			if (t1.getObserver() == null) {
				if (t2.getObserver() != null) {
					// This follows the same rule as Sender: a non-null t2 Observer only fails
					// against a null t1 Observer when isSetObserver is true.
					if (t2.isSetObserver()) {
						System.out.println("Compare failed on " + " SpreadResponseForMarketData Observer"
							+ " - t1.getObserver() is null but t2.getObserver() is not null and set");
						return false;
					}
				}
			}
			else {
				if (!UserComparator.equals(t1.getObserver(),t2.getObserver())) {
					System.out.println("Compare failed on " + " SpreadResponseForMarketData Observer" + " expected: "
						+ t1.getObserver() + " but get: " + t2.getObserver());
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("SecurityDefinition")) {
			if (t1.getSecurityDefinition() == null) {
				if (t2.getSecurityDefinition() != null) {
					if (t2.isSetSecurityDefinition()) {
						System.out.println("Compare failed on " + " SpreadResponseForMarketData SecurityDefinition"
							+ " - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
						return false;
					}
				}
			}
			else {
				// Equality of the security definition is whatever SecurityDefinitionComparator
				// returns, with its own skip lists.
				if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(),t2.getSecurityDefinition())) {
					System.out.println("Compare failed on " + " SpreadResponseForMarketData SecurityDefinition" + " expected: "
						+ t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());
					return false;
				}
			}
		}
		
 		// Only t1's custom fields are checked; a key missing on t2 fails unless t1's value is null
 		// too.
 		for (Map.Entry<String, Object> cf : t1.getCustomFields()) {
			if (!customFieldsToSkip.contains(cf.getKey())) {
				if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey())))
				{
					// Only the offending value is printed, not its key, so two keys with the same
					// value give the same message.
					System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
					return false;
				}
			}
		}

		return true;
	}
}
