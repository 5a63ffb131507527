/*
 * Compares two Strategy messages field by field and returns true only if every checked field and
 * custom field agrees. At the first difference it prints a message to standard output and returns
 * false. Field names given to skipField and custom-field keys given to skipCustomField go into
 * static sets that every later call reads, so a skip applies to all comparisons made after it is
 * registered. Owner, FailoverData and PendingData are passed to fixed comparators, and Operation
 * to a comparator found by reflection from the operation's runtime class. The check is one-sided:
 * a null on t1 is accepted when t2's value is not set, so equals(a, b) and equals(b, a) can give
 * different results.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.Strategy;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class StrategyComparator {

	/**
	 * Names of Strategy fields to leave out, matched against the exact literals used in equals
	 * such as "ClientStrategyID". A name that matches no literal is stored but has no effect, and
	 * no method here removes an entry.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	/**
	 * Custom-field keys to leave out of the final custom-field loop. This set is separate from
	 * fieldsToSkip, so a name must be registered in the set that matches where the value lives.
	 */
	private static final Set<String> customFieldsToSkip = new HashSet<String>();

	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}

	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}

	/**
	 * Returns at the first mismatch, so fields after it are neither checked nor logged. Each
	 * object field follows one rule: if t1's value is null, the pair fails only when t2's value is
	 * non-null and t2 also reports it as set. Otherwise t1's value must equal t2's under its own
	 * equals. For example, a null StrategyID on t1 passes against "A" on t2 when isSetStrategyID
	 * is false.
	 */
	public static boolean equals(Strategy t1, Strategy t2) {

		// The same reference, including both null, is equal at once. The two null checks that
		// follow then only separate the cases where exactly one side is null.
		if (t1 == t2) {
			return true;
		}

		if (t1 == null && t2 == null) {
			return true;
		}

		if ((t1 == null) && (t2 != null)) {
			System.out.println("Compare failed on Strategy t1 is null, t2 is not");
			return false;
		}

		if ((t1 != null) && (t2 == null)) {
			System.out.println("Compare failed on Strategy t1 is not null, t2 is");
			return false;
		}

		if (!fieldsToSkip.contains("ClientStrategyID")) {

			if (t1.getClientStrategyID() == null) {
				if (t2.getClientStrategyID() != null) {
					if (t2.isSetClientStrategyID()) {
						System.out.println("Compare failed on  Strategy ClientStrategyID - t1.getClientStrategyID() is null but t2.getClientStrategyID() is not null and set");
						return false;
					}
				}
			} else {

				// t1's value is known to be non-null here, so calling equals on it cannot throw a
				// NullPointerException. t2's value may be null and is passed in as the argument.
				if (!t1.getClientStrategyID().equals(t2.getClientStrategyID())) {
					System.out.println("Compare failed on  Strategy ClientStrategyID expected: " + t1.getClientStrategyID() + " but get: " + t2.getClientStrategyID());
					return false;
				}
			
			}

		}

		if (!fieldsToSkip.contains("StrategyID")) {

			if (t1.getStrategyID() == null) {
				if (t2.getStrategyID() != null) {
					if (t2.isSetStrategyID()) {
						System.out.println("Compare failed on  Strategy StrategyID - t1.getStrategyID() is null but t2.getStrategyID() is not null and set");
						return false;
					}
				}
			} else {

				if (!t1.getStrategyID().equals(t2.getStrategyID())) {
					System.out.println("Compare failed on  Strategy StrategyID expected: " + t1.getStrategyID() + " but get: " + t2.getStrategyID());
					return false;
				}
			
			}

		}

		if (!fieldsToSkip.contains("StrategyStatus")) {

			if (t1.getStrategyStatus() == null) {
				if (t2.getStrategyStatus() != null) {
					if (t2.isSetStrategyStatus()) {
						System.out.println("Compare failed on  Strategy StrategyStatus - t1.getStrategyStatus() is null but t2.getStrategyStatus() is not null and set");
						return false;
					}
				}
			} else {

				if (!t1.getStrategyStatus().equals(t2.getStrategyStatus())) {
					System.out.println("Compare failed on  Strategy StrategyStatus expected: " + t1.getStrategyStatus() + " but get: " + t2.getStrategyStatus());
					return false;
				}
			
			}

		}

		if (!fieldsToSkip.contains("Operation")) {

			// The Operation type varies at run time, so the comparator is found by name. The rule
			// is "com.ixvalio.comparators." + simple class name, minus "Bean", + "Comparator".
			// For example, a class named XBean resolves to XComparator.
			if (t1.getOperation() != null) {

				// Look up the matching comparator by the operation's class name
				String structName = t1.getOperation().getClass().getSimpleName();
				// replaceAll removes every occurrence of "Bean", not only the suffix, so a name
				// such as "BeanXBean" becomes "X". The endsWith check only decides whether the
				// removal runs.
				if (structName.endsWith("Bean"))
					structName = structName.replaceAll("Bean", "");

				// Every failure in this block is caught and rethrown as a RuntimeException: a
				// missing comparator class, a failed invoke, and the explicit not-found exception
				// below. A lookup problem therefore stops the comparison instead of returning
				// false.
				try {
					Class<?> comparatorClazz = Class.forName("com.ixvalio.comparators." + structName + "Comparator");

					Method method = null;
					// The first public method named "equals" with two parameters is taken, so
					// the inherited one-argument Object.equals is passed over.
					for (Method m : comparatorClazz.getMethods()) {
						if (m.getName().equals("equals") && m.getParameterTypes().length == 2) {
							method = m;
							break;
						}
					}

					if (method == null) {
						throw new RuntimeException("Method equals not found");
					}

					// The Class object is passed as the receiver, which reflection ignores for a
					// static method. t2's operation is passed even when it is null, so the
					// resolved comparator handles that case, and its Boolean result is unboxed.
					boolean result = (Boolean) method.invoke(comparatorClazz, t1.getOperation(), t2.getOperation());
					if (!result) {
						System.out.println("Compare failed on  Strategy Operation expected: " + t1.getOperation() + " but get: " + t2.getOperation());
						return false;
					}

				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			} else {
				if (t2.getOperation() != null) {
					if (t2.isSetOperation()) {
						System.out.println("Compare failed on  Strategy Operation - t1.getOperation() is null but t2.getOperation() is not null and set");
						return false;
					}
				}
			}

		}

		if (!fieldsToSkip.contains("Owner")) {

			if (t1.getOwner() == null) {
				if (t2.getOwner() != null) {
					if (t2.isSetOwner()) {
						System.out.println("Compare failed on  Strategy Owner - t1.getOwner() is null but t2.getOwner() is not null and set");
						return false;
					}
				}
			} else {

				// Owner is handed to UserComparator instead of being compared with equals. Only
				// the case where t1's Owner is null is decided here.
				if (!UserComparator.equals(t1.getOwner(), t2.getOwner())) {
					System.out.println("Compare failed on  Strategy Owner expected: " + t1.getOwner() + " but get: " + t2.getOwner());
					return false;
				}
			
			}

		}

		if (!fieldsToSkip.contains("LastOperatorID")) {

			if (t1.getLastOperatorID() == null) {
				if (t2.getLastOperatorID() != null) {
					if (t2.isSetLastOperatorID()) {
						System.out.println("Compare failed on  Strategy LastOperatorID - t1.getLastOperatorID() is null but t2.getLastOperatorID() is not null and set");
						return false;
					}
				}
			} else {

				if (!t1.getLastOperatorID().equals(t2.getLastOperatorID())) {
					System.out.println("Compare failed on  Strategy LastOperatorID expected: " + t1.getLastOperatorID() + " but get: " + t2.getLastOperatorID());
					return false;
				}
			
			}

		}

		if (!fieldsToSkip.contains("Reason")) {

			if (t1.getReason() == null) {
				if (t2.getReason() != null) {
					if (t2.isSetReason()) {
						System.out.println("Compare failed on  Strategy Reason - t1.getReason() is null but t2.getReason() is not null and set");
						return false;
					}
				}
			} else {

				if (!t1.getReason().equals(t2.getReason())) {
					System.out.println("Compare failed on  Strategy Reason expected: " + t1.getReason() + " but get: " + t2.getReason());
					return false;
				}
			
			}

		}

		if (!fieldsToSkip.contains("TimeStamp")) {

			if (t1.getTimeStamp() == null) {
				if (t2.getTimeStamp() != null) {
					if (t2.isSetTimeStamp()) {
						System.out.println("Compare failed on  Strategy TimeStamp - t1.getTimeStamp() is null but t2.getTimeStamp() is not null and set");
						return false;
					}
				}
			} else {

				if (!t1.getTimeStamp().equals(t2.getTimeStamp())) {
					System.out.println("Compare failed on  Strategy TimeStamp expected: " + t1.getTimeStamp() + " but get: " + t2.getTimeStamp());
					return false;
				}
			
			}

		}

		if (!fieldsToSkip.contains("FailoverData")) {

			if (t1.getFailoverData() == null) {
				if (t2.getFailoverData() != null) {
					if (t2.isSetFailoverData()) {
						System.out.println("Compare failed on  Strategy FailoverData - t1.getFailoverData() is null but t2.getFailoverData() is not null and set");
						return false;
					}
				}
			} else {

				// StrategyFailoverDataComparator has its own static skip sets, and those decide
				// which inner fields count. The "FailoverData" entry here only turns the whole
				// field on or off.
				if (!StrategyFailoverDataComparator.equals(t1.getFailoverData(), t2.getFailoverData())) {
					System.out.println("Compare failed on  Strategy FailoverData expected: " + t1.getFailoverData() + " but get: " + t2.getFailoverData());
					return false;
				}
			
			}

		}

		if (!fieldsToSkip.contains("PendingData")) {

			if (t1.getPendingData() == null) {
				if (t2.getPendingData() != null) {
					if (t2.isSetPendingData()) {
						System.out.println("Compare failed on  Strategy PendingData - t1.getPendingData() is null but t2.getPendingData() is not null and set");
						return false;
					}
				}
			} else {

				if (!StrategyPendingDataComparator.equals(t1.getPendingData(), t2.getPendingData())) {
					System.out.println("Compare failed on  Strategy PendingData expected: " + t1.getPendingData() + " but get: " + t2.getPendingData());
					return false;
				}
			
			}

		}

		if (!fieldsToSkip.contains("OrchestrationParentID")) {

			if (t1.getOrchestrationParentID() == null) {
				if (t2.getOrchestrationParentID() != null) {
					if (t2.isSetOrchestrationParentID()) {
						System.out.println("Compare failed on  Strategy OrchestrationParentID - t1.getOrchestrationParentID() is null but t2.getOrchestrationParentID() is not null and set");
						return false;
					}
				}
			} else {

				if (!t1.getOrchestrationParentID().equals(t2.getOrchestrationParentID())) {
					System.out.println("Compare failed on  Strategy OrchestrationParentID expected: " + t1.getOrchestrationParentID() + " but get: " + t2.getOrchestrationParentID());
					return false;
				}
			
			}

		}


		if (!fieldsToSkip.contains("Client")) {			
			if (t1.getClient() == null) {
				if (t2.getClient() != null) {
					if(t2.isSetClient()){
						System.out.println("Compare failed on  Strategy Client - t1.getClient() is null but t2.getClient() is not null and set");
						return false;
					}
				}
			} else {

				if (!t1.getClient().equals(t2.getClient())){
					System.out.println("Compare failed on  Strategy Client expected: " + t1.getClient() + " but get: " + t2.getClient());						
					return false;
				}

			}
		}

		// Only keys present on t1 are visited, so custom fields that exist only on t2 never cause
		// a mismatch. A null value in t1 for a visited key matches only a null or missing value in
		// t2.
		for (Map.Entry<String, Object> cf : t1.getCustomFields()) {
			// Skipped keys are passed over before either side is read. The failure message shows
			// only t1's value, not the key or t2's value.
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
