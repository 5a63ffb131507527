/*
 * Checks whether an actual ExecutionBatchReport (t2) matches an expected one (t1), field by field,
 * printing a reason to standard output at the first mismatch. Callers may first register field
 * names and custom-field keys to ignore. These go into static sets that every later call of equals
 * reads. Plain fields use equals, MessageRouting is handed to MessageRoutingComparator, and custom
 * fields are then checked over t1's keys.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.ExecutionBatchReport;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ExecutionBatchReportComparator {

    /**
     * Names here must match the literals tested in equals, such as "Status" or "MessageRouting",
     * exactly and case-sensitively. The set is static and nothing shown removes entries, so one
     * skipField call affects every later comparison.
     */
    private static final Set<String> fieldsToSkip = new HashSet<>();
    /**
     * Holds custom-field keys left out of the loop over t1's custom fields, shared the same way as
     * fieldsToSkip.
     */
    private static final Set<String> customFieldsToSkip = new HashSet<>();

    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * Checks run in a fixed order and return at the first mismatch, so later fields go unchecked
     * and only one message is printed. The check is not symmetric: t1 decides what is expected.
     */
    public static boolean equals(ExecutionBatchReport t1, ExecutionBatchReport t2) {
        if (t1 == t2) {
            return true;
        }
        if (t1 == null && t2 == null) {
            return true;
        }
        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on ExecutionBatchReport t1 is null, t2 is not");
            return false;
        }
        if (t1 != null && t2 == null) {
            System.out.println("Compare failed on ExecutionBatchReport t1 is not null, t2 is");
            return false;
        }
        // A null t1 value means nothing is required: t2 passes if its value is null or isSetStatus
        // is false. A non-null t1 value is compared with equals, so a t1 Status that is set
        // against a t2 Status that is null fails. BatchReqID and Reason follow the same rule.
        if (!fieldsToSkip.contains("Status")) {
            if (t1.getStatus() == null) {
                if (t2.getStatus() != null && t2.isSetStatus()) {
                    System.out.println("Compare failed on  ExecutionBatchReport Status - t1.getStatus() is null but t2.getStatus() is not null and set");
                    return false;
                }
            } else if (!t1.getStatus().equals(t2.getStatus())) {
                System.out.println("Compare failed on  ExecutionBatchReport Status expected: " + t1.getStatus() + " but get: " + t2.getStatus());
                return false;
            }
        }

        if (!fieldsToSkip.contains("BatchReqID")) {
            if (t1.getBatchReqID() == null) {
                if (t2.getBatchReqID() != null && t2.isSetBatchReqID()) {
                    System.out.println("Compare failed on  ExecutionBatchReport BatchReqID - t1.getBatchReqID() is null but t2.getBatchReqID() is not null and set");
                    return false;
                }
            } else if (!t1.getBatchReqID().equals(t2.getBatchReqID())) {
                System.out.println("Compare failed on  ExecutionBatchReport BatchReqID expected: " + t1.getBatchReqID() + " but get: " + t2.getBatchReqID());
                return false;
            }
        }

        if (!fieldsToSkip.contains("Reason")) {
            if (t1.getReason() == null) {
                if (t2.getReason() != null && t2.isSetReason()) {
                    System.out.println("Compare failed on  ExecutionBatchReport Reason - t1.getReason() is null but t2.getReason() is not null and set");
                    return false;
                }
            } else if (!t1.getReason().equals(t2.getReason())) {
                System.out.println("Compare failed on  ExecutionBatchReport Reason expected: " + t1.getReason() + " but get: " + t2.getReason());
                return false;
            }
        }

        // This uses the same null rule as above, but a non-null t1 routing is judged by
        // MessageRoutingComparator rather than equals.
        if (!fieldsToSkip.contains("MessageRouting")) {
            if (t1.getMessageRouting() == null) {
                if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
                    System.out.println("Compare failed on  ExecutionBatchReport MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                    return false;
                }
            } else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
                System.out.println("Compare failed on  ExecutionBatchReport MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
                return false;
            }
        }

        // Only the keys of t1's custom fields are checked, so extra custom fields in t2 never
        // cause a failure. A null value stored in t1 under a key matches only a null or missing
        // value in t2.
        for (Map.Entry<String, Object> cf : t1.getCustomFields()) {
            if (!customFieldsToSkip.contains(cf.getKey()) && !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                return false;
            }
        }

        return true;
    }
}
