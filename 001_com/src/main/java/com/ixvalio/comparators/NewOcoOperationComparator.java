/*
 * Compares two NewOcoOperation values on their Operations lists and then on t1's custom fields.
 * The lists are compared element by element in index order, each element through the comparator
 * named after its own runtime class. The first difference prints a message and returns false,
 * while lookup or invocation problems surface as a RuntimeException instead. skipField and
 * skipCustomField add to static sets that shape every later call.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.NewOcoOperation;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class NewOcoOperationComparator {
	/**
	 * Only the name "Operations" is checked against this set; other entries change nothing.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	private static final Set<String> customFieldsToSkip = new HashSet<String>();

	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}

	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}

	public static boolean equals(NewOcoOperation t1, NewOcoOperation t2) {
		if (t1 == t2) {
			return true;
		}

		if (t1 == null && t2 == null) {
			return true;
		}

		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on NewOcoOperation t1 is null, t2 is not");
			return false;
		}

		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on NewOcoOperation t1 is not null, t2 is");
			return false;
		}

		if (!fieldsToSkip.contains("Operations")) {

			// An empty t1 list with a null t2 list passes both checks below and the loop runs zero
			// times, so that pair counts as equal.
			if (t1.getOperations() != null) {
				// If t1 has a non-empty list but t2's is null, the compare fails.
				if (t2.getOperations() == null && !t1.getOperations().isEmpty()) {
					System.out.println("Compare failed on NewOcoOperation Operations t1 is not empty, t2 is null");
					return false;
				}
				// Sizes must agree before the indexed loop, so get(i1) on t2 stays in range. Lists
				// holding the same operations in a different order still fail.
				if (t2.getOperations() != null && t1.getOperations().size() != t2.getOperations().size()) {
					System.out.println("Compare failed: different size size on NewOcoOperation Operations " +
							"t1.getOperations().size()=" + t1.getOperations().size() + " | t2.getOperations().size()=" + t2.getOperations().size());
					return false;
				}
				// The comparator is looked up again for each element, so a list mixing operation
				// types works as long as each of t1's element types has its own comparator.
				for (int i1 = 0; i1 < t1.getOperations().size(); i1++) {
					// Resolve the comparator for the runtime type by naming convention
					String name = t1.getOperations().get(i1).getClass().getSimpleName();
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


						if (!(Boolean)equalsMethod.invoke(compare, t1.getOperations().get(i1), t2.getOperations().get(i1))) {
							System.out.println("Compare failed on  NewOcoOperation Operations expected: " + t1.getOperations().get(i1) + " but get: " + t2.getOperations().get(i1));
							return false;
						}
					}
					catch (Exception e) {
						throw new RuntimeException(e);
					}
				}
			} else {
				// Reached when t1's list is null: a null or empty t2 list counts as equal. For
				// example, t1 null and t2 [] passes here.
				if (t2.getOperations() != null && !t2.getOperations().isEmpty()) {
					System.out.println("Compare failed on  NewOcoOperation " + t2.getOperations() + " which is not empty");
					return false;
				}
			}
		}


		// Keys in customFieldsToSkip are passed over before either value is fetched.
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
