/*
 * Decides whether an actual Spread (t2) matches an expected one (t1), field by field, printing a
 * message to standard output and returning false at the first difference. Scalar fields use
 * equals, and the interval list is compared in order by SpreadIntervalComparator. The security
 * definition goes to SecurityDefinitionComparator, and custom fields are compared last. Two static
 * name sets, filled through skipField and skipCustomField before calling equals, switch checks off
 * for every later comparison in the process. The check is one-sided: t1's values drive each test,
 * so swapping the arguments can change the result.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.Spread;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SpreadComparator {
    	
    /**
     * Holds field names such as "SpreadID" or "Intervals" that equals must ignore; names are
     * matched exactly, and this class offers no way to remove one once added.
     */
    private final static Set<String> fieldsToSkip = new HashSet<>();
    /**
     * Holds custom-field keys whose values equals leaves uncompared.
     */
    private final static Set<String> customFieldsToSkip = new HashSet<>();
    
    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

	/**
	 * t1 is the expected object and t2 the actual one, as the failure messages show; the same
	 * reference or two nulls return true.
	 */
	public static boolean equals(Spread t1, Spread t2) {
		if (t1 == t2) return true;
		if (t1 == null && t2 == null) return true;
		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on Spread t1 is null, t2 is not");
			return false;
		}
		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on Spread t1 is not null, t2 is");
			return false;
		}
		
		if(!fieldsToSkip.contains("SpreadID")){
			// A null in t1 is lenient: t2 fails only when its value is non-null and isSetSpreadID
			// also reports it set, so a non-null but unset value still matches.
			if (t1.getSpreadID() == null) {
				if (t2.getSpreadID() != null && t2.isSetSpreadID()) {
					System.out.println("Compare failed on  Spread SpreadID - t1.getSpreadID() is null but t2.getSpreadID() is not null and set");
					return false;
				}
			} else {
				// With t1 non-null, equals is called on t1's value, so a null in t2 fails here
				// without a separate check.
				if (!t1.getSpreadID().equals(t2.getSpreadID())) {
					System.out.println("Compare failed on  Spread SpreadID expected: " + t1.getSpreadID() + " but get: " + t2.getSpreadID());
					return false;
				}
			}
		}
		if(!fieldsToSkip.contains("UserID1")){
			if (t1.getUserID1() == null) {
				if (t2.getUserID1() != null && t2.isSetUserID1()) {
					System.out.println("Compare failed on  Spread UserID1 - t1.getUserID1() is null but t2.getUserID1() is not null and set");
					return false;
				}
			} else {
				if (!t1.getUserID1().equals(t2.getUserID1())) {
					System.out.println("Compare failed on  Spread UserID1 expected: " + t1.getUserID1() + " but get: " + t2.getUserID1());
					return false;
				}
			}
		}
		if(!fieldsToSkip.contains("UserID2")){
			if (t1.getUserID2() == null) {
				if (t2.getUserID2() != null && t2.isSetUserID2()) {
					System.out.println("Compare failed on  Spread UserID2 - t1.getUserID2() is null but t2.getUserID2() is not null and set");
					return false;
				}
			} else {
				if (!t1.getUserID2().equals(t2.getUserID2())) {
					System.out.println("Compare failed on  Spread UserID2 expected: " + t1.getUserID2() + " but get: " + t2.getUserID2());
					return false;
				}
			}
		}
        if(!fieldsToSkip.contains("Intervals")) {
            // When t1 has intervals, a null interval list in t2 is reported as a mismatch; an empty
            // t1 list matches it.
            if(t1.getIntervals() != null) {
                if(t2.getIntervals() == null && !t1.getIntervals().isEmpty()) {
                    System.out.println("Compare failed on  Spread Intervals - t1.getIntervals() is not empty but t2.getIntervals() is null");
                    return false;
                }
                // Example: t1 with 2 intervals and t2 with 3 fails here; with t2 null this check
                // is skipped, and an empty t1 list then runs the loop below zero times.
                if(t2.getIntervals() != null && t1.getIntervals().size() != t2.getIntervals().size()) {
                    System.out.println("Compare failed: different size size on Spread Intervals t1.getIntervals().size()=" + t1.getIntervals().size()
                            + " | t2.getIntervals().size()=" + t2.getIntervals().size());
                    return false;
                }
                // Elements are paired by index, so the same intervals in another order fail.
                for(int i=0;i<t1.getIntervals().size();i++) {
                    if(!SpreadIntervalComparator.equals(t1.getIntervals().get(i), t2.getIntervals().get(i))) {
                        System.out.println("Compare failed on  Spread Intervals expected: " + t1.getIntervals().get(i) + " but get: " + t2.getIntervals().get(i));
                        return false;
                    }
                }
            }
            else {
                // With t1's list null, t2 may be null or empty; a single interval in t2 fails.
                if(t2.getIntervals() != null && !t2.getIntervals().isEmpty()) {
                    System.out.println("Compare failed on  Spread " + t2.getIntervals() + " which is not empty");
                    return false;
                }
            }
        }
        if(!fieldsToSkip.contains("SecurityDefinition")){        
            // Same lenient null rule as the scalar fields; a non-null t1 definition is handed to
            // SecurityDefinitionComparator for the nested comparison.
            if (t1.getSecurityDefinition() == null) {
                if (t2.getSecurityDefinition() != null && t2.isSetSecurityDefinition()) {
                    System.out.println("Compare failed on  Spread SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
                    return false;
                }
            } else {
                if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(),t2.getSecurityDefinition())) {
                    System.out.println("Compare failed on  Spread SecurityDefinition expected: " + t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());            
                    return false;
                }
            }
        }
        // Only t1's custom fields drive the loop; a null value stored in t1 matches only a null or
        // missing value in t2.
        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
        // Keys present only in t2 are never visited, so extra custom fields in the actual object
        // do not cause a mismatch.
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
