/*
 * Decides whether two Order messages carry the same content by checking them field by field,
 * printing the first mismatch to standard output and returning false at that point. Callers can
 * register field names with skipField and custom-field keys with skipCustomField. Both go into
 * static sets that every later equals call reads, so a registration must come before the
 * comparison it should affect, and it stays in force because nothing removes entries. equals
 * treats t1 as the expected order and t2 as the received one. Scalar fields use the value's own
 * equals plus an isSet test on t2, lists are compared by index, several nested structures are
 * handed to other comparator classes, and custom fields are checked last.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.Order;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * All state and behaviour are static, so the class is used without an instance. Its two skip sets
 * are shared by every caller in the same class loader.
 */
public class OrderComparator {
    /**
     * Order field names that equals passes over. Each block tests this set against a fixed,
     * case-sensitive literal such as "OrdType". A name spelled differently, or one that matches no
     * block, changes nothing. No method in this class removes an entry.
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();
    /**
     * Keys of custom fields that the final loop of equals ignores. This set is separate from
     * fieldsToSkip: a name added there does not stop a custom field with the same key from being
     * compared, and a key added here does not stop a named field.
     */
    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    /**
     * Adds a name to the shared skip set; adding the same name twice leaves the set unchanged. The
     * effect reaches every later equals call, not only the next one. For example, after
     * skipField("TimeStamp"), two orders that differ only in TimeStamp compare as equal and
     * nothing is printed.
     */
    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    /**
     * Registers a custom-field key to be ignored. Keys are matched exactly against the keys
     * iterated from t1's custom fields, so a key present only on t2 is never examined, whether or
     * not it is registered here.
     */
    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * Runs as a chain of guarded checks, each of which returns false on the first mismatch, so the
     * order of the blocks decides which single field gets reported. The arguments are not
     * interchangeable. Suppose t1 has a null OrdType, and t2 returns a non-null OrdType while
     * isSetOrdType is false. Then equals(t1, t2) passes that field. equals(t2, t1) instead asks
     * that OrdType value to equal null, which an equals that follows the Object contract rejects.
     */
    public static boolean equals(Order t1, Order t2) {
        // Identical references, including two nulls, match at once with no output and without
        // consulting either skip set.
        if (t1 == t2) return true;
        if (t1 == null && t2 == null) return true;
        // A null on just one side is a mismatch that no skip entry can override, because the skip
        // sets are read only after these checks.
        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on " + "Order" + " t1 is null, t2 is not");
            return false;
        }
        // Past this point both orders are non-null, so every getter call below is made on a real
        // object.
        if (t1 != null && t2 == null) {
            System.out.println("Compare failed on " + "Order" + " t1 is not null, t2 is");
            return false;
        }

        // Most scalar fields follow this pattern. When t1's value is null, t2 fails only if its
        // value is non-null and its isSet flag is also true. When t1's value is non-null, t1's
        // equals decides and t2's isSet flag is not consulted.
        if (!fieldsToSkip.contains("OrdType")) {
            if (t1.getOrdType() == null) {
                // Both conditions are needed to fail. With t1 null, a non-null t2 value that is
                // not marked set passes, and so does a null t2 value that is marked set.
                if (t2.getOrdType() != null && t2.isSetOrdType()) {
                    System.out.println("Compare failed on " + " Order" + " OrdType" + " - t1.getOrdType() is null but t2.getOrdType() is not null and set");
                    return false;
                }
            } else if (!t1.getOrdType().equals(t2.getOrdType())) {
                // Reached when t1's value is non-null and its equals rejects t2's value, including
                // a t2 value of null. The check is only as deep as the value type's own equals,
                // since no dedicated comparator is involved.
                System.out.println("Compare failed on " + " Order" + " OrdType" + " expected: " + t1.getOrdType() + " but get: " + t2.getOrdType());
                // The message labels t1's value as expected and t2's as received. Both are
                // rendered through string concatenation, so a null prints as the word null.
                return false;
            }
        }

        // Reached only when OrdType matched or was skipped. When both fields differ, only the
        // OrdType mismatch is printed.
        if (!fieldsToSkip.contains("TimeInForce")) {
            if (t1.getTimeInForce() == null) {
                if (t2.getTimeInForce() != null && t2.isSetTimeInForce()) {
                    System.out.println("Compare failed on " + " Order" + " TimeInForce" + " - t1.getTimeInForce() is null but t2.getTimeInForce() is not null and set");
                    return false;
                }
            } else if (!t1.getTimeInForce().equals(t2.getTimeInForce())) {
                System.out.println("Compare failed on " + " Order" + " TimeInForce" + " expected: " + t1.getTimeInForce() + " but get: " + t2.getTimeInForce());
                return false;
            }
        }

        // Lists use a different scheme with no isSet test. A null list and an empty list count as
        // the same, and non-empty lists must have equal sizes and equal elements at each index.
        if (!fieldsToSkip.contains("ExecutionConditions")) {
            if (t1.getExecutionConditions() != null) {
                // Worked cases: a t1 list of [a] against a null t2 list fails here. An empty t1
                // list against a null t2 list passes both this check and the size check, and the
                // loop below does not run.
                if (t2.getExecutionConditions() == null && !t1.getExecutionConditions().isEmpty()) {
                    System.out.println("Compare failed on " + " Order" + " ExecutionConditions" + " - t1.getExecutionConditions() is not empty but t2.getExecutionConditions() is null");
                    return false;
                }
                // The size test runs only when t2 has a list. Once it passes, every index the loop
                // visits exists in t2's list, because the earlier check has already returned
                // whenever t1's list was non-empty and t2's was null.
                if (t2.getExecutionConditions() != null && t1.getExecutionConditions().size() != t2.getExecutionConditions().size()) {
                    System.out.println("Compare failed: different size size on Order ExecutionConditions t1.getExecutionConditions().size()="+t1.getExecutionConditions().size()+" | t2.getExecutionConditions().size()="+t2.getExecutionConditions().size());
                    return false;
                }
                // Comparison is by position, so order matters: [a, b] against [b, a] fails at
                // index 0 even though both lists hold the same elements. Each element uses its own
                // equals rather than a nested comparator.
                for (int i = 0; i < t1.getExecutionConditions().size(); i++) {
                    if (!t1.getExecutionConditions().get(i).equals(t2.getExecutionConditions().get(i))) {
                        System.out.println("Compare failed on " + " Order" + " ExecutionConditions" + " expected: " + t1.getExecutionConditions().get(i) + " but get: " + t2.getExecutionConditions().get(i));
                        return false;
                    }
                }
            } else if (t2.getExecutionConditions() != null && !t2.getExecutionConditions().isEmpty()) {
                // Reached when t1 has no list but t2's list has elements; a null or empty t2 list
                // passes instead. The message prints t2's list contents in place of the field
                // name.
                System.out.println("Compare failed on " + " Order" + " " + t2.getExecutionConditions() + " which is not empty");
                return false;
            }
        }

        // OrdStatus uses the scalar pattern, so a status that differs between the two orders fails
        // here unless "OrdStatus" has been registered through skipField.
        if (!fieldsToSkip.contains("OrdStatus")) {
            if (t1.getOrdStatus() == null) {
                if (t2.getOrdStatus() != null && t2.isSetOrdStatus()) {
                    System.out.println("Compare failed on " + " Order" + " OrdStatus" + " - t1.getOrdStatus() is null but t2.getOrdStatus() is not null and set");
                    return false;
                }
            } else if (!t1.getOrdStatus().equals(t2.getOrdStatus())) {
                System.out.println("Compare failed on " + " Order" + " OrdStatus" + " expected: " + t1.getOrdStatus() + " but get: " + t2.getOrdStatus());
                return false;
            }
        }

        // CreationDate, Date, InitialDate and TimeStamp are compared with their own equals.
        // ExpireTimeStamp and GoodAfterTime, further down, go through AbsoluteDateComparator
        // instead.
        if (!fieldsToSkip.contains("CreationDate")) {
            if (t1.getCreationDate() == null) {
                if (t2.getCreationDate() != null && t2.isSetCreationDate()) {
                    System.out.println("Compare failed on " + " Order" + " CreationDate" + " - t1.getCreationDate() is null but t2.getCreationDate() is not null and set");
                    return false;
                }
            } else if (!t1.getCreationDate().equals(t2.getCreationDate())) {
                System.out.println("Compare failed on " + " Order" + " CreationDate" + " expected: " + t1.getCreationDate() + " but get: " + t2.getCreationDate());
                return false;
            }
        }

        // Date has its own skip name. Skipping CreationDate or InitialDate leaves this check in
        // place.
        if (!fieldsToSkip.contains("Date")) {
            if (t1.getDate() == null) {
                if (t2.getDate() != null && t2.isSetDate()) {
                    System.out.println("Compare failed on " + " Order" + " Date" + " - t1.getDate() is null but t2.getDate() is not null and set");
                    return false;
                }
            } else if (!t1.getDate().equals(t2.getDate())) {
                System.out.println("Compare failed on " + " Order" + " Date" + " expected: " + t1.getDate() + " but get: " + t2.getDate());
                return false;
            }
        }

        // A value present only on t1 always fails, through equals. A value present only on t2
        // fails only if t2 also marks it set.
        if (!fieldsToSkip.contains("InitialDate")) {
            if (t1.getInitialDate() == null) {
                if (t2.getInitialDate() != null && t2.isSetInitialDate()) {
                    System.out.println("Compare failed on " + " Order" + " InitialDate" + " - t1.getInitialDate() is null but t2.getInitialDate() is not null and set");
                    return false;
                }
            } else if (!t1.getInitialDate().equals(t2.getInitialDate())) {
                System.out.println("Compare failed on " + " Order" + " InitialDate" + " expected: " + t1.getInitialDate() + " but get: " + t2.getInitialDate());
                return false;
            }
        }

        // Skipping TimeStamp affects only this block. TransactTimeStamp and ExpireTimeStamp are
        // looked up under their own names in the skip set.
        if (!fieldsToSkip.contains("TimeStamp")) {
            if (t1.getTimeStamp() == null) {
                if (t2.getTimeStamp() != null && t2.isSetTimeStamp()) {
                    System.out.println("Compare failed on " + " Order" + " TimeStamp" + " - t1.getTimeStamp() is null but t2.getTimeStamp() is not null and set");
                    return false;
                }
            } else if (!t1.getTimeStamp().equals(t2.getTimeStamp())) {
                System.out.println("Compare failed on " + " Order" + " TimeStamp" + " expected: " + t1.getTimeStamp() + " but get: " + t2.getTimeStamp());
                return false;
            }
        }

        // Client is checked with its own equals, while Owner, further down, is delegated to
        // UserComparator.
        if (!fieldsToSkip.contains("Client")) {
            if (t1.getClient() == null) {
                if (t2.getClient() != null && t2.isSetClient()) {
                    System.out.println("Compare failed on " + " Order" + " Client" + " - t1.getClient() is null but t2.getClient() is not null and set");
                    return false;
                }
            } else if (!t1.getClient().equals(t2.getClient())) {
                System.out.println("Compare failed on " + " Order" + " Client" + " expected: " + t1.getClient() + " but get: " + t2.getClient());
                return false;
            }
        }

        // Quantity is the first of several quantity fields, each checked and skipped under its own
        // name. Skipping Quantity still leaves LeavesQuantity, CumulatedQuantity and
        // PendingFilledQuantity compared.
        if (!fieldsToSkip.contains("Quantity")) {
            if (t1.getQuantity() == null) {
                if (t2.getQuantity() != null && t2.isSetQuantity()) {
                    System.out.println("Compare failed on " + " Order" + " Quantity" + " - t1.getQuantity() is null but t2.getQuantity() is not null and set");
                    return false;
                }
            } else if (!t1.getQuantity().equals(t2.getQuantity())) {
                System.out.println("Compare failed on " + " Order" + " Quantity" + " expected: " + t1.getQuantity() + " but get: " + t2.getQuantity());
                return false;
            }
        }

        if (!fieldsToSkip.contains("LeavesQuantity")) {
            if (t1.getLeavesQuantity() == null) {
                if (t2.getLeavesQuantity() != null && t2.isSetLeavesQuantity()) {
                    System.out.println("Compare failed on " + " Order" + " LeavesQuantity" + " - t1.getLeavesQuantity() is null but t2.getLeavesQuantity() is not null and set");
                    return false;
                }
            } else if (!t1.getLeavesQuantity().equals(t2.getLeavesQuantity())) {
                System.out.println("Compare failed on " + " Order" + " LeavesQuantity" + " expected: " + t1.getLeavesQuantity() + " but get: " + t2.getLeavesQuantity());
                return false;
            }
        }

        if (!fieldsToSkip.contains("CumulatedQuantity")) {
            if (t1.getCumulatedQuantity() == null) {
                if (t2.getCumulatedQuantity() != null && t2.isSetCumulatedQuantity()) {
                    System.out.println("Compare failed on " + " Order" + " CumulatedQuantity" + " - t1.getCumulatedQuantity() is null but t2.getCumulatedQuantity() is not null and set");
                    return false;
                }
            } else if (!t1.getCumulatedQuantity().equals(t2.getCumulatedQuantity())) {
                System.out.println("Compare failed on " + " Order" + " CumulatedQuantity" + " expected: " + t1.getCumulatedQuantity() + " but get: " + t2.getCumulatedQuantity());
                return false;
            }
        }

        // PendingFilledQuantity follows the same null and isSet handling as the quantities above
        // it.
        if (!fieldsToSkip.contains("PendingFilledQuantity")) {
            if (t1.getPendingFilledQuantity() == null) {
                if (t2.getPendingFilledQuantity() != null && t2.isSetPendingFilledQuantity()) {
                    System.out.println("Compare failed on " + " Order" + " PendingFilledQuantity" + " - t1.getPendingFilledQuantity() is null but t2.getPendingFilledQuantity() is not null and set");
                    return false;
                }
            } else if (!t1.getPendingFilledQuantity().equals(t2.getPendingFilledQuantity())) {
                System.out.println("Compare failed on " + " Order" + " PendingFilledQuantity" + " expected: " + t1.getPendingFilledQuantity() + " but get: " + t2.getPendingFilledQuantity());
                return false;
            }
        }

        // Spreads follows the list scheme used for ExecutionConditions. A null list on either side
        // equals an empty one, and the elements must line up position by position.
        if (!fieldsToSkip.contains("Spreads")) {
            if (t1.getSpreads() != null) {
                if (t2.getSpreads() == null && !t1.getSpreads().isEmpty()) {
                    System.out.println("Compare failed on " + " Order" + " Spreads" + " - t1.getSpreads() is not empty but t2.getSpreads() is null");
                    return false;
                }
                if (t2.getSpreads() != null && t1.getSpreads().size() != t2.getSpreads().size()) {
                    // The message carries both sizes, for example 2 and 3, so a difference in
                    // length is reported before any element is examined.
                    System.out.println("Compare failed: different size size on Order Spreads t1.getSpreads().size()="+t1.getSpreads().size()+" | t2.getSpreads().size()="+t2.getSpreads().size());
                    return false;
                }
                for (int i = 0; i < t1.getSpreads().size(); i++) {
                    // Example: comparing [s0, s1] with [s0, s2] passes at index 0 and fails at
                    // index 1, printing s1 as expected and s2 as received.
                    if (!t1.getSpreads().get(i).equals(t2.getSpreads().get(i))) {
                        System.out.println("Compare failed on " + " Order" + " Spreads" + " expected: " + t1.getSpreads().get(i) + " but get: " + t2.getSpreads().get(i));
                        return false;
                    }
                }
            } else if (t2.getSpreads() != null && !t2.getSpreads().isEmpty()) {
                // As with ExecutionConditions, the printed text is t2's list itself rather than
                // the field name.
                System.out.println("Compare failed on " + " Order" + " " + t2.getSpreads() + " which is not empty");
                return false;
            }
        }

        // Price, StopPrice, DiscretionOffsetValue, MinimumQuantity and IcebergPeak each have their
        // own skip name and the same null and isSet handling.
        if (!fieldsToSkip.contains("Price")) {
            if (t1.getPrice() == null) {
                if (t2.getPrice() != null && t2.isSetPrice()) {
                    System.out.println("Compare failed on " + " Order" + " Price" + " - t1.getPrice() is null but t2.getPrice() is not null and set");
                    return false;
                }
            } else if (!t1.getPrice().equals(t2.getPrice())) {
                System.out.println("Compare failed on " + " Order" + " Price" + " expected: " + t1.getPrice() + " but get: " + t2.getPrice());
                return false;
            }
        }

        if (!fieldsToSkip.contains("StopPrice")) {
            if (t1.getStopPrice() == null) {
                if (t2.getStopPrice() != null && t2.isSetStopPrice()) {
                    System.out.println("Compare failed on " + " Order" + " StopPrice" + " - t1.getStopPrice() is null but t2.getStopPrice() is not null and set");
                    return false;
                }
            } else if (!t1.getStopPrice().equals(t2.getStopPrice())) {
                System.out.println("Compare failed on " + " Order" + " StopPrice" + " expected: " + t1.getStopPrice() + " but get: " + t2.getStopPrice());
                return false;
            }
        }

        if (!fieldsToSkip.contains("DiscretionOffsetValue")) {
            if (t1.getDiscretionOffsetValue() == null) {
                if (t2.getDiscretionOffsetValue() != null && t2.isSetDiscretionOffsetValue()) {
                    System.out.println("Compare failed on " + " Order" + " DiscretionOffsetValue" + " - t1.getDiscretionOffsetValue() is null but t2.getDiscretionOffsetValue() is not null and set");
                    return false;
                }
            } else if (!t1.getDiscretionOffsetValue().equals(t2.getDiscretionOffsetValue())) {
                System.out.println("Compare failed on " + " Order" + " DiscretionOffsetValue" + " expected: " + t1.getDiscretionOffsetValue() + " but get: " + t2.getDiscretionOffsetValue());
                return false;
            }
        }

        if (!fieldsToSkip.contains("MinimumQuantity")) {
            if (t1.getMinimumQuantity() == null) {
                if (t2.getMinimumQuantity() != null && t2.isSetMinimumQuantity()) {
                    System.out.println("Compare failed on " + " Order" + " MinimumQuantity" + " - t1.getMinimumQuantity() is null but t2.getMinimumQuantity() is not null and set");
                    return false;
                }
            } else if (!t1.getMinimumQuantity().equals(t2.getMinimumQuantity())) {
                System.out.println("Compare failed on " + " Order" + " MinimumQuantity" + " expected: " + t1.getMinimumQuantity() + " but get: " + t2.getMinimumQuantity());
                return false;
            }
        }

        if (!fieldsToSkip.contains("IcebergPeak")) {
            if (t1.getIcebergPeak() == null) {
                if (t2.getIcebergPeak() != null && t2.isSetIcebergPeak()) {
                    System.out.println("Compare failed on " + " Order" + " IcebergPeak" + " - t1.getIcebergPeak() is null but t2.getIcebergPeak() is not null and set");
                    return false;
                }
            } else if (!t1.getIcebergPeak().equals(t2.getIcebergPeak())) {
                System.out.println("Compare failed on " + " Order" + " IcebergPeak" + " expected: " + t1.getIcebergPeak() + " but get: " + t2.getIcebergPeak());
                return false;
            }
        }

        // This field and AcknowledgeOnTradeTimeout skip both the null test and the isSet test. The
        // two getter results are compared directly with !=, so a value that is unset on one side
        // still matches when both getters return the same thing. With no braces, the inner if is
        // the whole body of the skip check.
        if (!fieldsToSkip.contains("IcebergRefillPeriod"))
            if (t1.getIcebergRefillPeriod() != t2.getIcebergRefillPeriod()) {
                System.out.println("Compare failed on " + " Order" + " IcebergRefillPeriod" + " expected: " + t1.getIcebergRefillPeriod() + " but get: " + t2.getIcebergRefillPeriod());
                // The message uses the same expected and received layout as the scalar checks,
                // with no isSet detail.
                return false;
            }

        // Same direct != comparison as IcebergRefillPeriod, with no isSet check.
        if (!fieldsToSkip.contains("AcknowledgeOnTradeTimeout"))
            if (t1.getAcknowledgeOnTradeTimeout() != t2.getAcknowledgeOnTradeTimeout()) {
                System.out.println("Compare failed on " + " Order" + " AcknowledgeOnTradeTimeout" + " expected: " + t1.getAcknowledgeOnTradeTimeout() + " but get: " + t2.getAcknowledgeOnTradeTimeout());
                return false;
            }

        // OrderID, ClientOrderID and OrigClientOrderID are separate checks, so skipping one
        // identifier still compares the other two.
        if (!fieldsToSkip.contains("OrderID")) {
            if (t1.getOrderID() == null) {
                if (t2.getOrderID() != null && t2.isSetOrderID()) {
                    System.out.println("Compare failed on " + " Order" + " OrderID" + " - t1.getOrderID() is null but t2.getOrderID() is not null and set");
                    return false;
                }
            } else if (!t1.getOrderID().equals(t2.getOrderID())) {
                System.out.println("Compare failed on " + " Order" + " OrderID" + " expected: " + t1.getOrderID() + " but get: " + t2.getOrderID());
                return false;
            }
        }

        if (!fieldsToSkip.contains("ClientOrderID")) {
            if (t1.getClientOrderID() == null) {
                if (t2.getClientOrderID() != null && t2.isSetClientOrderID()) {
                    System.out.println("Compare failed on " + " Order" + " ClientOrderID" + " - t1.getClientOrderID() is null but t2.getClientOrderID() is not null and set");
                    return false;
                }
            } else if (!t1.getClientOrderID().equals(t2.getClientOrderID())) {
                System.out.println("Compare failed on " + " Order" + " ClientOrderID" + " expected: " + t1.getClientOrderID() + " but get: " + t2.getClientOrderID());
                return false;
            }
        }

        if (!fieldsToSkip.contains("OrigClientOrderID")) {
            if (t1.getOrigClientOrderID() == null) {
                if (t2.getOrigClientOrderID() != null && t2.isSetOrigClientOrderID()) {
                    System.out.println("Compare failed on " + " Order" + " OrigClientOrderID" + " - t1.getOrigClientOrderID() is null but t2.getOrigClientOrderID() is not null and set");
                    return false;
                }
            } else if (!t1.getOrigClientOrderID().equals(t2.getOrigClientOrderID())) {
                System.out.println("Compare failed on " + " Order" + " OrigClientOrderID" + " expected: " + t1.getOrigClientOrderID() + " but get: " + t2.getOrigClientOrderID());
                return false;
            }
        }

        // Owner is handed to UserComparator.equals with t1's value first. Only the two values are
        // passed, so the names in this class's fieldsToSkip play no part in how that comparator
        // examines the Owner.
        if (!fieldsToSkip.contains("Owner")) {
            if (t1.getOwner() == null) {
                if (t2.getOwner() != null && t2.isSetOwner()) {
                    System.out.println("Compare failed on " + " Order" + " Owner" + " - t1.getOwner() is null but t2.getOwner() is not null and set");
                    return false;
                }
            } else if (!UserComparator.equals(t1.getOwner(), t2.getOwner())) {
                // Reached when UserComparator reports a difference. t2's Owner may be null at this
                // point, and it was passed along unchanged. The line shows both Owner values in
                // string form, not the inner field that differed.
                System.out.println("Compare failed on " + " Order" + " Owner" + " expected: " + t1.getOwner() + " but get: " + t2.getOwner());
                return false;
            }
        }

        // SecurityDefinition is delegated to SecurityDefinitionComparator in the same way as
        // Owner. The null and isSet handling stays in this class.
        if (!fieldsToSkip.contains("SecurityDefinition")) {
            if (t1.getSecurityDefinition() == null) {
                if (t2.getSecurityDefinition() != null && t2.isSetSecurityDefinition()) {
                    System.out.println("Compare failed on " + " Order" + " SecurityDefinition" + " - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
                    return false;
                }
            } else if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(), t2.getSecurityDefinition())) {
                System.out.println("Compare failed on " + " Order" + " SecurityDefinition" + " expected: " + t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());
                return false;
            }
        }

        // Side uses the scalar pattern with its own equals.
        if (!fieldsToSkip.contains("Side")) {
            if (t1.getSide() == null) {
                if (t2.getSide() != null && t2.isSetSide()) {
                    System.out.println("Compare failed on " + " Order" + " Side" + " - t1.getSide() is null but t2.getSide() is not null and set");
                    return false;
                }
            } else if (!t1.getSide().equals(t2.getSide())) {
                System.out.println("Compare failed on " + " Order" + " Side" + " expected: " + t1.getSide() + " but get: " + t2.getSide());
                return false;
            }
        }

        // Distrib is delegated to DistribComparator. Only the case where t1 is null and t2 is not
        // is decided here.
        if (!fieldsToSkip.contains("Distrib")) {
            if (t1.getDistrib() == null) {
                if (t2.getDistrib() != null && t2.isSetDistrib()) {
                    System.out.println("Compare failed on " + " Order" + " Distrib" + " - t1.getDistrib() is null but t2.getDistrib() is not null and set");
                    return false;
                }
            } else if (!DistribComparator.equals(t1.getDistrib(), t2.getDistrib())) {
                System.out.println("Compare failed on " + " Order" + " Distrib" + " expected: " + t1.getDistrib() + " but get: " + t2.getDistrib());
                return false;
            }
        }

        // TradingConditions is the third list field and uses the same null-equals-empty,
        // index-by-index scheme.
        if (!fieldsToSkip.contains("TradingConditions")) {
            if (t1.getTradingConditions() != null) {
                if (t2.getTradingConditions() == null && !t1.getTradingConditions().isEmpty()) {
                    System.out.println("Compare failed on " + " Order" + " TradingConditions" + " - t1.getTradingConditions() is not empty but t2.getTradingConditions() is null");
                    return false;
                }
                if (t2.getTradingConditions() != null && t1.getTradingConditions().size() != t2.getTradingConditions().size()) {
                    // A length difference fails before any element is compared, so the message
                    // names only the two sizes.
                    System.out.println("Compare failed: different size size on Order TradingConditions t1.getTradingConditions().size()="+t1.getTradingConditions().size()+" | t2.getTradingConditions().size()="+t2.getTradingConditions().size());
                    return false;
                }
                for (int i = 0; i < t1.getTradingConditions().size(); i++) {
                    // Elements at the same index must satisfy the element type's equals. A
                    // reordered list fails at the first position that differs.
                    if (!t1.getTradingConditions().get(i).equals(t2.getTradingConditions().get(i))) {
                        System.out.println("Compare failed on " + " Order" + " TradingConditions" + " expected: " + t1.getTradingConditions().get(i) + " but get: " + t2.getTradingConditions().get(i));
                        return false;
                    }
                }
            } else if (t2.getTradingConditions() != null && !t2.getTradingConditions().isEmpty()) {
                System.out.println("Compare failed on " + " Order" + " " + t2.getTradingConditions() + " which is not empty");
                return false;
            }
        }

        // Flags in this group (Indicative, LocallyTradable, Dark, Proxy and CircuitBroken) compare
        // isSet first and the value second. Without braces, the else binds to the inner if, so the
        // whole if/else-if pair is the body of the skip check. The value test runs only when both
        // isSet results agree.
        if (!fieldsToSkip.contains("Indicative"))
            if (t1.isSetIndicative() != t2.isSetIndicative()) {
                // Example: t1 marks Indicative set and t2 does not. The message reads "isSet
                // expected: true but get: false", and the values are never compared.
                System.out.println("Compare failed on " + " Order" + " Indicative" + " isSet expected: " + t1.isSetIndicative() + " but get: " + t2.isSetIndicative());
                return false;
            } else if (t1.getIndicative() != t2.getIndicative()) {
                // This runs even when neither side is set, so two unset flags must still return
                // the same getter value to match.
                System.out.println("Compare failed on " + " Order" + " Indicative" + " expected: " + t1.getIndicative() + " but get: " + t2.getIndicative());
                return false;
            }

        // Unlike the scalar pattern, here a difference in isSet alone fails, even when both
        // getters return the same value.
        if (!fieldsToSkip.contains("LocallyTradable"))
            if (t1.isSetLocallyTradable() != t2.isSetLocallyTradable()) {
                System.out.println("Compare failed on " + " Order" + " LocallyTradable" + " isSet expected: " + t1.isSetLocallyTradable() + " but get: " + t2.isSetLocallyTradable());
                return false;
            } else if (t1.getLocallyTradable() != t2.getLocallyTradable()) {
                System.out.println("Compare failed on " + " Order" + " LocallyTradable" + " expected: " + t1.getLocallyTradable() + " but get: " + t2.getLocallyTradable());
                return false;
            }

        // ExpireTimeStamp is delegated to AbsoluteDateComparator, so how two timestamps are judged
        // equal is decided there rather than by the value's own equals.
        if (!fieldsToSkip.contains("ExpireTimeStamp")) {
            if (t1.getExpireTimeStamp() == null) {
                if (t2.getExpireTimeStamp() != null && t2.isSetExpireTimeStamp()) {
                    System.out.println("Compare failed on " + " Order" + " ExpireTimeStamp" + " - t1.getExpireTimeStamp() is null but t2.getExpireTimeStamp() is not null and set");
                    return false;
                }
            } else if (!AbsoluteDateComparator.equals(t1.getExpireTimeStamp(), t2.getExpireTimeStamp())) {
                System.out.println("Compare failed on " + " Order" + " ExpireTimeStamp" + " expected: " + t1.getExpireTimeStamp() + " but get: " + t2.getExpireTimeStamp());
                return false;
            }
        }

        // CounterpartMsg is compared with its own equals and skipped under its own name,
        // separately from Counterpart below.
        if (!fieldsToSkip.contains("CounterpartMsg")) {
            if (t1.getCounterpartMsg() == null) {
                if (t2.getCounterpartMsg() != null && t2.isSetCounterpartMsg()) {
                    System.out.println("Compare failed on " + " Order" + " CounterpartMsg" + " - t1.getCounterpartMsg() is null but t2.getCounterpartMsg() is not null and set");
                    return false;
                }
            } else if (!t1.getCounterpartMsg().equals(t2.getCounterpartMsg())) {
                System.out.println("Compare failed on " + " Order" + " CounterpartMsg" + " expected: " + t1.getCounterpartMsg() + " but get: " + t2.getCounterpartMsg());
                return false;
            }
        }

        if (!fieldsToSkip.contains("MatchingComment")) {
            if (t1.getMatchingComment() == null) {
                if (t2.getMatchingComment() != null && t2.isSetMatchingComment()) {
                    System.out.println("Compare failed on " + " Order" + " MatchingComment" + " - t1.getMatchingComment() is null but t2.getMatchingComment() is not null and set");
                    return false;
                }
            } else if (!t1.getMatchingComment().equals(t2.getMatchingComment())) {
                System.out.println("Compare failed on " + " Order" + " MatchingComment" + " expected: " + t1.getMatchingComment() + " but get: " + t2.getMatchingComment());
                return false;
            }
        }

        // ClientRFQID and RFQID are independent checks, so each must be skipped by name if it
        // should be ignored.
        if (!fieldsToSkip.contains("ClientRFQID")) {
            if (t1.getClientRFQID() == null) {
                if (t2.getClientRFQID() != null && t2.isSetClientRFQID()) {
                    System.out.println("Compare failed on " + " Order" + " ClientRFQID" + " - t1.getClientRFQID() is null but t2.getClientRFQID() is not null and set");
                    return false;
                }
            } else if (!t1.getClientRFQID().equals(t2.getClientRFQID())) {
                System.out.println("Compare failed on " + " Order" + " ClientRFQID" + " expected: " + t1.getClientRFQID() + " but get: " + t2.getClientRFQID());
                return false;
            }
        }

        if (!fieldsToSkip.contains("RFQID")) {
            if (t1.getRFQID() == null) {
                if (t2.getRFQID() != null && t2.isSetRFQID()) {
                    System.out.println("Compare failed on " + " Order" + " RFQID" + " - t1.getRFQID() is null but t2.getRFQID() is not null and set");
                    return false;
                }
            } else if (!t1.getRFQID().equals(t2.getRFQID())) {
                System.out.println("Compare failed on " + " Order" + " RFQID" + " expected: " + t1.getRFQID() + " but get: " + t2.getRFQID());
                return false;
            }
        }

        // MDEntryID uses the scalar pattern.
        if (!fieldsToSkip.contains("MDEntryID")) {
            if (t1.getMDEntryID() == null) {
                if (t2.getMDEntryID() != null && t2.isSetMDEntryID()) {
                    System.out.println("Compare failed on " + " Order" + " MDEntryID" + " - t1.getMDEntryID() is null but t2.getMDEntryID() is not null and set");
                    return false;
                }
            } else if (!t1.getMDEntryID().equals(t2.getMDEntryID())) {
                System.out.println("Compare failed on " + " Order" + " MDEntryID" + " expected: " + t1.getMDEntryID() + " but get: " + t2.getMDEntryID());
                return false;
            }
        }

        // OrchestrationContext, OrchestrationInformation and FailoverData each go to their own
        // comparator class. OrchestrationParentID, between them, is a plain equals check.
        if (!fieldsToSkip.contains("OrchestrationContext")) {
            if (t1.getOrchestrationContext() == null) {
                if (t2.getOrchestrationContext() != null && t2.isSetOrchestrationContext()) {
                    System.out.println("Compare failed on " + " Order" + " OrchestrationContext" + " - t1.getOrchestrationContext() is null but t2.getOrchestrationContext() is not null and set");
                    return false;
                }
            } else if (!OrchestrationContextComparator.equals(t1.getOrchestrationContext(), t2.getOrchestrationContext())) {
                System.out.println("Compare failed on " + " Order" + " OrchestrationContext" + " expected: " + t1.getOrchestrationContext() + " but get: " + t2.getOrchestrationContext());
                return false;
            }
        }

        // As with the other delegated fields, a t1 value of null is handled here, and only a
        // non-null t1 value reaches the nested comparator.
        if (!fieldsToSkip.contains("OrchestrationInformation")) {
            if (t1.getOrchestrationInformation() == null) {
                if (t2.getOrchestrationInformation() != null && t2.isSetOrchestrationInformation()) {
                    System.out.println("Compare failed on " + " Order" + " OrchestrationInformation" + " - t1.getOrchestrationInformation() is null but t2.getOrchestrationInformation() is not null and set");
                    return false;
                }
            } else if (!OrchestrationInformationComparator.equals(t1.getOrchestrationInformation(), t2.getOrchestrationInformation())) {
                System.out.println("Compare failed on " + " Order" + " OrchestrationInformation" + " expected: " + t1.getOrchestrationInformation() + " but get: " + t2.getOrchestrationInformation());
                return false;
            }
        }

        // OrchestrationParentID is compared with its own equals, not through a comparator class.
        if (!fieldsToSkip.contains("OrchestrationParentID")) {
            if (t1.getOrchestrationParentID() == null) {
                if (t2.getOrchestrationParentID() != null && t2.isSetOrchestrationParentID()) {
                    System.out.println("Compare failed on " + " Order" + " OrchestrationParentID" + " - t1.getOrchestrationParentID() is null but t2.getOrchestrationParentID() is not null and set");
                    return false;
                }
            } else if (!t1.getOrchestrationParentID().equals(t2.getOrchestrationParentID())) {
                System.out.println("Compare failed on " + " Order" + " OrchestrationParentID" + " expected: " + t1.getOrchestrationParentID() + " but get: " + t2.getOrchestrationParentID());
                return false;
            }
        }

        // ExecAuthority uses the scalar pattern.
        if (!fieldsToSkip.contains("ExecAuthority")) {
            if (t1.getExecAuthority() == null) {
                if (t2.getExecAuthority() != null && t2.isSetExecAuthority()) {
                    System.out.println("Compare failed on " + " Order" + " ExecAuthority" + " - t1.getExecAuthority() is null but t2.getExecAuthority() is not null and set");
                    return false;
                }
            } else if (!t1.getExecAuthority().equals(t2.getExecAuthority())) {
                System.out.println("Compare failed on " + " Order" + " ExecAuthority" + " expected: " + t1.getExecAuthority() + " but get: " + t2.getExecAuthority());
                return false;
            }
        }

        // FailoverData is delegated to FailoverDataComparator.
        if (!fieldsToSkip.contains("FailoverData")) {
            if (t1.getFailoverData() == null) {
                if (t2.getFailoverData() != null && t2.isSetFailoverData()) {
                    System.out.println("Compare failed on " + " Order" + " FailoverData" + " - t1.getFailoverData() is null but t2.getFailoverData() is not null and set");
                    return false;
                }
            } else if (!FailoverDataComparator.equals(t1.getFailoverData(), t2.getFailoverData())) {
                System.out.println("Compare failed on " + " Order" + " FailoverData" + " expected: " + t1.getFailoverData() + " but get: " + t2.getFailoverData());
                return false;
            }
        }

        // Dark uses the same two-step isSet-then-value test as Indicative.
        if (!fieldsToSkip.contains("Dark"))
            if (t1.isSetDark() != t2.isSetDark()) {
                System.out.println("Compare failed on " + " Order" + " Dark" + " isSet expected: " + t1.isSetDark() + " but get: " + t2.isSetDark());
                return false;
            } else if (t1.getDark() != t2.getDark()) {
                System.out.println("Compare failed on " + " Order" + " Dark" + " expected: " + t1.getDark() + " but get: " + t2.getDark());
                return false;
            }

        // PeggingKey uses the scalar pattern.
        if (!fieldsToSkip.contains("PeggingKey")) {
            if (t1.getPeggingKey() == null) {
                if (t2.getPeggingKey() != null && t2.isSetPeggingKey()) {
                    System.out.println("Compare failed on " + " Order" + " PeggingKey" + " - t1.getPeggingKey() is null but t2.getPeggingKey() is not null and set");
                    return false;
                }
            } else if (!t1.getPeggingKey().equals(t2.getPeggingKey())) {
                System.out.println("Compare failed on " + " Order" + " PeggingKey" + " expected: " + t1.getPeggingKey() + " but get: " + t2.getPeggingKey());
                return false;
            }
        }

        if (!fieldsToSkip.contains("LastOperatorID")) {
            if (t1.getLastOperatorID() == null) {
                if (t2.getLastOperatorID() != null && t2.isSetLastOperatorID()) {
                    System.out.println("Compare failed on " + " Order" + " LastOperatorID" + " - t1.getLastOperatorID() is null but t2.getLastOperatorID() is not null and set");
                    return false;
                }
            } else if (!t1.getLastOperatorID().equals(t2.getLastOperatorID())) {
                System.out.println("Compare failed on " + " Order" + " LastOperatorID" + " expected: " + t1.getLastOperatorID() + " but get: " + t2.getLastOperatorID());
                return false;
            }
        }

        // Text uses the scalar pattern, and its full value is what gets printed on a mismatch.
        if (!fieldsToSkip.contains("Text")) {
            if (t1.getText() == null) {
                if (t2.getText() != null && t2.isSetText()) {
                    System.out.println("Compare failed on " + " Order" + " Text" + " - t1.getText() is null but t2.getText() is not null and set");
                    return false;
                }
            } else if (!t1.getText().equals(t2.getText())) {
                System.out.println("Compare failed on " + " Order" + " Text" + " expected: " + t1.getText() + " but get: " + t2.getText());
                return false;
            }
        }

        // ExternalClientOrderID and ExternalClientOrderIDPrefix are separate checks with separate
        // skip names.
        if (!fieldsToSkip.contains("ExternalClientOrderID")) {
            if (t1.getExternalClientOrderID() == null) {
                if (t2.getExternalClientOrderID() != null && t2.isSetExternalClientOrderID()) {
                    System.out.println("Compare failed on " + " Order" + " ExternalClientOrderID" + " - t1.getExternalClientOrderID() is null but t2.getExternalClientOrderID() is not null and set");
                    return false;
                }
            } else if (!t1.getExternalClientOrderID().equals(t2.getExternalClientOrderID())) {
                System.out.println("Compare failed on " + " Order" + " ExternalClientOrderID" + " expected: " + t1.getExternalClientOrderID() + " but get: " + t2.getExternalClientOrderID());
                return false;
            }
        }

        if (!fieldsToSkip.contains("ExternalClientOrderIDPrefix")) {
            if (t1.getExternalClientOrderIDPrefix() == null) {
                if (t2.getExternalClientOrderIDPrefix() != null && t2.isSetExternalClientOrderIDPrefix()) {
                    System.out.println("Compare failed on " + " Order" + " ExternalClientOrderIDPrefix" + " - t1.getExternalClientOrderIDPrefix() is null but t2.getExternalClientOrderIDPrefix() is not null and set");
                    return false;
                }
            } else if (!t1.getExternalClientOrderIDPrefix().equals(t2.getExternalClientOrderIDPrefix())) {
                System.out.println("Compare failed on " + " Order" + " ExternalClientOrderIDPrefix" + " expected: " + t1.getExternalClientOrderIDPrefix() + " but get: " + t2.getExternalClientOrderIDPrefix());
                return false;
            }
        }

        // TransactTimeStamp is compared with its own equals, unlike ExpireTimeStamp and
        // GoodAfterTime, which use AbsoluteDateComparator.
        if (!fieldsToSkip.contains("TransactTimeStamp")) {
            if (t1.getTransactTimeStamp() == null) {
                if (t2.getTransactTimeStamp() != null && t2.isSetTransactTimeStamp()) {
                    System.out.println("Compare failed on " + " Order" + " TransactTimeStamp" + " - t1.getTransactTimeStamp() is null but t2.getTransactTimeStamp() is not null and set");
                    return false;
                }
            } else if (!t1.getTransactTimeStamp().equals(t2.getTransactTimeStamp())) {
                System.out.println("Compare failed on " + " Order" + " TransactTimeStamp" + " expected: " + t1.getTransactTimeStamp() + " but get: " + t2.getTransactTimeStamp());
                return false;
            }
        }

        if (!fieldsToSkip.contains("Currency")) {
            if (t1.getCurrency() == null) {
                if (t2.getCurrency() != null && t2.isSetCurrency()) {
                    System.out.println("Compare failed on " + " Order" + " Currency" + " - t1.getCurrency() is null but t2.getCurrency() is not null and set");
                    return false;
                }
            } else if (!t1.getCurrency().equals(t2.getCurrency())) {
                System.out.println("Compare failed on " + " Order" + " Currency" + " expected: " + t1.getCurrency() + " but get: " + t2.getCurrency());
                return false;
            }
        }

        // AvgPx, LastShares and LastPx are three independent scalar checks.
        if (!fieldsToSkip.contains("AvgPx")) {
            if (t1.getAvgPx() == null) {
                if (t2.getAvgPx() != null && t2.isSetAvgPx()) {
                    System.out.println("Compare failed on " + " Order" + " AvgPx" + " - t1.getAvgPx() is null but t2.getAvgPx() is not null and set");
                    return false;
                }
            } else if (!t1.getAvgPx().equals(t2.getAvgPx())) {
                System.out.println("Compare failed on " + " Order" + " AvgPx" + " expected: " + t1.getAvgPx() + " but get: " + t2.getAvgPx());
                return false;
            }
        }

        if (!fieldsToSkip.contains("LastShares")) {
            if (t1.getLastShares() == null) {
                if (t2.getLastShares() != null && t2.isSetLastShares()) {
                    System.out.println("Compare failed on " + " Order" + " LastShares" + " - t1.getLastShares() is null but t2.getLastShares() is not null and set");
                    return false;
                }
            } else if (!t1.getLastShares().equals(t2.getLastShares())) {
                System.out.println("Compare failed on " + " Order" + " LastShares" + " expected: " + t1.getLastShares() + " but get: " + t2.getLastShares());
                return false;
            }
        }

        if (!fieldsToSkip.contains("LastPx")) {
            if (t1.getLastPx() == null) {
                if (t2.getLastPx() != null && t2.isSetLastPx()) {
                    System.out.println("Compare failed on " + " Order" + " LastPx" + " - t1.getLastPx() is null but t2.getLastPx() is not null and set");
                    return false;
                }
            } else if (!t1.getLastPx().equals(t2.getLastPx())) {
                System.out.println("Compare failed on " + " Order" + " LastPx" + " expected: " + t1.getLastPx() + " but get: " + t2.getLastPx());
                return false;
            }
        }

        // Reason uses the scalar pattern.
        if (!fieldsToSkip.contains("Reason")) {
            if (t1.getReason() == null) {
                if (t2.getReason() != null && t2.isSetReason()) {
                    System.out.println("Compare failed on " + " Order" + " Reason" + " - t1.getReason() is null but t2.getReason() is not null and set");
                    return false;
                }
            } else if (!t1.getReason().equals(t2.getReason())) {
                System.out.println("Compare failed on " + " Order" + " Reason" + " expected: " + t1.getReason() + " but get: " + t2.getReason());
                return false;
            }
        }

        if (!fieldsToSkip.contains("LastLiquidityInd")) {
            if (t1.getLastLiquidityInd() == null) {
                if (t2.getLastLiquidityInd() != null && t2.isSetLastLiquidityInd()) {
                    System.out.println("Compare failed on " + " Order" + " LastLiquidityInd" + " - t1.getLastLiquidityInd() is null but t2.getLastLiquidityInd() is not null and set");
                    return false;
                }
            } else if (!t1.getLastLiquidityInd().equals(t2.getLastLiquidityInd())) {
                System.out.println("Compare failed on " + " Order" + " LastLiquidityInd" + " expected: " + t1.getLastLiquidityInd() + " but get: " + t2.getLastLiquidityInd());
                return false;
            }
        }

        if (!fieldsToSkip.contains("MultiLegSecurityReference")) {
            if (t1.getMultiLegSecurityReference() == null) {
                if (t2.getMultiLegSecurityReference() != null && t2.isSetMultiLegSecurityReference()) {
                    System.out.println("Compare failed on " + " Order" + " MultiLegSecurityReference" + " - t1.getMultiLegSecurityReference() is null but t2.getMultiLegSecurityReference() is not null and set");
                    return false;
                }
            } else if (!t1.getMultiLegSecurityReference().equals(t2.getMultiLegSecurityReference())) {
                System.out.println("Compare failed on " + " Order" + " MultiLegSecurityReference" + " expected: " + t1.getMultiLegSecurityReference() + " but get: " + t2.getMultiLegSecurityReference());
                return false;
            }
        }

        // Counterpart is a different skip name from CounterpartMsg, checked earlier.
        if (!fieldsToSkip.contains("Counterpart")) {
            if (t1.getCounterpart() == null) {
                if (t2.getCounterpart() != null && t2.isSetCounterpart()) {
                    System.out.println("Compare failed on " + " Order" + " Counterpart" + " - t1.getCounterpart() is null but t2.getCounterpart() is not null and set");
                    return false;
                }
            } else if (!t1.getCounterpart().equals(t2.getCounterpart())) {
                System.out.println("Compare failed on " + " Order" + " Counterpart" + " expected: " + t1.getCounterpart() + " but get: " + t2.getCounterpart());
                return false;
            }
        }

        if (!fieldsToSkip.contains("CollaborativeStatus")) {
            if (t1.getCollaborativeStatus() == null) {
                if (t2.getCollaborativeStatus() != null && t2.isSetCollaborativeStatus()) {
                    System.out.println("Compare failed on " + " Order" + " CollaborativeStatus" + " - t1.getCollaborativeStatus() is null but t2.getCollaborativeStatus() is not null and set");
                    return false;
                }
            } else if (!t1.getCollaborativeStatus().equals(t2.getCollaborativeStatus())) {
                System.out.println("Compare failed on " + " Order" + " CollaborativeStatus" + " expected: " + t1.getCollaborativeStatus() + " but get: " + t2.getCollaborativeStatus());
                return false;
            }
        }

        // NegotiationID uses the scalar pattern.
        if (!fieldsToSkip.contains("NegotiationID")) {
            if (t1.getNegotiationID() == null) {
                if (t2.getNegotiationID() != null && t2.isSetNegotiationID()) {
                    System.out.println("Compare failed on " + " Order" + " NegotiationID" + " - t1.getNegotiationID() is null but t2.getNegotiationID() is not null and set");
                    return false;
                }
            } else if (!t1.getNegotiationID().equals(t2.getNegotiationID())) {
                System.out.println("Compare failed on " + " Order" + " NegotiationID" + " expected: " + t1.getNegotiationID() + " but get: " + t2.getNegotiationID());
                return false;
            }
        }

        if (!fieldsToSkip.contains("ExecID")) {
            if (t1.getExecID() == null) {
                if (t2.getExecID() != null && t2.isSetExecID()) {
                    System.out.println("Compare failed on " + " Order" + " ExecID" + " - t1.getExecID() is null but t2.getExecID() is not null and set");
                    return false;
                }
            } else if (!t1.getExecID().equals(t2.getExecID())) {
                System.out.println("Compare failed on " + " Order" + " ExecID" + " expected: " + t1.getExecID() + " but get: " + t2.getExecID());
                return false;
            }
        }

        // BasketID uses the scalar pattern.
        if (!fieldsToSkip.contains("BasketID")) {
            if (t1.getBasketID() == null) {
                if (t2.getBasketID() != null && t2.isSetBasketID()) {
                    System.out.println("Compare failed on " + " Order" + " BasketID" + " - t1.getBasketID() is null but t2.getBasketID() is not null and set");
                    return false;
                }
            } else if (!t1.getBasketID().equals(t2.getBasketID())) {
                System.out.println("Compare failed on " + " Order" + " BasketID" + " expected: " + t1.getBasketID() + " but get: " + t2.getBasketID());
                return false;
            }
        }

        if (!fieldsToSkip.contains("PegPrice")) {
            if (t1.getPegPrice() == null) {
                if (t2.getPegPrice() != null && t2.isSetPegPrice()) {
                    System.out.println("Compare failed on " + " Order" + " PegPrice" + " - t1.getPegPrice() is null but t2.getPegPrice() is not null and set");
                    return false;
                }
            } else if (!t1.getPegPrice().equals(t2.getPegPrice())) {
                System.out.println("Compare failed on " + " Order" + " PegPrice" + " expected: " + t1.getPegPrice() + " but get: " + t2.getPegPrice());
                return false;
            }
        }

        // Proxy uses the two-step isSet-then-value test.
        if (!fieldsToSkip.contains("Proxy"))
            if (t1.isSetProxy() != t2.isSetProxy()) {
                System.out.println("Compare failed on " + " Order" + " Proxy" + " isSet expected: " + t1.isSetProxy() + " but get: " + t2.isSetProxy());
                return false;
            } else if (t1.getProxy() != t2.getProxy()) {
                System.out.println("Compare failed on " + " Order" + " Proxy" + " expected: " + t1.getProxy() + " but get: " + t2.getProxy());
                return false;
            }

        // CircuitBroken uses the same two-step test. A value set on only one side fails before the
        // values are read.
        if (!fieldsToSkip.contains("CircuitBroken"))
            if (t1.isSetCircuitBroken() != t2.isSetCircuitBroken()) {
                System.out.println("Compare failed on " + " Order" + " CircuitBroken" + " isSet expected: " + t1.isSetCircuitBroken() + " but get: " + t2.isSetCircuitBroken());
                return false;
            } else if (t1.getCircuitBroken() != t2.getCircuitBroken()) {
                System.out.println("Compare failed on " + " Order" + " CircuitBroken" + " expected: " + t1.getCircuitBroken() + " but get: " + t2.getCircuitBroken());
                return false;
            }

        if (!fieldsToSkip.contains("TriggerPriceType")) {
            if (t1.getTriggerPriceType() == null) {
                if (t2.getTriggerPriceType() != null && t2.isSetTriggerPriceType()) {
                    System.out.println("Compare failed on " + " Order" + " TriggerPriceType" + " - t1.getTriggerPriceType() is null but t2.getTriggerPriceType() is not null and set");
                    return false;
                }
            } else if (!t1.getTriggerPriceType().equals(t2.getTriggerPriceType())) {
                System.out.println("Compare failed on " + " Order" + " TriggerPriceType" + " expected: " + t1.getTriggerPriceType() + " but get: " + t2.getTriggerPriceType());
                return false;
            }
        }

        // StrategyID and ClientStrategyID are checked separately.
        if (!fieldsToSkip.contains("StrategyID")) {
            if (t1.getStrategyID() == null) {
                if (t2.getStrategyID() != null && t2.isSetStrategyID()) {
                    System.out.println("Compare failed on " + " Order" + " StrategyID" + " - t1.getStrategyID() is null but t2.getStrategyID() is not null and set");
                    return false;
                }
            } else if (!t1.getStrategyID().equals(t2.getStrategyID())) {
                System.out.println("Compare failed on " + " Order" + " StrategyID" + " expected: " + t1.getStrategyID() + " but get: " + t2.getStrategyID());
                return false;
            }
        }

        // GoodAfterTime is delegated to AbsoluteDateComparator, like ExpireTimeStamp.
        if (!fieldsToSkip.contains("GoodAfterTime")) {
            if (t1.getGoodAfterTime() == null) {
                if (t2.getGoodAfterTime() != null && t2.isSetGoodAfterTime()) {
                    System.out.println("Compare failed on " + " Order" + " GoodAfterTime" + " - t1.getGoodAfterTime() is null but t2.getGoodAfterTime() is not null and set");
                    return false;
                }
            } else if (!AbsoluteDateComparator.equals(t1.getGoodAfterTime(), t2.getGoodAfterTime())) {
                System.out.println("Compare failed on " + " Order" + " GoodAfterTime" + " expected: " + t1.getGoodAfterTime() + " but get: " + t2.getGoodAfterTime());
                return false;
            }
        }

        if (!fieldsToSkip.contains("ClientStrategyID")) {
            if (t1.getClientStrategyID() == null) {
                if (t2.getClientStrategyID() != null && t2.isSetClientStrategyID()) {
                    System.out.println("Compare failed on " + " Order" + " ClientStrategyID" + " - t1.getClientStrategyID() is null but t2.getClientStrategyID() is not null and set");
                    return false;
                }
            } else if (!t1.getClientStrategyID().equals(t2.getClientStrategyID())) {
                System.out.println("Compare failed on " + " Order" + " ClientStrategyID" + " expected: " + t1.getClientStrategyID() + " but get: " + t2.getClientStrategyID());
                return false;
            }
        }

        if (!fieldsToSkip.contains("TradingSessionID")) {
            if (t1.getTradingSessionID() == null) {
                if (t2.getTradingSessionID() != null && t2.isSetTradingSessionID()) {
                    System.out.println("Compare failed on " + " Order" + " TradingSessionID" + " - t1.getTradingSessionID() is null but t2.getTradingSessionID() is not null and set");
                    return false;
                }
            } else if (!t1.getTradingSessionID().equals(t2.getTradingSessionID())) {
                System.out.println("Compare failed on " + " Order" + " TradingSessionID" + " expected: " + t1.getTradingSessionID() + " but get: " + t2.getTradingSessionID());
                return false;
            }
        }

        // TriggeredPrice is the last named field. After it, only custom fields are compared.
        if (!fieldsToSkip.contains("TriggeredPrice")) {
            if (t1.getTriggeredPrice() == null) {
                if (t2.getTriggeredPrice() != null && t2.isSetTriggeredPrice()) {
                    System.out.println("Compare failed on " + " Order" + " TriggeredPrice" + " - t1.getTriggeredPrice() is null but t2.getTriggeredPrice() is not null and set");
                    return false;
                }
            } else if (!t1.getTriggeredPrice().equals(t2.getTriggeredPrice())) {
                System.out.println("Compare failed on " + " Order" + " TriggeredPrice" + " expected: " + t1.getTriggeredPrice() + " but get: " + t2.getTriggeredPrice());
                return false;
            }
        }

        // Only keys present in t1 are visited. A custom field that exists only in t2 never causes
        // a mismatch. Each value is read again through getCustomField and compared with
        // Objects.equals, so a null value matches only a null or missing value. Keys in
        // customFieldsToSkip are passed over. fieldsToSkip has no effect on this loop.
        for (Map.Entry<String, Object> cf : t1.getCustomFields()) {
            // The && tests customFieldsToSkip first, so a skipped key is never read from either
            // order. Values go through Objects.equals, which calls the t1 value's equals, so an
            // Integer 5 and a Long 5, for example, do not match.
            if (!customFieldsToSkip.contains(cf.getKey()) && !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                // The message shows only t1's value for the key, without the key itself or t2's
                // value.
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                return false;
            }
        }

        // Reached only when no check returned false. Nothing is printed on success.
        return true;
    }
}
