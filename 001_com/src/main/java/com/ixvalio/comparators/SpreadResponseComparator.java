/*
 * Decides whether two SpreadResponse objects match, field by field. At the first mismatch it
 * prints one line to standard output and returns false; it returns true when every checked field
 * agrees. Two static name sets, filled through skipField and skipCustomField, are shared by every
 * later equals call in the process and turn off checks for named fields or custom-field keys.
 * Nothing shown ever removes a name, so skips must be registered before the comparisons they
 * should affect. Nested Sender, Observer and SecurityDefinition values are handed to
 * UserComparator and SecurityDefinitionComparator.
 */
package com.ixvalio.comparators;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SpreadResponseComparator {

	/**
	 * Names are matched against the literal strings in equals, such as "MarkUps" or "Sender", so a
	 * name that matches none of them has no effect.
	 */
	private final static Set<String> fieldsToSkip = new HashSet<String>();
	/**
	 * Holds the keys of t1's custom fields that the final loop leaves out.
	 */
	private final static Set<String> customFieldsToSkip = new HashSet<String>();

	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}

	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}

	public static boolean equals(com.ixvalio.messages.structures.SpreadResponse t1, 
	  com.ixvalio.messages.structures.SpreadResponse t2) {

		// The same reference, including both being null, counts as equal before any field is read.
		if (t1 == t2) {
			return true;
		}
		
		if (t1 == null && t2 == null) {
			return true;
		}
		
		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on " + "SpreadResponse" + " t1 is null, t2 is not");
			return false;
		}

		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on " + "SpreadResponse" + " t1 is not null, t2 is");
			return false;
		}
		
		if (!fieldsToSkip.contains("MarkUps")) {
			// A null list on t1 is treated as equal to a null or empty list on t2. A null list on
			// t2 while t1's is non-empty compares as unequal.
			if (t1.getMarkUps() != null) {
				// An empty t1 list with a null t2 list gets past this check and the size check
				// below. The loop then runs zero times, so the pair counts as equal.
				if (t2.getMarkUps() == null && !t1.getMarkUps().isEmpty()) {
					System.out.println("Compare failed on " + " SpreadResponse MarkUps"
						+ " - t1.getMarkUps() is not empty but t2.getMarkUps() is null");
					return false;
				}
				if (t2.getMarkUps() != null && t1.getMarkUps().size() != t2.getMarkUps().size()) {
					System.out.println("Compare failed: different size size on SpreadResponse MarkUps t1.getMarkUps().size()="+
						t1.getMarkUps().size()+" | t2.getMarkUps().size()="+t2.getMarkUps().size());
					return false;
				}
				else {
					for(int i=0; i<t1.getMarkUps().size(); i++)
					{
						// The comparison is by position: [a, b] against [b, a] has equal sizes but
						// fails at index 0. Each t1 element must be non-null, because equals is
						// called on it.
						if (!t1.getMarkUps().get(i).equals(t2.getMarkUps().get(i))) {
							System.out.println("Compare failed on " + " SpreadResponse MarkUps" + " expected: "
								+ t1.getMarkUps().get(i) + " but get: " + t2.getMarkUps().get(i));
							return false;
						}
					}
				}
			} 
			else {
				if (t2.getMarkUps() != null && !t2.getMarkUps().isEmpty()) {
					System.out.println("Compare failed on " + " SpreadResponse " +
						t2.getMarkUps() + " which is not empty");
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("Sender")) {
			if (t1.getSender() == null) {
				if (t2.getSender() != null) {
					// A t2 Sender that is non-null but has isSetSender false is treated like null,
					// so it still matches a null t1 Sender.
					if (t2.isSetSender()) {
						System.out.println("Compare failed on " + " SpreadResponse Sender"
							+ " - t1.getSender() is null but t2.getSender() is not null and set");
						return false;
					}
				}
			}
			else {
				// A non-null t1 Sender goes to UserComparator even when t2's Sender is null, and
				// that comparator decides the result for that case.
				if (!UserComparator.equals(t1.getSender(),t2.getSender())) {
					System.out.println("Compare failed on " + " SpreadResponse Sender" + " expected: "
						+ t1.getSender() + " but get: " + t2.getSender());
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("Observer")) {
			if (t1.getObserver() == null) {
				if (t2.getObserver() != null) {
					if (t2.isSetObserver()) {
						System.out.println("Compare failed on " + " SpreadResponse Observer"
							+ " - t1.getObserver() is null but t2.getObserver() is not null and set");
						return false;
					}
				}
			}
			else {
				if (!UserComparator.equals(t1.getObserver(),t2.getObserver())) {
					System.out.println("Compare failed on " + " SpreadResponse Observer" + " expected: "
						+ t1.getObserver() + " but get: " + t2.getObserver());
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("SecurityDefinition")) {
			if (t1.getSecurityDefinition() == null) {
				if (t2.getSecurityDefinition() != null) {
					if (t2.isSetSecurityDefinition()) {
						System.out.println("Compare failed on " + " SpreadResponse SecurityDefinition"
							+ " - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
						return false;
					}
				}
			}
			else {
				if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(),t2.getSecurityDefinition())) {
					System.out.println("Compare failed on " + " SpreadResponse SecurityDefinition" + " expected: "
						+ t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());
					return false;
				}
			}
		}
		
 		// Keys present only on t2 are never looked at. A null custom value on t1 matches only a
 		// null or missing value on t2.
 		for (Map.Entry<String, Object> cf : t1.getCustomFields()) {
			if (!customFieldsToSkip.contains(cf.getKey())) {
				if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey())))
				{
					// The message shows t1's value but not the key that failed.
					System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
					return false;
				}
			}
		}

		return true;
	}
}
