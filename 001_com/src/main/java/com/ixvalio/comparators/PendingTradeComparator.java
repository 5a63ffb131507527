/*
 * Decides whether two PendingTrade objects match field by field, returning true when every checked
 * field agrees and otherwise printing one line to standard output at the first difference and
 * returning false. The comparison is one-way: t1 is the expected value and t2 the actual one. A
 * null field in t1 fails only when t2 holds a non-null value that its isSet flag marks as set,
 * while a non-null t1 field is compared by equals without looking at t2's flag. Orders, market
 * snapshots and the security definition are handed to their own comparators. Two static name sets,
 * filled through skipField and skipCustomField before calling equals, drop fields from every later
 * comparison.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.PendingTrade;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PendingTradeComparator {


    /**
     * Standard field names to leave out of equals. A name must match the literal tested there,
     * such as "TradeID" or "BuyerOrder", exactly and with the same case, or it skips nothing.
     * Entries are never removed and the set is static, so a skip added once applies to every later
     * call on this class.
     */
    private static final Set<String> fieldsToSkip = new HashSet<>();
    /**
     * Kept apart from fieldsToSkip, so skipping a custom key never hides a standard field that has
     * the same name, and the reverse.
     */
    private static final Set<String> customFieldsToSkip = new HashSet<>();

    /**
     * The set drops duplicates, so adding a name twice changes nothing; a name that equals never
     * tests is stored but has no effect.
     */
    public static void skipField (String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    /**
     * Matched only against the keys of t1's custom fields in the last loop of equals.
     */
    public static void skipCustomField (String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * Runs a fixed sequence of checks and returns false at the first one that fails, so only the
     * earliest mismatch in this order is reported. If every field is skipped, or no check fails,
     * it returns true. Messages read "expected" for t1 and "get" for t2, so swapping the arguments
     * changes both the wording and, because of the one-way null rules, possibly the result.
     */
    public static boolean equals (final PendingTrade t1, final PendingTrade t2) {

        // Returns at once for the same reference, and also when both arguments are null, without
        // printing anything.
        if (t1 == t2)
            return true;
        if (t1 == null && t2 == null)
            return true;
        // After this check and the next, both arguments are non-null, so the getters below are
        // called on them without further guards.
        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on PendingTrade t1 is null, t2 is not");
            return false;
        }
        if (t1 != null && t2 == null) {
            System.out.println("Compare failed on PendingTrade t1 is not null, t2 is");
            return false;
        }

        if (!fieldsToSkip.contains("TradeID")) {
            // Example: t1 TradeID null and t2 TradeID "A" with isSetTradeID false gives no
            // failure, and the comparison moves on to Date.
            if (t1.getTradeID() == null) {
                if (t2.getTradeID() != null && t2.isSetTradeID()) {
                    System.out.println("Compare failed on  PendingTrade TradeID - t1.getTradeID() is null but t2.getTradeID() is not null and set");
                    return false;
                }
            } else {
                // When t2's value is null, equals(null) is false under the Object.equals contract,
                // so a set t1 value against a null t2 value fails here. t2's isSet flag is not
                // consulted on this side.
                if (!t1.getTradeID().equals(t2.getTradeID())) {
                    System.out.println("Compare failed on  PendingTrade TradeID expected: " + t1.getTradeID() + " but get: " + t2.getTradeID());
                    return false;
                }
            }
        }
        // Date, Quantity and Price follow the same null and isSet rules as TradeID.
        if (!fieldsToSkip.contains("Date")) {
            if (t1.getDate() == null) {
                if (t2.getDate() != null && t2.isSetDate()) {
                    System.out.println("Compare failed on  PendingTrade Date - t1.getDate() is null but t2.getDate() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getDate().equals(t2.getDate())) {
                    System.out.println("Compare failed on  PendingTrade Date expected: " + t1.getDate() + " but get: " + t2.getDate());
                    return false;
                }
            }
        }
        if (!fieldsToSkip.contains("Quantity")) {
            if (t1.getQuantity() == null) {
                if (t2.getQuantity() != null && t2.isSetQuantity()) {
                    System.out.println("Compare failed on  PendingTrade Quantity - t1.getQuantity() is null but t2.getQuantity() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getQuantity().equals(t2.getQuantity())) {
                    System.out.println("Compare failed on  PendingTrade Quantity expected: " + t1.getQuantity() + " but get: " + t2.getQuantity());
                    return false;
                }
            }
        }
        if (!fieldsToSkip.contains("Price")) {
            if (t1.getPrice() == null) {
                if (t2.getPrice() != null && t2.isSetPrice()) {
                    System.out.println("Compare failed on  PendingTrade Price - t1.getPrice() is null but t2.getPrice() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getPrice().equals(t2.getPrice())) {
                    System.out.println("Compare failed on  PendingTrade Price expected: " + t1.getPrice() + " but get: " + t2.getPrice());
                    return false;
                }
            }
        }
        if (!fieldsToSkip.contains("BuyerOrder")) {
            if (t1.getBuyerOrder() == null) {
                if (t2.getBuyerOrder() != null && t2.isSetBuyerOrder()) {
                    System.out.println("Compare failed on  PendingTrade BuyerOrder - t1.getBuyerOrder() is null but t2.getBuyerOrder() is not null and set");
                    return false;
                }
            } else {
                // The nested order is matched by OrderComparator.equals alone, so its rules, not
                // the order type's own equals, decide the result. On failure the message shows
                // both orders through their toString.
                if (!OrderComparator.equals(t1.getBuyerOrder(), t2.getBuyerOrder())) {
                    System.out.println("Compare failed on  PendingTrade BuyerOrder expected: " + t1.getBuyerOrder() + " but get: " + t2.getBuyerOrder());
                    return false;
                }
            }
        }
        if (!fieldsToSkip.contains("SellerOrder")) {
            if (t1.getSellerOrder() == null) {
                if (t2.getSellerOrder() != null && t2.isSetSellerOrder()) {
                    System.out.println("Compare failed on  PendingTrade SellerOrder - t1.getSellerOrder() is null but t2.getSellerOrder() is not null and set");
                    return false;
                }
            } else {
                // Same delegation as BuyerOrder, applied to the seller side.
                if (!OrderComparator.equals(t1.getSellerOrder(), t2.getSellerOrder())) {
                    System.out.println("Compare failed on  PendingTrade SellerOrder expected: " + t1.getSellerOrder() + " but get: " + t2.getSellerOrder());
                    return false;
                }
            }
        }
        // Lists are compared in order, element by element, with MarketDataSnapshotComparator. When
        // t1's list is non-empty, t2's list must also be non-null and of equal size. When t1's list is
        // null or empty, t2 passes if it is null or empty.
        if (!fieldsToSkip.contains("InternalMarketSnapshots")) {
            if (t1.getInternalMarketSnapshots() != null) {
                // Example: if t1 holds 2 snapshots and t2 holds null, this fails. If t1 holds an
                // empty list and t2 null, both this check and the size check are passed over, and
                // the loop below runs zero times.
                if (t2.getInternalMarketSnapshots() == null && !t1.getInternalMarketSnapshots().isEmpty()) {
                    System.out.println("Compare failed on  PendingTrade InternalMarketSnapshots expected: " + t1.getInternalMarketSnapshots() + " but get: null");
                    return false;
                }
                // Example: 2 snapshots against 3 fails here, before any element is read.
                if (t2.getInternalMarketSnapshots() != null && t1.getInternalMarketSnapshots().size() != t2.getInternalMarketSnapshots().size()) {
                    System.out.println("Compare failed: different size size on PendingTrade InternalMarketSnapshots " +
                            "t1.getInternalMarketSnapshots().size()=" + t1.getInternalMarketSnapshots().size() +
                            " | t2.getInternalMarketSnapshots().size()=" + t2.getInternalMarketSnapshots().size());
                    return false;
                }
                // This loop runs over elements only when t2's list is non-null and the same size
                // as t1's, so get(i) on t2 stays in range. When t1's list is empty it runs zero
                // times.
                for (int i = 0; i < t1.getInternalMarketSnapshots().size(); i++) {
                    // Elements are paired by index, so the same snapshots in a different order
                    // fail.
                    if (!MarketDataSnapshotComparator.equals(t1.getInternalMarketSnapshots().get(i), t2.getInternalMarketSnapshots().get(i))) {
                        System.out.println("Compare failed on  PendingTrade InternalMarketSnapshots expected: " + t1.getInternalMarketSnapshots().get(i) + " but get: " + t2.getInternalMarketSnapshots().get(i));
                        return false;
                    }
                }
            } else {
                if (t2.getInternalMarketSnapshots() != null && !t2.getInternalMarketSnapshots().isEmpty()) {
                    // The message prints t2's list but not the field name.
                    System.out.println("Compare failed on  PendingTrade " + t2.getInternalMarketSnapshots() + " which is not empty");
                    return false;
                }
            }
        }
        if (!fieldsToSkip.contains("ExternalMarketSnapshots")) {
            // External snapshots use the same null, size and index rules as the internal list
            // above.
            if (t1.getExternalMarketSnapshots() != null) {
                if (t2.getExternalMarketSnapshots() == null && !t1.getExternalMarketSnapshots().isEmpty()) {
                    System.out.println("Compare failed on  PendingTrade ExternalMarketSnapshots expected: " + t1.getExternalMarketSnapshots() + " but get: null");
                    return false;
                }
                if (t2.getExternalMarketSnapshots() != null && t1.getExternalMarketSnapshots().size() != t2.getExternalMarketSnapshots().size()) {
                    System.out.println("Compare failed: different size size on PendingTrade ExternalMarketSnapshots " +
                            "t1.getExternalMarketSnapshots().size()=" + t1.getExternalMarketSnapshots().size() +
                            " | t2.getExternalMarketSnapshots().size()=" + t2.getExternalMarketSnapshots().size());
                    return false;
                }
                for (int i = 0; i < t1.getExternalMarketSnapshots().size(); i++) {
                    if (!MarketDataSnapshotComparator.equals(t1.getExternalMarketSnapshots().get(i), t2.getExternalMarketSnapshots().get(i))) {
                        System.out.println("Compare failed on  PendingTrade ExternalMarketSnapshots expected: " + t1.getExternalMarketSnapshots().get(i) + " but get: " + t2.getExternalMarketSnapshots().get(i));
                        return false;
                    }
                }
            } else {
                if (t2.getExternalMarketSnapshots() != null && !t2.getExternalMarketSnapshots().isEmpty()) {
                    System.out.println("Compare failed on  PendingTrade " + t2.getExternalMarketSnapshots() + " which is not empty");
                    return false;
                }
            }
        }
        // PendingTradeType, TradeConfirmation, AggressorSide and TransactionID follow the TradeID
        // pattern of null and isSet handling.
        if (!fieldsToSkip.contains("PendingTradeType")) {
            if (t1.getPendingTradeType() == null) {
                if (t2.getPendingTradeType() != null && t2.isSetPendingTradeType()) {
                    System.out.println("Compare failed on  PendingTrade PendingTradeType - t1.getPendingTradeType() is null but t2.getPendingTradeType() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getPendingTradeType().equals(t2.getPendingTradeType())) {
                    System.out.println("Compare failed on  PendingTrade PendingTradeType expected: " + t1.getPendingTradeType() + " but get: " + t2.getPendingTradeType());
                    return false;
                }
            }
        }
        if (!fieldsToSkip.contains("TradeConfirmation")) {
            if (t1.getTradeConfirmation() == null) {
                if (t2.getTradeConfirmation() != null && t2.isSetTradeConfirmation()) {
                    System.out.println("Compare failed on  PendingTrade TradeConfirmation - t1.getTradeConfirmation() is null but t2.getTradeConfirmation() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getTradeConfirmation().equals(t2.getTradeConfirmation())) {
                    System.out.println("Compare failed on  PendingTrade TradeConfirmation expected: " + t1.getTradeConfirmation() + " but get: " + t2.getTradeConfirmation());
                    return false;
                }
            }
        }
        if (!fieldsToSkip.contains("AggressorSide")) {
            if (t1.getAggressorSide() == null) {
                if (t2.getAggressorSide() != null && t2.isSetAggressorSide()) {
                    System.out.println("Compare failed on  PendingTrade AggressorSide - t1.getAggressorSide() is null but t2.getAggressorSide() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getAggressorSide().equals(t2.getAggressorSide())) {
                    System.out.println("Compare failed on  PendingTrade AggressorSide expected: " + t1.getAggressorSide() + " but get: " + t2.getAggressorSide());
                    return false;
                }
            }
        }
        if (!fieldsToSkip.contains("SecurityDefinition")) {
            if (t1.getSecurityDefinition() == null) {
                if (t2.getSecurityDefinition() != null && t2.isSetSecurityDefinition()) {
                    System.out.println("Compare failed on  PendingTrade SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
                    return false;
                }
            } else {
                // Matched by SecurityDefinitionComparator.equals rather than by equals on the
                // object itself.
                if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(), t2.getSecurityDefinition())) {
                    System.out.println("Compare failed on  PendingTrade SecurityDefinition expected: " + t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());
                    return false;
                }
            }
        }
        if (!fieldsToSkip.contains("TransactionID")) {
            if (t1.getTransactionID() == null) {
                if (t2.getTransactionID() != null && t2.isSetTransactionID()) {
                    System.out.println("Compare failed on  PendingTrade TransactionID - t1.getTransactionID() is null but t2.getTransactionID() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getTransactionID().equals(t2.getTransactionID())) {
                    System.out.println("Compare failed on  PendingTrade TransactionID expected: " + t1.getTransactionID() + " but get: " + t2.getTransactionID());
                    return false;
                }
            }
        }

        // Only keys present in t1 are checked. Extra custom fields in t2 never cause a failure. A
        // null value stored in t1 matches only a null or missing value in t2.
        for (Map.Entry<String, Object> cf : t1.getCustomFields()) {
            // The skip test uses the key only, whatever value t1 stores under it.
            if (!customFieldsToSkip.contains(cf.getKey())) {
                // Both values come from getCustomField with the same key, not from cf.getValue(),
                // so t1 and t2 are read through the same lookup.
                if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                    // Only t1's value is printed, without the key or t2's value.
                    System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                    return false;
                }
            }
        }
        // Reached only when no field check and no custom field check has returned false.
        return true;
    }

}
