/*
 * Decides whether two MarketViewChangeReport messages match, treating t1 as expected and t2 as
 * actual. equals checks MVCReqID, Reason, Status and MessageRouting in that order, then t1's
 * custom fields. At the first mismatch it prints a line to standard output and returns false.
 * Names registered through skipField or skipCustomField go into static sets that every later call
 * reads and that nothing here clears.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.MarketViewChangeReport;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MarketViewChangeReportComparator {
    /**
     * Matched exactly against the four field names tested in equals; any other name has no effect.
     * Entries persist for all later comparisons of this type.
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();
    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    /**
     * A repeated name is harmless, since the set holds one copy.
     */
    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    /**
     * Keys added here are skipped only in the custom-field loop at the end of equals, never in the
     * named-field checks.
     */
    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * The check is not symmetric. When t1's field is null the pair passes unless t2 holds a value
     * flagged as set, but a value on t1 must equal t2's.
     */
    public static boolean equals(MarketViewChangeReport t1, MarketViewChangeReport t2) {
        if (t1 == t2) {
            return true;
        }
        if ((t1 == null) && (t2 == null)) {
            return true;
        }
        if ((t1 == null) && (t2 != null)) {
            System.out.println("Compare failed on MarketViewChangeReport t1 is null, t2 is not");
            return false;
        }
        if ((t1 != null) && (t2 == null)) {
            System.out.println("Compare failed on MarketViewChangeReport t1 is not null, t2 is");
            return false;
        }

        // Example: t1 MVCReqID null with t2 MVCReqID present but not set passes. With the two
        // swapped, the equals call below is made against null and fails under the equals contract.
        if (!fieldsToSkip.contains("MVCReqID")) {
            if (t1.getMVCReqID() == null) {
                if ((t2.getMVCReqID() != null) && (t2.isSetMVCReqID())) {
                    System.out.println("Compare failed on  MarketViewChangeReport MVCReqID - t1.getMVCReqID() is null but t2.getMVCReqID() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getMVCReqID().equals(t2.getMVCReqID())) {
                    System.out.println("Compare failed on  MarketViewChangeReport MVCReqID" + " expected: " + t1.getMVCReqID() + " but get: " + t2.getMVCReqID());
                    return false;
                }
            }
        }

        if (!fieldsToSkip.contains("Reason")) {
            if (t1.getReason() == null) {
                if ((t2.getReason() != null) && (t2.isSetReason())) {
                    System.out.println("Compare failed on  MarketViewChangeReport Reason - t1.getReason() is null but t2.getReason() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getReason().equals(t2.getReason())) {
                    System.out.println("Compare failed on  MarketViewChangeReport Reason" + " expected: " + t1.getReason() + " but get: " + t2.getReason());
                    return false;
                }
            }
        }

        // Status follows the same null and set-flag rules as the two fields above.
        if (!fieldsToSkip.contains("Status")) {
            if (t1.getStatus() == null) {
                if ((t2.getStatus() != null) && (t2.isSetStatus())) {
                    System.out.println("Compare failed on  MarketViewChangeReport Status - t1.getStatus() is null but t2.getStatus() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getStatus().equals(t2.getStatus())) {
                    System.out.println("Compare failed on  MarketViewChangeReport Status" + " expected: " + t1.getStatus() + " but get: " + t2.getStatus());
                    return false;
                }
            }
        }

        if (!fieldsToSkip.contains("MessageRouting")) {
            if (t1.getMessageRouting() == null) {
                if ((t2.getMessageRouting() != null) && (t2.isSetMessageRouting())) {
                    System.out.println("Compare failed on  MarketViewChangeReport MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                    return false;
                }
            } else {
                // Routing goes through MessageRoutingComparator, whose own skip lists apply to the
                // nested fields.
                if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
                    System.out.println("Compare failed on  MarketViewChangeReport MessageRouting" + " expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
                    return false;
                }
            }
        }
        // The walk covers t1's keys only. Keys present only on t2 do not cause a failure, and a
        // null value on t1 matches only a null or missing value on t2.
        for (Map.Entry<String, Object> cf : t1.getCustomFields()) {
            if (customFieldsToSkip.contains(cf.getKey())) {
                continue;
            }
            // Objects.equals accepts a null on either side without throwing.
            if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                return false;
            }
        }
        // Reached only when every non-skipped field and custom key matched.
        return true;
    }

}
