/*
 * Compares two NewLoopOperation values field by field and returns false at the first difference,
 * printing a line that names it. FirstOperation and SecondOperation hold nested operations: the
 * comparator for each is found at run time from the value's class name and called through
 * reflection. After that, t1's custom fields are matched against t2's. Names added through
 * skipField or skipCustomField leave the matching fields out of every later call, since the sets
 * are static and nothing removes entries.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.NewLoopOperation;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class NewLoopOperationComparator {
	/**
	 * Field names that equals ignores. The only names checked are "FirstOperation" and
	 * "SecondOperation", matched exactly, so a differently cased name has no effect.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	/**
	 * Custom-field keys that the custom-field loop passes over without reading either value.
	 */
	private static final Set<String> customFieldsToSkip = new HashSet<String>();

	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}

	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}

	/**
	 * Returns true when both arguments are the same reference or both are null, and false when
	 * exactly one is null. Otherwise each field that is not skipped must match, checked in order
	 * with t1 as the expected side.
	 */
	public static boolean equals(NewLoopOperation t1, NewLoopOperation t2) {
		if (t1 == t2) {
			return true;
		}

		if (t1 == null && t2 == null) {
			return true;
		}

		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on NewLoopOperation t1 is null, t2 is not");
			return false;
		}

		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on NewLoopOperation t1 is not null, t2 is");
			return false;
		}

		if (!fieldsToSkip.contains("FirstOperation")) {

			if (t1.getFirstOperation() != null) {
				// Resolve the comparator for the runtime type by naming convention
				String name = t1.getFirstOperation().getClass().getSimpleName();
				// replaceAll removes every "Bean" in the name, not only the suffix. For example, a
				// class named LoopOperationBean resolves to
				// com.ixvalio.comparators.LoopOperationComparator, and a type with no such class
				// makes Class.forName throw.
				if (name.endsWith("Bean")) name = name.replaceAll("Bean", "");
				try {
					Class compare = Class.forName("com.ixvalio.comparators." + name + "Comparator");
					Method equalsMethod = null;
					// Takes the first public method named "equals" that has two parameters, so the
					// inherited Object.equals is never chosen.
					for (Method m : compare.getMethods()) {

						if (m.getName().equals("equals") && m.getParameterTypes().length == 2) {
							equalsMethod = m;
							break;
						}
					}

					if (equalsMethod == null) throw new RuntimeException("Method equals not found");


					// invoke ignores its receiver argument for a static method, which the
					// comparators' equals methods are. t2's value is passed as is, even when null,
					// and the nested comparator decides the outcome.
					if (!(Boolean)equalsMethod.invoke(compare, t1.getFirstOperation(), t2.getFirstOperation())) {
						System.out.println("Compare failed on  NewLoopOperation FirstOperation expected: " + t1.getFirstOperation() + " but get: " + t2.getFirstOperation());
						return false;
					}
				}
				catch (Exception e) {
					// Wraps a missing comparator class, the "Method equals not found" error thrown
					// above and any failure inside the nested compare, so such cases surface as an
					// exception rather than a false result.
					throw new RuntimeException(e);
				}
			}
			else {
				// A null in t1 still counts as equal when t2 holds a value that is not marked set;
				// only a non-null, set value in t2 fails.
				if (t2.getFirstOperation() != null && t2.isSetFirstOperation()) {
					System.out.println("Compare failed on  NewLoopOperation FirstOperation - t1.getFirstOperation() is null but t2.getFirstOperation() is not null and set");
					return false;
				}
			}
		}

		if (!fieldsToSkip.contains("SecondOperation")) {

			// Same reflective lookup as for FirstOperation, done again for the second nested
			// operation.
			if (t1.getSecondOperation() != null) {
				// Resolve the comparator for the runtime type by naming convention
				String name = t1.getSecondOperation().getClass().getSimpleName();
				if (name.endsWith("Bean")) name = name.replaceAll("Bean", "");
				try {
					Class compare = Class.forName("com.ixvalio.comparators." + name + "Comparator");
					Method equalsMethod = null;
					for (Method m : compare.getMethods()) {

						if (m.getName().equals("equals") && m.getParameterTypes().length == 2) {
							equalsMethod = m;
							break;
						}
					}

					if (equalsMethod == null) throw new RuntimeException("Method equals not found");


					if (!(Boolean)equalsMethod.invoke(compare, t1.getSecondOperation(), t2.getSecondOperation())) {
						System.out.println("Compare failed on  NewLoopOperation SecondOperation expected: " + t1.getSecondOperation() + " but get: " + t2.getSecondOperation());
						return false;
					}
				}
				catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
			else {
				if (t2.getSecondOperation() != null && t2.isSetSecondOperation()) {
					System.out.println("Compare failed on  NewLoopOperation SecondOperation - t1.getSecondOperation() is null but t2.getSecondOperation() is not null and set");
					return false;
				}
			}
		}





		// Only t1's custom fields are walked, so extra custom fields in t2 never cause a mismatch;
		// a null value in t1 matches only a null or missing value in t2.
		for (Map.Entry<String, Object> cf : t1.getCustomFields()) {
			if (customFieldsToSkip.contains(cf.getKey())) continue;
			if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			}
		}
		return true;

	}
}
