/*
 * Compares two SecurityClassDefinition objects on SecurityClassName, SecurityClassID and any
 * custom fields held by t1, then prints the first mismatch and returns false.
 * SecurityClassDefinitionChangeNotificationComparator calls this comparator for its nested
 * definition, so skips registered here also apply inside those notification comparisons.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.SecurityClassDefinition;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SecurityClassDefinitionComparator {

    /**
     * Only the exact names "SecurityClassName" and "SecurityClassID" are tested, so any other name
     * changes nothing.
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
     * A null t2 with a non-null t1 prints the second null message and returns false, and callers
     * that delegate here rely on this for their nested field.
     */
    public static boolean equals(final SecurityClassDefinition t1, final SecurityClassDefinition t2) {
        if(t1 == t2) return true;
        if(t1 == null && t2 == null) return true;
        if(t1 == null && t2 != null) {
            System.out.println("Compare failed on SecurityClassDefinition t1 is null, t2 is not"); return false;
        }
        if(t1 != null && t2 == null) {
            System.out.println("Compare failed on SecurityClassDefinition t1 is not null, t2 is"); return false;
        }
        if (!fieldsToSkip.contains("SecurityClassName")) {
            // When t1 has no name, t2 passes unless it has a non-null name flagged set. For
            // example, t1 null against an unset t2 name "X" still matches.
            if(t1.getSecurityClassName() == null)  {
                if (t2.getSecurityClassName() != null && t2.isSetSecurityClassName())
                    {System.out.println("Compare failed on  SecurityClassDefinition SecurityClassName - t1.getSecurityClassName() is null but t2.getSecurityClassName() is not null and set"); return false;}
            } else if (!t1.getSecurityClassName().equals(t2.getSecurityClassName()))
                    {System.out.println("Compare failed on  SecurityClassDefinition SecurityClassName expected: " + t1.getSecurityClassName() + " but get: " + t2.getSecurityClassName()); return false;}
        }

        if (!fieldsToSkip.contains("SecurityClassID")) {
            if(t1.getSecurityClassID() == null)  {
                if (t2.getSecurityClassID() != null && t2.isSetSecurityClassID())
                    {System.out.println("Compare failed on  SecurityClassDefinition SecurityClassID - t1.getSecurityClassID() is null but t2.getSecurityClassID() is not null and set"); return false;}
            } else if (!t1.getSecurityClassID().equals(t2.getSecurityClassID()))
                {System.out.println("Compare failed on  SecurityClassDefinition SecurityClassID expected: " + t1.getSecurityClassID() + " but get: " + t2.getSecurityClassID()); return false;}
        }

        // Custom fields only on t2 are ignored. A null custom value on t1 matches only a null or
        // missing value on t2.
        for(Map.Entry<String,Object> cf : t1.getCustomFields())
            if (!customFieldsToSkip.contains(cf.getKey()) && !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey())))
                {System.out.println("Compare failed on " + t1.getCustomField(cf.getKey())); return false;}
        // The result is also true when t1 has no custom fields, whatever t2 holds in its own.
        return true;
    }
}
