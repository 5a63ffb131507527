/*
 * Compares two StrategyList messages in this order: the request ID, the strategies list element by
 * element, Status, LastPacket, Reason, MessageRouting, then t1's custom fields. It returns false
 * and prints a message at the first difference. Each Strategy element goes to StrategyComparator,
 * so skips for fields inside a strategy must be registered on that class; skipField here only
 * turns whole list-level fields off. Skips live in static sets and stay in force for every later
 * call.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.StrategyList;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class StrategyListComparator {
 
    /**
     * Holds names such as "Strategies" or "LastPacket", matched against the literals in equals.
     * This class never removes an entry.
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
     * Object fields use a one-sided rule: a null on t1 fails only against a non-null value that t2
     * marks as set. Because of this, the order of the two arguments matters.
     */
    public static boolean equals(StrategyList t1, StrategyList t2) {
 
        if (t1 == t2) return true;
 
        if (t1 == null && t2 == null)
            return true;
 
        if((t1 == null) && (t2 != null)) {
            System.out.println("Compare failed on StrategyList t1 is null, t2 is not");
            return false;
        }                   
 
        if((t1 != null) && (t2 == null)) {
            System.out.println("Compare failed on StrategyList t1 is not null, t2 is");
            return false;    
        }   
 
        if (!fieldsToSkip.contains("StrLReqID")){
           
            if (t1.getStrLReqID() == null) {
                if (t2.getStrLReqID() != null) {
                    if (t2.isSetStrLReqID()) {
                        System.out.println("Compare failed on  StrategyList StrLReqID - t1.getStrLReqID() is null but t2.getStrLReqID() is not null and set");
                        return false;
                    }
                }
            } else {
 
                if (!t1.getStrLReqID().equals(t2.getStrLReqID())) {                                                 
                    System.out.println("Compare failed on  StrategyList StrLReqID expected: " + t1.getStrLReqID()
                            + " but get: " + t2.getStrLReqID());                           
                    return false;                    
                }
            }
        }
 
        if (!fieldsToSkip.contains("Strategies")){
           
            // When t1 has a non-empty list, t2 must also have one before its elements are read.
            if (t1.getStrategies() != null) {
 
                // With t1's list non-null, an empty t1 list passes against a null t2 list, since
                // the loop below then runs zero times. A non-empty t1 list against a null t2 list
                // must be stopped here, or the loop would call get on null.
                if (t2.getStrategies() == null && !t1.getStrategies().isEmpty()) {
                    System.out.println("Compare failed on  StrategyList Strategies - t1.getStrategies() is not empty but t2.getStrategies() is null");
                    return false;
                }
 
                // Sizes are checked before the loop so that indexing t2 with t1's indices stays in
                // range. For example, sizes 3 and 2 fail here instead of throwing at index 2.
                if(t2.getStrategies() != null && t1.getStrategies().size() != t2.getStrategies().size()){
                    System.out.println("Compare failed: different size size on StrategyList Strategies t1.getStrategies().size()=" + t1.getStrategies().size() + " | t2.getStrategies().size()=" + t2.getStrategies().size());
                    return false;
                }
                // Elements are paired by position, so the same strategies in a different order
                // fail. On a mismatch StrategyComparator prints its own reason first, and this
                // line then prints both elements.
                for(int i = 0; i < t1.getStrategies().size(); i++){
                    if (!StrategyComparator.equals(t1.getStrategies().get(i), t2.getStrategies().get(i))) {                                                 
                        System.out.println("Compare failed on  StrategyList Strategies expected: " + t1.getStrategies().get(i) 
                                                    + " but get: " + t2.getStrategies().get(i));
                            return false;
                        }
                }
            } else {
                // With t1's list null, t2 passes when its list is null or empty. Together with the
                // branch above, null and empty lists count as equal in both directions.
                if (t2.getStrategies() != null && !t2.getStrategies().isEmpty()) {
                    System.out.println("Compare failed on  StrategyList " + t2.getStrategies()  + " which is not empty");
                    return false;                    
                }
            }
        }
 
        if (!fieldsToSkip.contains("Status")){
           
            if (t1.getStatus() == null) {
                if (t2.getStatus() != null) {
                    if (t2.isSetStatus()) {
                        System.out.println("Compare failed on  StrategyList Status - t1.getStatus() is null but t2.getStatus() is not null and set");
                        return false;
                    }
                }
            } else {
 
                if (!t1.getStatus().equals(t2.getStatus())) {                                                 
                    System.out.println("Compare failed on  StrategyList Status expected: " + t1.getStatus()
                            + " but get: " + t2.getStatus());                           
                    return false;                    
                }
            }
        }
 
        if (!fieldsToSkip.contains("LastPacket")){
           
            // Unlike the object fields, LastPacket requires both the set flags and the values to
            // agree. A LastPacket set on one side and unset on the other fails here even when the
            // values match.
            if (t1.isSetLastPacket() != t2.isSetLastPacket()) {         
                System.out.println("Compare failed on  StrategyList LastPacket isSet expected: " + t1.isSetLastPacket()
                        + " but get: " + t2.isSetLastPacket());
                return false;
            }
 
            if (t1.getLastPacket() != t2.getLastPacket()) {                                                 
                System.out.println("Compare failed on  StrategyList LastPacket expected: " + t1.getLastPacket()
                        + " but get: " + t2.getLastPacket());                           
                return false;            
            }
            
        }
 
        if (!fieldsToSkip.contains("Reason")){
           
            if (t1.getReason() == null) {
                if (t2.getReason() != null) {
                    if (t2.isSetReason()) {
                        System.out.println("Compare failed on  StrategyList Reason - t1.getReason() is null but t2.getReason() is not null and set");
                        return false;
                    }
                }
            } else {
 
                if (!t1.getReason().equals(t2.getReason())) {                                                 
                    System.out.println("Compare failed on  StrategyList Reason expected: " + t1.getReason()
                            + " but get: " + t2.getReason());                           
                    return false;                    
                }
            }
        }
 
        if (!fieldsToSkip.contains("MessageRouting")){
           
            if (t1.getMessageRouting() == null) {
                if (t2.getMessageRouting() != null) {
                    if (t2.isSetMessageRouting()) {
                        System.out.println("Compare failed on  StrategyList MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                        return false;
                    }
                }
            } else {
 
                // MessageRouting is handed to MessageRoutingComparator. Only the case where t1's
                // MessageRouting is null is decided here.
                if (!MessageRoutingComparator.equals(t1.getMessageRouting(),t2.getMessageRouting())) {                            
                    System.out.println("Compare failed on  StrategyList MessageRouting expected: " + t1.getMessageRouting()
                            + " but get: " + t2.getMessageRouting());              
                    return false;                    
                }
            }
        }
 
        // Only t1's custom-field keys are visited, so extra keys on t2 are ignored. A null value
        // under a t1 key matches only a null or missing value in t2.
        for(Map.Entry<String, Object> cf : t1.getCustomFields()){
            // Keys in customFieldsToSkip are passed over before any lookup. Keys not skipped are
            // compared with Objects.equals, which treats two nulls as equal.
            if(!customFieldsToSkip.contains(cf.getKey())){
                if(!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey())))
                {               
            System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                    return false;
                }
            }
        }        
 
        return true;
    }
 
}
