/*
 * Compares two SecurityClassDefinitionChangeNotification objects, stops at the first difference
 * and prints which field failed. The nested SecurityClassDefinition goes through
 * SecurityClassDefinitionComparator, so skips for fields inside it are set on that class rather
 * than this one. MessageRouting is delegated to MessageRoutingComparator, the change action is
 * compared with its own equals, and the custom fields present on t1 are checked last. Both skip
 * sets are static, so a registration affects every comparison made after it.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.SecurityClassDefinitionChangeNotification;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SecurityClassDefinitionChangeNotificationComparator {

    /**
     * Names are checked exactly, for example "SecurityClassDefinitionChangeAction". Skipping
     * "SecurityClassDefinition" drops the whole nested comparison.
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();
    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * The checks run in a fixed order, so when several fields differ only the first one is
     * printed.
     */
    public static boolean equals(final SecurityClassDefinitionChangeNotification t1, final SecurityClassDefinitionChangeNotification t2) {
        if(t1 == t2) return true;
        if(t1 == null && t2 == null) return true;
        if(t1 == null && t2 != null) {
            System.out.println("Compare failed on SecurityClassDefinitionChangeNotification t1 is null, t2 is not"); return false;
        }
        if(t1 != null && t2 == null) {
            System.out.println("Compare failed on SecurityClassDefinitionChangeNotification t1 is not null, t2 is"); return false;
        }
        if (!fieldsToSkip.contains("SecurityClassDefinition")) {
            // A null nested definition on t1 fails only against a non-null definition on t2 that
            // is flagged set. When t2 is null and t1 has a value,
            // SecurityClassDefinitionComparator prints its own null message and returns false.
            if(t1.getSecurityClassDefinition() == null)  {
                if (t2.getSecurityClassDefinition() != null && t2.isSetSecurityClassDefinition())
                    {System.out.println("Compare failed on  SecurityClassDefinitionChangeNotification SecurityClassDefinition - t1.getSecurityClassDefinition() is null but t2.getSecurityClassDefinition() is not null and set"); return false;}
            } else if (!SecurityClassDefinitionComparator.equals(t1.getSecurityClassDefinition(), t2.getSecurityClassDefinition()))
                    {System.out.println("Compare failed on  SecurityClassDefinitionChangeNotification SecurityClassDefinition expected: " + t1.getSecurityClassDefinition() + " but get: " + t2.getSecurityClassDefinition()); return false;}
        }

        if (!fieldsToSkip.contains("SecurityClassDefinitionChangeAction")) {
            // The action is compared with its type's equals rather than through a comparator
            // class.
            if(t1.getSecurityClassDefinitionChangeAction() == null)  {
                if (t2.getSecurityClassDefinitionChangeAction() != null && t2.isSetSecurityClassDefinitionChangeAction())
                    {System.out.println("Compare failed on  SecurityClassDefinitionChangeNotification SecurityClassDefinitionChangeAction - t1.getSecurityClassDefinitionChangeAction() is null but t2.getSecurityClassDefinitionChangeAction() is not null and set"); return false;}
            } else if (!t1.getSecurityClassDefinitionChangeAction().equals(t2.getSecurityClassDefinitionChangeAction()))
                {System.out.println("Compare failed on  SecurityClassDefinitionChangeNotification SecurityClassDefinitionChangeAction expected: " + t1.getSecurityClassDefinitionChangeAction() + " but get: " + t2.getSecurityClassDefinitionChangeAction()); return false;}
        }

        if (!fieldsToSkip.contains("MessageRouting")) {
            if(t1.getMessageRouting() == null)  {
                if (t2.getMessageRouting() != null && t2.isSetMessageRouting())
                    {System.out.println("Compare failed on  SecurityClassDefinitionChangeNotification MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set"); return false;}
            } else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting()))
                    {System.out.println("Compare failed on  SecurityClassDefinitionChangeNotification MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting()); return false;}
        }

        // Only t1's custom-field keys are visited. A null value on t1 matches only a null or
        // missing value on t2.
        for(Map.Entry<String,Object> cf : t1.getCustomFields())
            if (!customFieldsToSkip.contains(cf.getKey()) && !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey())))
                {System.out.println("Compare failed on " + t1.getCustomField(cf.getKey())); return false;}
        // Execution reaches this line only after every check that is not skipped has passed.
        return true;
    }
}
