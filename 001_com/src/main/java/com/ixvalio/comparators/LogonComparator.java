/*
 * Checks field by field whether two Logon messages match, reading the first argument as the
 * expected message and the second as the actual one. Two static name sets, filled through
 * skipField and skipCustomField before comparing, switch off checks for every caller and for the
 * rest of the class's life. equals returns false at the first difference, after printing one line
 * about it to standard output. Routing data is handed to MessageRoutingComparator, and custom
 * fields are checked last.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.Logon;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LogonComparator {

    /**
     * Holds the field names that equals ignores. A name takes effect only if it matches, case
     * included, one of the literals tested below, such as "LogonRequestID" or "Pwd", and nothing
     * ever removes it.
     */
    private static final Set<String> fieldsToSkip = new HashSet<>();
    /**
     * Holds the keys of custom fields to ignore, matched against the keys that
     * t1.getCustomFields() yields.
     */
    private static final Set<String> customFieldsToSkip = new HashSet<>();

    /**
     * Adding a name twice does no harm because the set keeps one copy, and the change applies to
     * every later equals call in the process.
     */
    public static void skipField(String field) {
        fieldsToSkip.add(field);
    }

    public static void skipCustomField(String field) {
        customFieldsToSkip.add(field);
    }

    /**
     * The result is not symmetric: an unset value on t1 is tolerated, while a value on t1 must be
     * matched by t2, so swapping the arguments can change the outcome.
     */
    public static boolean equals(Logon t1, Logon t2) {
        // Identical references, including two nulls, match without any field being read.
        if (t1 == t2 || (t1 == null && t2 == null))
            return true;
        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on Logon t1 is null, t2 is not");
            return false;
        } else if (t1 != null && t2 == null) {
            System.out.println("Compare failed on Logon t1 is not null, t2 is");
            return false;
        }
        if (!fieldsToSkip.contains("LogonRequestID")){
            // A null expected value fails only when t2 both holds a non-null value and reports it
            // set. A value that is present on t2 but not flagged as set is accepted.
            if (t1.getLogonRequestID() == null ) {
                if (t2.getLogonRequestID() != null && t2.isSetLogonRequestID()) {
                    System.out.println("Compare failed on  Logon LogonRequestID - t1.getLogonRequestID() is null but t2.getLogonRequestID() is not null and set");
                    return false;
                }
            }  else if (!t1.getLogonRequestID().equals(t2.getLogonRequestID())){
                System.out.println("Compare failed on  Logon LogonRequestID expected: " + t1.getLogonRequestID() +
                        " but get: " + t2.getLogonRequestID());
                return false;
            }
        }
        if (!fieldsToSkip.contains("Login")){
            // Under the same rule, t1 Login null against t2 Login "abc" with isSetLogin false
            // passes, while t1 Login "abc" against t2 Login null fails.
            if (t1.getLogin() == null ) {
                if (t2.getLogin() != null && t2.isSetLogin()) {
                    System.out.println("Compare failed on  Logon Login - t1.getLogin() is null but t2.getLogin() is not null and set");
                    return false;
                }
            }  else if (!t1.getLogin().equals(t2.getLogin())){
                System.out.println("Compare failed on  Logon Login expected: " + t1.getLogin() +
                        " but get: " + t2.getLogin());
                return false;
            }
        }
        if (!fieldsToSkip.contains("Pwd")){
            if (t1.getPwd() == null ) {
                if (t2.getPwd() != null && t2.isSetPwd()) {
                    System.out.println("Compare failed on  Logon Pwd - t1.getPwd() is null but t2.getPwd() is not null and set");
                    return false;
                }
            }  else if (!t1.getPwd().equals(t2.getPwd())){
                // password values are not printed
                System.out.println("Compare failed on  Logon Pwd - values differ");
                return false;
            }
        }
        if (!fieldsToSkip.contains("PeerID")){
            if (t1.getPeerID() == null ) {
                if (t2.getPeerID() != null && t2.isSetPeerID()) {
                    System.out.println("Compare failed on  Logon PeerID - t1.getPeerID() is null but t2.getPeerID() is not null and set");
                    return false;
                }
            }  else if (!t1.getPeerID().equals(t2.getPeerID())){
                System.out.println("Compare failed on  Logon PeerID expected: " + t1.getPeerID() +
                        " but get: " + t2.getPeerID());
                return false;
            }
        }
        if (!fieldsToSkip.contains("IsForceIfAlreadyConnected")) {
            // Flag-style fields compare the isSet flags first and, only if those agree, the getter
            // values. The values are compared even when neither side is set.
            if (t1.isSetIsForceIfAlreadyConnected() != t2.isSetIsForceIfAlreadyConnected()) {
                System.out.println("Compare failed on  Logon IsForceIfAlreadyConnected isSet expected: " + t1.isSetIsForceIfAlreadyConnected() +
                        " but get: " + t2.isSetIsForceIfAlreadyConnected());
                return false;
            } else if (t1.getIsForceIfAlreadyConnected() != t2.getIsForceIfAlreadyConnected()) {
                System.out.println("Compare failed on  Logon IsForceIfAlreadyConnected expected: " + t1.getIsForceIfAlreadyConnected() +
                        " but get: " + t2.getIsForceIfAlreadyConnected());
                return false;
            }
        }
        if (!fieldsToSkip.contains("PartitionNodeName")){
            if (t1.getPartitionNodeName() == null ) {
                if (t2.getPartitionNodeName() != null && t2.isSetPartitionNodeName()) {
                    System.out.println("Compare failed on  Logon PartitionNodeName - t1.getPartitionNodeName() is null but t2.getPartitionNodeName() is not null and set");
                    return false;
                }
            }  else if (!t1.getPartitionNodeName().equals(t2.getPartitionNodeName())){
                System.out.println("Compare failed on  Logon PartitionNodeName expected: " + t1.getPartitionNodeName() +
                        " but get: " + t2.getPartitionNodeName());
                return false;
            }
        }
        if (!fieldsToSkip.contains("GenerateAliveOrders")) {
            if (t1.isSetGenerateAliveOrders() != t2.isSetGenerateAliveOrders()) {
                System.out.println("Compare failed on  Logon GenerateAliveOrders isSet expected: " + t1.isSetGenerateAliveOrders() +
                        " but get: " + t2.isSetGenerateAliveOrders());
                return false;
            } else if (t1.getGenerateAliveOrders() != t2.getGenerateAliveOrders()) {
                System.out.println("Compare failed on  Logon GenerateAliveOrders expected: " + t1.getGenerateAliveOrders() +
                        " but get: " + t2.getGenerateAliveOrders());
                return false;
            }
        }
        if (!fieldsToSkip.contains("MessageRouting")){
            if (t1.getMessageRouting() == null ) {
                if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
                    System.out.println("Compare failed on  Logon MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                    return false;
                }
            }  else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())){
                System.out.println("Compare failed on  Logon MessageRouting expected: " + t1.getMessageRouting() +
                        " but get: " + t2.getMessageRouting());
                return false;
            }
        }

        // Only the keys present on t1 are walked, so a custom field that exists only on t2 never
        // causes a failure.
        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
        for (Map.Entry<String, Object> cf : customFields) {
            if (customFieldsToSkip.contains(cf.getKey()))
                continue;
            // The value is fetched again by key on both sides instead of taken from the entry, and
            // Objects.equals lets two nulls match.
            if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                // The message shows only t1's value, without the key or t2's value.
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                return false;
            }
        }
        return true;
    }
}
