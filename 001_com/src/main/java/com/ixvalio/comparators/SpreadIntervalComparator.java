/*
 * Compares an expected SpreadInterval (t1) with an actual one (t2) across UpperQuantity, BidSpread
 * and OfferSpread and then t1's custom fields, returning false and printing a message at the first
 * difference. SpreadComparator calls it for each interval pair. Its static skip sets, filled
 * through skipField and skipCustomField, are shared by every call and are separate from
 * SpreadComparator's own sets.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.SpreadInterval;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SpreadIntervalComparator {
    	
    /**
     * Names are matched exactly, for example "BidSpread"; adding one disables that check for all
     * later comparisons.
     */
    private final static Set<String> fieldsToSkip = new HashSet<>();
    private final static Set<String> customFieldsToSkip = new HashSet<>();
    
    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

	/**
	 * A null t2 paired with a non-null t1 is caught at the start, so the field checks below can
	 * call t2's getters.
	 */
	public static boolean equals(SpreadInterval t1, SpreadInterval t2) {
		if (t1 == t2) return true;
		if (t1 == null && t2 == null) return true;
		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on SpreadInterval t1 is null, t2 is not");
			return false;
		}
		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on SpreadInterval t1 is not null, t2 is");
			return false;
		}
		
		if(!fieldsToSkip.contains("UpperQuantity")){
			// If t1 has no upper quantity, t2 matches unless it holds a value that
			// isSetUpperQuantity reports as set.
			if (t1.getUpperQuantity() == null) {
				if (t2.getUpperQuantity() != null && t2.isSetUpperQuantity()) {
					System.out.println("Compare failed on  SpreadInterval UpperQuantity - t1.getUpperQuantity() is null but t2.getUpperQuantity() is not null and set");
					return false;
				}
			} else {
				// Equality is decided by the value type's equals, called on t1's value.
				if (!t1.getUpperQuantity().equals(t2.getUpperQuantity())) {
					System.out.println("Compare failed on  SpreadInterval UpperQuantity expected: " + t1.getUpperQuantity() + " but get: " + t2.getUpperQuantity());
					return false;
				}
			}
		}
		if(!fieldsToSkip.contains("BidSpread")){
			if (t1.getBidSpread() == null) {
				if (t2.getBidSpread() != null && t2.isSetBidSpread()) {
					System.out.println("Compare failed on  SpreadInterval BidSpread - t1.getBidSpread() is null but t2.getBidSpread() is not null and set");
					return false;
				}
			} else {
				if (!t1.getBidSpread().equals(t2.getBidSpread())) {
					System.out.println("Compare failed on  SpreadInterval BidSpread expected: " + t1.getBidSpread() + " but get: " + t2.getBidSpread());
					return false;
				}
			}
		}
		if(!fieldsToSkip.contains("OfferSpread")){
			if (t1.getOfferSpread() == null) {
				if (t2.getOfferSpread() != null && t2.isSetOfferSpread()) {
					System.out.println("Compare failed on  SpreadInterval OfferSpread - t1.getOfferSpread() is null but t2.getOfferSpread() is not null and set");
					return false;
				}
			} else {
				if (!t1.getOfferSpread().equals(t2.getOfferSpread())) {
					System.out.println("Compare failed on  SpreadInterval OfferSpread expected: " + t1.getOfferSpread() + " but get: " + t2.getOfferSpread());
					return false;
				}
			}
		}                        
        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
        // Entries are read from t1 only; each non-skipped key must give Objects.equals-equal
        // values from both objects, so two nulls match.
        for (Map.Entry<String, Object> cf : customFields) {
        	if (!customFieldsToSkip.contains(cf.getKey())) {
				if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
					System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
					return false;
				}
			}
        }
        return true;
    }
}
