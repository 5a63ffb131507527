/*
 * Checks whether two SecurityListRequest messages match, treating t1 as the expected message and
 * t2 as the actual one. The first differing field is printed to standard output, and the method
 * returns false at once. Each plain field follows the same rule, with MessageRouting delegated to
 * MessageRoutingComparator, and custom fields are compared last. The two static skip sets are
 * filled through skipField and skipCustomField and apply to every later call.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.SecurityListRequest;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Beans equator
 */
public class SecurityListRequestComparator {

    /**
     * Exact standard field names to leave out, such as "Query" or "IsLookup". There is no way here
     * to remove a name, so a skip stays in force for the life of the class.
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();
    /**
     * Custom-field keys that the final loop of equals passes over.
     */
    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    /**
     * Because the set is shared, skipping a field for one comparison also skips it for every other
     * caller of this class.
     */
    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * The rules are asymmetric. When t1's value is null, t2 fails only if its value is non-null
     * and isSet reports true. When t1's value is non-null, it must equal t2's value. Example: t1
     * Query null against t2 Query "x" with isSetQuery false passes. With the arguments reversed it
     * fails, since "x".equals(null) is false.
     */
    public static boolean equals(SecurityListRequest t1, SecurityListRequest t2) {
        if (t1 == t2) {
            return true;
        }

        if (t1 == null && t2 == null) {
            return true;
        }

        // After these branches both arguments are non-null, which the unguarded getter calls below
        // rely on.
        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on SecurityListRequest t1 is null, t2 is not");
            return false;
        } else if (t1 != null && t2 == null) {
            System.out.println("Compare failed on SecurityListRequest t1 is not null, t2 is");
            return false;
        }

        if (!fieldsToSkip.contains("SLReqID")) {
            if (t1.getSLReqID() == null)   {
                if (t2.getSLReqID() != null && t2.isSetSLReqID())    {
                    System.out.println("Compare failed on  SecurityListRequest SLReqID " +
                            "- t1.getSLReqID() is null but t2.getSLReqID() is not null and set");
                    return false;
                }
            } else if (!t1.getSLReqID().equals(t2.getSLReqID()))  {
                System.out.println("Compare failed on  SecurityListRequest SLReqID expected: " + t1.getSLReqID() + " but get: " + t2.getSLReqID());
                return false;
            }
        }
        if (!fieldsToSkip.contains("RequestType")) {
            if (t1.getRequestType() == null)   {
                if (t2.getRequestType() != null && t2.isSetRequestType())    {
                    System.out.println("Compare failed on  SecurityListRequest RequestType " +
                            "- t1.getRequestType() is null but t2.getRequestType() is not null and set");
                    return false;
                }
            } else if (!t1.getRequestType().equals(t2.getRequestType()))  {
                System.out.println("Compare failed on  SecurityListRequest RequestType expected: " + t1.getRequestType() + " but get: " + t2.getRequestType());
                return false;
            }
        }
        if (!fieldsToSkip.contains("SecurityID")) {
            if (t1.getSecurityID() == null)   {
                if (t2.getSecurityID() != null && t2.isSetSecurityID())    {
                    System.out.println("Compare failed on  SecurityListRequest SecurityID " +
                            "- t1.getSecurityID() is null but t2.getSecurityID() is not null and set");
                    return false;
                }
            } else if (!t1.getSecurityID().equals(t2.getSecurityID()))  {
                System.out.println("Compare failed on  SecurityListRequest SecurityID expected: " + t1.getSecurityID() + " but get: " + t2.getSecurityID());
                return false;
            }
        }
        if (!fieldsToSkip.contains("SecurityName")) {
            if (t1.getSecurityName() == null)   {
                if (t2.getSecurityName() != null && t2.isSetSecurityName())    {
                    System.out.println("Compare failed on  SecurityListRequest SecurityName " +
                            "- t1.getSecurityName() is null but t2.getSecurityName() is not null and set");
                    return false;
                }
            } else if (!t1.getSecurityName().equals(t2.getSecurityName()))  {
                System.out.println("Compare failed on  SecurityListRequest SecurityName expected: " + t1.getSecurityName() + " but get: " + t2.getSecurityName());
                return false;
            }
        }
        if (!fieldsToSkip.contains("Query")) {
            if (t1.getQuery() == null)   {
                if (t2.getQuery() != null && t2.isSetQuery())    {
                    System.out.println("Compare failed on  SecurityListRequest Query " +
                            "- t1.getQuery() is null but t2.getQuery() is not null and set");
                    return false;
                }
            } else if (!t1.getQuery().equals(t2.getQuery()))  {
                System.out.println("Compare failed on  SecurityListRequest Query expected: " + t1.getQuery() + " but get: " + t2.getQuery());
                return false;
            }
        }
        // IsLookup compares the isSet flags first, so a value set on only one side fails even if
        // both getters return the same thing.
        if (!fieldsToSkip.contains("IsLookup"))    {
            if (t1.isSetIsLookup() != t2.isSetIsLookup())   {
                System.out.println("Compare failed on  SecurityListRequest IsLookup isSet expected: " + t1.isSetIsLookup() +  " but get: " + t2.isSetIsLookup());
                return false;
            }

            // The values are compared only after the flags agree. Two unset sides still fail here
            // if their getters differ.
            if (t1.getIsLookup() != t2.getIsLookup())   {
                System.out.println("Compare failed on  SecurityListRequest IsLookup expected: " + t1.getIsLookup() +  " but get: " + t2.getIsLookup());
                return false;
            }
        }
        // A non-null t1 routing goes to MessageRoutingComparator, whose own rules decide the
        // nested match.
        if (!fieldsToSkip.contains("MessageRouting")) {
            if (t1.getMessageRouting() == null)   {
                if (t2.getMessageRouting() != null && t2.isSetMessageRouting())    {
                    System.out.println("Compare failed on  SecurityListRequest MessageRouting " +
                            "- t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                    return false;
                }
            } else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting()))  {
                System.out.println("Compare failed on  SecurityListRequest MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
                return false;
            }
        }
        // Only keys present on t1 are checked, so custom fields found only on t2 pass. A null
        // value on t1 matches only a null or missing value on t2.
        for (Map.Entry<String, Object> cf : t1.getCustomFields()) {
            // Each key is looked up again on both sides through getCustomField. A key registered
            // through skipCustomField is skipped before any lookup.
            if (!customFieldsToSkip.contains(cf.getKey()) && !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                return false;
            }
        }
        return true;
    }
}
