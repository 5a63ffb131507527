/*
 * Decides whether two AliveOrders objects match and prints the reason for the first difference
 * found. Field names registered through skipField and custom keys registered through
 * skipCustomField go into static sets that every later call of equals reads. equals runs through
 * NodeName, Orders, GRReqID, Trigger and MessageRouting in a fixed order, then through t1's custom
 * fields, and stops with false at the first mismatch. Each element of Orders goes to
 * OrderComparator and MessageRouting goes to MessageRoutingComparator.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.AliveOrders;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Comparator class for AliveOrders
 */
public class AliveOrdersComparator {
    /**
     * Set of fields to skip
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();
    /**
     * Custom-field keys that the final loop of equals passes over; names kept here have no effect
     * on the named fields.
     */
    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    /**
     * Skip a field while comparing objects of AliveOrders
     * @param fieldName The field name to add to the skip list
     */
    public static void skipField(String fieldName) {
        // Matched against literals such as "Orders" or "GRReqID", and the match is case-sensitive;
        // a name that is not one of those literals is stored and ignored.
        fieldsToSkip.add(fieldName);
    }

    /**
     * Skip a custom field while comparing objects of AliveOrders
     * @param fieldName The field name to add to the custom field skip list
     */
    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * Compares two objects of AliveOrders
     * @param t1 One AliveOrders object to compare
     * @param t2 The other AliveOrders object to compare
     * @return True if equals and false otherwise
     */
    public static boolean equals(com.ixvalio.messages.structures.AliveOrders t1,
        com.ixvalio.messages.structures.AliveOrders t2) {
        // Also handles both arguments being null, returning true with no output.
        if (t1 == t2) {
            return true;
        }

        if (t1 == null && t2 == null) {
            return true;
        }

        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on AliveOrders t1 is null, t2 is not");
            return false;
        }

        if (t1 != null && t2 == null) {
            System.out.println("Compare failed on AliveOrders t1 is not null, t2 is");
            return false;
        }

        // When t1's NodeName is null, t2 fails only if it has a non-null NodeName that it also
        // reports as set; otherwise String-style equals on t1's value decides.
        if (!fieldsToSkip.contains("NodeName")) {
                if (t1.getNodeName() == null) {
                    if (t2.getNodeName() != null && t2.isSetNodeName()) {
                System.out.println("Compare failed on " + " AliveOrders NodeName " +
                    "- t1.getNodeName() is null but t2.getNodeName() is not null and set");
                        return false;
                    }
                } else if (!t1.getNodeName().equals(t2.getNodeName())) {
            System.out.println("Compare failed on " + " AliveOrders NodeName expected: " + t1.getNodeName() + " but get: " + t2.getNodeName());
                    return false;
                }
            }
        // For Orders, null and empty lists count as the same. Example: t1 = [] and t2 = null. The
        // first check needs t1 to be non-empty, the size check needs t2 to be non-null, and the
        // loop then runs zero times, so the field matches.
        if (!fieldsToSkip.contains("Orders")) {
                if (t1.getOrders() != null) {
                    if (t2.getOrders() == null && !t1.getOrders().isEmpty()) {
            System.out.println("Compare failed on " + " AliveOrders Orders expected: " + t1.getOrders() +
                " but get: null");
                        return false;
                    }
                    // When sizes differ, for example 3 orders against 2, the comparison stops here
                    // before any element is read.
                    if (t2.getOrders() != null && t1.getOrders().size() != t2.getOrders().size()) {
            System.out.println("Compare failed: different size size on AliveOrders Orders " +
                "t1.getOrders().size()=" + t1.getOrders().size() + " | t2.getOrders().size()=" +
                t2.getOrders().size());
                        return false;
                    }

                    // Elements are paired by index, so the same orders in a different sequence
                    // fail. Both lists have equal length here, because every unequal case returned
                    // above, which keeps get(i) on t2 in range.
                    for (int i = 0; i < t1.getOrders().size(); i++) {
                        if (!OrderComparator.equals(t1.getOrders().get(i),
                                    t2.getOrders().get(i))) {
                System.out.println("Compare failed on " + " AliveOrders Orders expected: " + t1.getOrders().get(i) + " but get: " + t2.getOrders().get(i));
                            return false;
                        }
                    }
                } else {
                    // t1 has no list, so any non-empty list on t2 is a mismatch; the printed line
                    // shows t2's list.
                    if (t2.getOrders() != null && !t2.getOrders().isEmpty()) {
            System.out.println("Compare failed on " + " AliveOrders " + t2.getOrders() +
                " which is not empty");
                        return false;
                    }
                }
            }
        if (!fieldsToSkip.contains("GRReqID")) {
                if (t1.getGRReqID() == null) {
                    if (t2.getGRReqID() != null && t2.isSetGRReqID()) {
                System.out.println("Compare failed on " + " AliveOrders GRReqID - t1.getGRReqID() is null but t2.getGRReqID() is not null and set");
                        return false;
                    }
                } else if (!t1.getGRReqID().equals(t2.getGRReqID())) {
            System.out.println("Compare failed on " + " AliveOrders GRReqID expected: " + t1.getGRReqID() + " but get: " + t2.getGRReqID());
                    return false;
                }
            }
        if (!fieldsToSkip.contains("Trigger")) {
                if (t1.getTrigger() == null) {
                    if (t2.getTrigger() != null && t2.isSetTrigger()) {
                System.out.println("Compare failed on " + " AliveOrders Trigger - t1.getTrigger() is null but t2.getTrigger() is not null and set");
                        return false;
                    }
                } else if (!t1.getTrigger().equals(t2.getTrigger())) {
            System.out.println("Compare failed on " + " AliveOrders Trigger expected: " + t1.getTrigger() + " but get: " + t2.getTrigger());
                    return false;
                }
            }
        if (!fieldsToSkip.contains("MessageRouting")) {
                if (t1.getMessageRouting() == null) {
                    if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
                System.out.println("Compare failed on " + " AliveOrders MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                        return false;
                    }
                } else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
            System.out.println("Compare failed on " + " AliveOrders MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
                    return false;
                }
            }

        // Walks only t1's custom fields, so extra keys on t2 never cause a failure; each value
        // pair is compared with Objects.equals.
        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();

        for (Map.Entry cf : customFields) {
            if (!customFieldsToSkip.contains(cf.getKey())) {
                if (!java.util.Objects.equals(t1.getCustomField((String) cf.getKey()), t2.getCustomField((String) cf.getKey()))) {
                    System.out.println("Compare failed on " +
                                       t1.getCustomField((String) cf.getKey()));
                    return false;
                }
            }

        }

        // True means every field not skipped matched under the rules above.
        return true;
    }
}
