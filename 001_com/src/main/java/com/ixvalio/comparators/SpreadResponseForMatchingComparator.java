/*
 * Tests two SpreadResponseForMatching objects for field-by-field agreement. At the first
 * difference it logs a line to standard output and returns false. Static skip sets, filled by
 * skipField and skipCustomField and never cleared here, exclude fields by literal name or
 * custom-field keys for every later call. MarkUps is compared as an ordered list; Sender and
 * Observer go through UserComparator, and SecurityDefinition through SecurityDefinitionComparator.
 * Only custom keys present on t1 are examined.
 */
package com.ixvalio.comparators;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SpreadResponseForMatchingComparator {

	/**
	 * Holds field names compared against literals such as "MarkUps" and "Observer" inside equals.
	 */
	private final static Set<String> fieldsToSkip = new HashSet<String>();
	private final static Set<String> customFieldsToSkip = new HashSet<String>();

	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}

	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}

	public static boolean equals(com.ixvalio.messages.structures.SpreadResponseForMatching t1, 
	  com.ixvalio.messages.structures.SpreadResponseForMatching t2) {

		// Returns at once for the same instance or for two nulls.
		if (t1 == t2) {
			return true;
		}
		
		if (t1 == null && t2 == null) {
			return true;
		}
		
		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on " + "SpreadResponseForMatching" + " t1 is null, t2 is not");
			return false;
		}

		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on " + "SpreadResponseForMatching" + " t1 is not null, t2 is");
			return false;
		}
		
		if (!fieldsToSkip.contains("MarkUps")) {
			// t1 null with t2 null or empty passes; t1 non-empty with t2 null fails.
			if (t1.getMarkUps() != null) {
				// When t1 has an empty list and t2 has null, this branch does nothing and control
				// moves on to Sender without entering the loop.
				if (t2.getMarkUps() == null) {
					if (!t1.getMarkUps().isEmpty()) {
						System.out.println("Compare failed on " + " SpreadResponseForMatching MarkUps"
							+ " - t1.getMarkUps() is not empty but t2.getMarkUps() is null");
						return false;
					}
				}
				else if (t1.getMarkUps().size() != t2.getMarkUps().size()) {
					// For example, sizes 3 and 2 fail here before any element is compared.
					System.out.println("Compare failed: different size size on SpreadResponseForMatching MarkUps t1.getMarkUps().size()="+
						t1.getMarkUps().size()+" | t2.getMarkUps().size()="+t2.getMarkUps().size());
					return false;
				}
				else {
					for(int i=0; i<t1.getMarkUps().size(); i++)
					{
						// Elements are matched at equal indexes with their own equals, so
						// reordering counts as a difference and t1 elements must be non-null.
						if (!t1.getMarkUps().get(i).equals(t2.getMarkUps().get(i))) {
							System.out.println("Compare failed on " + " SpreadResponseForMatching MarkUps" + " expected: "
								+ t1.getMarkUps().get(i) + " but get: " + t2.getMarkUps().get(i));
							return false;
						}
					}
				}
			} 
			else {
				if (t2.getMarkUps() != null && !t2.getMarkUps().isEmpty()) {
					System.out.println("Compare failed on " + " SpreadResponseForMatching " +
						t2.getMarkUps() + " which is not empty");
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("Sender")) {
			if (t1.getSender() == null) {
				if (t2.getSender() != null) {
					// A t2 Sender that is present but not marked as set is accepted against a null
					// t1 Sender.
					if (t2.isSetSender()) {
						System.out.println("Compare failed on " + " SpreadResponseForMatching Sender"
							+ " - t1.getSender() is null but t2.getSender() is not null and set");
						return false;
					}
				}
			}
			else {
				// Whenever t1 has a Sender, UserComparator decides, including when t2's Sender is
				// null.
				if (!UserComparator.equals(t1.getSender(),t2.getSender())) {
					System.out.println("Compare failed on " + " SpreadResponseForMatching Sender" + " expected: "
						+ t1.getSender() + " but get: " + t2.getSender());
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("Observer")) {
			if (t1.getObserver() == null) {
				if (t2.getObserver() != null) {
					if (t2.isSetObserver()) {
						System.out.println("Compare failed on " + " SpreadResponseForMatching Observer"
							+ " - t1.getObserver() is null but t2.getObserver() is not null and set");
						return false;
					}
				}
			}
			else {
				// Observer follows the same null and set rules as Sender.
				if (!UserComparator.equals(t1.getObserver(),t2.getObserver())) {
					System.out.println("Compare failed on " + " SpreadResponseForMatching Observer" + " expected: "
						+ t1.getObserver() + " but get: " + t2.getObserver());
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("SecurityDefinition")) {
			if (t1.getSecurityDefinition() == null) {
				if (t2.getSecurityDefinition() != null) {
					if (t2.isSetSecurityDefinition()) {
						System.out.println("Compare failed on " + " SpreadResponseForMatching SecurityDefinition"
							+ " - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
						return false;
					}
				}
			}
			else {
				// The nested security definition is delegated, so skips registered on
				// SecurityDefinitionComparator apply here too.
				if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(),t2.getSecurityDefinition())) {
					System.out.println("Compare failed on " + " SpreadResponseForMatching SecurityDefinition" + " expected: "
						+ t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());
					return false;
				}
			}
		}
		
 		// Keys that exist only on t2 are never visited. A null t1 value passes when t2 has no
 		// value for that key, because Objects.equals treats two nulls as equal.
 		for (Map.Entry<String, Object> cf : t1.getCustomFields()) {
			if (!customFieldsToSkip.contains(cf.getKey())) {
				if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey())))
				{
					System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
					return false;
				}
			}
		}

		return true;
	}
}
