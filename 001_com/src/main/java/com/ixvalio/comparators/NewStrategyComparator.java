/*
 * Compares two NewStrategy values field by field in a fixed order: ClientStrategyID, Operation,
 * OwnerID, Client, MessageRouting, then custom fields. It stops at the first mismatch and prints
 * which field differs. Plain fields use their own equals, Operation is dispatched by reflection to
 * the comparator named after its runtime class, and MessageRouting goes straight to
 * MessageRoutingComparator. Static skip sets filled by skipField and skipCustomField leave the
 * named fields out of every later comparison.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.NewStrategy;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class NewStrategyComparator {
	/**
	 * Holds names such as "OwnerID" or "MessageRouting". Each field block in equals checks this
	 * set before reading the field.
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
	 * t1 acts as the expected value. A null in t1 counts as equal when t2's value is null or not
	 * marked set, while a non-null t1 value must equal t2's.
	 */
	public static boolean equals(NewStrategy t1, NewStrategy t2) {
		if (t1 == t2) {
			return true;
		}

		if (t1 == null && t2 == null) {
			return true;
		}

		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on NewStrategy t1 is null, t2 is not");
			return false;
		}

		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on NewStrategy t1 is not null, t2 is");
			return false;
		}

		if (!fieldsToSkip.contains("ClientStrategyID")) {

			// A null in t1 passes when t2's value is null or not marked set, so a t2 value that is
			// present but unset is not a mismatch.
			if (t1.getClientStrategyID() == null) {
				if (t2.getClientStrategyID() != null && t2.isSetClientStrategyID()) {
					System.out.println("Compare failed on  NewStrategy ClientStrategyID - t1.getClientStrategyID() is null but t2.getClientStrategyID() is not null and set");
					return false;
				}
			} else {
				// Under the equals contract, a non-null t1 value never equals a null t2 value, so
				// that case fails here.
				if (!t1.getClientStrategyID().equals(t2.getClientStrategyID())) {
					System.out.println("Compare failed on  NewStrategy ClientStrategyID expected: " + t1.getClientStrategyID() + " but get: " + t2.getClientStrategyID());
					return false;
				}
			}
		}

		if (!fieldsToSkip.contains("Operation")) {

			if (t1.getOperation() != null) {
				// Resolve the comparator for the runtime type by naming convention
				String name = t1.getOperation().getClass().getSimpleName();
				// Every "Bean" in the simple name is removed. For example, LimitOperationBean
				// becomes LimitOperation, and the class
				// com.ixvalio.comparators.LimitOperationComparator is loaded.
				if (name.endsWith("Bean")) name = name.replaceAll("Bean", "");
				try {
					Class compare = Class.forName("com.ixvalio.comparators." + name + "Comparator");
					Method equalsMethod = null;
					// The first public method named "equals" taking two arguments is taken, since
					// getMethods also lists the inherited Object.equals in unspecified order.
					for (Method m : compare.getMethods()) {

						if (m.getName().equals("equals") && m.getParameterTypes().length == 2) {
							equalsMethod = m;
							break;
						}
					}

					if (equalsMethod == null) throw new RuntimeException("Method equals not found");


					// The receiver passed to invoke is ignored for the static equals these
					// comparators expose. Failures here, and a missing comparator class above,
					// leave through the catch as a RuntimeException.
					if (!(Boolean)equalsMethod.invoke(compare, t1.getOperation(), t2.getOperation())) {
						System.out.println("Compare failed on  NewStrategy Operation expected: " + t1.getOperation() + " but get: " + t2.getOperation());
						return false;
					}
				}
				catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
			else {
				if (t2.getOperation() != null && t2.isSetOperation()) {
					System.out.println("Compare failed on  NewStrategy Operation - t1.getOperation() is null but t2.getOperation() is not null and set");
					return false;
				}
			}
		}

		if (!fieldsToSkip.contains("OwnerID")) {

			// Same null-and-set rule as ClientStrategyID: an unset t2 value is ignored when t1 has
			// none.
			if (t1.getOwnerID() == null) {
				if (t2.getOwnerID() != null && t2.isSetOwnerID()) {
					System.out.println("Compare failed on  NewStrategy OwnerID - t1.getOwnerID() is null but t2.getOwnerID() is not null and set");
					return false;
				}
			} else {
				if (!t1.getOwnerID().equals(t2.getOwnerID())) {
					System.out.println("Compare failed on  NewStrategy OwnerID expected: " + t1.getOwnerID() + " but get: " + t2.getOwnerID());
					return false;
				}
			}
		}

		if (!fieldsToSkip.contains("Client")) {

			if (t1.getClient() == null) {
				if (t2.getClient() != null && t2.isSetClient()) {
					System.out.println("Compare failed on  NewStrategy Client - t1.getClient() is null but t2.getClient() is not null and set");
					return false;
				}
			} else {
				if (!t1.getClient().equals(t2.getClient())) {
					System.out.println("Compare failed on  NewStrategy Client expected: " + t1.getClient() + " but get: " + t2.getClient());
					return false;
				}
			}
		}

		if (!fieldsToSkip.contains("MessageRouting")) {

			if (t1.getMessageRouting() == null) {
				if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
					System.out.println("Compare failed on  NewStrategy MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			} else {
				// MessageRouting has a fixed type, so its comparator is called directly rather
				// than found by reflection. t2's routing is handed over as is, even when null.
				if (!com.ixvalio.comparators.MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
					System.out.println("Compare failed on  NewStrategy MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
					return false;
				}
			}
		}




		// Only keys present in t1 are checked; a null custom value in t1 matches only a null or
		// missing value in t2.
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
