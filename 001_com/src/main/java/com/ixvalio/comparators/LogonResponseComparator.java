/*
 * Compares two LogonResponse messages field by field, with the first argument as the expected
 * message and the second as the actual one. It returns false at the first difference, after
 * printing one line about it to standard output. Names added through skipField and skipCustomField
 * go into static sets that belong to this class alone, so skipping a name here does not skip it in
 * the Logon comparator. Nested parts are handed off: the user to UserComparator, the
 * authentication reply to AuthenticationResponseComparator and routing to
 * MessageRoutingComparator, while custom fields are checked last.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.LogonResponse;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LogonResponseComparator {

    /**
     * Holds the field names that equals ignores. They take effect only when they match one of the
     * literals below exactly, such as "User" or "NodeStatus", and they stay in force for every
     * later call in the process.
     */
    private static final Set<String> fieldsToSkip = new HashSet<>();
    /**
     * Holds the custom-field keys to ignore, checked against the keys listed by
     * t1.getCustomFields().
     */
    private static final Set<String> customFieldsToSkip = new HashSet<>();

    public static void skipField(String field) {
        fieldsToSkip.add(field);
    }

    /**
     * No method removes a key again, so a skip added here lasts for every later comparison.
     */
    public static void skipCustomField(String field) {
        customFieldsToSkip.add(field);
    }

    /**
     * t1 is read as expected and t2 as actual. Because only t1's unset values are treated
     * leniently, equals(a, b) and equals(b, a) can give different answers.
     */
    public static boolean equals(LogonResponse t1, LogonResponse t2) {
        // Identical references, including two nulls, match without any field being read.
        if (t1 == t2 || (t1 == null && t2 == null))
            return true;
        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on LogonResponse t1 is null, t2 is not");
            return false;
        } else if (t1 != null && t2 == null) {
            System.out.println("Compare failed on LogonResponse t1 is not null, t2 is");
            return false;
        }
        if (!fieldsToSkip.contains("LogonRequestID")){
            // With t1's value null, the check fails only if t2 has a non-null value that its isSet
            // flag also confirms. A value that is present on t2 but not flagged as set passes.
            if (t1.getLogonRequestID() == null ) {
                if (t2.getLogonRequestID() != null && t2.isSetLogonRequestID()) {
                    System.out.println("Compare failed on  LogonResponse LogonRequestID - t1.getLogonRequestID() is null but t2.getLogonRequestID() is not null and set");
                    return false;
                }
            }  else if (!t1.getLogonRequestID().equals(t2.getLogonRequestID())){
                System.out.println("Compare failed on  LogonResponse LogonRequestID expected: " + t1.getLogonRequestID() +
                        " but get: " + t2.getLogonRequestID());
                return false;
            }
        }
        if (!fieldsToSkip.contains("User")){
            if (t1.getUser() == null ) {
                if (t2.getUser() != null && t2.isSetUser()) {
                    System.out.println("Compare failed on  LogonResponse User - t1.getUser() is null but t2.getUser() is not null and set");
                    return false;
                }
            }  else if (!UserComparator.equals(t1.getUser(), t2.getUser())){
                System.out.println("Compare failed on  LogonResponse User expected: " + t1.getUser() +
                        " but get: " + t2.getUser());
                return false;
            }
        }
        if (!fieldsToSkip.contains("LogonStatus")){
            if (t1.getLogonStatus() == null ) {
                if (t2.getLogonStatus() != null && t2.isSetLogonStatus()) {
                    System.out.println("Compare failed on  LogonResponse LogonStatus - t1.getLogonStatus() is null but t2.getLogonStatus() is not null and set");
                    return false;
                }
            }  else if (!t1.getLogonStatus().equals(t2.getLogonStatus())){
                System.out.println("Compare failed on  LogonResponse LogonStatus expected: " + t1.getLogonStatus() +
                        " but get: " + t2.getLogonStatus());
                return false;
            }
        }
        if (!fieldsToSkip.contains("AuthenticationResponse")){
            if (t1.getAuthenticationResponse() == null ) {
                if (t2.getAuthenticationResponse() != null && t2.isSetAuthenticationResponse()) {
                    System.out.println("Compare failed on  LogonResponse AuthenticationResponse - t1.getAuthenticationResponse() is null but t2.getAuthenticationResponse() is not null and set");
                    return false;
                }
            }  else if (!AuthenticationResponseComparator.equals(t1.getAuthenticationResponse(), t2.getAuthenticationResponse())){
                System.out.println("Compare failed on  LogonResponse AuthenticationResponse expected: " + t1.getAuthenticationResponse() +
                        " but get: " + t2.getAuthenticationResponse());
                return false;
            }
        }
        if (!fieldsToSkip.contains("PeerID")){
            if (t1.getPeerID() == null ) {
                if (t2.getPeerID() != null && t2.isSetPeerID()) {
                    System.out.println("Compare failed on  LogonResponse PeerID - t1.getPeerID() is null but t2.getPeerID() is not null and set");
                    return false;
                }
            }  else if (!t1.getPeerID().equals(t2.getPeerID())){
                System.out.println("Compare failed on  LogonResponse PeerID expected: " + t1.getPeerID() +
                        " but get: " + t2.getPeerID());
                return false;
            }
        }
        if (!fieldsToSkip.contains("WasAlreadyLoggedIn")) {
            // For WasAlreadyLoggedIn the isSet flags must agree first. Only then are the getter
            // values compared, and they are compared even when neither side is set.
            if (t1.isSetWasAlreadyLoggedIn() != t2.isSetWasAlreadyLoggedIn()) {
                System.out.println("Compare failed on  LogonResponse WasAlreadyLoggedIn isSet expected: " + t1.isSetWasAlreadyLoggedIn() +
                        " but get: " + t2.isSetWasAlreadyLoggedIn());
                return false;
            } else if (t1.getWasAlreadyLoggedIn() != t2.getWasAlreadyLoggedIn()) {
                System.out.println("Compare failed on  LogonResponse WasAlreadyLoggedIn expected: " + t1.getWasAlreadyLoggedIn() +
                        " but get: " + t2.getWasAlreadyLoggedIn());
                return false;
            }
        }
        if (!fieldsToSkip.contains("NodeStatus")){
            if (t1.getNodeStatus() == null ) {
                if (t2.getNodeStatus() != null && t2.isSetNodeStatus()) {
                    System.out.println("Compare failed on  LogonResponse NodeStatus - t1.getNodeStatus() is null but t2.getNodeStatus() is not null and set");
                    return false;
                }
            }  else if (!t1.getNodeStatus().equals(t2.getNodeStatus())){
                System.out.println("Compare failed on  LogonResponse NodeStatus expected: " + t1.getNodeStatus() +
                        " but get: " + t2.getNodeStatus());
                return false;
            }
        }
        if (!fieldsToSkip.contains("GenerateAliveOrders")) {
            if (t1.isSetGenerateAliveOrders() != t2.isSetGenerateAliveOrders()) {
                System.out.println("Compare failed on  LogonResponse GenerateAliveOrders isSet expected: " + t1.isSetGenerateAliveOrders() +
                        " but get: " + t2.isSetGenerateAliveOrders());
                return false;
            } else if (t1.getGenerateAliveOrders() != t2.getGenerateAliveOrders()) {
                System.out.println("Compare failed on  LogonResponse GenerateAliveOrders expected: " + t1.getGenerateAliveOrders() +
                        " but get: " + t2.getGenerateAliveOrders());
                return false;
            }
        }
        if (!fieldsToSkip.contains("MessageRouting")){
            if (t1.getMessageRouting() == null ) {
                if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
                    System.out.println("Compare failed on  LogonResponse MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                    return false;
                }
            }  else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())){
                System.out.println("Compare failed on  LogonResponse MessageRouting expected: " + t1.getMessageRouting() +
                        " but get: " + t2.getMessageRouting());
                return false;
            }
        }

        // Only t1's custom keys are walked, so keys that exist only on t2 are never compared.
        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
        for (Map.Entry<String, Object> cf : customFields) {
            if (customFieldsToSkip.contains(cf.getKey()))
                continue;
            // Each value is looked up again by key on both sides, and Objects.equals lets two
            // nulls match. A key absent on t2 is compared against whatever t2.getCustomField
            // returns for it.
            if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                // The line shows only t1's value, without the key.
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                return false;
            }
        }
        // True means that no checked field or custom field differed.
        return true;
    }
}
