package com.ixvalio.comparators;

import com.ixvalio.messages.structures.Leg;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LegComparator {
    private static final Set<String> fieldsToSkip = new HashSet<>();
    private static final Set<String> customFieldsToSkip = new HashSet<>();

    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * Leg has no named fields checked here, so two non-null legs are equal exactly when every
     * custom field of t1, minus the skipped keys, equals t2's value for that key. fieldsToSkip is
     * kept but never read in this class.
     */
    public static boolean equals(Leg t1, Leg t2) {

        if (t1 == t2) {
            return true;
        }
        if (t1 == null && t2 == null) {
            return true;
        }
        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on Leg t1 is null, t2 is not");
            return false;
        }
        if (t1 != null && t2 == null) {
            System.out.println("Compare failed on Leg t1 is not null, t2 is");
            return false;
        }


        // Only t1's keys are iterated, so extra custom fields on t2 do not cause a mismatch, and a
        // null value stored on t1 matches only a null or missing value on t2.
        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
        for (Map.Entry<String, Object> cf : customFields) {
            if (customFieldsToSkip.contains(cf.getKey())) continue;
            if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                return false;
            }
        }

        return true;
    }

}
