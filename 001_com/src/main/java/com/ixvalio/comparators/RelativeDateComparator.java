package com.ixvalio.comparators;

import com.ixvalio.messages.structures.RelativeDate;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Compares two RelativeDate messages; the four adjustment fields are checked with == and have no
 * set or null check.
 */
public class RelativeDateComparator {
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	/**
	 * Static and never cleared, so skips persist across all comparisons in the JVM.
	 */
	private static final Set<String> customFieldsToSkip = new HashSet<String>();

	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName); 
	}

	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName); 
	}

	/**
	 * t1 is treated as expected; only its custom-field keys are checked, so keys present only on
	 * t2 are ignored.
	 */
	public static boolean equals(RelativeDate t1, RelativeDate t2) {
		if(t1 == t2) return true; 
		if(t1 == null && t2 == null) return true;

		if(t1 == null && t2 != null) {
			System.out.println("Compare failed on RelativeDate t1 is null, t2 is not"); 
			return false; 
		}
		if(t1 != null && t2 == null) {
			System.out.println("Compare failed on RelativeDate t1 is not null, t2 is"); 
			return false; 
		}

		if(!fieldsToSkip.contains("BusinessDayConvention")) {
			if(t1.getBusinessDayConvention() == null) {
				// A null convention on t1 also matches a t2 value that reports itself as unset.
				if(!(t2.getBusinessDayConvention() == null || !t2.isSetBusinessDayConvention())) {
					System.out.println("Compare failed on  RelativeDate BusinessDayConvention - t1.getBusinessDayConvention() is null but t2.getBusinessDayConvention() is not null and set");
					return false;
				}
			}
			else {
				if (!t1.getBusinessDayConvention().equals(t2.getBusinessDayConvention()) ){
					System.out.println("Compare failed on  RelativeDate BusinessDayConvention expected: " + t1.getBusinessDayConvention() + " but get: " + t2.getBusinessDayConvention());
					return false;
				}
			}	
		}

		if(!fieldsToSkip.contains("AdjustmentYears")) {
			// Uses == and not equals, which compares by value only if the getters return
			// primitives; boxed values outside the small cached range would compare by identity.
			if( t1.getAdjustmentYears() != t2.getAdjustmentYears() ) { 
				System.out.println("Compare failed on  RelativeDate AdjustmentYears expected: " + t1.getAdjustmentYears() + " but get: " + t2.getAdjustmentYears());
				return false; 
			}
		}

		if(!fieldsToSkip.contains("AdjustmentMonths")) {
			if( t1.getAdjustmentMonths() != t2.getAdjustmentMonths() ) { 
				System.out.println("Compare failed on  RelativeDate AdjustmentMonths expected: " + t1.getAdjustmentMonths() + " but get: " + t2.getAdjustmentMonths());
				return false; 
			}
		}

		if(!fieldsToSkip.contains("AdjustmentDays")) {
			if( t1.getAdjustmentDays() != t2.getAdjustmentDays() ) { 
				System.out.println("Compare failed on  RelativeDate AdjustmentDays expected: " + t1.getAdjustmentDays() + " but get: " + t2.getAdjustmentDays());
				return false; 
			}
		}

		if(!fieldsToSkip.contains("AdjustmentMilliSeconds")) {
			if( t1.getAdjustmentMilliSeconds() != t2.getAdjustmentMilliSeconds() ) { 
				System.out.println("Compare failed on  RelativeDate AdjustmentMilliSeconds expected: " + t1.getAdjustmentMilliSeconds() + " but get: " + t2.getAdjustmentMilliSeconds());
				return false; 
			}
		}

		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for(Map.Entry<String, Object> cf : customFields) {
			if(!customFieldsToSkip.contains(cf.getKey())) {
				// A custom key that t1 maps to null matches only a null or missing value on t2.
				if(!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
					System.out.println("Compare failed on " + t1.getCustomField(cf.getKey())); 
					return false; 
				}
			}
		}
		return true; 
	}

}
