/*
 * Decides whether two order state reports match, treating t1 as the expected side, and prints a
 * reason to standard output before returning false at the first mismatch. Order,
 * SecurityDefinition and MessageRouting each go to their own comparator's equals, and t1's custom
 * fields are compared last. The two skip sets are static, so a name added through skipField or
 * skipCustomField applies to every later call in the same JVM and is never removed here.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.OrderStateReport;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class OrderStateReportComparator {
    /**
     * A name disables a check only if it equals one of the literals tested in equals, such as
     * "Order"; any other string is stored but never matches.
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();

    /**
     * Matched against the custom-field keys of t1, since only t1's entries are walked in equals.
     */
    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * A field that is null in t1 fails only when t2 holds a non-null value that is also flagged as
     * set, so a value on t2 that is not flagged as set is accepted and swapping the arguments can
     * change the result.
     */
    public static boolean equals(OrderStateReport t1, OrderStateReport t2) {
        // The same reference, or two nulls, matches at once without consulting the skip sets or
        // logging anything.
        if (t1 == t2)
            return true;
        if (t1 == null && t2 == null)
            return true;
        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on OrderStateReport t1 is null, t2 is not");
            return false;
        }
        if (t1 != null && t2 == null) {
            System.out.println("Compare failed on OrderStateReport t1 is not null, t2 is");
            return false;
        }
        if (!fieldsToSkip.contains("Order")) {
            // When t1's Order is present, the outcome rests entirely on OrderComparator, including
            // what it decides when t2's Order is null.
            if (t1.getOrder() == null) {
                if (t2.getOrder() != null && t2.isSetOrder()) {
                    System.out
                            .println("Compare failed on  OrderStateReport Order - t1.getOrder() is null but t2.getOrder() is not null and set");
                    return false;
                }
            } else if (!OrderComparator.equals(t1.getOrder(), t2.getOrder())) {
                System.out.println("Compare failed on  OrderStateReport Order expected: " + t1.getOrder()
                        + " but get: " + t2.getOrder());
                return false;
            }
        }
        if (!fieldsToSkip.contains("SecurityDefinition")) {
            if (t1.getSecurityDefinition() == null) {
                if (t2.getSecurityDefinition() != null && t2.isSetSecurityDefinition()) {
                    System.out
                            .println("Compare failed on  OrderStateReport SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
                    return false;
                }
            } else if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(), t2.getSecurityDefinition())) {
                System.out.println("Compare failed on  OrderStateReport SecurityDefinition expected: "
                        + t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());
                return false;
            }
        }
        if (!fieldsToSkip.contains("MessageRouting")) {
            if (t1.getMessageRouting() == null) {
                if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
                    System.out
                            .println("Compare failed on  OrderStateReport MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                    return false;
                }
            } else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
                System.out.println("Compare failed on  OrderStateReport MessageRouting expected: "
                        + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
                return false;
            }
        }
        // Keys that exist only on t2 are never examined, so extra custom fields on t2 cannot cause
        // a mismatch; each value is looked up again by key rather than taken from the entry.
        for (Map.Entry<String, Object> cf : t1.getCustomFields()) {
            if (!customFieldsToSkip.contains(cf.getKey())) {
                // A custom field stored with a null value in t1 matches only a null or missing
                // value in t2.
                if (!(java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey())))) {
                    System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                    return false;
                }
            }
        }
        return true;
    }

}
