/*
 * Compares two LimitResponse messages field by field and prints the reason for the first mismatch
 * it finds. t1 is treated as the expected message and t2 as the actual one. Two static sets hold
 * field names to ignore. They are filled through skipField and skipCustomField and are read by
 * every later call to equals. Quantity is compared with equals, SecurityDefinition is handed to
 * SecurityDefinitionComparator, and the custom fields are checked last.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.LimitResponse;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LimitResponseComparator {
    /**
     * Entries must match the literal names tested in equals, such as "Quantity". Nothing removes
     * them, so a skip lasts for the life of the class and affects every caller.
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();
    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    /**
     * A name matching none of the literals in equals has no effect, and a duplicate leaves the set
     * unchanged.
     */
    public static void skipField(String fieldName){
        fieldsToSkip.add(fieldName);
    }
    public static void skipCustomField(String fieldName){
        customFieldsToSkip.add(fieldName);
    }
	
	/**
	 * Checks stop at the first failing field, so only one message is printed per call even when
	 * several fields differ.
	 */
	public static boolean equals(LimitResponse t1, LimitResponse t2) {
		
		if (t1 == t2) {return true;}
		if (t1 == null && t2 == null) {return true;}
		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on LimitResponse t1 is null, t2 is not");
			return false;
		}
		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on LimitResponse t1 is not null, t2 is");
			return false;
		}

        if(!fieldsToSkip.contains("Quantity")) {
            // A null on t1 fails only if t2's value is non-null and also set. For example, if t2
            // holds 5 but isSetQuantity() returns false, the check still passes.
            if (t1.getQuantity() == null) {
                if (t2.getQuantity() != null && t2.isSetQuantity()) {
                    System.out.println("Compare failed on  LimitResponse Quantity - t1.getQuantity() is null but t2.getQuantity() is not null and set");
                    return false;
                }
            } else if (!t1.getQuantity().equals(t2.getQuantity())) {
                System.out.println("Compare failed on  LimitResponse Quantity expected: " + t1.getQuantity() + " but get: " + t2.getQuantity());
                return false;
            }
        }
        if(!fieldsToSkip.contains("SecurityDefinition")) {
            if (t1.getSecurityDefinition() == null) {
                if (t2.getSecurityDefinition() != null && t2.isSetSecurityDefinition()) {
                    System.out.println("Compare failed on  LimitResponse SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
                    return false;
                }
            } else if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(), t2.getSecurityDefinition())) {
                System.out.println("Compare failed on  LimitResponse SecurityDefinition expected: " + t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());
                return false;
            }
        }
        // Only t1's custom field keys are walked. Keys that exist only on t2 are never checked,
        // and a null value on t1 matches only a null or missing value on t2.
        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
        for(Map.Entry<String, Object> cf : customFields){
            if(!customFieldsToSkip.contains(cf.getKey()) && !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))){
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                return false;
            }
        }
		return true;
	}
		
}
