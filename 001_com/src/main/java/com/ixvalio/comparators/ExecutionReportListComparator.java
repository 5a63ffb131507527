/*
 * Decides whether an actual ExecutionReportList (t2) matches an expected one (t1), printing one
 * reason to standard output and returning false at the first field that differs. Scalar fields are
 * checked with equals. The execution report items are handed one by one to
 * ExecutionReportComparator and MessageRouting to MessageRoutingComparator, then custom fields are
 * checked over t1's keys. Fields and custom keys can be excluded beforehand through skipField and
 * skipCustomField, whose static sets last for the process and apply to every later call.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.ExecutionReportList;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ExecutionReportListComparator {

    /**
     * Entries must equal the literals used in equals, for example "ExecutionReports" or
     * "WithValidation"; a name that matches none of them has no effect. Being static, the set is
     * shared by all callers and nothing shown clears it.
     */
    private static final Set<String> fieldsToSkip = new HashSet<>();
    /**
     * Keys listed here are skipped in the custom-field loop at the end of equals, shared the same
     * way as fieldsToSkip.
     */
    private static final Set<String> customFieldsToSkip = new HashSet<>();

    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * t1 acts as the expected value and t2 as the actual one, so swapping the arguments can change
     * the result. Fields are checked in the order written and the method returns at the first
     * mismatch.
     */
    public static boolean equals(ExecutionReportList t1, ExecutionReportList t2) {
        // Identical references, including two nulls, match without any field being read.
        if (t1 == t2) {
            return true;
        }
        if (t1 == null && t2 == null) {
            return true;
        }
        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on ExecutionReportList t1 is null, t2 is not");
            return false;
        }
        if (t1 != null && t2 == null) {
            System.out.println("Compare failed on ExecutionReportList t1 is not null, t2 is");
            return false;
        }

        // When t1's ERListID is null, t2 passes if its value is null or isSetERListID reports it
        // unset. When t1's is non-null, equals decides, so a null in t2 fails. For example, t1
        // null against t2 non-null but unset passes. SecurityID and AggressorSide use the same
        // rule.
        if (!fieldsToSkip.contains("ERListID")) {
            if (t1.getERListID() == null) {
                if (t2.getERListID() != null && t2.isSetERListID()) {
                    System.out.println("Compare failed on  ExecutionReportList ERListID - t1.getERListID() is null but t2.getERListID() is not null and set");
                    return false;
                }
            } else if (!t1.getERListID().equals(t2.getERListID())) {
                System.out.println("Compare failed on  ExecutionReportList ERListID expected: " + t1.getERListID() + " but get: " + t2.getERListID());
                return false;
            }
        }

        if (!fieldsToSkip.contains("SecurityID")) {
            if (t1.getSecurityID() == null) {
                if (t2.getSecurityID() != null && t2.isSetSecurityID()) {
                    System.out.println("Compare failed on  ExecutionReportList SecurityID - t1.getSecurityID() is null but t2.getSecurityID() is not null and set");
                    return false;
                }
            } else if (!t1.getSecurityID().equals(t2.getSecurityID())) {
                System.out.println("Compare failed on  ExecutionReportList SecurityID expected: " + t1.getSecurityID() + " but get: " + t2.getSecurityID());
                return false;
            }
        }

        // List rule: a non-null t1 list needs a t2 list of the same size whose items match in
        // order, so the same reports in a different order fail. If t1's list is non-empty and t2's
        // is null, the comparison fails. A null t1 list matches a t2 list
        // that is null or empty.
        if (!fieldsToSkip.contains("ExecutionReports")) {
            if (t1.getExecutionReports() != null) {
                if (t2.getExecutionReports() == null && !t1.getExecutionReports().isEmpty()) {
                    System.out.println("Compare failed on  ExecutionReportList ExecutionReports - t1.getExecutionReports() is not empty but t2.getExecutionReports() is null");
                    return false;
                }
                // A non-null but empty t1 list with a null t2 list passes both checks, and the
                // loop below then runs zero times.
                if (t2.getExecutionReports() != null && t1.getExecutionReports().size() != t2.getExecutionReports().size()) {
                    System.out.println("Compare failed: different size size on ExecutionReportList ExecutionReports t1.getExecutionReports().size()=" + t1.getExecutionReports().size() + " | t2.getExecutionReports().size()=" + t2.getExecutionReports().size());
                    return false;
                }
                // Reaching here with a non-empty t1 list means t2's list is non-null and the same
                // size, so get(i) on t2 stays in range. Example: with three reports each and item
                // 1 differing, the method fails at i = 1 and item 2 is never checked.
                for (int i = 0; i < t1.getExecutionReports().size(); i++) {
                    if (ExecutionReportComparator.equals(t1.getExecutionReports().get(i), t2.getExecutionReports().get(i)) == false) {
                        System.out.println("Compare failed on  ExecutionReportList ExecutionReports expected: " + t1.getExecutionReports().get(i) + " but get: " + t2.getExecutionReports().get(i));
                        return false;
                    }
                }
            } else {
                if (t2.getExecutionReports() != null && !t2.getExecutionReports().isEmpty()) {
                    System.out.println("Compare failed on  ExecutionReportList " + t2.getExecutionReports() + " which is not empty");
                    return false;
                }
            }
        }

        if (!fieldsToSkip.contains("AggressorSide")) {
            if (t1.getAggressorSide() == null) {
                if (t2.getAggressorSide() != null && t2.isSetAggressorSide()) {
                    System.out.println("Compare failed on  ExecutionReportList AggressorSide - t1.getAggressorSide() is null but t2.getAggressorSide() is not null and set");
                    return false;
                }
            } else if (!t1.getAggressorSide().equals(t2.getAggressorSide())) {
                System.out.println("Compare failed on  ExecutionReportList AggressorSide expected: " + t1.getAggressorSide() + " but get: " + t2.getAggressorSide());
                return false;
            }
        }

        if (!fieldsToSkip.contains("WithValidation")) {
            // Both the set flag and the value must agree: an unset t1 against a set t2 fails even
            // when the two values are the same.
            if (t1.isSetWithValidation() != t2.isSetWithValidation()) {
                System.out.println("Compare failed on  ExecutionReportList WithValidation isSet expected: " + t1.isSetWithValidation() + " but get: " + t2.isSetWithValidation());
                return false;
            }

            if (t1.getWithValidation() != t2.getWithValidation()) {
                System.out.println("Compare failed on  ExecutionReportList WithValidation expected: " + t1.getWithValidation() + " but get: " + t2.getWithValidation());
                return false;
            }
        }

        // This uses the same null rule as the scalar fields, but a non-null t1 routing is judged
        // by MessageRoutingComparator.
        if (!fieldsToSkip.contains("MessageRouting")) {
            if (t1.getMessageRouting() == null) {
                if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
                    System.out.println("Compare failed on  ExecutionReportList MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                    return false;
                }
            } else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
                System.out.println("Compare failed on  ExecutionReportList MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
                return false;
            }
        }

        // Custom fields are checked only over t1's keys, so keys present only in t2 pass. A null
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
