/*
 * Compares an expected CheckPoint (first argument) with an actual one (second) and prints a line
 * and returns false at the first difference. It checks CheckPointName, then Time, then the custom
 * fields held by the expected object. Static skip sets shared by all callers let field names and
 * custom keys be left out of every later comparison.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.CheckPoint;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CheckPointComparator
{
    private final static Set<String> fieldsToSkip = new HashSet<String>();
    private final static Set<String> customFieldsToSkip = new HashSet<String>();

    public static void skipField(String fieldName)
    {
        fieldsToSkip.add(fieldName);
    }

    public static void skipCustomField(String fieldName)
    {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * The arguments are not interchangeable, because a null CheckPointName on t1 is accepted
     * against an unset one on t2.
     */
    public static boolean equals(CheckPoint t1, CheckPoint t2)
    {
        if (t1 == t2) return true;
        if (t1 == null && t2 == null) return true;
        if (t1 == null && t2 != null){
            System.out.println("Compare failed on CheckPoint t1 is null, t2 is not");
            return false;
        }
        if (t1 != null && t2 == null){
            System.out.println("Compare failed on CheckPoint t1 is not null, t2 is");
            return false;
        }

    // A null name on t1 fails only when t2's name is non-null and isSetCheckPointName is true. A
    // non-null name on t1 must equal t2's.
    if (!fieldsToSkip.contains("CheckPointName")){
            if (t1.getCheckPointName() == null){
                if (t2.getCheckPointName() != null && t2.isSetCheckPointName()){
                    System.out.println("Compare failed on  CheckPoint CheckPointName - t1.getCheckPointName() is null but t2.getCheckPointName() is not null and set");
                    return false;
                }
            }
            else{
                if (!t1.getCheckPointName().equals(t2.getCheckPointName())){
                    System.out.println("Compare failed on  CheckPoint CheckPointName expected: " + t1.getCheckPointName() +
                    " but get: " + t2.getCheckPointName() + "");
                    return false;
                }
            }
        }



    if (!fieldsToSkip.contains("Time")){
            // Time is compared with != and has no set-flag check, so an unset Time on t2 still
            // takes part. The printout shows both values.
            if (t1.getTime() != t2.getTime()){
                System.out.println("Compare failed on  CheckPoint Time expected: " + t1.getTime() +
                " but get: " + t2.getTime() + "");
                return false;
            }
        }


    
        // Only t1's custom keys are checked. A null value stored on t1 matches only a null on t2.
        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
        for (Map.Entry<String, Object> cf : customFields)
        {
            if (customFieldsToSkip.contains(cf.getKey())) continue;
            if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey())))
            {
                // The message shows t1's value but not the key.
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                return false;
            }
        }



        return true;
    }
}
