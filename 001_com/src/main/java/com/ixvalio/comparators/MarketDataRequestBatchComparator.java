/*
 * Compares two MarketDataRequestBatch objects field by field, with t1 as the expected value and t2
 * as the actual one, and reports the first difference on standard output before returning false.
 * The static skip sets filled by skipField and skipCustomField are shared by every caller and are
 * never cleared, so a skip added for one comparison applies to all later ones. Scalar fields use
 * equals, flag fields compare isSet before their value, and the VwapQuantities list is compared
 * element by element. Distrib and MessageRouting are delegated to DistribComparator and
 * MessageRoutingComparator.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.MarketDataRequestBatch;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MarketDataRequestBatchComparator {

    /**
     * Field names skipped by equals. They must match the string literals below exactly, such as
     * "VwapQuantities", and the shown code offers no way to remove an entry.
     */
    private static final Set<String> fieldsToSkip = new HashSet<>();

    /**
     * Custom-field keys skipped in the final loop of equals.
     */
    private static final Set<String> customFieldsToSkip = new HashSet<>();

    /**
     * Adding a name twice has no extra effect because the set keeps a single copy.
     */
    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    /**
     * Keys are matched only against t1's custom-field keys, because the final loop never iterates
     * t2's keys.
     */
    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * Every check returns on the first mismatch, so the order of the blocks below decides which
     * message is printed when several fields differ.
     */
    public static boolean equals(MarketDataRequestBatch t1, MarketDataRequestBatch t2) {

        // Identity also covers the case where both arguments are null. After the two single-null
        // checks, both arguments are known to be non-null.
        if (t1 == t2){
            return true;
        }

        if (t1 == null && t2 == null){
            return true;
        }

        if (t1 == null && t2 != null){
            System.out.println("Compare failed on MarketDataRequestBatch t1 is null, t2 is not");
            return false;
        }

        if (t1 != null && t2 == null){
            System.out.println("Compare failed on MarketDataRequestBatch t1 is not null, t2 is");
            return false;
        }

        // One-sided null rule: when t1 is null, a non-null t2 value flagged as not set is ignored.
        // When t1 is non-null, a null t2 value fails because equals returns false.
        if (!fieldsToSkip.contains("MarketDepth")) {
            if (t1.getMarketDepth() == null) {
                if (t2.getMarketDepth() != null && t2.isSetMarketDepth()){
                    System.out.println("Compare failed on  MarketDataRequestBatch MarketDepth - t1.getMarketDepth() is null but t2.getMarketDepth() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getMarketDepth().equals(t2.getMarketDepth())){
                    System.out.println("Compare failed on  MarketDataRequestBatch MarketDepth expected: " + t1.getMarketDepth() + " but get: " + t2.getMarketDepth());
                    return false;
                }
            }
        }
        // Distrib is compared through DistribComparator.equals, and only when t1's value is
        // non-null.
        if (!fieldsToSkip.contains("Distrib")) {
            if (t1.getDistrib() == null) {
                if (t2.getDistrib() != null && t2.isSetDistrib()){
                    System.out.println("Compare failed on  MarketDataRequestBatch Distrib - t1.getDistrib() is null but t2.getDistrib() is not null and set");
                    return false;
                }
            } else {
                if (!DistribComparator.equals(t1.getDistrib(),t2.getDistrib())){
                    System.out.println("Compare failed on  MarketDataRequestBatch Distrib expected: " + t1.getDistrib() + " but get: " + t2.getDistrib());
                    return false;
                }
            }
        }
        if (!fieldsToSkip.contains("MDReqID")) {
            if (t1.getMDReqID() == null) {
                if (t2.getMDReqID() != null && t2.isSetMDReqID()){
                    System.out.println("Compare failed on  MarketDataRequestBatch MDReqID - t1.getMDReqID() is null but t2.getMDReqID() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getMDReqID().equals(t2.getMDReqID())){
                    System.out.println("Compare failed on  MarketDataRequestBatch MDReqID expected: " + t1.getMDReqID() + " but get: " + t2.getMDReqID());
                    return false;
                }
            }
        }
        // Flag fields compare the isSet results before their values are read. A field set on one
        // side and unset on the other therefore fails even if both getters return the same value.
        if (!fieldsToSkip.contains("MarketChangeFeedbackEnabled")) {
            if (t1.isSetMarketChangeFeedbackEnabled() != t2.isSetMarketChangeFeedbackEnabled()){
                System.out.println("Compare failed on  MarketDataRequestBatch MarketChangeFeedbackEnabled isSet expected: " + t1.isSetMarketChangeFeedbackEnabled() + " but get: " + t2.isSetMarketChangeFeedbackEnabled());
                return false;
            }
            if (t1.getMarketChangeFeedbackEnabled() != t2.getMarketChangeFeedbackEnabled()){
                System.out.println("Compare failed on  MarketDataRequestBatch MarketChangeFeedbackEnabled expected: " + t1.getMarketChangeFeedbackEnabled() + " but get: " + t2.getMarketChangeFeedbackEnabled());
                return false;
            }
        }

        if (!fieldsToSkip.contains("ConflationEnabled")) {
            if (t1.isSetConflationEnabled() != t2.isSetConflationEnabled()){
                System.out.println("Compare failed on  MarketDataRequestBatch ConflationEnabled isSet expected: " + t1.isSetConflationEnabled() + " but get: " + t2.isSetConflationEnabled());
                return false;
            }

            if (t1.getConflationEnabled() != t2.getConflationEnabled()){
                System.out.println("Compare failed on  MarketDataRequestBatch ConflationEnabled expected: " + t1.getConflationEnabled() + " but get: " + t2.getConflationEnabled());
                return false;
            }
        }
            // ConflationPeriod has no isSet test. Its values are compared with != whether or not
            // they are set.
            if (!fieldsToSkip.contains("ConflationPeriod") && t1.getConflationPeriod() != t2.getConflationPeriod()){
                System.out.println("Compare failed on  MarketDataRequestBatch ConflationPeriod expected: " + t1.getConflationPeriod() + " but get: " + t2.getConflationPeriod());
                return false;
            }

        if (!fieldsToSkip.contains("ConflationType")) {
            if (t1.getConflationType() == null) {
                if (t2.getConflationType() != null && t2.isSetConflationType()){
                    System.out.println("Compare failed on  MarketDataRequestBatch ConflationType - t1.getConflationType() is null but t2.getConflationType() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getConflationType().equals(t2.getConflationType())){
                    System.out.println("Compare failed on  MarketDataRequestBatch ConflationType expected: " + t1.getConflationType() + " but get: " + t2.getConflationType());
                    return false;
                }
            }
        }
        if (!fieldsToSkip.contains("DepthType")) {
            if (t1.getDepthType() == null) {
                if (t2.getDepthType() != null && t2.isSetDepthType()){
                    System.out.println("Compare failed on  MarketDataRequestBatch DepthType - t1.getDepthType() is null but t2.getDepthType() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getDepthType().equals(t2.getDepthType())){
                    System.out.println("Compare failed on  MarketDataRequestBatch DepthType expected: " + t1.getDepthType() + " but get: " + t2.getDepthType());
                    return false;
                }
            }
        }
        if (!fieldsToSkip.contains("SubscriptionType")) {
            if (t1.getSubscriptionType() == null) {
                if (t2.getSubscriptionType() != null && t2.isSetSubscriptionType()){
                    System.out.println("Compare failed on  MarketDataRequestBatch SubscriptionType - t1.getSubscriptionType() is null but t2.getSubscriptionType() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getSubscriptionType().equals(t2.getSubscriptionType())){
                    System.out.println("Compare failed on  MarketDataRequestBatch SubscriptionType expected: " + t1.getSubscriptionType() + " but get: " + t2.getSubscriptionType());
                    return false;
                }
            }
        }
        if (!fieldsToSkip.contains("Query")) {
            if (t1.getQuery() == null) {
                if (t2.getQuery() != null && t2.isSetQuery()){
                    System.out.println("Compare failed on  MarketDataRequestBatch Query - t1.getQuery() is null but t2.getQuery() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getQuery().equals(t2.getQuery())){
                    System.out.println("Compare failed on  MarketDataRequestBatch Query expected: " + t1.getQuery() + " but get: " + t2.getQuery());
                    return false;
                }
            }
        }

        // Same isSet-then-value rule as the other flag fields.
        if (!fieldsToSkip.contains("WithTradeInformation")) {
            if (t1.isSetWithTradeInformation() != t2.isSetWithTradeInformation()){
                System.out.println("Compare failed on  MarketDataRequestBatch WithTradeInformation isSet expected: " + t1.isSetWithTradeInformation() + " but get: " + t2.isSetWithTradeInformation());
                return false;
            }
            if (t1.getWithTradeInformation() != t2.getWithTradeInformation()){
                System.out.println("Compare failed on  MarketDataRequestBatch WithTradeInformation expected: " + t1.getWithTradeInformation() + " but get: " + t2.getWithTradeInformation());
                return false;
            }
        }


        // Null and empty lists are treated as equal in either direction. Worked cases: t1 [] and
        // t2 null pass, because the size check needs a non-null t2 and the loop runs zero times.
        // t1 [a, b] and t2 [a, c] pass the size check and fail at index 1. t1 [a] and t2 [a, b]
        // fail on size.
        if (!fieldsToSkip.contains("VwapQuantities")) {
            // When t1's list is non-empty, t2's list must also be non-null. If t2 returns null here,
            // the mismatch is reported and false is returned.
            if (t1.getVwapQuantities() != null ){
                if (t2.getVwapQuantities() == null && !t1.getVwapQuantities().isEmpty()){
                    System.out.println("Compare failed on  MarketDataRequestBatch VwapQuantities - t1.getVwapQuantities() is not empty but t2.getVwapQuantities() is null");
                    return false;
                }
                if (t2.getVwapQuantities() != null && t1.getVwapQuantities().size() != t2.getVwapQuantities().size()){
                    System.out.println("Compare failed: different size size on MarketDataRequestBatch VwapQuantities t1.getVwapQuantities().size()=" + t1.getVwapQuantities().size() + " | t2.getVwapQuantities().size()=" + t2.getVwapQuantities().size());
                    return false;
                }
                // The loop is reached only with equal sizes or an empty t1 list, so t2.get(i)
                // stays in range. Elements are compared by calling equals on t1's element.
                for (int i=0;i<t1.getVwapQuantities().size(); i++) {
                    if (!t1.getVwapQuantities().get(i).equals(t2.getVwapQuantities().get(i))){
                        System.out.println("Compare failed on  MarketDataRequestBatch VwapQuantities expected: " + t1.getVwapQuantities().get(i) + " but get: " + t2.getVwapQuantities().get(i));
                        return false;
                    }
                }
            } else {
                // t1 has no list, so t2 fails only when its list holds at least one element.
                if (t2.getVwapQuantities() != null && !t2.getVwapQuantities().isEmpty()){
                    System.out.println("Compare failed on  MarketDataRequestBatch " + t2.getVwapQuantities() + " which is not empty");
                    return false;
                }
            }
        }
        if (!fieldsToSkip.contains("WithBestAggregation")) {
            if (t1.isSetWithBestAggregation() != t2.isSetWithBestAggregation()){
                System.out.println("Compare failed on  MarketDataRequestBatch WithBestAggregation isSet expected: " + t1.isSetWithBestAggregation() + " but get: " + t2.isSetWithBestAggregation());
                return false;
            }
            if (t1.getWithBestAggregation() != t2.getWithBestAggregation()){
                System.out.println("Compare failed on  MarketDataRequestBatch WithBestAggregation expected: " + t1.getWithBestAggregation() + " but get: " + t2.getWithBestAggregation());
                return false;
            }
        }

        // MessageRouting follows the same null rule as the scalar fields but compares through
        // MessageRoutingComparator.equals.
        if (!fieldsToSkip.contains("MessageRouting")) {
            if (t1.getMessageRouting() == null) {
                if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
                    System.out.println("Compare failed on  MarketDataRequestBatch MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                    return false;
                }
            } else {
                if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
                    System.out.println("Compare failed on  MarketDataRequestBatch MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
                    return false;
                }
            }
        }

        // Custom fields are driven by t1's keys only, so a key present only in t2 never causes a
        // failure. A null value stored in t1 matches only a null value in t2. A null value in t2 for a
        // key that t1 has makes the comparison fail.
        Set<Map.Entry<String,Object>> customFields = t1.getCustomFields();
        // t1's entry set is read only to get keys; both values are fetched through getCustomField,
        // so t2 is consulted only for keys that t1 holds.
        for (Iterator<Map.Entry<String,Object>> iterator = customFields.iterator(); iterator.hasNext();) {
            Map.Entry<String, Object> cf = iterator.next();
            if (customFieldsToSkip.contains(cf.getKey())){
                continue;
            }
            if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))){
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()) );
                return false;
            }
        }

        // True means every field, list element and custom key of t1 that was not skipped matched
        // t2.
        return true;
    }
}
