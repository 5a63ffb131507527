/*
 * Matches two batch suspend requests field by field, treating t1 as the expected side. Query and
 * BatchReqID are compared with their own equals, MessageRouting through MessageRoutingComparator,
 * and then t1's custom fields by key. The first difference prints one line to standard output and
 * returns false. The static skip sets, filled through skipField and skipCustomField, persist for
 * all later calls.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.OrderSuspendRequestBatch;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class OrderSuspendRequestBatchComparator {
    /**
     * Shared by every caller in the JVM: adding "Query" or "BatchReqID" here switches off that
     * check for all subsequent comparisons.
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();

    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * A null field in t1 fails only against a non-null t2 value whose isSet flag is true, so the
     * check is not symmetric and the order of the checks decides which single message is printed.
     */
    public static boolean equals(OrderSuspendRequestBatch t1, OrderSuspendRequestBatch t2) {
        if (t1 == t2)
            return true;
        if (t1 == null && t2 == null)
            return true;
        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on OrderSuspendRequestBatch t1 is null, t2 is not");
            return false;
        }
        if (t1 != null && t2 == null) {
            System.out.println("Compare failed on OrderSuspendRequestBatch t1 is not null, t2 is");
            return false;
        }
        if (!fieldsToSkip.contains("Query")) {
            // When t1's Query is present, it is compared with t2's value even if that is null, so
            // the null-t2 case is left to Query's own equals.
            if (t1.getQuery() == null) {
                if (t2.getQuery() != null && t2.isSetQuery()) {
                    System.out
                            .println("Compare failed on  OrderSuspendRequestBatch Query - t1.getQuery() is null but t2.getQuery() is not null and set");
                    return false;
                }
            } else if (!t1.getQuery().equals(t2.getQuery())) {
                System.out.println("Compare failed on  OrderSuspendRequestBatch Query expected: " + t1.getQuery()
                        + " but get: " + t2.getQuery());
                return false;
            }
        }
        if (!fieldsToSkip.contains("BatchReqID")) {
            if (t1.getBatchReqID() == null) {
                if (t2.getBatchReqID() != null && t2.isSetBatchReqID()) {
                    System.out
                            .println("Compare failed on  OrderSuspendRequestBatch BatchReqID - t1.getBatchReqID() is null but t2.getBatchReqID() is not null and set");
                    return false;
                }
            } else if (!t1.getBatchReqID().equals(t2.getBatchReqID())) {
                System.out.println("Compare failed on  OrderSuspendRequestBatch BatchReqID expected: "
                        + t1.getBatchReqID() + " but get: " + t2.getBatchReqID());
                return false;
            }
        }
        if (!fieldsToSkip.contains("MessageRouting")) {
            if (t1.getMessageRouting() == null) {
                if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
                    System.out
                            .println("Compare failed on  OrderSuspendRequestBatch MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                    return false;
                }
            } else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
                System.out.println("Compare failed on  OrderSuspendRequestBatch MessageRouting expected: "
                        + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
                return false;
            }
        }
        // A skipped key is ignored however its values differ, and keys present only on t2 are
        // never looked at. A failure prints t1's value, not the key that differed.
        for (Map.Entry<String, Object> cf : t1.getCustomFields()) {
            if (!customFieldsToSkip.contains(cf.getKey())) {
                if (!(java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey())))) {
                    System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                    return false;
                }
            }
        }
        return true;
    }

}
