/*
 * Decides whether two SecurityChangeNotification objects match by checking SecurityDefinition,
 * SecurityChangeAction and MessageRouting in that order, then the custom fields of t1. The two
 * nested structures go to SecurityDefinitionComparator and MessageRoutingComparator, while the
 * action is compared with its own equals. Each failure prints one line that names the field, shows
 * t1 as expected and t2 as received, and returns false at once. The skip sets are static and
 * shared by all callers.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.SecurityChangeNotification;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SecurityChangeNotificationComparator {

    /**
     * Field names here must match the literals tested in equals exactly, and a skip stays in force
     * for every later call.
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
     * t1 and t2 are not interchangeable. A null field on t1 tolerates an unset value on t2, but a
     * null field on t2 against a value on t1 goes to the nested comparator or to equals instead.
     */
    public static boolean equals(final SecurityChangeNotification t1, final SecurityChangeNotification t2) {
        if(t1 == t2) return true;
        if(t1 == null && t2 == null) return true;
        if(t1 == null && t2 != null) {
            System.out.println("Compare failed on SecurityChangeNotification t1 is null, t2 is not"); return false;
        }
        if(t1 != null && t2 == null) {
            System.out.println("Compare failed on SecurityChangeNotification t1 is not null, t2 is"); return false;
        }
        if (!fieldsToSkip.contains("SecurityDefinition")) {
            // When t1 has no SecurityDefinition, t2 fails only if it has one that is flagged set.
            // Otherwise the nested comparison is delegated.
            if(t1.getSecurityDefinition() == null)  {
                if (t2.getSecurityDefinition() != null && t2.isSetSecurityDefinition())
                    {System.out.println("Compare failed on  SecurityChangeNotification SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set"); return false;}
            } else if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(), t2.getSecurityDefinition()))
                    {System.out.println("Compare failed on  SecurityChangeNotification SecurityDefinition expected: " + t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition()); return false;}
        }

        if (!fieldsToSkip.contains("SecurityChangeAction")) {
            // When t1 has an action and t2 has null, the result is decided by the action type's
            // equals.
            if(t1.getSecurityChangeAction() == null)  {
                if (t2.getSecurityChangeAction() != null && t2.isSetSecurityChangeAction())
                    {System.out.println("Compare failed on  SecurityChangeNotification SecurityChangeAction - t1.getSecurityChangeAction() is null but t2.getSecurityChangeAction() is not null and set"); return false;}
            } else if (!t1.getSecurityChangeAction().equals(t2.getSecurityChangeAction()))
                {System.out.println("Compare failed on  SecurityChangeNotification SecurityChangeAction expected: " + t1.getSecurityChangeAction() + " but get: " + t2.getSecurityChangeAction()); return false;}
        }

        if (!fieldsToSkip.contains("MessageRouting")) {
            if(t1.getMessageRouting() == null)  {
                if (t2.getMessageRouting() != null && t2.isSetMessageRouting())
                    {System.out.println("Compare failed on  SecurityChangeNotification MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set"); return false;}
            } else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting()))
                    {System.out.println("Compare failed on  SecurityChangeNotification MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting()); return false;}
        }

        // Only keys present on t1 are compared. A null value stored in t1 matches only a null or
        // missing value in t2.
        for(Map.Entry<String,Object> cf : t1.getCustomFields())
            if (!customFieldsToSkip.contains(cf.getKey()) && !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey())))
                {System.out.println("Compare failed on " + t1.getCustomField(cf.getKey())); return false;}
        // A true result means every checked field matched, not that t2 has no extra custom fields.
        return true;
    }
}
