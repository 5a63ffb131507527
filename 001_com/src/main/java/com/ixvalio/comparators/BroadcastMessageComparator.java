/*
 * Decides whether two BroadcastMessage objects match, field by field, and prints the first
 * difference it finds. The static skip sets read by equals are filled through skipField and
 * skipCustomField and persist for every later comparison in the process. equals checks Subject,
 * Text and Date by their own equals, passes MessageRouting to MessageRoutingComparator, then
 * checks t1's custom fields, returning false as soon as one differs.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.BroadcastMessage;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Comparator class for BroadcastMessage
 */
public class BroadcastMessageComparator {
    /**
     * Set of fields to skip
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();
    /**
     * Holds custom-field keys that the closing loop of equals does not compare.
     */
    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    /**
     * Skip a field while comparing objects of BroadcastMessage
     * @param fieldName The field name to add to the skip list
     */
    public static void skipField(String fieldName) {
        // Only the literals "Subject", "Text", "Date" and "MessageRouting" are ever looked up, so
        // a misspelt or differently cased name silently skips nothing.
        fieldsToSkip.add(fieldName);
    }

    /**
     * Skip a custom field while comparing objects of BroadcastMessage
     * @param fieldName The field name to add to the custom field skip list
     */
    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * Compares two objects of BroadcastMessage
     * @param t1 One BroadcastMessage object to compare
     * @param t2 The other BroadcastMessage object to compare
     * @return True if equals and false otherwise
     */
    public static boolean equals(com.ixvalio.messages.structures.BroadcastMessage t1,
        com.ixvalio.messages.structures.BroadcastMessage t2) {
        // One test covers both the same instance and both arguments null.
        if (t1 == t2) {
            return true;
        }

        if (t1 == null && t2 == null) {
            return true;
        }

        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on BroadcastMessage t1 is null, t2 is not");
            return false;
        }

        if (t1 != null && t2 == null) {
            System.out.println("Compare failed on BroadcastMessage t1 is not null, t2 is");
            return false;
        }

        // When t1's Subject is null, t2 matches unless it holds a Subject and reports it as set,
        // so an unset value on t2 is tolerated. Swapping the arguments can change the result,
        // since a null on t2 against a value on t1 fails through t1's equals.
        if (!fieldsToSkip.contains("Subject")) {
                if (t1.getSubject() == null) {
                    if (t2.getSubject() != null && t2.isSetSubject()) {
                System.out.println("Compare failed on " + " BroadcastMessage Subject " +
                    "- t1.getSubject() is null but t2.getSubject() is not null and set");
                        return false;
                    }
                } else if (!t1.getSubject().equals(t2.getSubject())) {
            System.out.println("Compare failed on " + " BroadcastMessage Subject expected: " + t1.getSubject() + " but get: " + t2.getSubject());
                    return false;
                }
            }
        if (!fieldsToSkip.contains("Text")) {
                if (t1.getText() == null) {
                    if (t2.getText() != null && t2.isSetText()) {
                System.out.println("Compare failed on " + " BroadcastMessage Text - t1.getText() is null but t2.getText() is not null and set");
                        return false;
                    }
                } else if (!t1.getText().equals(t2.getText())) {
            System.out.println("Compare failed on " + " BroadcastMessage Text expected: " + t1.getText() + " but get: " + t2.getText());
                    return false;
                }
            }
        // Date follows the same rule, and the values are compared with the type's own equals.
        if (!fieldsToSkip.contains("Date")) {
                if (t1.getDate() == null) {
                    if (t2.getDate() != null && t2.isSetDate()) {
                System.out.println("Compare failed on " +
                    " BroadcastMessage Date - t1.getDate() is null but t2.getDate() is not null and set");
                        return false;
                    }
                } else if (!t1.getDate().equals(t2.getDate())) {
            System.out.println("Compare failed on " + " BroadcastMessage Date expected: " + t1.getDate() + " but get: " + t2.getDate());
                    return false;
                }
            }
        // Only when t1 has a MessageRouting is the nested comparator called; skipping
        // "MessageRouting" here drops the whole nested object from the comparison.
        if (!fieldsToSkip.contains("MessageRouting")) {
                if (t1.getMessageRouting() == null) {
                    if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
                System.out.println("Compare failed on " + " BroadcastMessage MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                        return false;
                    }
                } else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
            System.out.println("Compare failed on " + " BroadcastMessage MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
                    return false;
                }
            }

        // Iterates t1's custom fields only, so extra keys on t2 do not affect the result.
        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();

        for (Map.Entry cf : customFields) {
            if (!customFieldsToSkip.contains(cf.getKey())) {
                // Objects.equals allows null on both sides; on a mismatch only t1's value is
                // printed.
                if (!java.util.Objects.equals(t1.getCustomField((String) cf.getKey()), t2.getCustomField((String) cf.getKey()))) {
                    System.out.println("Compare failed on " +
                                       t1.getCustomField((String) cf.getKey()));
                    return false;
                }
            }

        }

        // Reached only after every checked field and custom key matched.
        return true;
    }
}
