/*
 * Compares two LiquidityProviderCapabilities values field by field and returns a boolean, printing
 * a reason to standard output at the first mismatch and returning false at that point. Two static
 * name sets, filled through skipField and skipCustomField, are read on every call to equals and
 * let callers leave out named fields or custom-field keys. Entries persist for the rest of the
 * process and apply to every later comparison. Lists are compared in order, flags compare their
 * set state before their value, and optional objects compare with equals under rules that are not
 * symmetric in t1 and t2.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.LiquidityProviderCapabilities;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LiquidityProviderCapabilitiesComparator {

	/**
	 * Names of standard fields that equals leaves out. A name works only if it matches one of the
	 * literals the method tests, such as "SupportedTimeInForces" or "MinQty"; any other string is
	 * stored but changes nothing.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	/**
	 * Custom-field keys that equals leaves out, matched against the keys of t1's custom fields.
	 */
	private static final Set<String> customFieldsToSkip = new HashSet<String>();

	/**
	 * Adds to a static set shared by every caller, so a field skipped for one comparison stays
	 * skipped for all later ones; this class has no method that removes a name. Adding the same
	 * name twice has no extra effect.
	 */
	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}

	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}

	/**
	 * Treats t1 as the expected value and t2 as the actual one, as the messages show, and stops at
	 * the first difference, so at most one reason is printed per call. Checks run in a fixed
	 * order, so when several fields differ the message names the earliest one in this method.
	 * Returns true when both are the same reference or both are null, and otherwise when every
	 * field not skipped passes.
	 */
	public static boolean equals(LiquidityProviderCapabilities t1, LiquidityProviderCapabilities t2) {

		if (t1 == t2)
			return true;

		if (t1 == null && t2 == null)
			return true;

		// These two checks report which side is null; after them both arguments are non-null, so
		// the getters below are never called on a null receiver.
		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on LiquidityProviderCapabilities t1 is null, t2 is not");
			return false;
		}

		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on LiquidityProviderCapabilities t1 is not null, t2 is");
			return false;
		}

		if (!fieldsToSkip.contains("SupportedTimeInForces")) {
			if (t1.getSupportedTimeInForces() != null) {
				// When t1's list is non-empty, a null list in t2 is reported as a mismatch. A
				// null list in t1 matches a null or empty list in t2. An empty list in t1 matches
				// a null or empty list in t2.
				if (t2.getSupportedTimeInForces() == null && !t1.getSupportedTimeInForces().isEmpty()) {
					System.out.println("Compare failed on  LiquidityProviderCapabilities SupportedTimeInForces t1 is not empty, t2 is null");
					return false;
				}
				// Sizes are compared only when t2 has a list. With t2 null, this point is reached
				// only when t1's list is empty, so the loop below runs zero times and t2's list is
				// never read.
				if (t2.getSupportedTimeInForces() != null && t1.getSupportedTimeInForces().size() != t2.getSupportedTimeInForces().size()) {
					System.out.println("Compare failed: different size size on LiquidityProviderCapabilities SupportedTimeInForces t1.getSupportedTimeInForces().size()="
							+ t1.getSupportedTimeInForces().size() + " | t2.getSupportedTimeInForces().size()=" + t2.getSupportedTimeInForces().size());
					return false;
				}
				// Compares element by element by position, so order matters: [A, B] against [B, A]
				// has equal sizes but fails at index 0, printing A as expected and B as got.
				for (int i = 0; i < t1.getSupportedTimeInForces().size(); i++) {
					if (!t1.getSupportedTimeInForces().get(i).equals(t2.getSupportedTimeInForces().get(i))) {
						System.out.println("Compare failed on  LiquidityProviderCapabilities SupportedTimeInForces expected: "
								+ t1.getSupportedTimeInForces().get(i) + " but get: " + t2.getSupportedTimeInForces().get(i));
						return false;
					}
				}
			} else {
				// t1 has no list here, and t2 fails only when it holds at least one entry; the
				// message prints that list's contents without naming the field.
				if (t2.getSupportedTimeInForces() != null && !t2.getSupportedTimeInForces().isEmpty()) {
					System.out.println("Compare failed on  LiquidityProviderCapabilities " + t2.getSupportedTimeInForces() + " which is not empty");
					return false;
				}
			}
		}

		// Same list rules as SupportedTimeInForces: null and empty lists match each other, and
		// otherwise the sizes and then each position must agree.
		if (!fieldsToSkip.contains("SupportedOrdTypes")) {
			if (t1.getSupportedOrdTypes() != null) {
				if (t2.getSupportedOrdTypes() == null && !t1.getSupportedOrdTypes().isEmpty()) {
					System.out.println("Compare failed on  LiquidityProviderCapabilities SupportedOrdTypes t1 is not empty, t2 is null");
					return false;
				}
				if (t2.getSupportedOrdTypes() != null && t1.getSupportedOrdTypes().size() != t2.getSupportedOrdTypes().size()) {
					System.out.println("Compare failed: different size size on LiquidityProviderCapabilities SupportedOrdTypes t1.getSupportedOrdTypes().size()="
							+ t1.getSupportedOrdTypes().size() + " | t2.getSupportedOrdTypes().size()=" + t2.getSupportedOrdTypes().size());
					return false;
				}
				for (int i = 0; i < t1.getSupportedOrdTypes().size(); i++) {
					if (!t1.getSupportedOrdTypes().get(i).equals(t2.getSupportedOrdTypes().get(i))) {
						System.out.println("Compare failed on  LiquidityProviderCapabilities SupportedOrdTypes expected: " + t1.getSupportedOrdTypes().get(i)
								+ " but get: " + t2.getSupportedOrdTypes().get(i));
						return false;
					}
				}
			} else {
				if (t2.getSupportedOrdTypes() != null && !t2.getSupportedOrdTypes().isEmpty()) {
					System.out.println("Compare failed on  LiquidityProviderCapabilities " + t2.getSupportedOrdTypes() + " which is not empty");
					return false;
				}
			}
		}

		// Flag fields are compared in two steps: the set state first, then the value with !=. The
		// value step runs whether or not either side is set.
		if (!fieldsToSkip.contains("SupportIceberg")) {
			if (t1.isSetSupportIceberg() != t2.isSetSupportIceberg()) {
				System.out.println("Compare failed on  LiquidityProviderCapabilities SupportIceberg isSet expected: " + t1.isSetSupportIceberg()
						+ " but get: " + t2.isSetSupportIceberg());
				return false;
			}
			if (t1.getSupportIceberg() != t2.getSupportIceberg()) {
				System.out.println("Compare failed on  LiquidityProviderCapabilities SupportIceberg expected: " + t1.getSupportIceberg() + " but get: "
						+ t2.getSupportIceberg());
				return false;
			}
		}

		// Optional object fields are not symmetric. With t1 null, t2 fails only if it holds a
		// value and reports it set, so a value of 10 in t2 with isSetMinQty false passes. With t1
		// non-null, t1's equals decides and t2's set state is not read, so a null in t2 fails.
		// Swapping those same two arguments therefore turns true into false.
		if (!fieldsToSkip.contains("MinQty")) {
			if (t1.getMinQty() == null) {
				if (t2.getMinQty() != null && t2.isSetMinQty()) {
					System.out.println("Compare failed on  LiquidityProviderCapabilities MinQty - t1.getMinQty() is null but t2.getMinQty() is not null and set");
					return false;
				}
			} else {
				if (!t1.getMinQty().equals(t2.getMinQty())) {
					System.out.println("Compare failed on  LiquidityProviderCapabilities MinQty expected: " + t1.getMinQty() + " but get: " + t2.getMinQty());
					return false;
				}
			}
		}

		// Follows the MinQty rules: t2's set state counts only when t1's value is null.
		if (!fieldsToSkip.contains("QuantityIncrement")) {
			if (t1.getQuantityIncrement() == null) {
				if (t2.getQuantityIncrement() != null && t2.isSetQuantityIncrement()) {
					System.out
					.println("Compare failed on  LiquidityProviderCapabilities QuantityIncrement - t1.getQuantityIncrement() is null but t2.getQuantityIncrement() is not null and set");
					return false;
				}
			} else {
				if (!t1.getQuantityIncrement().equals(t2.getQuantityIncrement())) {
					System.out.println("Compare failed on  LiquidityProviderCapabilities QuantityIncrement expected: " + t1.getQuantityIncrement()
							+ " but get: " + t2.getQuantityIncrement());
					return false;
				}
			}
		}

		if (!fieldsToSkip.contains("SupportMinQty")) {
			if (t1.isSetSupportMinQty() != t2.isSetSupportMinQty()) {
				System.out.println("Compare failed on  LiquidityProviderCapabilities SupportMinQty isSet expected: " + t1.isSetSupportMinQty() + " but get: "
						+ t2.isSetSupportMinQty());
				return false;
			}
			if (t1.getSupportMinQty() != t2.getSupportMinQty()) {
				System.out.println("Compare failed on  LiquidityProviderCapabilities SupportMinQty expected: " + t1.getSupportMinQty() + " but get: "
						+ t2.getSupportMinQty());
				return false;
			}
		}

		if (!fieldsToSkip.contains("MDEntryIDMandatory")) {
			if (t1.isSetMDEntryIDMandatory() != t2.isSetMDEntryIDMandatory()) {
				System.out.println("Compare failed on  LiquidityProviderCapabilities MDEntryIDMandatory isSet expected: " + t1.isSetMDEntryIDMandatory()
						+ " but get: " + t2.isSetMDEntryIDMandatory());
				return false;
			}
			if (t1.getMDEntryIDMandatory() != t2.getMDEntryIDMandatory()) {
				System.out.println("Compare failed on  LiquidityProviderCapabilities MDEntryIDMandatory expected: " + t1.getMDEntryIDMandatory() + " but get: "
						+ t2.getMDEntryIDMandatory());
				return false;
			}
		}

		if (!fieldsToSkip.contains("SupportRHD")) {
			if (t1.isSetSupportRHD() != t2.isSetSupportRHD()) {
				System.out.println("Compare failed on  LiquidityProviderCapabilities SupportRHD isSet expected: " + t1.isSetSupportRHD() + " but get: "
						+ t2.isSetSupportRHD());
				return false;
			}
			if (t1.getSupportRHD() != t2.getSupportRHD()) {
				System.out.println("Compare failed on  LiquidityProviderCapabilities SupportRHD expected: " + t1.getSupportRHD() + " but get: "
						+ t2.getSupportRHD());
				return false;
			}
		}

		// Third list field, checked with the same null, empty, size and position rules as the two
		// above.
		if (!fieldsToSkip.contains("OrdListRequestTypes")) {
			if (t1.getOrdListRequestTypes() != null) {
				if (t2.getOrdListRequestTypes() == null && !t1.getOrdListRequestTypes().isEmpty()) {
					System.out.println("Compare failed on  LiquidityProviderCapabilities OrdListRequestTypes t1 is not empty, t2 is null");
					return false;
				}
				if (t2.getOrdListRequestTypes() != null && t1.getOrdListRequestTypes().size() != t2.getOrdListRequestTypes().size()) {
					System.out.println("Compare failed: different size size on LiquidityProviderCapabilities OrdListRequestTypes t1.getOrdListRequestTypes().size()="
							+ t1.getOrdListRequestTypes().size() + " | t2.getOrdListRequestTypes().size()=" + t2.getOrdListRequestTypes().size());
					return false;
				}
				for (int i = 0; i < t1.getOrdListRequestTypes().size(); i++) {
					if (!t1.getOrdListRequestTypes().get(i).equals(t2.getOrdListRequestTypes().get(i))) {
						System.out.println("Compare failed on  LiquidityProviderCapabilities OrdListRequestTypes expected: "
								+ t1.getOrdListRequestTypes().get(i) + " but get: " + t2.getOrdListRequestTypes().get(i));
						return false;
					}
				}
			} else {
				if (t2.getOrdListRequestTypes() != null && !t2.getOrdListRequestTypes().isEmpty()) {
					System.out.println("Compare failed on  LiquidityProviderCapabilities " + t2.getOrdListRequestTypes() + " which is not empty");
					return false;
				}
			}
		}

		if (!fieldsToSkip.contains("Tiered")) {
			if (t1.isSetTiered() != t2.isSetTiered()) {
				System.out.println("Compare failed on  LiquidityProviderCapabilities Tiered isSet expected: " + t1.isSetTiered() + " but get: " + t2.isSetTiered());
				return false;
			}
			if (t1.getTiered() != t2.getTiered()) {
				System.out.println("Compare failed on  LiquidityProviderCapabilities Tiered expected: " + t1.getTiered() + " but get: " + t2.getTiered());
				return false;
			}
		}

		// Unlike the flag fields around it, no set-state check is made here; only the two getter
		// results are compared with !=.
		if (!fieldsToSkip.contains("AgressiveOrderTimeOut")) {
			if (t1.getAgressiveOrderTimeOut() != t2.getAgressiveOrderTimeOut()) {
				System.out.println("Compare failed on  LiquidityProviderCapabilities AgressiveOrderTimeOut expected: " + t1.getAgressiveOrderTimeOut() + " but get: "
						+ t2.getAgressiveOrderTimeOut());
				return false;
			}
		}

		// PriceIncrement, EndOfDay, VenueType and MaxQty below all use the MinQty rules, including
		// the one-sided use of isSet.
		if (!fieldsToSkip.contains("PriceIncrement")) {
			if (t1.getPriceIncrement() == null) {
				if (t2.getPriceIncrement() != null && t2.isSetPriceIncrement()) {
					System.out.println("Compare failed on  LiquidityProviderCapabilities PriceIncrement - t1.getPriceIncrement() is null but t2.getPriceIncrement() is not null and set");
					return false;
				}
			} else {
				if (!t1.getPriceIncrement().equals(t2.getPriceIncrement())) {
					System.out.println("Compare failed on  LiquidityProviderCapabilities PriceIncrement expected: " + t1.getPriceIncrement() + " but get: "
							+ t2.getPriceIncrement());
					return false;
				}
			}
		}

		if (!fieldsToSkip.contains("EndOfDay")) {
			if (t1.getEndOfDay() == null) {
				if (t2.getEndOfDay() != null && t2.isSetEndOfDay()) {
					System.out.println("Compare failed on  LiquidityProviderCapabilities EndOfDay - t1.getEndOfDay() is null but t2.getEndOfDay() is not null and set");
					return false;
				}
			} else {
				if (!t1.getEndOfDay().equals(t2.getEndOfDay())) {
					System.out.println("Compare failed on  LiquidityProviderCapabilities EndOfDay expected: " + t1.getEndOfDay() + " but get: "
							+ t2.getEndOfDay());
					return false;
				}
			}
		}

		if (!fieldsToSkip.contains("VenueType")) {
			if (t1.getVenueType() == null) {
				if (t2.getVenueType() != null && t2.isSetVenueType()) {
					System.out.println("Compare failed on  LiquidityProviderCapabilities VenueType - t1.getVenueType() is null but t2.getVenueType() is not null and set");
					return false;
				}
			} else {
				if (!t1.getVenueType().equals(t2.getVenueType())) {
					System.out.println("Compare failed on  LiquidityProviderCapabilities VenueType expected: " + t1.getVenueType() + " but get: "
							+ t2.getVenueType());
					return false;
				}
			}
		}

		if (!fieldsToSkip.contains("MaxQty")) {
			if (t1.getMaxQty() == null) {
				if (t2.getMaxQty() != null && t2.isSetMaxQty()) {
					System.out.println("Compare failed on  LiquidityProviderCapabilities MaxQty - t1.getMaxQty() is null but t2.getMaxQty() is not null and set");
					return false;
				}
			} else {
				if (!t1.getMaxQty().equals(t2.getMaxQty())) {
					System.out.println("Compare failed on  LiquidityProviderCapabilities MaxQty expected: " + t1.getMaxQty() + " but get: " + t2.getMaxQty());
					return false;
				}
			}
		}

		// RejectOCRR and SupportRFQ use the two-step flag rule: set state first, then value.
		if (!fieldsToSkip.contains("RejectOCRR")) {
			if (t1.isSetRejectOCRR() != t2.isSetRejectOCRR()) {
				System.out.println("Compare failed on  LiquidityProviderCapabilities RejectOCRR isSet expected: " + t1.isSetRejectOCRR() + " but get: "
						+ t2.isSetRejectOCRR());
				return false;
			}
			if (t1.getRejectOCRR() != t2.getRejectOCRR()) {
				System.out.println("Compare failed on  LiquidityProviderCapabilities RejectOCRR expected: " + t1.getRejectOCRR() + " but get: " + t2.getRejectOCRR());
				return false;
			}
		}

		if (!fieldsToSkip.contains("SupportRFQ")) {
			if (t1.isSetSupportRFQ() != t2.isSetSupportRFQ()) {
				System.out.println("Compare failed on  LiquidityProviderCapabilities SupportRFQ isSet expected: " + t1.isSetSupportRFQ() + " but get: "
						+ t2.isSetSupportRFQ());
				return false;
			}
			if (t1.getSupportRFQ() != t2.getSupportRFQ()) {
				System.out.println("Compare failed on  LiquidityProviderCapabilities SupportRFQ expected: " + t1.getSupportRFQ() + " but get: " + t2.getSupportRFQ());
				return false;
			}
		}

		// Keys come from t1's entries, but the values are fetched again through getCustomField on
		// both sides rather than taken from the entry. They are compared with Objects.equals,
		// which treats two nulls as equal.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for (Map.Entry<String, Object> cf : customFields) {
			// Custom fields are matched only one way, so a key present in t2 but not in t1 never
			// fails the comparison. A null custom value in t1 matches only a null or missing value
			// in t2. The failure message prints only t1's value.
			if (!customFieldsToSkip.contains(cf.getKey()) && !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			}
		}

		// Reached when every field not skipped has passed. If t1 has no custom fields, the loop
		// above checks nothing and t2's custom fields are never read.
		return true;
	}

}
