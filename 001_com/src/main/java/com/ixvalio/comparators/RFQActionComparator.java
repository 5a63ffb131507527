/*
 * Compares two RFQAction messages, taking the first as expected, and returns false with one
 * printed line at the first field that differs. RFQActionID and Type use equals. RequestForQuote,
 * SecurityDefinition and MessageRouting are passed to their own comparators, so a nested structure
 * counts as matching exactly when that comparator returns true. Named fields can be excluded with
 * skipField and custom keys with skipCustomField. Both sets are static, so every caller in the
 * process shares the same exclusions and they persist for later calls. Custom fields are then
 * checked for t1's keys only.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.RFQAction;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RFQActionComparator {
    /**
     * Effective names are "RFQActionID", "Type", "RequestForQuote", "SecurityDefinition" and
     * "MessageRouting", matched case-sensitively.
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();
    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    /**
     * Adding a name affects every later call of equals in the process; nothing here undoes it.
     */
    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }
    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }
    /**
     * The check is asymmetric: t1 supplies the expected values, and a null in t1 is tolerated
     * unless t2 holds a set, non-null value.
     */
    public static boolean equals(RFQAction t1, RFQAction t2) {
        // Identical references, including two nulls, match without reading any field.
        if (t1 == t2) {
            return true;
        }
        if (t1 == null && t2 == null) {
            return true;
        }
        // After this check and the next, both arguments are non-null, so field access below cannot
        // start from a null message.
        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on RFQAction t1 is null, t2 is not");
            return false;
        }
        if (t1 != null && t2 == null) {
            System.out.println("Compare failed on RFQAction t1 is not null, t2 is");
            return false;
        }

        if (!fieldsToSkip.contains ("RFQActionID")) {
            if (t1.getRFQActionID () == null) {
                // Example: t1 RFQActionID null and t2 RFQActionID "A1" with isSetRFQActionID()
                // true fails; if the flag is false, checking continues with Type.
                if (t2.getRFQActionID () != null && t2.isSetRFQActionID ()) {
                    System.out.println (
                      "Compare failed on  RFQAction RFQActionID - t1.getRFQActionID() is null but t2.getRFQActionID() is not null and set");
                    return false;
                }
            } else if (!t1.getRFQActionID ().equals (t2.getRFQActionID ())) {
                System.out.println (
                  "Compare failed on  RFQAction RFQActionID expected: " + t1.getRFQActionID () + " but get: " +
                  t2.getRFQActionID ());
                return false;
            }
        }

        if (!fieldsToSkip.contains ("Type")) {
            // Type is compared with its own equals; a null Type in t2 while t1 has one fails in
            // the else branch.
            if (t1.getType () == null) {
                if (t2.getType () != null && t2.isSetType ()) {
                    System.out.println (
                      "Compare failed on  RFQAction Type - t1.getType() is null but t2.getType() is not null and set");
                    return false;
                }
            } else if (!t1.getType ().equals (t2.getType ())) {
                System.out.println (
                  "Compare failed on  RFQAction Type expected: " + t1.getType () + " but get: " + t2.getType ());
                return false;
            }
        }

        if (!fieldsToSkip.contains ("RequestForQuote")) {
            // The null-in-t1 case is settled here, so RequestForQuoteComparator is reached only
            // when t1 carries a RequestForQuote.
            if (t1.getRequestForQuote () == null) {
                if (t2.getRequestForQuote () != null && t2.isSetRequestForQuote ()) {
                    System.out.println (
                      "Compare failed on  RFQAction RequestForQuote - t1.getRequestForQuote() is null but t2.getRequestForQuote() is not null and set");
                    return false;
                }
            } else if (!RequestForQuoteComparator.equals (t1.getRequestForQuote (), t2.getRequestForQuote ())) {
                System.out.println (
                  "Compare failed on  RFQAction RequestForQuote expected: " + t1.getRequestForQuote () + " but get: " +
                  t2.getRequestForQuote ());
                return false;
            }
        }

        if (!fieldsToSkip.contains ("SecurityDefinition")) {
            if (t1.getSecurityDefinition () == null) {
                if (t2.getSecurityDefinition () != null && t2.isSetSecurityDefinition ()) {
                    System.out.println (
                      "Compare failed on  RFQAction SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
                    return false;
                }
            } else if (!SecurityDefinitionComparator.equals (t1.getSecurityDefinition (), t2.getSecurityDefinition ())) {
                System.out.println (
                  "Compare failed on  RFQAction SecurityDefinition expected: " + t1.getSecurityDefinition () +
                  " but get: " + t2.getSecurityDefinition ());
                return false;
            }
        }

        if (!fieldsToSkip.contains ("MessageRouting")) {
            if (t1.getMessageRouting () == null) {
                if (t2.getMessageRouting () != null && t2.isSetMessageRouting ()) {
                    System.out.println (
                      "Compare failed on  RFQAction MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                    return false;
                }
            } else if (!MessageRoutingComparator.equals (t1.getMessageRouting (), t2.getMessageRouting ())) {
                System.out.println (
                  "Compare failed on  RFQAction MessageRouting expected: " + t1.getMessageRouting () + " but get: " +
                  t2.getMessageRouting ());
                return false;
            }
        }

        // Only t1's keys are visited; a custom field set only on t2 cannot make the comparison
        // fail.
        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
        for (Map.Entry<String, Object> cf : customFields) {
            if (customFieldsToSkip.contains(cf.getKey())) {
                continue;
            }
            // A skipped key is passed over before its value is read. Keys that are not skipped are
            // compared with Objects.equals on the two values.
            if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                // The message prints t1's value, not the key, so two keys with the same value give
                // the same text.
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey ()));
                return false;
            }
        }

        // Reached only when every non-skipped named field and every visited custom key matched.
        return true;
    }
}
