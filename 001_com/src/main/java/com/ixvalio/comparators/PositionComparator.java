/*
 * Decides whether two Position objects match by checking a fixed sequence of fields and then t1's
 * custom fields, returning false with one printed line at the first mismatch. t1 is the expected
 * value: a null field in t1 fails only when t2's value is non-null and flagged as set, while a
 * non-null t1 field must equal t2's value whatever t2's flag says. Every standard field here is
 * compared with its own equals, with no nested comparator or list handling. Static skip sets,
 * filled through skipField and skipCustomField, apply to all calls made after they are added.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.Position;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PositionComparator {


    /**
     * Names must match the literals in equals exactly, such as "PositionID" or "NetPNL". The set
     * is static and has no removal method, so a skip stays in force for every later comparison of
     * positions.
     */
    private static final Set<String> fieldsToSkip = new HashSet<>();
    /**
     * Used only by the final custom field loop, separate from the standard names.
     */
    private static final Set<String> customFieldsToSkip = new HashSet<>();

    /**
     * Adding a name that is already present, or one that equals never tests, has no effect on
     * results.
     */
    public static void skipField (String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    /**
     * Matched against each key of t1's custom fields.
     */
    public static void skipCustomField (String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * Checks run in the order written and stop at the first failure, so the printed line names the
     * earliest differing field. With every field skipped and no custom fields in t1, the result is
     * true.
     */
    public static boolean equals (final Position t1, final Position t2) {

        // Covers the same reference and both-null cases without printing anything.
        if (t1 == t2)
            return true;
        if (t1 == null && t2 == null)
            return true;
        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on Position t1 is null, t2 is not");
            return false;
        }
        // From here on both arguments are non-null, so their getters are called without guards.
        if (t1 != null && t2 == null) {
            System.out.println("Compare failed on Position t1 is not null, t2 is");
            return false;
        }

        if (!fieldsToSkip.contains("PositionID")) {
            // Example: t1 PositionID null and t2 PositionID "P1" with isSetPositionID false
            // passes. With the flag true, it fails and prints the message below.
            if (t1.getPositionID() == null) {
                if (t2.getPositionID() != null && t2.isSetPositionID()) {
                    System.out.println("Compare failed on  Position PositionID - t1.getPositionID() is null but t2.getPositionID() is not null and set");
                    return false;
                }
            } else {
                // A null t2 value fails here, because equals(null) is false under the
                // Object.equals contract.
                if (!t1.getPositionID().equals(t2.getPositionID())) {
                    System.out.println("Compare failed on  Position PositionID expected: " + t1.getPositionID() + " but get: " + t2.getPositionID());
                    return false;
                }
            }
        }
        // The quantity and average rate fields follow the PositionID pattern, each using its own
        // type's equals.
        if (!fieldsToSkip.contains("BuyQuantity")) {
            if (t1.getBuyQuantity() == null) {
                if (t2.getBuyQuantity() != null && t2.isSetBuyQuantity()) {
                    System.out.println("Compare failed on  Position BuyQuantity - t1.getBuyQuantity() is null but t2.getBuyQuantity() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getBuyQuantity().equals(t2.getBuyQuantity())) {
                    System.out.println("Compare failed on  Position BuyQuantity expected: " + t1.getBuyQuantity() + " but get: " + t2.getBuyQuantity());
                    return false;
                }
            }
        }
        if (!fieldsToSkip.contains("BuyAvgRate")) {
            if (t1.getBuyAvgRate() == null) {
                if (t2.getBuyAvgRate() != null && t2.isSetBuyAvgRate()) {
                    System.out.println("Compare failed on  Position BuyAvgRate - t1.getBuyAvgRate() is null but t2.getBuyAvgRate() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getBuyAvgRate().equals(t2.getBuyAvgRate())) {
                    System.out.println("Compare failed on  Position BuyAvgRate expected: " + t1.getBuyAvgRate() + " but get: " + t2.getBuyAvgRate());
                    return false;
                }
            }
        }
        if (!fieldsToSkip.contains("SellQuantity")) {
            if (t1.getSellQuantity() == null) {
                if (t2.getSellQuantity() != null && t2.isSetSellQuantity()) {
                    System.out.println("Compare failed on  Position SellQuantity - t1.getSellQuantity() is null but t2.getSellQuantity() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getSellQuantity().equals(t2.getSellQuantity())) {
                    System.out.println("Compare failed on  Position SellQuantity expected: " + t1.getSellQuantity() + " but get: " + t2.getSellQuantity());
                    return false;
                }
            }
        }
        if (!fieldsToSkip.contains("SellAvgRate")) {
            if (t1.getSellAvgRate() == null) {
                if (t2.getSellAvgRate() != null && t2.isSetSellAvgRate()) {
                    System.out.println("Compare failed on  Position SellAvgRate - t1.getSellAvgRate() is null but t2.getSellAvgRate() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getSellAvgRate().equals(t2.getSellAvgRate())) {
                    System.out.println("Compare failed on  Position SellAvgRate expected: " + t1.getSellAvgRate() + " but get: " + t2.getSellAvgRate());
                    return false;
                }
            }
        }
        // The realized and unrealized PNL fields follow the same null and isSet rules.
        if (!fieldsToSkip.contains("RealizedPNL")) {
            if (t1.getRealizedPNL() == null) {
                if (t2.getRealizedPNL() != null && t2.isSetRealizedPNL()) {
                    System.out.println("Compare failed on  Position RealizedPNL - t1.getRealizedPNL() is null but t2.getRealizedPNL() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getRealizedPNL().equals(t2.getRealizedPNL())) {
                    System.out.println("Compare failed on  Position RealizedPNL expected: " + t1.getRealizedPNL() + " but get: " + t2.getRealizedPNL());
                    return false;
                }
            }
        }
        if (!fieldsToSkip.contains("UnrealizedPNL")) {
            if (t1.getUnrealizedPNL() == null) {
                if (t2.getUnrealizedPNL() != null && t2.isSetUnrealizedPNL()) {
                    System.out.println("Compare failed on  Position UnrealizedPNL - t1.getUnrealizedPNL() is null but t2.getUnrealizedPNL() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getUnrealizedPNL().equals(t2.getUnrealizedPNL())) {
                    System.out.println("Compare failed on  Position UnrealizedPNL expected: " + t1.getUnrealizedPNL() + " but get: " + t2.getUnrealizedPNL());
                    return false;
                }
            }
        }
        // The net quantity and net equivalent fields are compared as stored, not derived from the
        // buy and sell fields.
        if (!fieldsToSkip.contains("NetQuantity")) {
            if (t1.getNetQuantity() == null) {
                if (t2.getNetQuantity() != null && t2.isSetNetQuantity()) {
                    System.out.println("Compare failed on  Position NetQuantity - t1.getNetQuantity() is null but t2.getNetQuantity() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getNetQuantity().equals(t2.getNetQuantity())) {
                    System.out.println("Compare failed on  Position NetQuantity expected: " + t1.getNetQuantity() + " but get: " + t2.getNetQuantity());
                    return false;
                }
            }
        }
        if (!fieldsToSkip.contains("NetEquivalentQuantity")) {
            if (t1.getNetEquivalentQuantity() == null) {
                if (t2.getNetEquivalentQuantity() != null && t2.isSetNetEquivalentQuantity()) {
                    System.out.println("Compare failed on  Position NetEquivalentQuantity - t1.getNetEquivalentQuantity() is null but t2.getNetEquivalentQuantity() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getNetEquivalentQuantity().equals(t2.getNetEquivalentQuantity())) {
                    System.out.println("Compare failed on  Position NetEquivalentQuantity expected: " + t1.getNetEquivalentQuantity() + " but get: " + t2.getNetEquivalentQuantity());
                    return false;
                }
            }
        }
        // NetPNL, NetEquivalentPNL and LastExecID use the same rule: t1 null tolerates an unset t2
        // value, and t1 non-null demands equality.
        if (!fieldsToSkip.contains("NetPNL")) {
            if (t1.getNetPNL() == null) {
                if (t2.getNetPNL() != null && t2.isSetNetPNL()) {
                    System.out.println("Compare failed on  Position NetPNL - t1.getNetPNL() is null but t2.getNetPNL() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getNetPNL().equals(t2.getNetPNL())) {
                    System.out.println("Compare failed on  Position NetPNL expected: " + t1.getNetPNL() + " but get: " + t2.getNetPNL());
                    return false;
                }
            }
        }
        if (!fieldsToSkip.contains("NetEquivalentPNL")) {
            if (t1.getNetEquivalentPNL() == null) {
                if (t2.getNetEquivalentPNL() != null && t2.isSetNetEquivalentPNL()) {
                    System.out.println("Compare failed on  Position NetEquivalentPNL - t1.getNetEquivalentPNL() is null but t2.getNetEquivalentPNL() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getNetEquivalentPNL().equals(t2.getNetEquivalentPNL())) {
                    System.out.println("Compare failed on  Position NetEquivalentPNL expected: " + t1.getNetEquivalentPNL() + " but get: " + t2.getNetEquivalentPNL());
                    return false;
                }
            }
        }
        if (!fieldsToSkip.contains("LastExecID")) {
            if (t1.getLastExecID() == null) {
                if (t2.getLastExecID() != null && t2.isSetLastExecID()) {
                    System.out.println("Compare failed on  Position LastExecID - t1.getLastExecID() is null but t2.getLastExecID() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getLastExecID().equals(t2.getLastExecID())) {
                    System.out.println("Compare failed on  Position LastExecID expected: " + t1.getLastExecID() + " but get: " + t2.getLastExecID());
                    return false;
                }
            }
        }

        // Only the keys present in t1 are compared, and keys in the skip set are ignored. A null
        // value stored under a key in t1 matches only a null or missing value in t2, while a
        // key missing from t2 fails as long as t1's value is non-null.
        for (Map.Entry<String, Object> cf : t1.getCustomFields()) {
            // A skipped key is passed over whatever value either side holds for it.
            if (!customFieldsToSkip.contains(cf.getKey())) {
                // Objects.equals treats two nulls as equal, so a key whose value is null in t1
                // passes when t2 has no value for that key.
                if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                    // Only t1's value is printed, so the key that failed is not shown.
                    System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                    return false;
                }
            }
        }
        // Reached only when every unskipped field and custom key matched.
        return true;
    }

}
