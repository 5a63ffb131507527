/*
 * Compares two LimitSync messages and reports, on standard output, the first field that differs,
 * treating t1 as the expected message and t2 as the actual one. Two static name sets, filled by
 * skipField and skipCustomField, let callers exclude fields; every later comparison anywhere in
 * the program honours them. equals checks six fields in a fixed order: UserID1, UserID2, Quantity,
 * Side, Action and SecurityDefinition. It then walks t1's custom fields. SecurityDefinition is
 * compared by SecurityDefinitionComparator rather than by equals.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.LimitSync;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LimitSyncComparator {
    /**
     * Names are matched exactly against the string literals in equals, so "Quantity" skips that
     * check but "quantity" skips nothing. The set only grows, so a skip stays in force for every
     * later comparison.
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();
    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    public static void skipField(String fieldName){
        fieldsToSkip.add(fieldName);
    }
    /**
     * Keys are compared with t1's custom field keys, so a key present only on t2 needs no skip
     * because it is never checked.
     */
    public static void skipCustomField(String fieldName){
        customFieldsToSkip.add(fieldName);
    }
	
	/**
	 * The method returns true only after every field that is not skipped passes. The fixed check
	 * order decides which mismatch is printed when several fields differ.
	 */
	public static boolean equals(LimitSync t1, LimitSync t2) {
		
		if (t1 == t2) {return true;}
		if (t1 == null && t2 == null) {return true;}
		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on LimitSync t1 is null, t2 is not");
			return false;
		}
		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on LimitSync t1 is not null, t2 is");
			return false;
		}

        if(!fieldsToSkip.contains("UserID1")) {
            // The same rule applies to each field below: a null value on t1 accepts anything on t2
            // unless t2's value is non-null and set. For example, t1 UserID1 null with t2 "A" and
            // isSetUserID1() true gives false, but with isSetUserID1() false it gives true.
            if (t1.getUserID1() == null) {
                if (t2.getUserID1() != null && t2.isSetUserID1()) {
                    System.out.println("Compare failed on  LimitSync UserID1 - t1.getUserID1() is null but t2.getUserID1() is not null and set");
                    return false;
                }
            } else if (!t1.getUserID1().equals(t2.getUserID1())) {
                System.out.println("Compare failed on  LimitSync UserID1 expected: " + t1.getUserID1() + " but get: " + t2.getUserID1());
                return false;
            }
        }
        if(!fieldsToSkip.contains("UserID2")) {
            if (t1.getUserID2() == null) {
                if (t2.getUserID2() != null && t2.isSetUserID2()) {
                    System.out.println("Compare failed on  LimitSync UserID2 - t1.getUserID2() is null but t2.getUserID2() is not null and set");
                    return false;
                }
            } else if (!t1.getUserID2().equals(t2.getUserID2())) {
                System.out.println("Compare failed on  LimitSync UserID2 expected: " + t1.getUserID2() + " but get: " + t2.getUserID2());
                return false;
            }
        }
        if(!fieldsToSkip.contains("Quantity")) {
            if (t1.getQuantity() == null) {
                if (t2.getQuantity() != null && t2.isSetQuantity()) {
                    System.out.println("Compare failed on  LimitSync Quantity - t1.getQuantity() is null but t2.getQuantity() is not null and set");
                    return false;
                }
            } else if (!t1.getQuantity().equals(t2.getQuantity())) {
                System.out.println("Compare failed on  LimitSync Quantity expected: " + t1.getQuantity() + " but get: " + t2.getQuantity());
                return false;
            }
        }
        if(!fieldsToSkip.contains("Side")) {
            if (t1.getSide() == null) {
                if (t2.getSide() != null && t2.isSetSide()) {
                    System.out.println("Compare failed on  LimitSync Side - t1.getSide() is null but t2.getSide() is not null and set");
                    return false;
                }
            } else if (!t1.getSide().equals(t2.getSide())) {
                System.out.println("Compare failed on  LimitSync Side expected: " + t1.getSide() + " but get: " + t2.getSide());
                return false;
            }
        }
        if(!fieldsToSkip.contains("Action")) {
            if (t1.getAction() == null) {
                if (t2.getAction() != null && t2.isSetAction()) {
                    System.out.println("Compare failed on  LimitSync Action - t1.getAction() is null but t2.getAction() is not null and set");
                    return false;
                }
            } else if (!t1.getAction().equals(t2.getAction())) {
                System.out.println("Compare failed on  LimitSync Action expected: " + t1.getAction() + " but get: " + t2.getAction());
                return false;
            }
        }
        // The nested definition is compared by SecurityDefinitionComparator. Its result alone
        // decides this field, and the printed message shows both definitions through their string
        // form.
        if(!fieldsToSkip.contains("SecurityDefinition")) {
            if (t1.getSecurityDefinition() == null) {
                if (t2.getSecurityDefinition() != null && t2.isSetSecurityDefinition()) {
                    System.out.println("Compare failed on  LimitSync SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
                    return false;
                }
            } else if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(), t2.getSecurityDefinition())) {
                System.out.println("Compare failed on  LimitSync SecurityDefinition expected: " + t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());
                // A mismatch here returns before the custom fields are read, so they are compared
                // only when all the named fields pass.
                return false;
            }
        }
        // Custom fields are looked up by t1's keys only, so extra keys on t2 never cause a
        // failure. A custom field stored as null on t1 matches only a null or missing value on t2.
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
