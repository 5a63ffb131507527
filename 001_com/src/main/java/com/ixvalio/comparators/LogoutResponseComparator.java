/*
 * Compares two LogoutResponse messages, with the first argument as expected and the second as
 * actual. The request ID, user ID and status are compared by their own equals, the routing through
 * MessageRoutingComparator, and t1's custom fields last. It returns false at the first mismatch,
 * after printing one line about it to standard output. The skip sets are static to this class,
 * filled through skipField and skipCustomField, and stay in force for every later call.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.LogoutResponse;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LogoutResponseComparator {

    /**
     * The names that take effect are "LogoutRequestID", "UserID", "LogoutStatus" and
     * "MessageRouting", matched exactly. Other names are stored but change nothing.
     */
    private static final Set<String> fieldsToSkip = new HashSet<>();
    private static final Set<String> customFieldsToSkip = new HashSet<>();

    public static void skipField(String field) {
        fieldsToSkip.add(field);
    }

    /**
     * Adds a custom-field key to skip, and nothing removes it again.
     */
    public static void skipCustomField(String field) {
        customFieldsToSkip.add(field);
    }

    /**
     * Unset values are tolerated only on t1, so swapping the arguments can change the result.
     */
    public static boolean equals(LogoutResponse t1, LogoutResponse t2) {
        // Identical references, including two nulls, match without any field being read.
        if (t1 == t2 || (t1 == null && t2 == null))
            return true;
        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on LogoutResponse t1 is null, t2 is not");
            return false;
        } else if (t1 != null && t2 == null) {
            System.out.println("Compare failed on LogoutResponse t1 is not null, t2 is");
            return false;
        }
        if (!fieldsToSkip.contains("LogoutRequestID")){
            if (t1.getLogoutRequestID() == null ) {
                if (t2.getLogoutRequestID() != null && t2.isSetLogoutRequestID()) {
                    System.out.println("Compare failed on  LogoutResponse LogoutRequestID - t1.getLogoutRequestID() is null but t2.getLogoutRequestID() is not null and set");
                    return false;
                }
            }  else if (!t1.getLogoutRequestID().equals(t2.getLogoutRequestID())){
                System.out.println("Compare failed on  LogoutResponse LogoutRequestID expected: " + t1.getLogoutRequestID() +
                        " but get: " + t2.getLogoutRequestID());
                return false;
            }
        }
        if (!fieldsToSkip.contains("UserID")){
            // A null on t1 fails only when t2's value is non-null and its isSet flag is true. For
            // example, t1 UserID null against a t2 UserID that holds a value and is flagged set
            // fails, but the same value unflagged passes.
            if (t1.getUserID() == null ) {
                if (t2.getUserID() != null && t2.isSetUserID()) {
                    System.out.println("Compare failed on  LogoutResponse UserID - t1.getUserID() is null but t2.getUserID() is not null and set");
                    return false;
                }
            }  else if (!t1.getUserID().equals(t2.getUserID())){
                System.out.println("Compare failed on  LogoutResponse UserID expected: " + t1.getUserID() +
                        " but get: " + t2.getUserID());
                return false;
            }
        }
        if (!fieldsToSkip.contains("LogoutStatus")){
            if (t1.getLogoutStatus() == null ) {
                if (t2.getLogoutStatus() != null && t2.isSetLogoutStatus()) {
                    System.out.println("Compare failed on  LogoutResponse LogoutStatus - t1.getLogoutStatus() is null but t2.getLogoutStatus() is not null and set");
                    return false;
                }
            }  else if (!t1.getLogoutStatus().equals(t2.getLogoutStatus())){
                System.out.println("Compare failed on  LogoutResponse LogoutStatus expected: " + t1.getLogoutStatus() +
                        " but get: " + t2.getLogoutStatus());
                return false;
            }
        }
        if (!fieldsToSkip.contains("MessageRouting")){
            if (t1.getMessageRouting() == null ) {
                if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
                    System.out.println("Compare failed on  LogoutResponse MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                    return false;
                }
            }  else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())){
                System.out.println("Compare failed on  LogoutResponse MessageRouting expected: " + t1.getMessageRouting() +
                        " but get: " + t2.getMessageRouting());
                return false;
            }
        }

        // Only t1's keys are visited, so extra custom fields on t2 are ignored.
        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
        for (Map.Entry<String, Object> cf : customFields) {
            if (customFieldsToSkip.contains(cf.getKey()))
                continue;
            // Objects.equals lets two nulls match, and each value is read again by key on both
            // sides.
            if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                return false;
            }
        }
        return true;
    }
}
