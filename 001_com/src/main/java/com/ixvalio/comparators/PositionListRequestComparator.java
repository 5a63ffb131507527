/*
 * Checks whether two PositionListRequest messages agree and prints the first mismatch to standard
 * output before returning false. It compares PLReqID, then MessageRouting through
 * MessageRoutingComparator.equals, and then the custom fields found on t1. Any names registered
 * with skipField or skipCustomField are left out. Those names sit in static sets belonging to this
 * class and stay in force for every later call.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.PositionListRequest;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PositionListRequestComparator
{
    /**
     * Only the literal names "PLReqID" and "MessageRouting" are looked up, so any other string
     * added here has no effect.
     */
    private static final Set<String> fieldsToSkip = new HashSet<>();
    private static final Set<String> customFieldsToSkip = new HashSet<>();

    public static void skipField(String field)
    {
        fieldsToSkip.add(field);
    }

    public static void skipCustomField(String field)
    {
        customFieldsToSkip.add(field);
    }
    

    /**
     * t1 is the expected side. A field that is null in t1 matches anything in t2 that is not
     * flagged as set, while a non-null t1 field must equal t2's value. Example: t1 PLReqID null
     * and t2 PLReqID present with isSetPLReqID() false passes.
     */
    public static boolean equals(PositionListRequest t1, PositionListRequest t2)
    {
        if(t1 == t2 )
            return true;
        
        if( t1 == null && t2 == null )
        {
            return true;
        }else if( t1 == null && t2 != null )
        {
            System.out.println("Compare failed on " +PositionListRequest.class.getSimpleName()+" t1 is null, t2 is not");
            return false;
        }else if( t1 != null && t2 == null )
        {
            System.out.println("Compare failed on " +PositionListRequest.class.getSimpleName()+" t1 is not null, t2 is");
            return false;
        }


        if(!fieldsToSkip.contains("PLReqID"))
        {
            if( t1.getPLReqID() == null )
            {
                if( t2.getPLReqID() != null && t2.isSetPLReqID() )
                {
                    System.out.println("Compare failed on  " +PositionListRequest.class.getSimpleName()+" PLReqID - t1.getPLReqID() is null but t2.getPLReqID() is not null and set");
                    return false;
                }
            }else if( !t1.getPLReqID().equals(t2.getPLReqID()) )
            {
                System.out.println("Compare failed on  " +PositionListRequest.class.getSimpleName()+" PLReqID expected: " + t1.getPLReqID() + " but get: " + t2.getPLReqID());
                return false;
            }
        }


        if(!fieldsToSkip.contains("MessageRouting"))
        {
            // Routing is delegated only when t1 has one; otherwise only t2's isSetMessageRouting
            // flag, together with a non-null value, can cause a failure.
            if( t1.getMessageRouting() == null )
            {
                if( t2.getMessageRouting() != null && t2.isSetMessageRouting() )
                {
                    System.out.println("Compare failed on  " +PositionListRequest.class.getSimpleName()+" MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                    return false;
                }
            }else if( !MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting()) )
            {
                System.out.println("Compare failed on  " +PositionListRequest.class.getSimpleName()+" MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
                return false;
            }
        }


        Set<Map.Entry<String, Object>> t1CustomFields = t1.getCustomFields();
        // Keys that exist only in t2 are never visited, so extra custom fields on t2 still match.
        // A key named in customFieldsToSkip is passed over before any lookup.
        for( Map.Entry<String, Object> cf : t1CustomFields )
        {
            if( customFieldsToSkip.contains(cf.getKey()))
                continue;

            if( !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey())) )
            {
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                return false;
            }
        }

        // Also reached when both fields are skipped and t1 has no custom fields.
        return true;
    }
    
}
