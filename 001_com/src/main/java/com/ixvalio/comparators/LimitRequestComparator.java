/*
 * Decides whether two LimitRequest objects match, with t1 as the expected side. The static equals
 * checks the Observer, the Orders list and the SecurityDefinition in that order, then the custom
 * fields present on t1. Nested values go to UserComparator, OrderComparator and
 * SecurityDefinitionComparator, so those classes' own skip settings govern the fields inside them.
 * Names passed to skipField or skipCustomField stay in static sets and apply to every later call.
 * The first mismatch prints a line to standard output and returns false.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.LimitRequest;
import com.ixvalio.messages.structures.Order;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LimitRequestComparator {
    private static final Set<String> fieldsToSkip = new HashSet<>();
    private static final Set<String> customFieldsToSkip = new HashSet<>();

    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    public static boolean equals(LimitRequest t1, LimitRequest t2) {

        if (t1 == t2) {
            return true;
        }
        if (t1 == null && t2 == null) {
            return true;
        }
        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on LimitRequest t1 is null, t2 is not");
            return false;
        }
        if (t1 != null && t2 == null) {
            System.out.println("Compare failed on LimitRequest t1 is not null, t2 is");
            return false;
        }


        if (!fieldsToSkip.contains("Observer")) {
            if (t1.getObserver() == null) {
                if (t2.getObserver() != null && t2.isSetObserver()) {
                    System.out.println("Compare failed on  LimitRequest Observer - t1.getObserver() is null but t2.getObserver() is not null and set");
                    return false;
                }
            } else if (!UserComparator.equals(t1.getObserver(), t2.getObserver())) {
                System.out.println("Compare failed on  LimitRequest Observer expected: " + t1.getObserver() + " but get: " + t2.getObserver());
                return false;
            }
        }

        if (!fieldsToSkip.contains("Orders")) {
            // Lists are compared position by position, so the same orders in a different sequence
            // fail. For example, t1 empty and t2 null passes, because the size check needs a
            // non-null t2 and the loop then runs zero times.
            if (t1.getOrders() != null) {
                // When t1 has a non-empty list, a null list on t2 is reported as a mismatch.
                if (t2.getOrders() == null && !t1.getOrders().isEmpty()) {
                    System.out.println("Compare failed on  LimitRequest Orders - t1.getOrders() is not empty but t2.getOrders() is null");
                    return false;
                }
                // Equal sizes, together with the null return above, guarantee that every index the
                // loop reads from t2 exists.
                if (t2.getOrders() != null && t1.getOrders().size() != t2.getOrders().size()) {
                    System.out.println("Compare failed: different size size on LimitRequest Orders t1.getOrders().size()=" + t1.getOrders().size() + " | t2.getOrders().size()=" + t2.getOrders().size());
                    return false;
                }
                for (int i = 0; i < t1.getOrders().size(); i++) {
                    if (!OrderComparator.equals(t1.getOrders().get(i), t2.getOrders().get(i))) {
                        System.out.println("Compare failed on  LimitRequest Orders expected: " + t1.getOrders().get(i) + " but get: " + t2.getOrders().get(i));
                        return false;
                    }
                }
            } else if (t2.getOrders() != null && !t2.getOrders().isEmpty()) {
                // Here t1's list is null, so a null or empty list on t2 matches and only a
                // non-empty one fails; the message prints t2's whole list.
                System.out.println("Compare failed on  LimitRequest " + t2.getOrders() + " which is not empty");
                return false;
            }
        }

        if (!fieldsToSkip.contains("SecurityDefinition")) {
            if (t1.getSecurityDefinition() == null) {
                if (t2.getSecurityDefinition() != null && t2.isSetSecurityDefinition()) {
                    System.out.println("Compare failed on  LimitRequest SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
                    return false;
                }
            } else if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(), t2.getSecurityDefinition())) {
                System.out.println("Compare failed on  LimitRequest SecurityDefinition expected: " + t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());
                return false;
            }
        }

        // Custom field rules match the other comparators: t1's keys only, skipped keys ignored,
        // and a null value on t1 matches only a null or missing value on t2.
        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
        for (Map.Entry<String, Object> cf : customFields) {
            if (customFieldsToSkip.contains(cf.getKey())) continue;
            if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                return false;
            }
        }

        // Reached only after the observer, the orders, the security definition and every
        // non-skipped custom key on t1 have matched.
        return true;
    }

}
