/*
 * Decides whether two CancelMarketDataRequest objects match and prints the first difference it
 * meets. Names given to skipField and skipCustomField land in static sets that every later call of
 * equals consults. equals compares MDReqID directly, delegates SecurityDefinition to
 * SecurityDefinitionComparator and MessageRouting to MessageRoutingComparator, then compares t1's
 * custom fields, and returns false at the first mismatch.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.CancelMarketDataRequest;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Comparator class for CancelMarketDataRequest
 */
public class CancelMarketDataRequestComparator {
    /**
     * Set of fields to skip
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();
    /**
     * Custom-field keys excluded from the final loop of equals; they do not affect the named
     * fields.
     */
    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    /**
     * Skip a field while comparing objects of CancelMarketDataRequest
     * @param fieldName The field name to add to the skip list
     */
    public static void skipField(String fieldName) {
        // Effective only for "MDReqID", "SecurityDefinition" or "MessageRouting", spelled exactly;
        // skipping a nested object's name excludes the whole object.
        fieldsToSkip.add(fieldName);
    }

    /**
     * Skip a custom field while comparing objects of CancelMarketDataRequest
     * @param fieldName The field name to add to the custom field skip list
     */
    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * Compares two objects of CancelMarketDataRequest
     * @param t1 One CancelMarketDataRequest object to compare
     * @param t2 The other CancelMarketDataRequest object to compare
     * @return True if equals and false otherwise
     */
    public static boolean equals(com.ixvalio.messages.structures.CancelMarketDataRequest t1,
        com.ixvalio.messages.structures.CancelMarketDataRequest t2) {
        // Returns true for the same instance and for two null arguments, with no output.
        if (t1 == t2) {
            return true;
        }

        if (t1 == null && t2 == null) {
            return true;
        }

        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on CancelMarketDataRequest t1 is null, t2 is not");
            return false;
        }

        if (t1 != null && t2 == null) {
            System.out.println("Compare failed on CancelMarketDataRequest t1 is not null, t2 is");
            return false;
        }

        // A null MDReqID on t1 fails only against a non-null MDReqID that t2 marks as set;
        // otherwise t1's value decides through equals.
        if (!fieldsToSkip.contains("MDReqID")) {
                if (t1.getMDReqID() == null) {
                    if (t2.getMDReqID() != null && t2.isSetMDReqID()) {
                System.out.println("Compare failed on " + " CancelMarketDataRequest MDReqID " +
                    "- t1.getMDReqID() is null but t2.getMDReqID() is not null and set");
                        return false;
                    }
                } else if (!t1.getMDReqID().equals(t2.getMDReqID())) {
            System.out.println("Compare failed on " + " CancelMarketDataRequest MDReqID expected: " + t1.getMDReqID() + " but get: " + t2.getMDReqID());
                    return false;
                }
            }
        if (!fieldsToSkip.contains("SecurityDefinition")) {
                // Same null rule as MDReqID. When t1 has a SecurityDefinition, the nested
                // comparison, including any null on t2, is left to SecurityDefinitionComparator.
                if (t1.getSecurityDefinition() == null) {
                    if (t2.getSecurityDefinition() != null && t2.isSetSecurityDefinition()) {
                System.out.println("Compare failed on " +
                    " CancelMarketDataRequest SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
                        return false;
                    }
                } else if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(),
                            t2.getSecurityDefinition())) {
            System.out.println("Compare failed on " + " CancelMarketDataRequest SecurityDefinition expected: " + t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());
                    return false;
                }
            }
        if (!fieldsToSkip.contains("MessageRouting")) {
                if (t1.getMessageRouting() == null) {
                    if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
                System.out.println("Compare failed on " + " CancelMarketDataRequest MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                        return false;
                    }
                } else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
            System.out.println("Compare failed on " + " CancelMarketDataRequest MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
                    return false;
                }
            }

        // Only keys held by t1 are compared, so custom fields present only on t2 never cause a
        // failure.
        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();

        for (Map.Entry cf : customFields) {
            if (!customFieldsToSkip.contains(cf.getKey())) {
                // Objects.equals makes two nulls equal; the failure line shows t1's value only.
                if (!java.util.Objects.equals(t1.getCustomField((String) cf.getKey()), t2.getCustomField((String) cf.getKey()))) {
                    System.out.println("Compare failed on " +
                                       t1.getCustomField((String) cf.getKey()));
                    return false;
                }
            }

        }

        // True when every field that is not skipped and every walked custom field matched.
        return true;
    }
}
