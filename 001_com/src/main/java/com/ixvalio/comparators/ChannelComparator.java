/*
 * Compares two Channel objects field by field and reports whether they match, treating the first
 * argument as the expected value and the second as the actual one. Fields are checked in a fixed
 * order. The first mismatch prints a message to standard output and ends the comparison with
 * false. Nested Distrib and SecurityDefinition values are handed to their own comparators. Two
 * static sets, filled through skipField and skipCustomField, name fields to leave out and are
 * shared by every call, so they must be filled before the comparisons they should affect.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.Channel;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ChannelComparator {
    /**
     * Names of declared fields that equals leaves out, matched against the literal names used in
     * its checks such as "UserID" or "VwapQuantities". Nothing here removes an entry, so a skip
     * lasts for the life of the class and affects every later comparison.
     */
    private static final Set<String> fieldsToSkip = new HashSet();
    /**
     * Keys of custom fields that the custom-field loop in equals passes over, matched against the
     * keys of the first argument's custom fields.
     */
    private static final Set<String> customFieldsToSkip = new HashSet();

    /**
     * Adds a field name to the shared skip set. A name that matches none of the checks in equals
     * has no effect, and adding the same name twice is harmless because the set keeps one copy.
     */
    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    /**
     * Adds a custom field key to skip. Like skipField it is global to the class, so
     * skipCustomField("x") makes every later Channel comparison ignore key x.
     */
    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * Returns true when t2 matches t1 on every field not skipped. The check is not symmetric: t1
     * acts as the expected value. A field that is null on t1 passes whenever t2's value is null or
     * t2 reports it unset, while a field t1 has set must equal t2's. The call returns on the first
     * difference, so it prints at most one failure message.
     */
    public static boolean equals(Channel t1, Channel t2) {
        // if t1 == t2 , including null references on both sides
        if (t1 == t2) {
            return true;
        }

        // if either of t1 or t2 is null
        if (t1 == null && t2 == null) {
            return true;
        } else if (t1 == null && t2 != null) {
            System.out.println("Compare failed on Channel t1 is null, t2 is not");
            return false;
        } else if (t1 != null && t2 == null) {
            System.out.println("Compare failed on Channel t1 is not null, t2 is");
            return false;
        }

        // Pattern used by the reference-valued fields below. When t1's value is null, t2 fails
        // only if its value is non-null and isSetUserID reports it set, so t2 with UserID "A" but
        // not flagged set still passes. Otherwise t1's value is compared with equals against t2's.
        if (!fieldsToSkip.contains("UserID")) {
            if (t1.getUserID() == null) {
                if (t2.getUserID() != null && t2.isSetUserID()) {
                    System.out.println("Compare failed on  Channel UserID - t1.getUserID() is null but t2.getUserID() is not null and set");
                    return false;
                }
            } else if (!t1.getUserID().equals(t2.getUserID())) {
                System.out.println("Compare failed on  Channel UserID expected: " + t1.getUserID() + " but get: " + t2.getUserID());
                return false;
            }
        }

        if (!fieldsToSkip.contains("MDReqID")) {
            if (t1.getMDReqID() == null) {
                if (t2.getMDReqID() != null && t2.isSetMDReqID()) {
                    System.out.println("Compare failed on  Channel MDReqID - t1.getMDReqID() is null but t2.getMDReqID() is not null and set");
                    return false;
                }
            } else if (!t1.getMDReqID().equals(t2.getMDReqID())) {
                System.out.println("Compare failed on  Channel MDReqID expected: " + t1.getMDReqID() + " but get: " + t2.getMDReqID());
                return false;
            }
        }

        if (!fieldsToSkip.contains("ClientRFQID")) {
            if (t1.getClientRFQID() == null) {
                if (t2.getClientRFQID() != null && t2.isSetClientRFQID()) {
                    System.out.println("Compare failed on  Channel ClientRFQID - t1.getClientRFQID() is null but t2.getClientRFQID() is not null and set");
                    return false;
                }
            } else if (!t1.getClientRFQID().equals(t2.getClientRFQID())) {
                System.out.println("Compare failed on  Channel ClientRFQID expected: " + t1.getClientRFQID() + " but get: " + t2.getClientRFQID());
                return false;
            }
        }

        if (!fieldsToSkip.contains("ChannelID")) {
            if (t1.getChannelID() == null) {
                if (t2.getChannelID() != null && t2.isSetChannelID()) {
                    System.out.println("Compare failed on  Channel ChannelID - t1.getChannelID() is null but t2.getChannelID() is not null and set");
                    return false;
                }
            } else if (!t1.getChannelID().equals(t2.getChannelID())) {
                System.out.println("Compare failed on  Channel ChannelID expected: " + t1.getChannelID() + " but get: " + t2.getChannelID());
                return false;
            }
        }

        if (!fieldsToSkip.contains("RFQID")) {
            if (t1.getRFQID() == null) {
                if (t2.getRFQID() != null && t2.isSetRFQID()) {
                    System.out.println("Compare failed on  Channel RFQID - t1.getRFQID() is null but t2.getRFQID() is not null and set");
                    return false;
                }
            } else if (!t1.getRFQID().equals(t2.getRFQID())) {
                System.out.println("Compare failed on  Channel RFQID expected: " + t1.getRFQID() + " but get: " + t2.getRFQID());
                return false;
            }
        }

        if (!fieldsToSkip.contains("Name")) {
            if (t1.getName() == null) {
                if (t2.getName() != null && t2.isSetName()) {
                    System.out.println("Compare failed on  Channel Name - t1.getName() is null but t2.getName() is not null and set");
                    return false;
                }
            } else if (!t1.getName().equals(t2.getName())) {
                System.out.println("Compare failed on  Channel Name expected: " + t1.getName() + " but get: " + t2.getName());
                return false;
            }
        }

        if (!fieldsToSkip.contains("MarketID")) {
            if (t1.getMarketID() == null) {
                if (t2.getMarketID() != null && t2.isSetMarketID()) {
                    System.out.println("Compare failed on  Channel MarketID - t1.getMarketID() is null but t2.getMarketID() is not null and set");
                    return false;
                }
            } else if (!t1.getMarketID().equals(t2.getMarketID())) {
                System.out.println("Compare failed on  Channel MarketID expected: " + t1.getMarketID() + " but get: " + t2.getMarketID());
                return false;
            }
        }

        // Distrib is compared by DistribComparator.equals rather than by equals on the object,
        // under the same null-and-isSet rule as the fields above.
        if (!fieldsToSkip.contains("Distrib")) {
            if (t1.getDistrib() == null) {
                if (t2.getDistrib() != null && t2.isSetDistrib()) {
                    System.out.println("Compare failed on  Channel Distrib - t1.getDistrib() is null but t2.getDistrib() is not null and set");
                    return false;
                }
            } else if (!DistribComparator.equals(t1.getDistrib(), t2.getDistrib())) {
                System.out.println("Compare failed on  Channel Distrib expected: " + t1.getDistrib() + " but get: " + t2.getDistrib());
                return false;
            }
        }

        if (!fieldsToSkip.contains("WithCompil")) {
            // Flag-style fields compare the isSet state first, so one side set and the other unset
            // fails even when both getters return the same value. Only when both flags agree are
            // the values compared with !=.
            if (t1.isSetWithCompil() != t2.isSetWithCompil()) {
                System.out.println("Compare failed on  Channel WithCompil isSet expected: " + t1.isSetWithCompil() + " but get: " + t2.isSetWithCompil());
                return false;
            } else if (t1.getWithCompil() != t2.getWithCompil()) {
                System.out.println("Compare failed on  Channel WithCompil expected: " + t1.getWithCompil() + " but get: " + t2.getWithCompil());
                return false;
            }
        }

        if (!fieldsToSkip.contains("DepthSubscriptionSize")) {
            // There is no isSet check here: only the getter values are compared, so one side unset
            // and the other set still pass as long as both getters return the same value.
            if (t1.getDepthSubscriptionSize() != t2.getDepthSubscriptionSize()) {
                System.out.println("Compare failed on  Channel DepthSubscriptionSize expected: " + t1.getDepthSubscriptionSize() + " but get: " + t2.getDepthSubscriptionSize());
                return false;
            }
        }

        if (!fieldsToSkip.contains("CanSeeAllOwnerOrders")) {
            if (t1.isSetCanSeeAllOwnerOrders() != t2.isSetCanSeeAllOwnerOrders()) {
                System.out.println("Compare failed on  Channel CanSeeAllOwnerOrders isSet expected: " + t1.isSetCanSeeAllOwnerOrders() + " but get: " + t2.isSetCanSeeAllOwnerOrders());
                return false;
            } else if (t1.getCanSeeAllOwnerOrders() != t2.getCanSeeAllOwnerOrders()) {
                System.out.println("Compare failed on  Channel CanSeeAllOwnerOrders expected: " + t1.getCanSeeAllOwnerOrders() + " but get: " + t2.getCanSeeAllOwnerOrders());
                return false;
            }
        }

        if (!fieldsToSkip.contains("ConflationEnabled")) {
            if (t1.isSetConflationEnabled() != t2.isSetConflationEnabled()) {
                System.out.println("Compare failed on  Channel ConflationEnabled isSet expected: " + t1.isSetConflationEnabled() + " but get: " + t2.isSetConflationEnabled());
                return false;
            } else if (t1.getConflationEnabled() != t2.getConflationEnabled()) {
                System.out.println("Compare failed on  Channel ConflationEnabled expected: " + t1.getConflationEnabled() + " but get: " + t2.getConflationEnabled());
                return false;
            }
        }

        if (!fieldsToSkip.contains("ConflationType")) {
            if (t1.getConflationType() == null) {
                if (t2.getConflationType() != null && t2.isSetConflationType()) {
                    System.out.println("Compare failed on  Channel ConflationType - t1.getConflationType() is null but t2.getConflationType() is not null and set");
                    return false;
                }
            } else if (!t1.getConflationType().equals(t2.getConflationType())) {
                System.out.println("Compare failed on  Channel ConflationType expected: " + t1.getConflationType() + " but get: " + t2.getConflationType());
                return false;
            }
        }

        if (!fieldsToSkip.contains("ConflationPeriod")) {
            // As with DepthSubscriptionSize, only the getter values are compared, whatever either
            // side's set state.
            if (t1.getConflationPeriod() != t2.getConflationPeriod()) {
                System.out.println("Compare failed on  Channel ConflationPeriod expected: " + t1.getConflationPeriod() + " but get: " + t2.getConflationPeriod());
                return false;
            }
        }

        if (!fieldsToSkip.contains("VwapQuantities")) {
            // Elements are compared in order, so the same quantities in a different order fail.
            // When t1's list is not empty, a null list on t2 fails the comparison.
            if (t1.getVwapQuantities() != null) {
                if (t2.getVwapQuantities() == null && !t1.getVwapQuantities().isEmpty()) {
                    System.out.println("Compare failed on  Channel VwapQuantities - t1.getVwapQuantities() is not empty but t2.getVwapQuantities() is null");
                    return false;
                }
                // The size check runs only when t2's list exists. With t1 empty and t2 null, both
                // checks pass and the loop below runs zero times, so the field matches. For
                // example, sizes 2 and 3 fail here before any element is read.
                if (t2.getVwapQuantities() != null && t1.getVwapQuantities().size() != t2.getVwapQuantities().size()) {
                    System.out.println("Compare failed: different size size on Channel VwapQuantities " +
                            "t1.getVwapQuantities().size()=" + t1.getVwapQuantities().size() +
                            " | t2.getVwapQuantities().size()=" + t2.getVwapQuantities().size());
                    return false;
                }
                // Indexing t2 up to t1's size stays in range because a size difference has already
                // returned false.
                for (int i = 0; i < t1.getVwapQuantities().size(); i++) {
                    if (!t1.getVwapQuantities().get(i).equals(t2.getVwapQuantities().get(i))) {
                        System.out.println("Compare failed on  Channel VwapQuantities expected: " + t1.getVwapQuantities().get(i) + " but get: " + t2.getVwapQuantities().get(i));
                        return false;
                    }
                }
            } else if (t2.getVwapQuantities() != null && !t2.getVwapQuantities().isEmpty()) {
                System.out.println("Compare failed on  Channel " + t2.getVwapQuantities() + " which is not empty");
                return false;
            }
        }

        if (!fieldsToSkip.contains("SecurityDefinition")) {
            if (t1.getSecurityDefinition() == null) {
                if (t2.getSecurityDefinition() != null && t2.isSetSecurityDefinition()) {
                    System.out.println("Compare failed on  Channel SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
                    return false;
                }
            } else if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(), t2.getSecurityDefinition())) {
                System.out.println("Compare failed on  Channel SecurityDefinition expected: " + t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());
                return false;
            }
        }

        // Only t1's custom field entries are walked, so a key present on t2 alone never causes a
        // failure. Each value is read back through getCustomField on both sides rather than taken
        // from the entry.
        Set<Map.Entry<java.lang.String, Object>> customFields = t1.getCustomFields();
        for (Map.Entry<String, Object> cf : customFields) {
            if (!customFieldsToSkip.contains(cf.getKey())) {
                // A t1 custom field whose value is null matches only a null or missing value on
                // t2; a key missing on t2 fails unless its value equals the result of t2's lookup.
                if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                    System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                    return false;
                }
            }
        }

        // Reached only when every checked field and custom field matched, or when every field was
        // skipped.
        return true;
    }
}
