/*
 * Decides whether two SecurityList messages match, treating t1 as the expected value and t2 as the
 * actual one. When a field differs, it prints one line to standard output naming that field and
 * returns false. Checks run in a fixed order and stop at the first mismatch, so each call reports
 * at most one failure. Securities elements are handed to SecurityDefinitionComparator and
 * MessageRouting to MessageRoutingComparator. Names passed to skipField or skipCustomField go into
 * static sets, so they leave those fields out of every later call from any caller.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.SecurityList;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Beans equator
 */
public class SecurityListComparator {

    /**
     * Standard field names to leave out, matched exactly against the literals in equals such as
     * "SLReqID" or "Securities"; nothing in the class removes a name once added.
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();
    /**
     * Custom-field keys to leave out of the final loop in equals. They are kept apart from the
     * standard names, so skipping a custom key never skips a standard field of the same name.
     */
    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    /**
     * The set is static, so the skip lasts for every later comparison made through this class, not
     * just the next one.
     */
    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * The test is one-sided. A null value in t1 fails only when t2's value is non-null and its
     * isSet flag is true, while a non-null t1 value must equal t2's value. Example: t1 SLReqID
     * null against t2 SLReqID "A" with isSetSLReqID false passes. With the arguments swapped it
     * fails, because "A".equals(null) is false.
     */
    public static boolean equals(SecurityList t1, SecurityList t2) {
        if (t1 == t2) {
            return true;
        }

        if (t1 == null && t2 == null) {
            return true;
        }

        // Once these two branches pass, both arguments are non-null, so the field checks below
        // call getters on each without testing for null.
        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on SecurityList t1 is null, t2 is not");
            return false;
        } else if (t1 != null && t2 == null) {
            System.out.println("Compare failed on SecurityList t1 is not null, t2 is");
            return false;
        }

        if (!fieldsToSkip.contains("SLReqID")) {
            if (t1.getSLReqID() == null)   {
                if (t2.getSLReqID() != null && t2.isSetSLReqID())    {
                    System.out.println("Compare failed on  SecurityList SLReqID " +
                            "- t1.getSLReqID() is null but t2.getSLReqID() is not null and set");
                    return false;
                }
            } else if (!t1.getSLReqID().equals(t2.getSLReqID()))  {
                System.out.println("Compare failed on  SecurityList SLReqID expected: " + t1.getSLReqID() + " but get: " + t2.getSLReqID());
                return false;
            }
        }
        if (!fieldsToSkip.contains("SourceName")) {
            if (t1.getSourceName() == null)   {
                if (t2.getSourceName() != null && t2.isSetSourceName())    {
                    System.out.println("Compare failed on  SecurityList SourceName " +
                            "- t1.getSourceName() is null but t2.getSourceName() is not null and set");
                    return false;
                }
            } else if (!t1.getSourceName().equals(t2.getSourceName()))  {
                System.out.println("Compare failed on  SecurityList SourceName expected: " + t1.getSourceName() + " but get: " + t2.getSourceName());
                return false;
            }
        }
        if (!fieldsToSkip.contains("Securities")) {
            // A non-empty t1 list does not match a null t2 list.
            if (t1.getSecurities() != null) {
                if (t2.getSecurities() == null && !t1.getSecurities().isEmpty()) {
                    System.out.println("Compare failed on  SecurityList Securities " +
                            "- t1.getSecurities() is not empty but t2.getSecurities() is null");
                    return false;
                }
                // When both lists are present, their sizes must agree before the loop runs, so the
                // walk by index never reads past the end of t2's list.
                if (t2.getSecurities() != null && t1.getSecurities().size() != t2.getSecurities().size()) {
                    System.out.println("Compare failed: different size size on SecurityList Securities t1.getSecurities().size()=" + t1.getSecurities().size() + " | t2.getSecurities().size()=" + t2.getSecurities().size());
                    return false;
                }
                // Elements are paired by position, so lists holding the same elements in a
                // different order can fail. If t2's list is null, this loop is reached only when
                // t1's list is empty, so it does nothing.
                for (int i = 0; i < t1.getSecurities().size(); i++) {
                    if (!SecurityDefinitionComparator.equals(t1.getSecurities().get(i), t2.getSecurities().get(i))) {
                        System.out.println("Compare failed on  SecurityList Securities expected: " + t1.getSecurities().get(i) + " but get: " + t2.getSecurities().get(i));
                        return false;
                    }
                }
            } else {
                // A null t1 list matches a null or empty t2 list and fails only when t2 has at
                // least one element.
                if (t2.getSecurities() !=null && !t2.getSecurities().isEmpty())  {
                    System.out.println("Compare failed on  SecurityList " + t2.getSecurities() + " which is not empty" );
                    return false;
                }
            }
        }
        if (!fieldsToSkip.contains("Status")) {
            if (t1.getStatus() == null)   {
                if (t2.getStatus() != null && t2.isSetStatus())    {
                    System.out.println("Compare failed on  SecurityList Status " +
                            "- t1.getStatus() is null but t2.getStatus() is not null and set");
                    return false;
                }
            } else if (!t1.getStatus().equals(t2.getStatus()))  {
                System.out.println("Compare failed on  SecurityList Status expected: " + t1.getStatus() + " but get: " + t2.getStatus());
                return false;
            }
        }
        if (!fieldsToSkip.contains("LastPacket"))    {
            // The isSet flags are compared before the values, so a field set on one side and unset
            // on the other fails even when both getters return the same value.
            if (t1.isSetLastPacket() != t2.isSetLastPacket())   {
                System.out.println("Compare failed on  SecurityList LastPacket isSet expected: " + t1.isSetLastPacket() +  " but get: " + t2.isSetLastPacket());
                return false;
            }

            if (t1.getLastPacket() != t2.getLastPacket())   {
                System.out.println("Compare failed on  SecurityList LastPacket expected: " + t1.getLastPacket() +  " but get: " + t2.getLastPacket());
                return false;
            }
        }

        if (!fieldsToSkip.contains("Reason")) {
            if (t1.getReason() == null)   {
                if (t2.getReason() != null && t2.isSetReason())    {
                    System.out.println("Compare failed on  SecurityList Reason " +
                            "- t1.getReason() is null but t2.getReason() is not null and set");
                    return false;
                }
            } else if (!t1.getReason().equals(t2.getReason()))  {
                System.out.println("Compare failed on  SecurityList Reason expected: " + t1.getReason() + " but get: " + t2.getReason());
                return false;
            }
        }
        // A non-null t1 routing is judged by MessageRoutingComparator rather than equals, so that
        // comparator's rules decide the nested match.
        if (!fieldsToSkip.contains("MessageRouting")) {
            if (t1.getMessageRouting() == null)   {
                if (t2.getMessageRouting() != null && t2.isSetMessageRouting())    {
                    System.out.println("Compare failed on  SecurityList MessageRouting " +
                            "- t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                    return false;
                }
            } else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting()))  {
                System.out.println("Compare failed on  SecurityList MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
                return false;
            }
        }
        // Only t1's custom fields are checked, so extra custom fields on t2 are ignored. A null
        // custom value in t1 matches only a null or missing value in t2.
        for (Map.Entry<String, Object> cf : t1.getCustomFields()) {
            // Both values are read through getCustomField rather than from the map entry. Keys in
            // customFieldsToSkip are passed over before any value is read.
            if (!customFieldsToSkip.contains(cf.getKey()) && !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                return false;
            }
        }
        return true;
    }
}
