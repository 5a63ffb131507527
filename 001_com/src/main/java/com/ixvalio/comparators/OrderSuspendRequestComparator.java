/*
 * Compares two order suspend requests for equality and reports the first difference on standard
 * output before returning false. The identifiers and the order type are compared with their own
 * equals, SecurityDefinition and MessageRouting through their comparators, and custom fields last,
 * keyed from t1. Each check can be turned off by name through skipField, and custom keys through
 * skipCustomField. Both sets are static and only grow, so a skip added by one caller stays in
 * force for every later comparison in the process.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.OrderSuspendRequest;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class OrderSuspendRequestComparator {
    /**
     * Names must equal the string literals used in equals, for example "OrigClOrdID"; a misspelled
     * name is stored but never matches any check.
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();

    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    /**
     * Adding a name that is already present leaves the set unchanged, since it is a HashSet.
     */
    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * Checks run in a fixed order: OrderID, OrigClOrdID, ClOrdID, OrdType, OwnerID,
     * SecurityDefinition, MessageRouting, then custom fields. When several fields differ, only the
     * earliest is reported.
     */
    public static boolean equals(OrderSuspendRequest t1, OrderSuspendRequest t2) {
        // The same reference, or two null arguments, matches at once without any logging.
        if (t1 == t2)
            return true;
        if (t1 == null && t2 == null)
            return true;
        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on OrderSuspendRequest t1 is null, t2 is not");
            return false;
        }
        if (t1 != null && t2 == null) {
            System.out.println("Compare failed on OrderSuspendRequest t1 is not null, t2 is");
            return false;
        }
        if (!fieldsToSkip.contains("OrderID")) {
            // If t1 has no OrderID, t2 may have none or one not flagged as set. For example, t1
            // null and t2 "A" with isSetOrderID false passes. When t1's OrderID is present, t2's
            // value is passed to equals even if it is null.
            if (t1.getOrderID() == null) {
                if (t2.getOrderID() != null && t2.isSetOrderID()) {
                    System.out
                            .println("Compare failed on  OrderSuspendRequest OrderID - t1.getOrderID() is null but t2.getOrderID() is not null and set");
                    return false;
                }
            } else if (!t1.getOrderID().equals(t2.getOrderID())) {
                System.out.println("Compare failed on  OrderSuspendRequest OrderID expected: " + t1.getOrderID()
                        + " but get: " + t2.getOrderID());
                return false;
            }
        }
        if (!fieldsToSkip.contains("OrigClOrdID")) {
            if (t1.getOrigClOrdID() == null) {
                if (t2.getOrigClOrdID() != null && t2.isSetOrigClOrdID()) {
                    System.out
                            .println("Compare failed on  OrderSuspendRequest OrigClOrdID - t1.getOrigClOrdID() is null but t2.getOrigClOrdID() is not null and set");
                    return false;
                }
            } else if (!t1.getOrigClOrdID().equals(t2.getOrigClOrdID())) {
                System.out.println("Compare failed on  OrderSuspendRequest OrigClOrdID expected: "
                        + t1.getOrigClOrdID() + " but get: " + t2.getOrigClOrdID());
                return false;
            }
        }
        if (!fieldsToSkip.contains("ClOrdID")) {
            if (t1.getClOrdID() == null) {
                if (t2.getClOrdID() != null && t2.isSetClOrdID()) {
                    System.out
                            .println("Compare failed on  OrderSuspendRequest ClOrdID - t1.getClOrdID() is null but t2.getClOrdID() is not null and set");
                    return false;
                }
            } else if (!t1.getClOrdID().equals(t2.getClOrdID())) {
                System.out.println("Compare failed on  OrderSuspendRequest ClOrdID expected: " + t1.getClOrdID()
                        + " but get: " + t2.getClOrdID());
                return false;
            }
        }
        if (!fieldsToSkip.contains("OrdType")) {
            // OrdType follows the same null-and-isSet pattern as the identifiers, using the equals
            // of whatever type getOrdType returns.
            if (t1.getOrdType() == null) {
                if (t2.getOrdType() != null && t2.isSetOrdType()) {
                    System.out
                            .println("Compare failed on  OrderSuspendRequest OrdType - t1.getOrdType() is null but t2.getOrdType() is not null and set");
                    return false;
                }
            } else if (!t1.getOrdType().equals(t2.getOrdType())) {
                System.out.println("Compare failed on  OrderSuspendRequest OrdType expected: " + t1.getOrdType()
                        + " but get: " + t2.getOrdType());
                return false;
            }
        }
        if (!fieldsToSkip.contains("OwnerID")) {
            if (t1.getOwnerID() == null) {
                if (t2.getOwnerID() != null && t2.isSetOwnerID()) {
                    System.out
                            .println("Compare failed on  OrderSuspendRequest OwnerID - t1.getOwnerID() is null but t2.getOwnerID() is not null and set");
                    return false;
                }
            } else if (!t1.getOwnerID().equals(t2.getOwnerID())) {
                System.out.println("Compare failed on  OrderSuspendRequest OwnerID expected: " + t1.getOwnerID()
                        + " but get: " + t2.getOwnerID());
                return false;
            }
        }
        if (!fieldsToSkip.contains("SecurityDefinition")) {
            // Names skipped in this class affect only this class's checks, because fieldsToSkip is
            // private, so fields inside the nested definition are not affected by them.
            if (t1.getSecurityDefinition() == null) {
                if (t2.getSecurityDefinition() != null && t2.isSetSecurityDefinition()) {
                    System.out
                            .println("Compare failed on  OrderSuspendRequest SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
                    return false;
                }
            } else if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(), t2.getSecurityDefinition())) {
                System.out.println("Compare failed on  OrderSuspendRequest SecurityDefinition expected: "
                        + t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());
                return false;
            }
        }
        if (!fieldsToSkip.contains("MessageRouting")) {
            if (t1.getMessageRouting() == null) {
                if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
                    System.out
                            .println("Compare failed on  OrderSuspendRequest MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                    return false;
                }
            } else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
                System.out.println("Compare failed on  OrderSuspendRequest MessageRouting expected: "
                        + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
                return false;
            }
        }
        // Only t1's entries are iterated, so a key set on t2 alone is ignored. On a mismatch the
        // printed text is t1's value rather than the key.
        for (Map.Entry<String, Object> cf : t1.getCustomFields()) {
            if (!customFieldsToSkip.contains(cf.getKey())) {
                // A custom field whose value is null in t1 matches only a null or missing value in
                // t2.
                if (!(java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey())))) {
                    System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                    return false;
                }
            }
        }
        return true;
    }

}
