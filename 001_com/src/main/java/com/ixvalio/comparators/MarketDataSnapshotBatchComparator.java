/*
 * Decides whether two MarketDataSnapshotBatch messages match, treating t1 as expected and t2 as
 * actual. It checks the snapshot list, then message routing, then t1's custom fields, in that
 * order. At the first mismatch it prints a line to standard output and returns false. Names added
 * through the static skip methods stay in effect for every later call in the JVM.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.MarketDataSnapshotBatch;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MarketDataSnapshotBatchComparator {
    /**
     * Names are compared as exact strings with "MarketDataSnapshots" and "MessageRouting", so any
     * other name changes nothing here. Nothing in this class removes entries.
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
     * Returns true when the batches match on every part that is not skipped. A null or unset part
     * on t1 is judged more leniently than the same part on t2.
     */
    public static boolean equals(MarketDataSnapshotBatch t1, MarketDataSnapshotBatch t2) {
        if (t1 == t2) {
            return true;
        }
        if ((t1 == null) && (t2 == null)) {
            return true;
        }
        if ((t1 == null) && (t2 != null)) {
            System.out.println("Compare failed on MarketDataSnapshotBatch t1 is null, t2 is not");
            return false;
        }
        if ((t1 != null) && (t2 == null)) {
            System.out.println("Compare failed on MarketDataSnapshotBatch t1 is not null, t2 is");
            return false;
        }

        if (!fieldsToSkip.contains("MarketDataSnapshots")) {
            // A non-empty t1 list needs a non-null t2 list, or the compare fails. Elements are compared
            // pairwise in order through MarketDataSnapshotComparator.
            if (t1.getMarketDataSnapshots() != null) {
                if (t2.getMarketDataSnapshots() == null && !t1.getMarketDataSnapshots().isEmpty()) {
                    System.out.println("Compare failed on  MarketDataSnapshotBatch MarketDataSnapshots - t1.getMarketDataSnapshots() is not empty but t2.getMarketDataSnapshots() is null");
                    return false;
                }
                // Sizes are checked only when both lists exist, which keeps the index loop inside
                // t2's list. A null t2 with an empty t1 list passes, because the loop below then
                // runs zero times.
                if (t2.getMarketDataSnapshots() != null && t1.getMarketDataSnapshots().size() != t2.getMarketDataSnapshots().size()) {
                    System.out.println("Compare failed: different size size on MarketDataSnapshotBatch MarketDataSnapshots t1.getMarketDataSnapshots().size()=" + t1.getMarketDataSnapshots().size() + " | t2.getMarketDataSnapshots().size()=" + t2.getMarketDataSnapshots().size());
                    return false;
                }
                for (int i = 0; i < t1.getMarketDataSnapshots().size(); i++) {
                    // Each snapshot goes through MarketDataSnapshotComparator, so that class's
                    // skip settings, not the ones here, control which snapshot fields count.
                    if (!MarketDataSnapshotComparator.equals(t1.getMarketDataSnapshots().get(i), t2.getMarketDataSnapshots().get(i))) {
                        System.out.println("Compare failed on  MarketDataSnapshotBatch MarketDataSnapshots" + " expected: " + t1.getMarketDataSnapshots().get(i) + " but get: " + t2.getMarketDataSnapshots().get(i));
                        return false;
                    }
                }
            } else {
                // A null t1 list is treated as empty and fails only against a t2 list that has
                // elements.
                if ((t2.getMarketDataSnapshots() != null) && !t2.getMarketDataSnapshots().isEmpty()) {
                    System.out.println("Compare failed on  MarketDataSnapshotBatch " + t2.getMarketDataSnapshots() + " which is not empty");
                    return false;
                }
            }
        }

        if (!fieldsToSkip.contains("MessageRouting")) {
            // A null routing on t1 fails only when t2 holds a routing that it also reports as set.
            if (t1.getMessageRouting() == null) {
                if ((t2.getMessageRouting() != null) && (t2.isSetMessageRouting())) {
                    System.out.println("Compare failed on  MarketDataSnapshotBatch MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                    return false;
                }
            } else {
                if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
                    System.out.println("Compare failed on  MarketDataSnapshotBatch MessageRouting" + " expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
                    return false;
                }
            }
        }
        // Only t1's keys are walked, so keys present only on t2 are never examined.
        for (Map.Entry<String, Object> cf : t1.getCustomFields()) {
            if (customFieldsToSkip.contains(cf.getKey())) {
                continue;
            }
            // A null custom value on t1 matches only a null or missing value on t2.
            if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                return false;
            }
        }
        // Reached only after every non-skipped check has passed, including the case where both
        // parts and every custom key were skipped.
        return true;
    }

}
