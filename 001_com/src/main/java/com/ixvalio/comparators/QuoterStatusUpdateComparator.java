/*
 * Checks whether two QuoterStatusUpdate messages match field by field, with the first argument as
 * the expected side, and prints a line for the first difference before returning false. Three
 * named fields are compared in order: the client RFQ ID with equals, then the distribution and
 * routing blocks through DistribComparator and MessageRoutingComparator. Static skip sets shared
 * by all callers exclude named fields or custom keys. The closing loop compares only the custom
 * keys that t1 carries.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.QuoterStatusUpdate;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class QuoterStatusUpdateComparator {
    /**
     * Matched against the literals "ClientRFQID", "Distrib" and "MessageRouting"; any other name
     * is stored but changes nothing.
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
     * A field that is null in t1 passes unless t2's value is non-null and its isSet flag is true,
     * so the result can differ when the arguments are swapped.
     */
    public static boolean equals(QuoterStatusUpdate t1, QuoterStatusUpdate t2) {
        if (t1 == t2) {
            return true;
        }
        if (t1 == null && t2 == null) {
            return true;
        }
        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on QuoterStatusUpdate t1 is null, t2 is not");
            return false;
        }
        if (t1 != null && t2 == null) {
            System.out.println("Compare failed on QuoterStatusUpdate t1 is not null, t2 is");
            return false;
        }

        if (!fieldsToSkip.contains ("ClientRFQID")) {
            if (t1.getClientRFQID () == null) {
                // Example: t1 ClientRFQID null and t2 ClientRFQID "R7" with isSetClientRFQID()
                // false passes.
                if (t2.getClientRFQID () != null && t2.isSetClientRFQID ()) {
                    System.out.println (
                      "Compare failed on  QuoterStatusUpdate ClientRFQID - t1.getClientRFQID() is null but t2.getClientRFQID() is not null and set");
                    return false;
                }
            } else if (!t1.getClientRFQID ().equals (t2.getClientRFQID ())) {
                System.out.println (
                  "Compare failed on  QuoterStatusUpdate ClientRFQID expected: " + t1.getClientRFQID () + " but get: " +
                  t2.getClientRFQID ());
                return false;
            }
        }

        if (!fieldsToSkip.contains ("Distrib")) {
            if (t1.getDistrib () == null) {
                if (t2.getDistrib () != null && t2.isSetDistrib ()) {
                    System.out.println (
                      "Compare failed on  QuoterStatusUpdate Distrib - t1.getDistrib() is null but t2.getDistrib() is not null and set");
                    return false;
                }
            } else if (!DistribComparator.equals (t1.getDistrib (), t2.getDistrib ())) {
                // A nested difference reported by DistribComparator becomes one line here,
                // printing both structures through their string form.
                System.out.println (
                  "Compare failed on  QuoterStatusUpdate Distrib expected: " + t1.getDistrib () + " but get: " +
                  t2.getDistrib ());
                return false;
            }
        }

        if (!fieldsToSkip.contains ("MessageRouting")) {
            if (t1.getMessageRouting () == null) {
                if (t2.getMessageRouting () != null && t2.isSetMessageRouting ()) {
                    System.out.println (
                      "Compare failed on  QuoterStatusUpdate MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                    return false;
                }
            } else if (!MessageRoutingComparator.equals (t1.getMessageRouting (), t2.getMessageRouting ())) {
                System.out.println (
                  "Compare failed on  QuoterStatusUpdate MessageRouting expected: " + t1.getMessageRouting () +
                  " but get: " + t2.getMessageRouting ());
                return false;
            }
        }

        // Keys present only in t2 are not visited, so extra custom fields on the received side are
        // ignored.
        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
        for (Map.Entry<String, Object> cf : customFields) {
            if (customFieldsToSkip.contains(cf.getKey())) {
                continue;
            }
            if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey ()));
                return false;
            }
        }

        // Reached only when all three named checks and every visited custom key passed.
        return true;
    }
}
