/*
 * Compares two Logout messages, with the first argument as expected and the second as actual. It
 * checks the request ID, then the routing through MessageRoutingComparator, then t1's custom
 * fields, and returns false at the first difference after printing one line about it. Names given
 * to skipField and skipCustomField are kept in static sets owned by this class and apply to every
 * later call.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.Logout;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LogoutComparator {

    /**
     * The only names that take effect are "LogoutRequestID" and "MessageRouting". Any other name
     * is stored but changes nothing.
     */
    private static final Set<String> fieldsToSkip = new HashSet<>();
    private static final Set<String> customFieldsToSkip = new HashSet<>();

    public static void skipField(String field) {
        fieldsToSkip.add(field);
    }

    public static void skipCustomField(String field) {
        customFieldsToSkip.add(field);
    }

    public static boolean equals(Logout t1, Logout t2) {
        // Identical references, including two nulls, match without any field being read.
        if (t1 == t2 || (t1 == null && t2 == null))
            return true;
        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on Logout t1 is null, t2 is not");
            return false;
        } else if (t1 != null && t2 == null) {
            System.out.println("Compare failed on Logout t1 is not null, t2 is");
            return false;
        }
        if (!fieldsToSkip.contains("LogoutRequestID")){
            // A null on t1 fails only when t2 holds a value and flags it as set, which makes the
            // comparison one-sided.
            if (t1.getLogoutRequestID() == null ) {
                if (t2.getLogoutRequestID() != null && t2.isSetLogoutRequestID()) {
                    System.out.println("Compare failed on  Logout LogoutRequestID - t1.getLogoutRequestID() is null but t2.getLogoutRequestID() is not null and set");
                    return false;
                }
            }  else if (!t1.getLogoutRequestID().equals(t2.getLogoutRequestID())){
                System.out.println("Compare failed on  Logout LogoutRequestID expected: " + t1.getLogoutRequestID() +
                        " but get: " + t2.getLogoutRequestID());
                return false;
            }
        }
        if (!fieldsToSkip.contains("MessageRouting")){
            if (t1.getMessageRouting() == null ) {
                if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
                    System.out.println("Compare failed on  Logout MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                    return false;
                }
            }  else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())){
                System.out.println("Compare failed on  Logout MessageRouting expected: " + t1.getMessageRouting() +
                        " but get: " + t2.getMessageRouting());
                return false;
            }
        }

        // Keys present only on t2 are not looked at, because only t1's custom fields are walked.
        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
        for (Map.Entry<String, Object> cf : customFields) {
            if (customFieldsToSkip.contains(cf.getKey()))
                continue;
            if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                // Only t1's value is printed, without the key.
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                return false;
            }
        }
        return true;
    }
}
