/*
 * Compares two MarketDataReport objects field by field, treating the first argument as the
 * expected value and the second as the actual one. Two static skip sets, filled through skipField
 * and skipCustomField, are shared by every caller and decide which named fields and custom keys
 * are left out. Checks run in a fixed order, and the first mismatch prints a message to standard
 * output and returns false. Nested structures are handed to SecurityDefinitionComparator and
 * MessageRoutingComparator instead of being compared with equals.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.MarketDataReport;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MarketDataReportComparator {

    /**
     * Names of standard fields to leave out. Entries must match the string literals tested in
     * equals, such as "MDReqID" or "ConflationPeriod", exactly and case-sensitively, or they have
     * no effect. Entries are only ever added, so a skip stays in force for all later comparisons.
     */
    private static final Set<String> fieldsToSkip = new HashSet<>();

    /**
     * Custom-field keys to leave out of the final loop. They are matched against the keys of t1's
     * custom fields.
     */
    private static final Set<String> customFieldsToSkip = new HashSet<>();

    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * Returns true when every field that is not skipped matches. Fields are checked in the order
     * written below, so when several differ, only the first one is reported.
     */
    public static boolean equals(MarketDataReport t1, MarketDataReport t2) {

        // Same reference, including both being null, ends the check early with true.
        if (t1 == t2){
            return true;
        }

        if (t1 == null && t2 == null){
            return true;
        }

        if (t1 == null && t2 != null){
            System.out.println("Compare failed on MarketDataReport t1 is null, t2 is not");
            return false;
        }

        if (t1 != null && t2 == null){
            System.out.println("Compare failed on MarketDataReport t1 is not null, t2 is");
            return false;
        }

        // Object fields follow a one-sided null rule. A null in t1 fails only if t2 holds a
        // non-null value whose isSet flag is true; otherwise t1's value decides through equals.
        // Example: t1 MDReqID "A" and t2 null gives "A".equals(null), which is false, so the
        // comparison fails. t1 null and t2 "A" with isSetMDReqID false passes.
        if (!fieldsToSkip.contains("MDReqID")) {
            if (t1.getMDReqID() == null) {
                if (t2.getMDReqID() != null && t2.isSetMDReqID()){
                    System.out.println("Compare failed on  MarketDataReport MDReqID - t1.getMDReqID() is null but t2.getMDReqID() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getMDReqID().equals(t2.getMDReqID())){
                    System.out.println("Compare failed on  MarketDataReport MDReqID expected: " + t1.getMDReqID() + " but get: " + t2.getMDReqID());
                    return false;
                }
            }
        }
        if (!fieldsToSkip.contains("Reason")) {
            if (t1.getReason() == null) {
                if (t2.getReason() != null && t2.isSetReason()){
                    System.out.println("Compare failed on  MarketDataReport Reason - t1.getReason() is null but t2.getReason() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getReason().equals(t2.getReason())){
                    System.out.println("Compare failed on  MarketDataReport Reason expected: " + t1.getReason() + " but get: " + t2.getReason());
                    return false;
                }
            }
        }
        // The isSet flags are compared first, so a field set on one side and unset on the other
        // fails even when both getters return the same value.
        if (!fieldsToSkip.contains("ConflationEnabled")) {
            if (t1.isSetConflationEnabled() != t2.isSetConflationEnabled()){
                System.out.println("Compare failed on  MarketDataReport ConflationEnabled isSet expected: " + t1.isSetConflationEnabled() + " but get: " + t2.isSetConflationEnabled());
                return false;
            }
            if (t1.getConflationEnabled() != t2.getConflationEnabled()){
                System.out.println("Compare failed on  MarketDataReport ConflationEnabled expected: " + t1.getConflationEnabled() + " but get: " + t2.getConflationEnabled());
                return false;
            }
        }
        // Compared with != and with no isSet check, so an unset period still has to match the
        // other side's value.
        if (!fieldsToSkip.contains("ConflationPeriod") && t1.getConflationPeriod() != t2.getConflationPeriod()){
            System.out.println("Compare failed on  MarketDataReport ConflationPeriod expected: " + t1.getConflationPeriod() + " but get: " + t2.getConflationPeriod());
            return false;
        }
        if (!fieldsToSkip.contains("Status")) {
            if (t1.getStatus() == null) {
                if (t2.getStatus() != null && t2.isSetStatus()){
                    System.out.println("Compare failed on  MarketDataReport Status - t1.getStatus() is null but t2.getStatus() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getStatus().equals(t2.getStatus())){
                    System.out.println("Compare failed on  MarketDataReport Status expected: " + t1.getStatus() + " but get: " + t2.getStatus());
                    return false;
                }
            }
        }
        if (!fieldsToSkip.contains("RequestType")) {
            if (t1.getRequestType() == null) {
                if (t2.getRequestType() != null && t2.isSetRequestType()){
                    System.out.println("Compare failed on  MarketDataReport RequestType - t1.getRequestType() is null but t2.getRequestType() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getRequestType().equals(t2.getRequestType())){
                    System.out.println("Compare failed on  MarketDataReport RequestType expected: " + t1.getRequestType() + " but get: " + t2.getRequestType());
                    return false;
                }
            }
        }
        // The nested structure is compared by SecurityDefinitionComparator.equals rather than
        // equals, and only when t1's value is non-null.
        if (!fieldsToSkip.contains("SecurityDefinition")) {
            if (t1.getSecurityDefinition() == null) {
                if (t2.getSecurityDefinition() != null && t2.isSetSecurityDefinition()){
                    System.out.println("Compare failed on  MarketDataReport SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
                    return false;
                }
            } else {
                if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(),t2.getSecurityDefinition())){
                    System.out.println("Compare failed on  MarketDataReport SecurityDefinition expected: " + t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());
                    return false;
                }
            }
        }
        if (!fieldsToSkip.contains("MessageRouting")) {
            if (t1.getMessageRouting() == null) {
                if (t2.getMessageRouting() != null && t2.isSetMessageRouting()){
                    System.out.println("Compare failed on  MarketDataReport MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                    return false;
                }
            } else {
                if (!MessageRoutingComparator.equals(t1.getMessageRouting(),t2.getMessageRouting())){
                    System.out.println("Compare failed on  MarketDataReport MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
                    return false;
                }
            }
        }

        // Only custom keys present in t1 are checked. Extra keys in t2 are ignored. If t1 holds a
        // null value for a key, it matches only a null or missing value in t2.
        Set<Map.Entry<String,Object>> customFields = t1.getCustomFields();
        // Iterates t1's entries only to get their keys; both values are then fetched again by key
        // through getCustomField.
        for (Iterator<Map.Entry<String,Object>> iterator = customFields.iterator(); iterator.hasNext();) {
            Map.Entry<String, Object> cf = iterator.next();
            if (customFieldsToSkip.contains(cf.getKey())){
                continue;
            }
            if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))){
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()) );
                return false;
            }
        }

        // Reached only when no check above returned false.
        return true;
    }
}
