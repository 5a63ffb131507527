/*
 * Checks whether two ServerInfo messages match, with t1 as the expected value and t2 as the actual
 * one. It compares Message and ServerStatus with equals and MessageRouting through
 * MessageRoutingComparator, then checks t1's custom fields. It prints the first mismatch to
 * standard output and returns false without checking the rest. Skips registered through the static
 * sets apply to every later call.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.ServerInfo;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Beans equator
 */
public class ServerInfoComparator {

    /**
     * Exact standard field names to leave out: "Message", "ServerStatus" or "MessageRouting".
     * Nothing here removes a name once added.
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();
    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    /**
     * The skip is global to this class, so it also changes comparisons made by other callers.
     */
    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * One-sided rules apply. A null t1 value fails only against a non-null t2 value whose isSet
     * flag is true. Example: t1 ServerStatus null against t2 ServerStatus set to a value with
     * isSetServerStatus false passes, but the reverse order fails.
     */
    public static boolean equals(ServerInfo t1, ServerInfo t2) {
        if (t1 == t2) {
            return true;
        }

        if (t1 == null && t2 == null) {
            return true;
        }

        // Past these branches both arguments are non-null, so the getter calls below need no null
        // guard.
        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on ServerInfo t1 is null, t2 is not");
            return false;
        } else if (t1 != null && t2 == null) {
            System.out.println("Compare failed on ServerInfo t1 is not null, t2 is");
            return false;
        }

        if (!fieldsToSkip.contains("Message")) {
            if (t1.getMessage() == null)   {
                if (t2.getMessage() != null && t2.isSetMessage())    {
                    System.out.println("Compare failed on  ServerInfo Message " +
                            "- t1.getMessage() is null but t2.getMessage() is not null and set");
                    return false;
                }
            } else if (!t1.getMessage().equals(t2.getMessage()))  {
                System.out.println("Compare failed on  ServerInfo Message expected: " + t1.getMessage() + " but get: " + t2.getMessage());
                return false;
            }
        }
        if (!fieldsToSkip.contains("ServerStatus")) {
            if (t1.getServerStatus() == null)   {
                if (t2.getServerStatus() != null && t2.isSetServerStatus())    {
                    System.out.println("Compare failed on  ServerInfo ServerStatus " +
                            "- t1.getServerStatus() is null but t2.getServerStatus() is not null and set");
                    return false;
                }
            } else if (!t1.getServerStatus().equals(t2.getServerStatus()))  {
                System.out.println("Compare failed on  ServerInfo ServerStatus expected: " + t1.getServerStatus() + " but get: " + t2.getServerStatus());
                return false;
            }
        }
        // A non-null t1 routing is judged by MessageRoutingComparator, not equals.
        if (!fieldsToSkip.contains("MessageRouting")) {
            if (t1.getMessageRouting() == null)   {
                if (t2.getMessageRouting() != null && t2.isSetMessageRouting())    {
                    System.out.println("Compare failed on  ServerInfo MessageRouting " +
                            "- t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                    return false;
                }
            } else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting()))  {
                System.out.println("Compare failed on  ServerInfo MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
                return false;
            }
        }
        // Only t1's keys are checked, so extras on t2 are ignored; a null t1 value matches only a
        // null or missing value in t2.
        for (Map.Entry<String, Object> cf : t1.getCustomFields()) {
            // A key in customFieldsToSkip is passed over before either value is read.
            if (!customFieldsToSkip.contains(cf.getKey()) && !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                return false;
            }
        }
        return true;
    }
}
