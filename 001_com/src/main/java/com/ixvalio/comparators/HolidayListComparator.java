/*
 * Decides whether two HolidayList messages match field by field. t1 is read as the expected value
 * and t2 as the actual one. At the first mismatch it prints a one-line reason to standard output
 * and returns false. Each Holiday element goes to HolidayComparator and the routing value goes to
 * MessageRoutingComparator. Names passed to skipField and skipCustomField go into static sets that
 * every caller shares, so they must be registered before the comparison they should affect, and
 * they stay in effect for every later call.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.HolidayList;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class HolidayListComparator {
    /**
     * Holds field names whose checks equals passes over. Only "HLReqID", "Holidays", "Status",
     * "LastPacket", "Reason" and "MessageRouting" have an effect. Nothing here removes entries, so
     * a skip lasts for the life of the class.
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();
    /**
     * Holds custom-field keys that the custom-field loop ignores, whatever their values are on
     * either side.
     */
    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    /**
     * Any string is accepted, and a name that matches no field check changes nothing. Adding the
     * same name twice keeps one copy in the set.
     */
    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * Fields are checked in a fixed order, and the method stops at the first failure. Later fields
     * are therefore never checked, and only that first reason is printed.
     */
    public static boolean equals(HolidayList t1, HolidayList t2) {
        // The same reference, or two nulls, match without any field being read.
        if (t1 == t2) return true;
        if ((t1 == null) && (t2 == null)) return true;
        if ((t1 == null) && (t2 != null)) {
            System.out.println("Compare failed on HolidayList t1 is null, t2 is not");
            return false;
        }
        if ((t1 != null) && (t2 == null)) {
            System.out.println("Compare failed on HolidayList t1 is not null, t2 is");
            return false;
        }

        //-- Start to compare fields -----------------------
        //-----  HLReqID -----------------------------------

        if (!fieldsToSkip.contains("HLReqID")){
            // A null expected value passes when t2's value is null or reported as not set. A
            // non-null expected value decides through its own equals, so a null actual value
            // fails.
            if (t1.getHLReqID() == null) {
                if ((t2.getHLReqID() != null) && (t2.isSetHLReqID())) {
                    System.out.println("Compare failed on  HolidayList HLReqID - t1.getHLReqID() is null but t2.getHLReqID() is not null and set");
                    return false;
                }
            } else if (t1.getHLReqID().equals(t2.getHLReqID()) == false) {
                System.out.println("Compare failed on  HolidayList HLReqID expected: " + t1.getHLReqID() + " but get: " + t2.getHLReqID());
                return false;
            }
        }
        //-----------------------------------------------
        //-----  Holidays -----------------------------------

        if (!fieldsToSkip.contains("Holidays")){
            // A null list in t2 matches only an empty list in t1; otherwise the sizes are
            // compared.
            if (t1.getHolidays() != null) {
                if (t2.getHolidays() == null) {
                    if (!t1.getHolidays().isEmpty()) {
                        System.out.println("Compare failed on  HolidayList Holidays expected: " + t1.getHolidays() + " but get: null");
                        return false;
                    }
                } else if (t1.getHolidays().size() != t2.getHolidays().size()) {
                    System.out.println("Compare failed: different size size on HolidayList Holidays t1.getHolidays().size()=" + t1.getHolidays().size() + " | t2.getHolidays().size()=" + t2.getHolidays().size());
                    return false;
                }
                // Elements are paired by index, so the same holidays in a different order fail.
                // For example, t1 [a, b] against t2 [b, a] fails at index 0 when a and b differ.
                // When t2's list is null, this loop is reached only with an empty t1 list and does
                // nothing.
                for(int i=0; i<t1.getHolidays().size(); i++) {
                if (HolidayComparator.equals(t1.getHolidays().get(i), t2.getHolidays().get(i)) == false) {
                    System.out.println("Compare failed on  HolidayList Holidays expected: " + t1.getHolidays().get(i) + " but get: " + t2.getHolidays().get(i));
                    return false;
                }
                }

            } else if ((t2.getHolidays() != null) && (! t2.getHolidays().isEmpty())) {
                System.out.println("Compare failed on  HolidayList " + t2.getHolidays() + " which is not empty");
                return false;
            }

        }

        //-----------------------------------------------
        //-----  Status -----------------------------------

        if (!fieldsToSkip.contains("Status")){
            if (t1.getStatus() == null) {
                if ((t2.getStatus() != null) && (t2.isSetStatus())) {
                    System.out.println("Compare failed on  HolidayList Status - t1.getStatus() is null but t2.getStatus() is not null and set");
                    return false;
                }
            } else if (t1.getStatus().equals(t2.getStatus()) == false) {
                System.out.println("Compare failed on  HolidayList Status expected: " + t1.getStatus() + " but get: " + t2.getStatus());
                return false;
            }
        }
        //-----------------------------------------------
        //-----  LastPacket -----------------------------------

        if (!fieldsToSkip.contains("LastPacket")){
            // Unlike the other fields, this one has no null tolerance. The set flags must agree,
            // and the values are still compared when neither side is set.
            if (t1.isSetLastPacket() != t2.isSetLastPacket()) {
                System.out.println("Compare failed on  HolidayList LastPacket isSet expected: " + t1.isSetLastPacket() + " but get: " + t2.isSetLastPacket());
                return false;
            } else if (t1.getLastPacket() != t2.getLastPacket()) {
                System.out.println("Compare failed on  HolidayList LastPacket expected: " + t1.getLastPacket() + " but get: " + t2.getLastPacket());
                return false;
            }
        }
        //-----------------------------------------------
        //-----  Reason -----------------------------------

        if (!fieldsToSkip.contains("Reason")){
            if (t1.getReason() == null) {
                if ((t2.getReason() != null) && (t2.isSetReason())) {
                    System.out.println("Compare failed on  HolidayList Reason - t1.getReason() is null but t2.getReason() is not null and set");
                    return false;
                }
            } else if (t1.getReason().equals(t2.getReason()) == false) {
                System.out.println("Compare failed on  HolidayList Reason expected: " + t1.getReason() + " but get: " + t2.getReason());
                return false;
            }
        }
        //-----------------------------------------------
        //-----  MessageRouting -----------------------------------

        if (!fieldsToSkip.contains("MessageRouting")){
            if (t1.getMessageRouting() == null) {
                if ((t2.getMessageRouting() != null) && (t2.isSetMessageRouting())) {
                    System.out.println("Compare failed on  HolidayList MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                    return false;
                }
            } else if (MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting()) == false) {
                System.out.println("Compare failed on  HolidayList MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
                return false;
            }
        }
        //-----------------------------------------------

        //-- Stop to compare fields -----------------------
        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
        // Custom fields are checked only for keys present in t1. Extra keys in t2 are ignored. A
        // null value in t1 matches only a null or missing value in t2.
        for (Map.Entry cf : customFields) {
            if (!customFieldsToSkip.contains(cf.getKey())) {
                // The cast requires every custom-field key to be a String. Custom fields are
                // reached only after every named field has passed.
                if (!java.util.Objects.equals(t1.getCustomField((String) cf.getKey()), t2.getCustomField((String) cf.getKey()))) {
                    System.out.println("Compare failed on " + t1.getCustomField((String) cf.getKey()));
                    return false;
                }
            }
        }
        // Reached only when no named-field check and no custom-field check failed.
        return true;
    }
}
