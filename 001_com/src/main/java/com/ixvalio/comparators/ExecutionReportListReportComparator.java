/*
 * Compares an expected ExecutionReportListReport (t1) with an actual one (t2) and returns true
 * only if every field not excluded matches, printing the first difference to standard output.
 * ERListID, Reason and Status use equals, and the trade list is walked item by item with
 * TradeComparator. MessageRouting goes to MessageRoutingComparator, and custom fields are checked
 * last over t1's keys. Exclusions are registered through skipField and skipCustomField into static
 * sets read by every later call.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.ExecutionReportListReport;
import com.ixvalio.messages.structures.Trade;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ExecutionReportListReportComparator {

    /**
     * Names must match the literals in equals exactly, for example "Trades" or "Status". The set
     * is static, is not cleared by anything shown, and is read by every comparison in the process.
     */
    private static final Set<String> fieldsToSkip = new HashSet<>();
    /**
     * These are custom-field keys left out of the final loop in equals, shared like fieldsToSkip.
     */
    private static final Set<String> customFieldsToSkip = new HashSet<>();

    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * Arguments are not interchangeable: a Reason that is null in t1 and non-null but unset in t2
     * passes, while swapping them fails because equals then receives null. Checks stop at the
     * first mismatch.
     */
    public static boolean equals(ExecutionReportListReport t1, ExecutionReportListReport t2) {
        // Identical references, two nulls included, match without reading any field.
        if (t1 == t2) {
            return true;
        }
        if (t1 == null && t2 == null) {
            return true;
        }
        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on ExecutionReportListReport t1 is null, t2 is not");
            return false;
        }
        if (t1 != null && t2 == null) {
            System.out.println("Compare failed on ExecutionReportListReport t1 is not null, t2 is");
            return false;
        }

        // A null t1 value requires t2's value to be null or reported unset by isSetERListID, while
        // a non-null t1 value is compared with equals. Reason and Status follow the same rule.
        if (!fieldsToSkip.contains("ERListID")) {
            if (t1.getERListID() == null) {
                if (t2.getERListID() != null && t2.isSetERListID()) {
                    System.out.println("Compare failed on  ExecutionReportListReport ERListID - t1.getERListID() is null but t2.getERListID() is not null and set");
                    return false;
                }
            } else if (!t1.getERListID().equals(t2.getERListID())) {
                System.out.println("Compare failed on  ExecutionReportListReport ERListID expected: " + t1.getERListID() + " but get: " + t2.getERListID());
                return false;
            }
        }

        if (!fieldsToSkip.contains("Reason")) {
            if (t1.getReason() == null) {
                if (t2.getReason() != null && t2.isSetReason()) {
                    System.out.println("Compare failed on  ExecutionReportListReport Reason - t1.getReason() is null but t2.getReason() is not null and set");
                    return false;
                }
            } else if (!t1.getReason().equals(t2.getReason())) {
                System.out.println("Compare failed on  ExecutionReportListReport Reason expected: " + t1.getReason() + " but get: " + t2.getReason());
                return false;
            }
        }

        if (!fieldsToSkip.contains("Status")) {
            if (t1.getStatus() == null) {
                if (t2.getStatus() != null && t2.isSetStatus()) {
                    System.out.println("Compare failed on  ExecutionReportListReport Status - t1.getStatus() is null but t2.getStatus() is not null and set");
                    return false;
                }
            } else if (!t1.getStatus().equals(t2.getStatus())) {
                System.out.println("Compare failed on  ExecutionReportListReport Status expected: " + t1.getStatus() + " but get: " + t2.getStatus());
                return false;
            }
        }

        // Trades are compared in order and by size. A null t1 list accepts a t2 list that is null
        // or empty, while a non-empty t1 list against a null t2 list is reported as a mismatch.
        if (!fieldsToSkip.contains("Trades")) {
            if (t1.getTrades() != null) {
                if (t2.getTrades() == null && !t1.getTrades().isEmpty()) {
                    System.out.println("Compare failed on  ExecutionReportListReport Trades - t1.getTrades() is not empty but t2.getTrades() is null");
                    return false;
                }
                // If t1's list is empty and t2's is null, neither check fires and the loop runs
                // zero times, so that pair passes.
                if (t2.getTrades() != null && t1.getTrades().size() != t2.getTrades().size()) {
                    System.out.println("Compare failed: different size size on ExecutionReportListReport Trades t1.getTrades().size()=" + t1.getTrades().size() + " | t2.getTrades().size()=" + t2.getTrades().size());
                    return false;
                }
                // By now t2's list is non-null and of equal size whenever t1's list is non-empty,
                // so get(i) on t2 cannot go out of range. Example: trades [A, B] against [A, C]
                // fails at i = 1 after A matched.
                for (int i = 0; i < t1.getTrades().size(); i++) {
                    if (TradeComparator.equals(t1.getTrades().get(i), t2.getTrades().get(i)) == false) {
                        System.out.println("Compare failed on  ExecutionReportListReport Trades expected: " + t1.getTrades().get(i) + " but get: " + t2.getTrades().get(i));
                        return false;
                    }
                }
            } else {
                if (t2.getTrades() != null && !t2.getTrades().isEmpty()) {
                    System.out.println("Compare failed on  ExecutionReportListReport " + t2.getTrades() + " which is not empty");
                    return false;
                }
            }
        }

        // Null handling matches the scalar fields, and a non-null t1 routing is judged by
        // MessageRoutingComparator.
        if (!fieldsToSkip.contains("MessageRouting")) {
            if (t1.getMessageRouting() == null) {
                if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
                    System.out.println("Compare failed on  ExecutionReportListReport MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                    return false;
                }
            } else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
                System.out.println("Compare failed on  ExecutionReportListReport MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
                return false;
            }
        }

        // Only custom keys present in t1 are checked; extra keys in t2 are ignored, and a null
        // value in t1 matches only a null or missing value in t2.
        for (Map.Entry<String, Object> cf : t1.getCustomFields()) {
            if (!customFieldsToSkip.contains(cf.getKey()) && !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                return false;
            }
        }

        return true;
    }
}
