/*
 * Compares two StrategyPendingData messages and returns true only when both are the same
 * reference, or when every custom field of t1 that is not in customFieldsToSkip equals t2's value
 * for the same key. No declared fields are examined, so names passed to skipField have no effect
 * on the result.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.StrategyPendingData;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class StrategyPendingDataComparator {

    private static final Set<String> fieldsToSkip = new HashSet<String>();
    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    public static void skipField(String field) {
        fieldsToSkip.add(field);
    }

    public static void skipCustomField(String field) {
        customFieldsToSkip.add(field);
    }

    public static boolean equals(StrategyPendingData t1, StrategyPendingData t2) {
        if (t1 == t2) {
            return true;
        }

        if (t1 == null && t2 == null) {
            return true;
        }        

        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on StrategyPendingData t1 is null, t2 is not");
            return false;
        } 

        if (t1 != null && t2 == null) {
            System.out.println("Compare failed on StrategyPendingData t1 is not null, t2 is");
            return false;
        }


            
        // Keys present only in t2 are not visited. A failure prints only t1's value and returns
        // false.
        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();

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
