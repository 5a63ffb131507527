/*
 * Decides field by field whether two FailoverData objects match, printing a line to standard
 * output for the first difference found and returning false there. Fields are checked in a fixed
 * order and the first mismatch ends the check, so only one difference is ever reported. Names
 * passed to skipField or skipCustomField go into static sets shared by every later call of equals,
 * so a skip stays in force for all callers. PendingData and PreviousOrchestrationInformation go to
 * their own comparators, and each PendingMessages element goes to a comparator found by reflection
 * from its class name.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.FailoverData;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FailoverDataComparator {
	
	/**
	 * Field names that equals passes over; a name takes effect only if spelled exactly as the
	 * string literals in equals, such as "DBStatus".
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	
	/**
	 * Custom-field keys left out of the final loop in equals, matched exactly as given.
	 */
	private static final Set<String> customFieldsToSkip = new HashSet<String>();
	 
	/**
	 * Nothing here removes a name once added, so a skip set up for one comparison affects every
	 * later comparison in the same run.
	 */
	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	 }
	 
	 public static void skipCustomField(String fieldName) {
		 customFieldsToSkip.add(fieldName);
	 }
	
	/**
	 * t1 acts as the expected value and t2 as the actual one, which the printed messages reflect.
	 * The null handling below is not symmetric in the two arguments.
	 */
	public static boolean equals(FailoverData t1, FailoverData t2) {
		if (t1 == t2) {
			return true;
		}
		
		if (t1 == null && t2 == null) {
			return true;
		}
		
		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on FailoverData t1 is null, t2 is not");
			return false;
		} 
		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on FailoverData t1 is not null, t2 is");
			return false;
		}
		if (!fieldsToSkip.contains("DBStatus")) {
			// A null on t1 matches when t2's value is null or isSetDBStatus reports unset: t1 null
			// against a t2 holding a value with isSet false passes. When t1 has a value, its
			// equals decides, so a null on t2 fails. The other nullable fields below follow the
			// same pattern.
			if (t1.getDBStatus() == null) {
				if (t2.getDBStatus() != null && t2.isSetDBStatus()) {
					System.out.println("Compare failed on  FailoverData DBStatus - t1.getDBStatus() is null but t2.getDBStatus() is not null and set");
					return false;
				}
			} else if (!t1.getDBStatus().equals(t2.getDBStatus())) {
				System.out.println("Compare failed on  FailoverData DBStatus expected: " + t1.getDBStatus() + " but get: " + t2.getDBStatus());
				return false;
			}
		}
		if (!fieldsToSkip.contains("VersionID")) {
			if (t1.getVersionID() == null) {
				if (t2.getVersionID() != null && t2.isSetVersionID()) {
					System.out.println("Compare failed on  FailoverData VersionID - t1.getVersionID() is null but t2.getVersionID() is not null and set");
					return false;
				}
			} else if (!t1.getVersionID().equals(t2.getVersionID())) {
				System.out.println("Compare failed on  FailoverData VersionID expected: " + t1.getVersionID() + " but get: " + t2.getVersionID());
				return false;
			}
		}
		if (!fieldsToSkip.contains("PreviousVersionID")) {
			if (t1.getPreviousVersionID() == null) {
				if (t2.getPreviousVersionID() != null && t2.isSetPreviousVersionID()) {
					System.out.println("Compare failed on  FailoverData PreviousVersionID - t1.getPreviousVersionID() is null but t2.getPreviousVersionID() is not null and set");
					return false;
				}
			} else if (!t1.getPreviousVersionID().equals(t2.getPreviousVersionID())) {
				System.out.println("Compare failed on  FailoverData PreviousVersionID expected: " + t1.getPreviousVersionID() + " but get: " + t2.getPreviousVersionID());
				return false;
			}
		}
		if (!fieldsToSkip.contains("StatusData")) {
			if (t1.getStatusData() == null) {
				if (t2.getStatusData() != null && t2.isSetStatusData()) {
					System.out.println("Compare failed on  FailoverData StatusData - t1.getStatusData() is null but t2.getStatusData() is not null and set");
					return false;
				}
			} else if (!t1.getStatusData().equals(t2.getStatusData())) {
				System.out.println("Compare failed on  FailoverData StatusData expected: " + t1.getStatusData() + " but get: " + t2.getStatusData());
				return false;
			}
		}
		if (!fieldsToSkip.contains("CumulatedQty")) {
			if (t1.getCumulatedQty() == null) {
				if (t2.getCumulatedQty() != null && t2.isSetCumulatedQty()) {
					System.out.println("Compare failed on  FailoverData CumulatedQty - t1.getCumulatedQty() is null but t2.getCumulatedQty() is not null and set");
					return false;
				}
			} else if (!t1.getCumulatedQty().equals(t2.getCumulatedQty())) {
				System.out.println("Compare failed on  FailoverData CumulatedQty expected: " + t1.getCumulatedQty() + " but get: " + t2.getCumulatedQty());
				return false;
			}
		}
		if (!fieldsToSkip.contains("ReservedQty")) {
			if (t1.getReservedQty() == null) {
				if (t2.getReservedQty() != null && t2.isSetReservedQty()) {
					System.out.println("Compare failed on  FailoverData ReservedQty - t1.getReservedQty() is null but t2.getReservedQty() is not null and set");
					return false;
				}
			} else if (!t1.getReservedQty().equals(t2.getReservedQty())) {
				System.out.println("Compare failed on  FailoverData ReservedQty expected: " + t1.getReservedQty() + " but get: " + t2.getReservedQty());
				return false;
			}
		}
		if (!fieldsToSkip.contains("ExternalOrderID")) {
			if (t1.getExternalOrderID() == null) {
				if (t2.getExternalOrderID() != null && t2.isSetExternalOrderID()) {
					System.out.println("Compare failed on  FailoverData ExternalOrderID - t1.getExternalOrderID() is null but t2.getExternalOrderID() is not null and set");
					return false;
				}
			} else if (!t1.getExternalOrderID().equals(t2.getExternalOrderID())) {
				System.out.println("Compare failed on  FailoverData ExternalOrderID expected: " + t1.getExternalOrderID() + " but get: " + t2.getExternalOrderID());
				return false;
			}
		}
		if (!fieldsToSkip.contains("PendingData")) {
			if (t1.getPendingData() == null) {
				if (t2.getPendingData() != null && t2.isSetPendingData()) {
					System.out.println("Compare failed on  FailoverData PendingData - t1.getPendingData() is null but t2.getPendingData() is not null and set");
					return false;
				}
			} else if (!PendingDataComparator.equals(t1.getPendingData(), t2.getPendingData())) {
				System.out.println("Compare failed on  FailoverData PendingData expected: " + t1.getPendingData() + " but get: " + t2.getPendingData());
				return false;
			}		
		}
		if (!fieldsToSkip.contains("PendingCommandOrderIDCounter")) {
		// Both counters are compared with != directly, with no null or isSet handling.
		if (t1.getPendingCommandOrderIDCounter() != t2.getPendingCommandOrderIDCounter()) {
			System.out.println("Compare failed on  FailoverData PendingCommandOrderIDCounter expected: " + t1.getPendingCommandOrderIDCounter() + " but get: " + t2.getPendingCommandOrderIDCounter());
			return false;
		}		}
		if (!fieldsToSkip.contains("LastAckedComandOrderIDCounter")) {
		if (t1.getLastAckedComandOrderIDCounter() != t2.getLastAckedComandOrderIDCounter()) {
			System.out.println("Compare failed on  FailoverData LastAckedComandOrderIDCounter expected: " + t1.getLastAckedComandOrderIDCounter() + " but get: " + t2.getLastAckedComandOrderIDCounter());
			return false;
		}		}
		if (!fieldsToSkip.contains("PreTrades")) {
			// A null list on t1 matches a null or empty list on t2, and an empty list on t1 also
			// matches a null on t2.
			if (t1.getPreTrades() != null) {
				if (t2.getPreTrades() == null && !t1.getPreTrades().isEmpty()) {
					System.out.println("Compare failed on  FailoverData PreTrades - t1.getPreTrades() is not empty but t2.getPreTrades() is null");
					return false;
				}
				// Sizes are checked before the loop so the index cannot run past t2's end. When t2
				// is null, the check above has already forced t1 to be empty, so the loop runs
				// zero times.
				if (t2.getPreTrades() != null && t1.getPreTrades().size() != t2.getPreTrades().size()) {
					System.out.println("Compare failed: different size size on FailoverData PreTrades t1.getPreTrades().size()=" + t1.getPreTrades().size() + " | t2.getPreTrades().size()=" + t2.getPreTrades().size());
					return false;
				}
				// Elements are matched by position with their own equals, so [a, b] against [b, a]
				// fails at index 0.
				for (int i=0; i<t1.getPreTrades().size(); i++) {
					if (!t1.getPreTrades().get(i).equals(t2.getPreTrades().get(i))) {
						System.out.println("Compare failed on  FailoverData PreTrades expected: " + t1.getPreTrades().get(i) + " but get: " + t2.getPreTrades().get(i));
						return false;
					}
				}
			} else {
				if (t2.getPreTrades() != null && !t2.getPreTrades().isEmpty()) {
					System.out.println("Compare failed on  FailoverData " + t2.getPreTrades() + " which is not empty");
					return false;
				}
			}
		}	
		if (!fieldsToSkip.contains("InternalType")) {
		// InternalType is compared with !=, which matches by reference or primitive value, not by
		// equals.
		if (t1.getInternalType() != t2.getInternalType()) {
			System.out.println("Compare failed on  FailoverData InternalType expected: " + t1.getInternalType() + " but get: " + t2.getInternalType());
			return false;
		}		}
		if (!fieldsToSkip.contains("Portions")) {
			// Portions uses the same null-versus-empty rules and positional comparison as
			// PreTrades.
			if (t1.getPortions() != null) {
				if (t2.getPortions() == null && !t1.getPortions().isEmpty()) {
					System.out.println("Compare failed on  FailoverData Portions - t1.getPortions() is not empty but t2.getPortions() is null");
					return false;
				}
				if (t2.getPortions() != null && t1.getPortions().size() != t2.getPortions().size()) {
					System.out.println("Compare failed: different size size on FailoverData Portions t1.getPortions().size()=" + t1.getPortions().size() + " | t2.getPortions().size()=" + t2.getPortions().size());
					return false;
				}
				for (int i=0; i<t1.getPortions().size(); i++) {
					if (!t1.getPortions().get(i).equals(t2.getPortions().get(i))) {
						System.out.println("Compare failed on  FailoverData Portions expected: " + t1.getPortions().get(i) + " but get: " + t2.getPortions().get(i));
						return false;
					}
				}
			} else {
				if (t2.getPortions() != null && !t2.getPortions().isEmpty()) {
					System.out.println("Compare failed on  FailoverData " + t2.getPortions() + " which is not empty");
					return false;
				}
			}
		}	
		if (!fieldsToSkip.contains("PreviousOrchestrationInformation")) {
		// The null and isSet rule is the same as for the scalar fields; a value on t1 is then
		// handed to OrchestrationInformationComparator.
		if (t1.getPreviousOrchestrationInformation() == null) {
			if (t2.getPreviousOrchestrationInformation() != null && t2.isSetPreviousOrchestrationInformation()) {
				System.out.println("Compare failed on  FailoverData PreviousOrchestrationInformation - t1.getPreviousOrchestrationInformation() is null but t2.getPreviousOrchestrationInformation() is not null and set");
				return false;
			}
		} else if (!OrchestrationInformationComparator.equals(t1.getPreviousOrchestrationInformation(), t2.getPreviousOrchestrationInformation())) {
			System.out.println("Compare failed on  FailoverData PreviousOrchestrationInformation expected: " + t1.getPreviousOrchestrationInformation() + " but get: " + t2.getPreviousOrchestrationInformation());
			return false;
		}		}
		if (!fieldsToSkip.contains("PendingMessages")) {
			if (t1.getPendingMessages() != null) {
				// A non-empty list on t1 against a null list on t2 counts as different.
				if (t2.getPendingMessages() == null && !t1.getPendingMessages().isEmpty()) {
					System.out.println("Compare failed on  FailoverData PendingMessages - t1.getPendingMessages() is not empty but t2.getPendingMessages() is null");
					return false;
				}
				// As with PreTrades, equal sizes are required before the positional loop reads t2
				// by index.
				if (t2.getPendingMessages() != null && t1.getPendingMessages().size() != t2.getPendingMessages().size()) {
					System.out.println("Compare failed: different size size on FailoverData PendingMessages t1.getPendingMessages().size()=" + t1.getPendingMessages().size() + " | t2.getPendingMessages().size()=" + t2.getPendingMessages().size());
					return false;
				}
				for (int i=0; i<t1.getPendingMessages().size(); i++) {
					// The runtime class name, minus any "Bean", picks the comparator: an element
					// of class OrderBean is compared by
					// com.ixvalio.comparators.OrderComparator, so every element type needs a
					// comparator under that name.
					String simpleName = t1.getPendingMessages().get(i).getClass().getSimpleName();
					// replaceAll removes every occurrence of "Bean", not only the trailing one:
					// "BeanOrderBean" becomes "Order".
					if (simpleName.endsWith("Bean")) {
						simpleName = simpleName.replaceAll("Bean","");
					}
					try {				
						// If no such comparator class exists, Class.forName throws. The catch
						// below rethrows that as a RuntimeException, so a missing comparator
						// aborts the comparison instead of returning false.
						Class<?> comparatorClazz = Class.forName("com.ixvalio.comparators." + simpleName + "Comparator");
						Method method = null;
						// The first public method named "equals" with two parameters is taken;
						// getMethods also lists Object.equals(Object), which is passed over.
						for (Method m : comparatorClazz.getMethods()) {
							if (m.getName().equals("equals") && m.getParameterTypes().length == 2) {
								method = m;
								break;
							}
						}
						// This exception is itself caught by the catch below and wrapped a second
						// time.
						if (method == null) {
							throw new RuntimeException("Method equals not found");
						}
						// invoke ignores its first argument when the method is static. The Boolean
						// result is unboxed to decide the match for the elements of t1 and t2 at
						// the same index.
						if (!((Boolean) method.invoke(comparatorClazz, t1.getPendingMessages().get(i), t2.getPendingMessages().get(i)))) {
							System.out.println("Compare failed on  FailoverData PendingMessages expected: " + t1.getPendingMessages().get(i) + " but get: " + t2.getPendingMessages().get(i));
							return false;
						}
					} catch (Exception e) {
						// Any reflection failure escapes as an unchecked RuntimeException. This
						// includes an exception thrown inside the target comparator, which invoke
						// wraps.
						throw new RuntimeException(e);
					}
				}
			} else {
				if (t2.getPendingMessages() != null && !t2.getPendingMessages().isEmpty()) {
					System.out.println("Compare failed on  FailoverData " + t2.getPendingMessages() + " which is not empty");
					return false;
				}
			}
		}	
		if (!fieldsToSkip.contains("LastAckedOrdStatus")) {
			if (t1.getLastAckedOrdStatus() == null) {
				if (t2.getLastAckedOrdStatus() != null && t2.isSetLastAckedOrdStatus()) {
					System.out.println("Compare failed on  FailoverData LastAckedOrdStatus - t1.getLastAckedOrdStatus() is null but t2.getLastAckedOrdStatus() is not null and set");
					return false;
				}
			} else if (!t1.getLastAckedOrdStatus().equals(t2.getLastAckedOrdStatus())) {
				System.out.println("Compare failed on  FailoverData LastAckedOrdStatus expected: " + t1.getLastAckedOrdStatus() + " but get: " + t2.getLastAckedOrdStatus());
				return false;
			}
		}
		if (!fieldsToSkip.contains("Deleted")) {
			// Unlike the nullable fields, Deleted needs both the set flag and the value to agree.
			// An unset t1 against a set t2 fails even when the getters return equal values.
			if (t1.isSetDeleted() != t2.isSetDeleted()) {
				System.out.println("Compare failed on  FailoverData Deleted isSet expected: " + t1.isSetDeleted() + " but get: " + t2.isSetDeleted());
				return false;
			}		
			if (t1.getDeleted() != t2.getDeleted()) {
				System.out.println("Compare failed on  FailoverData Deleted expected: " + t1.getDeleted() + " but get: " + t2.getDeleted());
				return false;
			}
		}
		if (!fieldsToSkip.contains("ResumeOrdStatus")) {
			if (t1.getResumeOrdStatus() == null) {
				if (t2.getResumeOrdStatus() != null && t2.isSetResumeOrdStatus()) {
					System.out.println("Compare failed on  FailoverData ResumeOrdStatus - t1.getResumeOrdStatus() is null but t2.getResumeOrdStatus() is not null and set");
					return false;
				}
			} else if (!t1.getResumeOrdStatus().equals(t2.getResumeOrdStatus())) {
				System.out.println("Compare failed on  FailoverData ResumeOrdStatus expected: " + t1.getResumeOrdStatus() + " but get: " + t2.getResumeOrdStatus());
				return false;
			}
		}
			// custom fields
			Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
			// Only keys present on t1 are visited, so a custom field that exists only on t2 never
			// causes a mismatch. Objects.equals tolerates null on either side.
			for (Map.Entry<String, Object> cf : customFields) {
				if (!customFieldsToSkip.contains(cf.getKey())) {
					if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
						// The message shows only t1's value, not the key or t2's value.
						System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
						return false;
					}
				}
			}
		
		// Reached only when every field that was checked matched.
		return true;
	}
}
