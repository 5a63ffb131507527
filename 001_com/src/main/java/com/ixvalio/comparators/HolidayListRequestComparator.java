/*
 * Decides whether two HolidayListRequest messages match. It compares HLReqID, then MessageRouting,
 * then the custom fields present in t1. At the first mismatch it prints a reason and returns
 * false. t1 is treated as the expected value. The static skip sets are shared by every caller and
 * only grow, so skips must be registered before the comparison they should affect.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.HolidayListRequest;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class HolidayListRequestComparator {
    /**
     * Only "HLReqID" and "MessageRouting" have an effect here. Other names are stored but never
     * looked up.
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();
    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    /**
     * Keys added here leave those custom fields out of every later comparison.
     */
    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * One null rule covers both named fields: a null in t1 passes unless t2's value is non-null
     * and set. A non-null t1 value must equal t2's value. Because of this, swapping the arguments
     * can change the result.
     */
    public static boolean equals(HolidayListRequest t1, HolidayListRequest t2) {
        if (t1 == t2) return true;
        if ((t1 == null) && (t2 == null)) return true;
        if ((t1 == null) && (t2 != null)) {
            System.out.println("Compare failed on HolidayListRequest t1 is null, t2 is not");
            return false;
        }
        if ((t1 != null) && (t2 == null)) {
            System.out.println("Compare failed on HolidayListRequest t1 is not null, t2 is");
            return false;
        }

        //-- Start to compare fields -----------------------
        //-----  HLReqID -----------------------------------

        if (!fieldsToSkip.contains("HLReqID")){
            // For example, t1 with no ID against t2 holding an ID that isSetHLReqID reports as
            // unset still passes.
            if (t1.getHLReqID() == null) {
                if ((t2.getHLReqID() != null) && (t2.isSetHLReqID())) {
                    System.out.println("Compare failed on  HolidayListRequest HLReqID - t1.getHLReqID() is null but t2.getHLReqID() is not null and set");
                    return false;
                }
            } else if (t1.getHLReqID().equals(t2.getHLReqID()) == false) {
                System.out.println("Compare failed on  HolidayListRequest HLReqID expected: " + t1.getHLReqID() + " but get: " + t2.getHLReqID());
                return false;
            }
        }
        //-----------------------------------------------
        //-----  MessageRouting -----------------------------------

        if (!fieldsToSkip.contains("MessageRouting")){
            if (t1.getMessageRouting() == null) {
                if ((t2.getMessageRouting() != null) && (t2.isSetMessageRouting())) {
                    System.out.println("Compare failed on  HolidayListRequest MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                    return false;
                }
            } else if (MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting()) == false) {
                System.out.println("Compare failed on  HolidayListRequest MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
                return false;
            }
        }
        //-----------------------------------------------

        //-- Stop to compare fields -----------------------
        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
        // Only keys present in t1 are checked, so t1 {a=1} and t2 {a=1, b=2} match. Values are
        // compared with Objects.equals, which counts two nulls as equal.
        for (Map.Entry cf : customFields) {
            if (!customFieldsToSkip.contains(cf.getKey())) {
                if (!java.util.Objects.equals(t1.getCustomField((String) cf.getKey()), t2.getCustomField((String) cf.getKey()))) {
                    System.out.println("Compare failed on " + t1.getCustomField((String) cf.getKey()));
                    return false;
                }
            }
        }
        // Reached only when both named fields and every custom field not skipped have matched.
        return true;
    }
}
