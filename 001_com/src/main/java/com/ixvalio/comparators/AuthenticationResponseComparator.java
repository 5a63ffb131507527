/*
 * Decides whether two AuthenticationResponse objects match and prints a line describing the first
 * difference. Static skip sets, filled by skipField and skipCustomField, stay in force for all
 * later calls of equals. equals compares CanLogin, then AuthenticationStatus, then
 * AuthenticationFailureReason, then t1's custom fields, and returns false at the first mismatch.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.AuthenticationResponse;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Comparator class for AuthenticationResponse
 */
public class AuthenticationResponseComparator {
    /**
     * Set of fields to skip
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();
    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    /**
     * Skip a field while comparing objects of AuthenticationResponse
     * @param fieldName The field name to add to the skip list
     */
    public static void skipField(String fieldName) {
        // The name takes effect only if it equals "CanLogin", "AuthenticationStatus" or
        // "AuthenticationFailureReason" exactly; other names are kept but never read.
        fieldsToSkip.add(fieldName);
    }

    /**
     * Skip a custom field while comparing objects of AuthenticationResponse
     * @param fieldName The field name to add to the custom field skip list
     */
    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * Compares two objects of AuthenticationResponse
     * @param t1 One AuthenticationResponse object to compare
     * @param t2 The other AuthenticationResponse object to compare
     * @return True if equals and false otherwise
     */
    public static boolean equals(com.ixvalio.messages.structures.AuthenticationResponse t1,
        com.ixvalio.messages.structures.AuthenticationResponse t2) {
        if (t1 == t2) {
            return true;
        }

        if (t1 == null && t2 == null) {
            return true;
        }

        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on AuthenticationResponse t1 is null, t2 is not");
            return false;
        }

        if (t1 != null && t2 == null) {
            System.out.println("Compare failed on AuthenticationResponse t1 is not null, t2 is");
            return false;
        }

        if (!fieldsToSkip.contains("CanLogin")) {
                // The isSet flags are compared before the values, so a field set on one side and
                // unset on the other fails even when both getters return the same value.
                if (t1.isSetCanLogin() != t2.isSetCanLogin()) {
            System.out.println("Compare failed on " + " AuthenticationResponse CanLogin isSet " +
                "expected: " + t1.isSetCanLogin() + " but get: " + t2.isSetCanLogin());
                    return false;
                }

                // Compared with != rather than equals; this is plain value equality for primitives
                // and reference identity for object types.
                if (t1.getCanLogin() != t2.getCanLogin()) {
            System.out.println("Compare failed on " + " AuthenticationResponse CanLogin " +
                "expected: " + t1.getCanLogin() + " but get: " + t2.getCanLogin());
                    return false;
                }
            }
        if (!fieldsToSkip.contains("AuthenticationStatus")) {
                // Unlike the other fields, AuthenticationStatus has no null or isSet branch: both
                // sides must give the same value under ==, and two nulls match.
                if (t1.getAuthenticationStatus() != t2.getAuthenticationStatus()) {
            System.out.println("Compare failed on " +
                " AuthenticationResponse AuthenticationStatus " + "expected: " +
                t1.getAuthenticationStatus() + " but get: " + t2.getAuthenticationStatus());
                    return false;
                }
            }
        if (!fieldsToSkip.contains("AuthenticationFailureReason")) {
                // A null reason on t1 fails only against a non-null reason that t2 reports as set;
                // a non-null reason on t1 is judged by its own equals, so a null on t2 then fails.
                if (t1.getAuthenticationFailureReason() == null) {
                    if (t2.getAuthenticationFailureReason() != null &&
                            t2.isSetAuthenticationFailureReason()) {
                System.out.println("Compare failed on " +
                    " AuthenticationResponse AuthenticationFailureReason" +
                    " - t1.getAuthenticationFailureReason() is null but t2.getAuthenticationFailureReason() is not null and set");
                        return false;
                    }
                } else if (!t1.getAuthenticationFailureReason()
                               .equals(t2.getAuthenticationFailureReason())) {
            System.out.println("Compare failed on " +
                " AuthenticationResponse AuthenticationFailureReason " + "expected: " +
                t1.getAuthenticationFailureReason() + " but get: " +
                t2.getAuthenticationFailureReason());
                    return false;
                }
            }

        // Only t1's custom keys are checked, using Objects.equals, so keys found only on t2 are
        // ignored.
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

        // True when no field outside the skip set and no walked custom field differed.
        return true;
    }
}
