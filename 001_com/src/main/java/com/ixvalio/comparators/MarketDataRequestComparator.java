/*
 * Decides whether two MarketDataRequest messages match field by field, treating t1 as the expected
 * value and t2 as the actual one. Callers may first register field names with skipField or
 * custom-field keys with skipCustomField. Those names sit in static sets that every later equals
 * call in the JVM reads, and nothing here removes them. equals checks each named field in a fixed
 * order and hands Distrib, SecurityDefinition and MessageRouting to their own comparators. At the
 * first mismatch it prints a line to standard output and returns false at once; custom fields are
 * checked last, walking only t1's keys.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.MarketDataRequest;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MarketDataRequestComparator {
    /**
     * Names are matched exactly, case included, against the literal field names tested in equals,
     * and a name that matches none of them has no effect. Because the set is static, an entry
     * changes every later comparison of this type, not just the next one.
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();
    /**
     * Custom-field keys that the final loop of equals passes over. Like fieldsToSkip, this set
     * only grows.
     */
    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    /**
     * Adding the same name twice leaves the set unchanged. equals reads the set on each call, so a
     * skip counts only for comparisons made after it is added.
     */
    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * Returns true only when every non-skipped check passes, and the order of the checks decides
     * which single mismatch is printed. The test is not symmetric: a null or unset field on t1 is
     * judged leniently, while a value on t1 must be matched by t2.
     */
    public static boolean equals(MarketDataRequest t1, MarketDataRequest t2) {
        if (t1 == t2) {
            return true;
        }
        if ((t1 == null) && (t2 == null)) {
            return true;
        }
        // From here on exactly one argument is null, and each branch prints which side is missing.
        if ((t1 == null) && (t2 != null)) {
            System.out.println("Compare failed on MarketDataRequest t1 is null, t2 is not");
            return false;
        }
        if ((t1 != null) && (t2 == null)) {
            System.out.println("Compare failed on MarketDataRequest t1 is not null, t2 is");
            return false;
        }

        // Object-valued fields follow one pattern. If t1's value is null, the check fails only
        // when t2 has a non-null value and also reports it as set, so a t2 value that is present
        // but not flagged as set still passes.
        if (!fieldsToSkip.contains("MarketDepth")) {
            if (t1.getMarketDepth() == null) {
                if ((t2.getMarketDepth() != null) && (t2.isSetMarketDepth())) {
                    System.out.println("Compare failed on  MarketDataRequest MarketDepth - t1.getMarketDepth() is null but t2.getMarketDepth() is not null and set");
                    return false;
                }
            } else {
                // With a value on t1, the decision goes to that value's equals. A null on t2 then
                // fails under the equals contract, whatever t2's set flag says.
                if (!t1.getMarketDepth().equals(t2.getMarketDepth())) {
                    System.out.println("Compare failed on  MarketDataRequest MarketDepth" + " expected: " + t1.getMarketDepth() + " but get: " + t2.getMarketDepth());
                    return false;
                }
            }
        }

        if (!fieldsToSkip.contains("Distrib")) {
            if (t1.getDistrib() == null) {
                if ((t2.getDistrib() != null) && (t2.isSetDistrib())) {
                    System.out.println("Compare failed on  MarketDataRequest Distrib - t1.getDistrib() is null but t2.getDistrib() is not null and set");
                    return false;
                }
            } else {
                // Distrib goes through DistribComparator instead of equals, so that comparator's
                // own skip lists decide which nested fields count.
                if (!DistribComparator.equals(t1.getDistrib(), t2.getDistrib())) {
                    System.out.println("Compare failed on  MarketDataRequest Distrib" + " expected: " + t1.getDistrib() + " but get: " + t2.getDistrib());
                    return false;
                }
            }
        }

        if (!fieldsToSkip.contains("MDReqID")) {
            if (t1.getMDReqID() == null) {
                if ((t2.getMDReqID() != null) && (t2.isSetMDReqID())) {
                    System.out.println("Compare failed on  MarketDataRequest MDReqID - t1.getMDReqID() is null but t2.getMDReqID() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getMDReqID().equals(t2.getMDReqID())) {
                    System.out.println("Compare failed on  MarketDataRequest MDReqID" + " expected: " + t1.getMDReqID() + " but get: " + t2.getMDReqID());
                    return false;
                }
            }
        }

        // Flag-style fields compare the isSet flags first. A field set on one side and unset on
        // the other fails even when both getters return the same value.
        if (!fieldsToSkip.contains("MarketChangeFeedbackEnabled")) {
            if (t1.isSetMarketChangeFeedbackEnabled() != t2.isSetMarketChangeFeedbackEnabled()) {
                System.out.println("Compare failed on  MarketDataRequest MarketChangeFeedbackEnabled isSet expected: " + t1.isSetMarketChangeFeedbackEnabled() + " but get: " + t2.isSetMarketChangeFeedbackEnabled());
                return false;
            }
            // Reached only when both sides agree on isSet. The values are still compared when both
            // fields are unset.
            if (t1.getMarketChangeFeedbackEnabled() != t2.getMarketChangeFeedbackEnabled()) {
                System.out.println("Compare failed on  MarketDataRequest MarketChangeFeedbackEnabled" + " expected: " + t1.getMarketChangeFeedbackEnabled() + " but get: " + t2.getMarketChangeFeedbackEnabled());
                return false;
            }
        }

        if (!fieldsToSkip.contains("ConflationEnabled")) {
            if (t1.isSetConflationEnabled() != t2.isSetConflationEnabled()) {
                System.out.println("Compare failed on  MarketDataRequest ConflationEnabled isSet expected: " + t1.isSetConflationEnabled() + " but get: " + t2.isSetConflationEnabled());
                return false;
            }
            if (t1.getConflationEnabled() != t2.getConflationEnabled()) {
                System.out.println("Compare failed on  MarketDataRequest ConflationEnabled" + " expected: " + t1.getConflationEnabled() + " but get: " + t2.getConflationEnabled());
                return false;
            }
        }

        // ConflationPeriod has no isSet check, so only the getter results are compared. A set
        // field and an unset field with equal getter values therefore pass.
        if (!fieldsToSkip.contains("ConflationPeriod")) {
            if (t1.getConflationPeriod() != t2.getConflationPeriod()) {
                System.out.println("Compare failed on  MarketDataRequest ConflationPeriod" + " expected: " + t1.getConflationPeriod() + " but get: " + t2.getConflationPeriod());
                return false;
            }
        }

        if (!fieldsToSkip.contains("ConflationType")) {
            if (t1.getConflationType() == null) {
                if ((t2.getConflationType() != null) && (t2.isSetConflationType())) {
                    System.out.println("Compare failed on  MarketDataRequest ConflationType - t1.getConflationType() is null but t2.getConflationType() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getConflationType().equals(t2.getConflationType())) {
                    System.out.println("Compare failed on  MarketDataRequest ConflationType" + " expected: " + t1.getConflationType() + " but get: " + t2.getConflationType());
                    return false;
                }
            }
        }

        if (!fieldsToSkip.contains("DepthType")) {
            if (t1.getDepthType() == null) {
                if ((t2.getDepthType() != null) && (t2.isSetDepthType())) {
                    System.out.println("Compare failed on  MarketDataRequest DepthType - t1.getDepthType() is null but t2.getDepthType() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getDepthType().equals(t2.getDepthType())) {
                    System.out.println("Compare failed on  MarketDataRequest DepthType" + " expected: " + t1.getDepthType() + " but get: " + t2.getDepthType());
                    return false;
                }
            }
        }

        if (!fieldsToSkip.contains("SubscriptionType")) {
            if (t1.getSubscriptionType() == null) {
                if ((t2.getSubscriptionType() != null) && (t2.isSetSubscriptionType())) {
                    System.out.println("Compare failed on  MarketDataRequest SubscriptionType - t1.getSubscriptionType() is null but t2.getSubscriptionType() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getSubscriptionType().equals(t2.getSubscriptionType())) {
                    System.out.println("Compare failed on  MarketDataRequest SubscriptionType" + " expected: " + t1.getSubscriptionType() + " but get: " + t2.getSubscriptionType());
                    return false;
                }
            }
        }

        if (!fieldsToSkip.contains("WithBestAggregation")) {
            if (t1.isSetWithBestAggregation() != t2.isSetWithBestAggregation()) {
                System.out.println("Compare failed on  MarketDataRequest WithBestAggregation isSet expected: " + t1.isSetWithBestAggregation() + " but get: " + t2.isSetWithBestAggregation());
                return false;
            }
            if (t1.getWithBestAggregation() != t2.getWithBestAggregation()) {
                System.out.println("Compare failed on  MarketDataRequest WithBestAggregation" + " expected: " + t1.getWithBestAggregation() + " but get: " + t2.getWithBestAggregation());
                return false;
            }
        }

        if (!fieldsToSkip.contains("Query")) {
            if (t1.getQuery() == null) {
                if ((t2.getQuery() != null) && (t2.isSetQuery())) {
                    System.out.println("Compare failed on  MarketDataRequest Query - t1.getQuery() is null but t2.getQuery() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getQuery().equals(t2.getQuery())) {
                    System.out.println("Compare failed on  MarketDataRequest Query" + " expected: " + t1.getQuery() + " but get: " + t2.getQuery());
                    return false;
                }
            }
        }

        if (!fieldsToSkip.contains("WithTradeInformation")) {
            if (t1.isSetWithTradeInformation() != t2.isSetWithTradeInformation()) {
                System.out.println("Compare failed on  MarketDataRequest WithTradeInformation isSet expected: " + t1.isSetWithTradeInformation() + " but get: " + t2.isSetWithTradeInformation());
                return false;
            }
            if (t1.getWithTradeInformation() != t2.getWithTradeInformation()) {
                System.out.println("Compare failed on  MarketDataRequest WithTradeInformation" + " expected: " + t1.getWithTradeInformation() + " but get: " + t2.getWithTradeInformation());
                return false;
            }
        }

        if (!fieldsToSkip.contains("VwapQuantities")) {
            // When t1 has a non-empty list, t2 must have one too. A null t2 list here fails.
            if (t1.getVwapQuantities() != null) {
                if (t2.getVwapQuantities() == null && !t1.getVwapQuantities().isEmpty()) {
                    System.out.println("Compare failed on  MarketDataRequest VwapQuantities - t1.getVwapQuantities() is not empty but t2.getVwapQuantities() is null");
                    return false;
                }
                // Sizes are compared only when both lists exist, and equal sizes keep the index
                // loop inside t2's list. When t2 is null and t1's list is empty, this check is
                // passed over and the loop runs zero times, so the field passes.
                if (t2.getVwapQuantities() != null && t1.getVwapQuantities().size() != t2.getVwapQuantities().size()) {
                    System.out.println("Compare failed: different size size on MarketDataRequest VwapQuantities t1.getVwapQuantities().size()=" + t1.getVwapQuantities().size() + " | t2.getVwapQuantities().size()=" + t2.getVwapQuantities().size());
                    return false;
                }
                // Elements are compared by position with equals, so the same values in another
                // order fail. Example: t1 [100, 200] against t2 [100, 300] fails at index 1 and
                // prints 200 and 300.
                for (int i = 0; i < t1.getVwapQuantities().size(); i++) {
                    if (!t1.getVwapQuantities().get(i).equals(t2.getVwapQuantities().get(i))) {
                        System.out.println("Compare failed on  MarketDataRequest VwapQuantities" + " expected: " + t1.getVwapQuantities().get(i) + " but get: " + t2.getVwapQuantities().get(i));
                        return false;
                    }
                }
            } else {
                // A null t1 list counts as empty. It matches a null or empty t2 list and fails
                // only against a t2 list that has elements.
                if ((t2.getVwapQuantities() != null) && !t2.getVwapQuantities().isEmpty()) {
                    System.out.println("Compare failed on  MarketDataRequest " + t2.getVwapQuantities() + " which is not empty");
                    return false;
                }
            }
        }

        if (!fieldsToSkip.contains("Client")) {
            if (t1.getClient() == null) {
                if ((t2.getClient() != null) && (t2.isSetClient())) {
                    System.out.println("Compare failed on  MarketDataRequest Client - t1.getClient() is null but t2.getClient() is not null and set");
                    return false;
                }
            } else {
                if (!t1.getClient().equals(t2.getClient())) {
                    System.out.println("Compare failed on  MarketDataRequest Client" + " expected: " + t1.getClient() + " but get: " + t2.getClient());
                    return false;
                }
            }
        }

        if (!fieldsToSkip.contains("SecurityDefinition")) {
            if (t1.getSecurityDefinition() == null) {
                if ((t2.getSecurityDefinition() != null) && (t2.isSetSecurityDefinition())) {
                    System.out.println("Compare failed on  MarketDataRequest SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
                    return false;
                }
            } else {
                // SecurityDefinition, and MessageRouting below, are likewise handed to their own
                // comparators, whose skip settings are kept apart from the ones in this class.
                if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(), t2.getSecurityDefinition())) {
                    System.out.println("Compare failed on  MarketDataRequest SecurityDefinition" + " expected: " + t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());
                    return false;
                }
            }
        }

        if (!fieldsToSkip.contains("MessageRouting")) {
            if (t1.getMessageRouting() == null) {
                if ((t2.getMessageRouting() != null) && (t2.isSetMessageRouting())) {
                    System.out.println("Compare failed on  MarketDataRequest MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                    return false;
                }
            } else {
                if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
                    System.out.println("Compare failed on  MarketDataRequest MessageRouting" + " expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
                    return false;
                }
            }
        }
        // Custom fields run last, after every named field has passed. Only keys from t1's map are
        // visited, so extra keys on t2 are ignored, and skipped keys are never read on either
        // side.
        for (Map.Entry<String, Object> cf : t1.getCustomFields()) {
            if (customFieldsToSkip.contains(cf.getKey())) {
                continue;
            }
            // A null value on t1 matches only a null or missing value on t2. A key that t2 lacks
            // fails unless t2's getter yields something equal.
            if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                // The message shows only t1's value, not the key or t2's value.
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                return false;
            }
        }
        // Reached when no check returned false, which includes the case where every field and
        // custom key was skipped.
        return true;
    }

}
