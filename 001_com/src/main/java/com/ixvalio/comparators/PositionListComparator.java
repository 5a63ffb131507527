/*
 * Decides whether two PositionList messages match field by field. At the first mismatch it prints
 * a line naming that mismatch to standard output and returns false. Callers can first register
 * field names through skipField and custom-field keys through skipCustomField. These go into
 * static sets that every later equals call on this class consults, and nothing here ever removes
 * an entry. The checks run in a fixed order: reference and null checks, PLReqID, Positions (each
 * element passed to PositionComparator.equals), Status, LastPacket, Reason, MessageRouting (passed
 * to MessageRoutingComparator.equals), and then t1's custom fields.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.Position;
import com.ixvalio.messages.structures.PositionList;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PositionListComparator
{
    /**
     * Names of built-in fields to leave out, matched against the literal strings used in equals
     * such as "PLReqID" or "Positions", so a misspelled name has no effect and that field is still
     * compared.
     */
    private static final Set<String> fieldsToSkip = new HashSet<>();
    /**
     * Custom-field keys to leave out; only consulted for keys that are present in t1's custom
     * fields.
     */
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
     * Passes when both arguments are the same reference and fails when exactly one is null. Beyond
     * that the comparison is asymmetric: t1 acts as the expected side and its nulls are lenient,
     * so t2 may carry a value that t1 lacks as long as t2 does not report that field as set.
     */
    public static boolean equals(PositionList t1, PositionList t2)
    {
        if(t1 == t2 )
            return true;
        
        if( t1 == null && t2 == null )
        {
            return true;
        }else if( t1 == null && t2 != null )
        {
            System.out.println("Compare failed on " +PositionList.class.getSimpleName()+" t1 is null, t2 is not");
            return false;
        }else if( t1 != null && t2 == null )
        {
            System.out.println("Compare failed on " +PositionList.class.getSimpleName()+" t1 is not null, t2 is");
            return false;
        }


        if(!fieldsToSkip.contains("PLReqID"))
        {
            // Example: t1 has no PLReqID and t2 holds one but isSetPLReqID() is false, so the pair
            // still passes this field; with the flag true it fails.
            if( t1.getPLReqID() == null )
            {
                if( t2.getPLReqID() != null && t2.isSetPLReqID() )
                {
                    System.out.println("Compare failed on  " +PositionList.class.getSimpleName()+" PLReqID - t1.getPLReqID() is null but t2.getPLReqID() is not null and set");
                    return false;
                }
            }else if( !t1.getPLReqID().equals(t2.getPLReqID()) )
            {
                System.out.println("Compare failed on  " +PositionList.class.getSimpleName()+" PLReqID expected: " + t1.getPLReqID() + " but get: " + t2.getPLReqID());
                return false;
            }
        }


        if(!fieldsToSkip.contains("Positions"))
        {
            // Positions lists are compared by size and then pairwise in index order, and a null
            // list counts the same as an empty one on either side.
            if( t1.getPositions() != null )
            {
                // Example: t1 holds an empty list and t2 holds null, so neither check fires, the
                // loop below runs zero times and the field passes.
                if( t2.getPositions() == null && !t1.getPositions().isEmpty() )
                {
                    System.out.println("Compare failed on  " +PositionList.class.getSimpleName()+" Positions - t1.getPositions() is not empty but t2.getPositions() is null");
                    return false;
                }

                // Example: sizes 2 and 3 fail here before any element is compared, so the message
                // reports the two sizes rather than a differing element.
                if( t2.getPositions() != null && t1.getPositions().size() != t2.getPositions().size() )
                {
                    System.out.println("Compare failed: different size size on " + PositionList.class.getSimpleName() +" Positions t1.getPositions().size()="+t1.getPositions().size() + " | t2.getPositions().size()="+t2.getPositions().size());
                    return false;
                }

                for (int i = 0; i < t1.getPositions().size(); i++)
                {
                    // Order matters: the same positions in a different order fail at the first
                    // index where they differ.
                    if( !PositionComparator.equals(t1.getPositions().get(i), t2.getPositions().get(i)) )
                    {
                        System.out.println("Compare failed on  " +PositionList.class.getSimpleName()+" Positions expected: " + t1.getPositions().get(i) + " but get: " + t2.getPositions().get(i));
                        return false;
                    }
                }
            }else
            {
                // Mirror of the null/empty rule: a t1 without a list accepts a t2 whose list is
                // null or empty, and t2's set flag plays no part here.
                if( t2.getPositions() != null && !t2.getPositions().isEmpty() )
                {
                    System.out.println("Compare failed on  " +PositionList.class.getSimpleName()+" " +t2.getPositions()+" which is not empty");
                    return false;
                }
            }
        }


        if(!fieldsToSkip.contains("Status"))
        {
            if( t1.getStatus() == null )
            {
                if( t2.getStatus() != null && t2.isSetStatus() )
                {
                    System.out.println("Compare failed on  " +PositionList.class.getSimpleName()+" Status - t1.getStatus() is null but t2.getStatus() is not null and set");
                    return false;
                }
            }else if( !t1.getStatus().equals(t2.getStatus()) )
            {
                System.out.println("Compare failed on  " +PositionList.class.getSimpleName()+" Status expected: " + t1.getStatus() + " but get: " + t2.getStatus());
                return false;
            }
        }


        if (!fieldsToSkip.contains("LastPacket"))
        {
            // The set flags must agree before the values are compared, and the values are still
            // compared when both flags are false.
            if( t1.isSetLastPacket() != t2.isSetLastPacket() )
            {
                System.out.println("Compare failed on  " +PositionList.class.getSimpleName()+" LastPacket isSet expected: " + t1.isSetLastPacket() + " but get: " + t2.isSetLastPacket());
                return false;
            }
            else if( t1.getLastPacket() != ( t2.getLastPacket())  )
            {
                System.out.println("Compare failed on  " +PositionList.class.getSimpleName()+" LastPacket expected: " + t1.getLastPacket() + " but get: " + t2.getLastPacket());
                return false;
            }
        }


        if(!fieldsToSkip.contains("Reason"))
        {
            if( t1.getReason() == null )
            {
                if( t2.getReason() != null && t2.isSetReason() )
                {
                    System.out.println("Compare failed on  " +PositionList.class.getSimpleName()+" Reason - t1.getReason() is null but t2.getReason() is not null and set");
                    return false;
                }
            }else if( !t1.getReason().equals(t2.getReason()) )
            {
                System.out.println("Compare failed on  " +PositionList.class.getSimpleName()+" Reason expected: " + t1.getReason() + " but get: " + t2.getReason());
                return false;
            }
        }


        if(!fieldsToSkip.contains("MessageRouting"))
        {
            // A null routing on t1 follows the same isSet rule as the scalar fields; a non-null
            // one is delegated rather than compared with equals.
            if( t1.getMessageRouting() == null )
            {
                if( t2.getMessageRouting() != null && t2.isSetMessageRouting() )
                {
                    System.out.println("Compare failed on  " +PositionList.class.getSimpleName()+" MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                    return false;
                }
            }else if( !MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting()) )
            {
                System.out.println("Compare failed on  " +PositionList.class.getSimpleName()+" MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
                return false;
            }
        }


        Set<Map.Entry<String, Object>> t1CustomFields = t1.getCustomFields();
        // Only keys present in t1 are checked, so a key that exists only in t2 never causes a
        // mismatch. Objects.equals treats two nulls as equal.
        for( Map.Entry<String, Object> cf : t1CustomFields )
        {
            if( customFieldsToSkip.contains(cf.getKey()))
                continue;

            if( !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey())) )
            {
                // The message shows only t1's value, not the key or t2's value.
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                return false;
            }
        }

        // Reached only when no checked field failed, which includes the case where every field was
        // skipped.
        return true;
    }
    
}
