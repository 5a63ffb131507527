/*
 * Decides whether two AdministrativeMessageReport objects match, field by field, and prints one
 * line to standard output naming the first field that differs. The two static skip sets are filled
 * through skipField and skipCustomField and are read by every later call of equals in the same
 * process, so a name once added stays excluded; nothing here removes one. equals checks
 * AdministrativeMessageID, Action, Status and Reason in that order, hands MessageRouting to
 * MessageRoutingComparator, then walks t1's custom fields, returning false at the first mismatch.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.AdministrativeMessageReport;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Comparator class for AdministrativeMessageReport
 */
public class AdministrativeMessageReportComparator {
    /**
     * Set of fields to skip
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();
    /**
     * Keys of custom fields left out of the custom-field loop at the end of equals; a key must
     * match the custom field's entry key exactly.
     */
    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    /**
     * Skip a field while comparing objects of AdministrativeMessageReport
     * @param fieldName The field name to add to the skip list
     */
    public static void skipField(String fieldName) {
        // The name only has an effect if it equals one of the literals tested in equals, such as
        // "AdministrativeMessageID" or "MessageRouting"; any other string is stored but never
        // consulted, and adding the same name twice changes nothing.
        fieldsToSkip.add(fieldName);
    }

    /**
     * Skip a custom field while comparing objects of AdministrativeMessageReport
     * @param fieldName The field name to add to the custom field skip list
     */
    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * Compares two objects of AdministrativeMessageReport
     * @param t1 One AdministrativeMessageReport object to compare
     * @param t2 The other AdministrativeMessageReport object to compare
     * @return True if equals and false otherwise
     */
    public static boolean equals(com.ixvalio.messages.structures.AdministrativeMessageReport t1,
        com.ixvalio.messages.structures.AdministrativeMessageReport t2) {
        // Covers the same instance and also both arguments null, so either case returns true
        // without printing anything.
        if (t1 == t2) {
            return true;
        }

        if (t1 == null && t2 == null) {
            return true;
        }

        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on AdministrativeMessageReport t1 is null, t2 is not");
            return false;
        }

        if (t1 != null && t2 == null) {
            System.out.println("Compare failed on AdministrativeMessageReport t1 is not null, t2 is");
            return false;
        }

        // Rule used for each plain field: when t1's value is null, the field fails only if t2
        // holds a value and t2 reports it as set. A non-null but unset value on t2 therefore still
        // matches. When t1's value is non-null, its own equals decides. Swapping t1 and t2 can
        // change the outcome, because a null on t2 against a value on t1 goes through t1's equals
        // and fails.
        if (!fieldsToSkip.contains("AdministrativeMessageID")) {
                if (t1.getAdministrativeMessageID() == null) {
                    if (t2.getAdministrativeMessageID() != null && t2.isSetAdministrativeMessageID()) {
                System.out.println("Compare failed on " + " AdministrativeMessageReport AdministrativeMessageID " +
                    "- t1.getAdministrativeMessageID() is null but t2.getAdministrativeMessageID() is not null and set");
                        return false;
                    }
                } else if (!t1.getAdministrativeMessageID().equals(t2.getAdministrativeMessageID())) {
            System.out.println("Compare failed on " + " AdministrativeMessageReport AdministrativeMessageID expected: " + t1.getAdministrativeMessageID() + " but get: " + t2.getAdministrativeMessageID());
                    return false;
                }
            }
        if (!fieldsToSkip.contains("Action")) {
                if (t1.getAction() == null) {
                    if (t2.getAction() != null && t2.isSetAction()) {
                System.out.println("Compare failed on " + " AdministrativeMessageReport Action - t1.getAction() is null but t2.getAction() is not null and set");
                        return false;
                    }
                } else if (!t1.getAction().equals(t2.getAction())) {
            System.out.println("Compare failed on " + " AdministrativeMessageReport Action expected: " + t1.getAction() + " but get: " + t2.getAction());
                    return false;
                }
            }
        if (!fieldsToSkip.contains("Status")) {
                if (t1.getStatus() == null) {
                    if (t2.getStatus() != null && t2.isSetStatus()) {
                System.out.println("Compare failed on " + " AdministrativeMessageReport Status - t1.getStatus() is null but t2.getStatus() is not null and set");
                        return false;
                    }
                } else if (!t1.getStatus().equals(t2.getStatus())) {
            System.out.println("Compare failed on " + " AdministrativeMessageReport Status expected: " + t1.getStatus() + " but get: " + t2.getStatus());
                    return false;
                }
            }
        if (!fieldsToSkip.contains("Reason")) {
                if (t1.getReason() == null) {
                    if (t2.getReason() != null && t2.isSetReason()) {
                System.out.println("Compare failed on " + " AdministrativeMessageReport Reason - t1.getReason() is null but t2.getReason() is not null and set");
                        return false;
                    }
                } else if (!t1.getReason().equals(t2.getReason())) {
            System.out.println("Compare failed on " + " AdministrativeMessageReport Reason expected: " + t1.getReason() + " but get: " + t2.getReason());
                    return false;
                }
            }
        // MessageRouting is a nested structure, so its contents are judged by
        // MessageRoutingComparator; adding "MessageRouting" to the skip set here leaves the whole
        // nested object out.
        if (!fieldsToSkip.contains("MessageRouting")) {
                if (t1.getMessageRouting() == null) {
                    if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
                System.out.println("Compare failed on " + " AdministrativeMessageReport MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                        return false;
                    }
                } else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
            System.out.println("Compare failed on " + " AdministrativeMessageReport MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
                    return false;
                }
            }

        // Only keys present on t1 are walked, so a custom field that exists solely on t2 is never
        // looked at and does not make the result false.
        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();

        for (Map.Entry cf : customFields) {
            if (!customFieldsToSkip.contains(cf.getKey())) {
                // Objects.equals counts two nulls as equal, so a key whose value is null on t1
                // matches when t2 lacks it. The failure line shows only t1's value, not the key.
                if (!java.util.Objects.equals(t1.getCustomField((String) cf.getKey()), t2.getCustomField((String) cf.getKey()))) {
                    System.out.println("Compare failed on " +
                                       t1.getCustomField((String) cf.getKey()));
                    return false;
                }
            }

        }

        // Reached only when no compared field and no walked custom field differed.
        return true;
    }
}
