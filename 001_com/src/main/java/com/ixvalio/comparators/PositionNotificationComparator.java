/*
 * Compares two PositionNotification messages field by field and reports only the first field that
 * differs on standard output before returning false. The order is PositionReqID, PositionID, the
 * buy and sell quantities and average rates, RealizedPNL, UnrealizedPNL, NetQuantity,
 * NetEquivalentQuantity, NetPNL, NetEquivalentPNL, LastExecID, MessageRouting, and then t1's
 * custom fields. Each scalar field follows one rule. A null t1 value accepts t2 unless t2 both
 * holds a value and reports it set, and a non-null t1 value must equal t2's value under that
 * value's own equals. Names passed to skipField and skipCustomField go into static sets that apply
 * to all later calls.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.PositionNotification;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PositionNotificationComparator
{
    /**
     * Holds names such as "BuyQuantity" or "NetPNL", which must match the literals below exactly,
     * including case, or the field is still compared.
     */
    private static final Set<String> fieldsToSkip = new HashSet<>();
    /**
     * Keys to ignore among t1's custom fields; keys that are not present on t1 are never
     * consulted.
     */
    private static final Set<String> customFieldsToSkip = new HashSet<>();

    /**
     * Registration is cumulative and global to this class: once a name is added, that field stays
     * skipped for every later call in the same process, because nothing here removes it.
     */
    public static void skipField(String field)
    {
        fieldsToSkip.add(field);
    }

    public static void skipCustomField(String field)
    {
        customFieldsToSkip.add(field);
    }
    

    /**
     * Reference equality short-circuits, so an object compared with itself passes without any
     * field being read or anything printed. One null argument fails at once, and the message says
     * which side was null.
     */
    public static boolean equals(PositionNotification t1, PositionNotification t2)
    {
        if(t1 == t2 )
            return true;
        
        if( t1 == null && t2 == null )
        {
            return true;
        }else if( t1 == null && t2 != null )
        {
            System.out.println("Compare failed on " +PositionNotification.class.getSimpleName()+" t1 is null, t2 is not");
            return false;
        }else if( t1 != null && t2 == null )
        {
            System.out.println("Compare failed on " +PositionNotification.class.getSimpleName()+" t1 is not null, t2 is");
            return false;
        }


        if(!fieldsToSkip.contains("PositionReqID"))
        {
            // Example: t1.getPositionReqID() is null and t2 holds a value whose
            // isSetPositionReqID() is false, so the field is accepted; with that flag true it is
            // rejected.
            if( t1.getPositionReqID() == null )
            {
                if( t2.getPositionReqID() != null && t2.isSetPositionReqID() )
                {
                    System.out.println("Compare failed on  " +PositionNotification.class.getSimpleName()+" PositionReqID - t1.getPositionReqID() is null but t2.getPositionReqID() is not null and set");
                    return false;
                }
            }else if( !t1.getPositionReqID().equals(t2.getPositionReqID()) )
            {
                System.out.println("Compare failed on  " +PositionNotification.class.getSimpleName()+" PositionReqID expected: " + t1.getPositionReqID() + " but get: " + t2.getPositionReqID());
                return false;
            }
        }


        if(!fieldsToSkip.contains("PositionID"))
        {
            // When t1's value is null, a non-null t2 value is not an error by itself; only t2's
            // set flag turns it into a mismatch.
            if( t1.getPositionID() == null )
            {
                if( t2.getPositionID() != null && t2.isSetPositionID() )
                {
                    System.out.println("Compare failed on  " +PositionNotification.class.getSimpleName()+" PositionID - t1.getPositionID() is null but t2.getPositionID() is not null and set");
                    return false;
                }
            }else if( !t1.getPositionID().equals(t2.getPositionID()) )
            {
                System.out.println("Compare failed on  " +PositionNotification.class.getSimpleName()+" PositionID expected: " + t1.getPositionID() + " but get: " + t2.getPositionID());
                return false;
            }
        }


        if(!fieldsToSkip.contains("BuyQuantity"))
        {
            // Quantities and rates are compared with their own type's equals rather than within a
            // tolerance, so any difference that equals detects fails the match.
            if( t1.getBuyQuantity() == null )
            {
                if( t2.getBuyQuantity() != null && t2.isSetBuyQuantity() )
                {
                    System.out.println("Compare failed on  " +PositionNotification.class.getSimpleName()+" BuyQuantity - t1.getBuyQuantity() is null but t2.getBuyQuantity() is not null and set");
                    return false;
                }
            }else if( !t1.getBuyQuantity().equals(t2.getBuyQuantity()) )
            {
                System.out.println("Compare failed on  " +PositionNotification.class.getSimpleName()+" BuyQuantity expected: " + t1.getBuyQuantity() + " but get: " + t2.getBuyQuantity());
                return false;
            }
        }


        if(!fieldsToSkip.contains("BuyAvgRate"))
        {
            // A failure here implies that PositionReqID, PositionID and BuyQuantity already passed
            // or were skipped, since checking stops at the first mismatch.
            if( t1.getBuyAvgRate() == null )
            {
                if( t2.getBuyAvgRate() != null && t2.isSetBuyAvgRate() )
                {
                    System.out.println("Compare failed on  " +PositionNotification.class.getSimpleName()+" BuyAvgRate - t1.getBuyAvgRate() is null but t2.getBuyAvgRate() is not null and set");
                    return false;
                }
            }else if( !t1.getBuyAvgRate().equals(t2.getBuyAvgRate()) )
            {
                System.out.println("Compare failed on  " +PositionNotification.class.getSimpleName()+" BuyAvgRate expected: " + t1.getBuyAvgRate() + " but get: " + t2.getBuyAvgRate());
                return false;
            }
        }


        if(!fieldsToSkip.contains("SellQuantity"))
        {
            // Each name is skipped separately: skipping "BuyQuantity" does not skip
            // "SellQuantity".
            if( t1.getSellQuantity() == null )
            {
                if( t2.getSellQuantity() != null && t2.isSetSellQuantity() )
                {
                    System.out.println("Compare failed on  " +PositionNotification.class.getSimpleName()+" SellQuantity - t1.getSellQuantity() is null but t2.getSellQuantity() is not null and set");
                    return false;
                }
            }else if( !t1.getSellQuantity().equals(t2.getSellQuantity()) )
            {
                System.out.println("Compare failed on  " +PositionNotification.class.getSimpleName()+" SellQuantity expected: " + t1.getSellQuantity() + " but get: " + t2.getSellQuantity());
                return false;
            }
        }


        if(!fieldsToSkip.contains("SellAvgRate"))
        {
            // If t1's value is non-null but t2's is null, the decision rests on t1's equals; under
            // the general equals contract a comparison with null is false, so this counts as a
            // mismatch.
            if( t1.getSellAvgRate() == null )
            {
                if( t2.getSellAvgRate() != null && t2.isSetSellAvgRate() )
                {
                    System.out.println("Compare failed on  " +PositionNotification.class.getSimpleName()+" SellAvgRate - t1.getSellAvgRate() is null but t2.getSellAvgRate() is not null and set");
                    return false;
                }
            }else if( !t1.getSellAvgRate().equals(t2.getSellAvgRate()) )
            {
                System.out.println("Compare failed on  " +PositionNotification.class.getSimpleName()+" SellAvgRate expected: " + t1.getSellAvgRate() + " but get: " + t2.getSellAvgRate());
                return false;
            }
        }


        if(!fieldsToSkip.contains("RealizedPNL"))
        {
            // Realized and unrealized PNL are separate entries, and skipping one leaves the other
            // checked.
            if( t1.getRealizedPNL() == null )
            {
                if( t2.getRealizedPNL() != null && t2.isSetRealizedPNL() )
                {
                    System.out.println("Compare failed on  " +PositionNotification.class.getSimpleName()+" RealizedPNL - t1.getRealizedPNL() is null but t2.getRealizedPNL() is not null and set");
                    return false;
                }
            }else if( !t1.getRealizedPNL().equals(t2.getRealizedPNL()) )
            {
                System.out.println("Compare failed on  " +PositionNotification.class.getSimpleName()+" RealizedPNL expected: " + t1.getRealizedPNL() + " but get: " + t2.getRealizedPNL());
                return false;
            }
        }


        if(!fieldsToSkip.contains("UnrealizedPNL"))
        {
            // On a value mismatch the printed line shows t1's value as expected and t2's value as
            // the one received.
            if( t1.getUnrealizedPNL() == null )
            {
                if( t2.getUnrealizedPNL() != null && t2.isSetUnrealizedPNL() )
                {
                    System.out.println("Compare failed on  " +PositionNotification.class.getSimpleName()+" UnrealizedPNL - t1.getUnrealizedPNL() is null but t2.getUnrealizedPNL() is not null and set");
                    return false;
                }
            }else if( !t1.getUnrealizedPNL().equals(t2.getUnrealizedPNL()) )
            {
                System.out.println("Compare failed on  " +PositionNotification.class.getSimpleName()+" UnrealizedPNL expected: " + t1.getUnrealizedPNL() + " but get: " + t2.getUnrealizedPNL());
                return false;
            }
        }


        if(!fieldsToSkip.contains("NetQuantity"))
        {
            // NetQuantity and NetEquivalentQuantity are checked on their own; nothing here checks
            // that they are consistent with the buy and sell quantities.
            if( t1.getNetQuantity() == null )
            {
                if( t2.getNetQuantity() != null && t2.isSetNetQuantity() )
                {
                    System.out.println("Compare failed on  " +PositionNotification.class.getSimpleName()+" NetQuantity - t1.getNetQuantity() is null but t2.getNetQuantity() is not null and set");
                    return false;
                }
            }else if( !t1.getNetQuantity().equals(t2.getNetQuantity()) )
            {
                System.out.println("Compare failed on  " +PositionNotification.class.getSimpleName()+" NetQuantity expected: " + t1.getNetQuantity() + " but get: " + t2.getNetQuantity());
                return false;
            }
        }


        if(!fieldsToSkip.contains("NetEquivalentQuantity"))
        {
            // Same lenient-null rule as the other quantities: a null on t1 ignores an unset value
            // on t2.
            if( t1.getNetEquivalentQuantity() == null )
            {
                if( t2.getNetEquivalentQuantity() != null && t2.isSetNetEquivalentQuantity() )
                {
                    System.out.println("Compare failed on  " +PositionNotification.class.getSimpleName()+" NetEquivalentQuantity - t1.getNetEquivalentQuantity() is null but t2.getNetEquivalentQuantity() is not null and set");
                    return false;
                }
            }else if( !t1.getNetEquivalentQuantity().equals(t2.getNetEquivalentQuantity()) )
            {
                System.out.println("Compare failed on  " +PositionNotification.class.getSimpleName()+" NetEquivalentQuantity expected: " + t1.getNetEquivalentQuantity() + " but get: " + t2.getNetEquivalentQuantity());
                return false;
            }
        }


        // NetPNL is compared independently of RealizedPNL and UnrealizedPNL; no relation between
        // them is checked here.
        if(!fieldsToSkip.contains("NetPNL"))
        {
            if( t1.getNetPNL() == null )
            {
                if( t2.getNetPNL() != null && t2.isSetNetPNL() )
                {
                    System.out.println("Compare failed on  " +PositionNotification.class.getSimpleName()+" NetPNL - t1.getNetPNL() is null but t2.getNetPNL() is not null and set");
                    return false;
                }
            }else if( !t1.getNetPNL().equals(t2.getNetPNL()) )
            {
                System.out.println("Compare failed on  " +PositionNotification.class.getSimpleName()+" NetPNL expected: " + t1.getNetPNL() + " but get: " + t2.getNetPNL());
                return false;
            }
        }


        // A mismatch in NetEquivalentPNL is reported only if all earlier fields matched or were
        // skipped.
        if(!fieldsToSkip.contains("NetEquivalentPNL"))
        {
            if( t1.getNetEquivalentPNL() == null )
            {
                if( t2.getNetEquivalentPNL() != null && t2.isSetNetEquivalentPNL() )
                {
                    System.out.println("Compare failed on  " +PositionNotification.class.getSimpleName()+" NetEquivalentPNL - t1.getNetEquivalentPNL() is null but t2.getNetEquivalentPNL() is not null and set");
                    return false;
                }
            }else if( !t1.getNetEquivalentPNL().equals(t2.getNetEquivalentPNL()) )
            {
                System.out.println("Compare failed on  " +PositionNotification.class.getSimpleName()+" NetEquivalentPNL expected: " + t1.getNetEquivalentPNL() + " but get: " + t2.getNetEquivalentPNL());
                return false;
            }
        }


        // LastExecID is compared as a plain value in the same way as the identifiers at the top of
        // the method.
        if(!fieldsToSkip.contains("LastExecID"))
        {
            if( t1.getLastExecID() == null )
            {
                if( t2.getLastExecID() != null && t2.isSetLastExecID() )
                {
                    System.out.println("Compare failed on  " +PositionNotification.class.getSimpleName()+" LastExecID - t1.getLastExecID() is null but t2.getLastExecID() is not null and set");
                    return false;
                }
            }else if( !t1.getLastExecID().equals(t2.getLastExecID()) )
            {
                System.out.println("Compare failed on  " +PositionNotification.class.getSimpleName()+" LastExecID expected: " + t1.getLastExecID() + " but get: " + t2.getLastExecID());
                return false;
            }
        }


        if(!fieldsToSkip.contains("MessageRouting"))
        {
            // Unlike the scalar fields, a non-null routing on t1 is handed to
            // MessageRoutingComparator.equals instead of its own equals.
            if( t1.getMessageRouting() == null )
            {
                if( t2.getMessageRouting() != null && t2.isSetMessageRouting() )
                {
                    System.out.println("Compare failed on  " +PositionNotification.class.getSimpleName()+" MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                    return false;
                }
            }else if( !MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting()) )
            {
                System.out.println("Compare failed on  " +PositionNotification.class.getSimpleName()+" MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
                return false;
            }
        }


        Set<Map.Entry<String, Object>> t1CustomFields = t1.getCustomFields();
        // Keys that exist only on t2 are not visited, so t2 may carry extra custom fields and
        // still match.
        for( Map.Entry<String, Object> cf : t1CustomFields )
        {
            if( customFieldsToSkip.contains(cf.getKey()))
                continue;

            // Objects.equals makes two null lookups count as equal, so a key mapped to null on t1
            // and absent on t2 passes if getCustomField returns null for both.
            if( !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey())) )
            {
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                return false;
            }
        }

        // True also when every named field is in the skip set and t1 has no unskipped custom
        // fields.
        return true;
    }
    
}
