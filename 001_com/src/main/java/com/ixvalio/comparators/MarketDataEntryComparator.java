package com.ixvalio.comparators;

import com.ixvalio.messages.structures.MarketDataEntry;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Field-by-field equality check for MarketDataEntry that treats t1 as the expected value and t2 as
 * the actual one. On the first mismatch it prints a message naming the field and returns false, so
 * at most one failure is reported per call.
 */
public class MarketDataEntryComparator {
    /**
     * Names of standard fields to leave out of the comparison. These sets are static, so every
     * caller in the JVM shares them. Nothing in this class ever removes a name.
     */
    private final static Set<String> fieldsToSkip = new HashSet<String>();
    /**
     * Keys of custom fields to leave out. They are matched against the keys returned by
     * t1.getCustomFields().
     */
    private final static Set<String> customFieldsToSkip = new HashSet<String>();
    
    /**
     * Adds a field to the shared skip list. The name must match the literal used in equals()
     * exactly, for example "Price". Any other string has no effect.
     */
    public static void skipField(String field) {
        fieldsToSkip.add(field);
    }
    
    /**
     * Adds a custom-field key to the shared skip list. From then on it applies to every later
     * comparison.
     */
    public static void skipCustomField(String field) {
        customFieldsToSkip.add(field);
    }
    
    /**
     * Order matters only for which message gets printed, because the first differing field ends
     * the check. The checks are not symmetric. A null value in t1 is accepted when t2's value is
     * null, or when t2 reports that field as not set. Swapping the arguments can therefore change
     * the result.
     */
    public static boolean equals(MarketDataEntry t1, MarketDataEntry t2) {
    	// The identity check also covers the case where both arguments are null.
    	if (t1 == t2)
    		return true;
    	if (t1 == null && t2 == null)
    		return true;
    	// From here on, exactly one of the two is null.
    	if (t1 == null && t2 != null) {
    		System.out.println("Compare failed on MarketDataEntry t1 is null, t2 is not");
    		return false;
    	}
        if (t1 != null && t2 == null) {
            System.out.println("Compare failed on MarketDataEntry t1 is not null, t2 is");
            return false;
        }
        // The same pattern repeats for each reference field. If t1 holds null, the check only
        // fails when t2 has a non-null value whose isSet flag is true. If t1 holds a value, it is
        // compared with equals() and t2's isSet flag is ignored.
        if(!fieldsToSkip.contains("MDEntryID")){
           if(t1.getMDEntryID()==null) {
               if(t2.getMDEntryID()!=null && t2.isSetMDEntryID()){
                   System.out.println("Compare failed on  MarketDataEntry MDEntryID - t1.getMDEntryID() is null but t2.getMDEntryID() is not null and set");
                   return false;
               }
           } else if (!t1.getMDEntryID().equals(t2.getMDEntryID())) {
               System.out.println("Compare failed on  MarketDataEntry MDEntryID expected: " +t1.getMDEntryID()+" but get: "+t2.getMDEntryID());
               return false;
           }
           
        }
        if(!fieldsToSkip.contains("OrderID")){
           if(t1.getOrderID()==null) {
               if(t2.getOrderID()!=null && t2.isSetOrderID()){
                   System.out.println("Compare failed on  MarketDataEntry OrderID - t1.getOrderID() is null but t2.getOrderID() is not null and set");
                   return false;
               }
           } else if (!t1.getOrderID().equals(t2.getOrderID())) {
               System.out.println("Compare failed on  MarketDataEntry OrderID expected: " +t1.getOrderID()+" but get: "+t2.getOrderID());
               return false;
           }
           
        }
        if(!fieldsToSkip.contains("TimeStamp")){
           if(t1.getTimeStamp()==null) {
               if(t2.getTimeStamp()!=null && t2.isSetTimeStamp()){
                   System.out.println("Compare failed on  MarketDataEntry TimeStamp - t1.getTimeStamp() is null but t2.getTimeStamp() is not null and set");
                   return false;
               }
           } else if (!t1.getTimeStamp().equals(t2.getTimeStamp())) {
               System.out.println("Compare failed on  MarketDataEntry TimeStamp expected: " +t1.getTimeStamp()+" but get: "+t2.getTimeStamp());
               return false;
           }
           
        }
        if(!fieldsToSkip.contains("Date")){
           if(t1.getDate()==null) {
               if(t2.getDate()!=null && t2.isSetDate()){
                   System.out.println("Compare failed on  MarketDataEntry Date - t1.getDate() is null but t2.getDate() is not null and set");
                   return false;
               }
           } else if (!t1.getDate().equals(t2.getDate())) {
               System.out.println("Compare failed on  MarketDataEntry Date expected: " +t1.getDate()+" but get: "+t2.getDate());
               return false;
           }
           
        }
        if(!fieldsToSkip.contains("Owner")){
           if(t1.getOwner()==null) {
               if(t2.getOwner()!=null && t2.isSetOwner()){
                   System.out.println("Compare failed on  MarketDataEntry Owner - t1.getOwner() is null but t2.getOwner() is not null and set");
                   return false;
               }
           } else if (!t1.getOwner().equals(t2.getOwner())) {
               System.out.println("Compare failed on  MarketDataEntry Owner expected: " +t1.getOwner()+" but get: "+t2.getOwner());
               return false;
           }
           
        }
        if(!fieldsToSkip.contains("TimeOut")){
           if(t1.getTimeOut()==null) {
               if(t2.getTimeOut()!=null && t2.isSetTimeOut()){
                   System.out.println("Compare failed on  MarketDataEntry TimeOut - t1.getTimeOut() is null but t2.getTimeOut() is not null and set");
                   return false;
               }
           } else if (!t1.getTimeOut().equals(t2.getTimeOut())) {
               System.out.println("Compare failed on  MarketDataEntry TimeOut expected: " +t1.getTimeOut()+" but get: "+t2.getTimeOut());
               return false;
           }
           
        }
        if(!fieldsToSkip.contains("Price")){
           if(t1.getPrice()==null) {
               if(t2.getPrice()!=null && t2.isSetPrice()){
                   System.out.println("Compare failed on  MarketDataEntry Price - t1.getPrice() is null but t2.getPrice() is not null and set");
                   return false;
               }
           } else if (!t1.getPrice().equals(t2.getPrice())) {
               System.out.println("Compare failed on  MarketDataEntry Price expected: " +t1.getPrice()+" but get: "+t2.getPrice());
               return false;
           }
           
        }
        if(!fieldsToSkip.contains("Quantity")){
           if(t1.getQuantity()==null) {
               if(t2.getQuantity()!=null && t2.isSetQuantity()){
                   System.out.println("Compare failed on  MarketDataEntry Quantity - t1.getQuantity() is null but t2.getQuantity() is not null and set");
                   return false;
               }
           } else if (!t1.getQuantity().equals(t2.getQuantity())) {
               System.out.println("Compare failed on  MarketDataEntry Quantity expected: " +t1.getQuantity()+" but get: "+t2.getQuantity());
               return false;
           }
           
        }
        // For boolean fields, the isSet flags must match first. The values are then compared even
        // when both flags are false, so a difference in the default values still fails.
        if(!fieldsToSkip.contains("IsIndicative")){
            if(t1.isSetIsIndicative()!=t2.isSetIsIndicative()){
                System.out.println("Compare failed on  MarketDataEntry IsIndicative isSet expected: " +t1.isSetIsIndicative()+" but get: "+t2.isSetIsIndicative());
                return false;
            }
            if(t1.getIsIndicative()!=t2.getIsIndicative()){
                System.out.println("Compare failed on  MarketDataEntry IsIndicative expected: " +t1.getIsIndicative()+" but get: "+t2.getIsIndicative());
                return false;
            }
        }
        if(!fieldsToSkip.contains("IsActive")){
            if(t1.isSetIsActive()!=t2.isSetIsActive()){
                System.out.println("Compare failed on  MarketDataEntry IsActive isSet expected: " +t1.isSetIsActive()+" but get: "+t2.isSetIsActive());
                return false;
            }
            if(t1.getIsActive()!=t2.getIsActive()){
                System.out.println("Compare failed on  MarketDataEntry IsActive expected: " +t1.getIsActive()+" but get: "+t2.getIsActive());
                return false;
            }
        }
        if(!fieldsToSkip.contains("LocallyTradable")){
            if(t1.isSetLocallyTradable()!=t2.isSetLocallyTradable()){
                System.out.println("Compare failed on  MarketDataEntry LocallyTradable isSet expected: " +t1.isSetLocallyTradable()+" but get: "+t2.isSetLocallyTradable());
                return false;
            }
            if(t1.getLocallyTradable()!=t2.getLocallyTradable()){
                System.out.println("Compare failed on  MarketDataEntry LocallyTradable expected: " +t1.getLocallyTradable()+" but get: "+t2.getLocallyTradable());
                return false;
            }
        }
        if(!fieldsToSkip.contains("ActivationReason")){
           if(t1.getActivationReason()==null) {
               if(t2.getActivationReason()!=null && t2.isSetActivationReason()){
                   System.out.println("Compare failed on  MarketDataEntry ActivationReason - t1.getActivationReason() is null but t2.getActivationReason() is not null and set");
                   return false;
               }
           } else if (!t1.getActivationReason().equals(t2.getActivationReason())) {
               System.out.println("Compare failed on  MarketDataEntry ActivationReason expected: " +t1.getActivationReason()+" but get: "+t2.getActivationReason());
               return false;
           }
           
        }
        // The trading conditions list is compared by order and by element equals(). When t1 has a
        // non-empty list, a null list on t2 fails the comparison.
        if(!fieldsToSkip.contains("TradingConditions")){
        if (t1.getTradingConditions() != null) {
            if (t2.getTradingConditions() == null && !t1.getTradingConditions().isEmpty()) {
                System.out.println("Compare failed on  MarketDataEntry TradingConditions - t1.getTradingConditions() is not empty but t2.getTradingConditions() is null");
                return false;
            }
            // Checking the size first makes sure the indexed loop below stays within t2's bounds.
            if (t2.getTradingConditions() != null && t1.getTradingConditions().size() != t2.getTradingConditions().size()) {
                System.out.println("Compare failed: different size size on MarketDataEntry TradingConditions" + " t1.getTradingConditions().size()=" + t1.getTradingConditions().size() + " | "+ "t2.getTradingConditions().size()=" + t2.getTradingConditions().size());
                return false;
            }
            for (int i = 0; i < t1.getTradingConditions().size(); i++) {
                if (!t1.getTradingConditions().get(i).equals(t2.getTradingConditions().get(i))) {
                    System.out.println("Compare failed on  MarketDataEntry TradingConditions expected: " +t1.getTradingConditions().get(i)+" but get: "+t2.getTradingConditions().get(i));
                    return false;
                }
            }
        } else if (t2.getTradingConditions() != null && !t2.getTradingConditions().isEmpty()) {
            System.out.println("Compare failed on  MarketDataEntry "+t2.getTradingConditions()+" which is not empty");
            return false;
        }
        }
        if(!fieldsToSkip.contains("Client")){
           if(t1.getClient()==null) {
               if(t2.getClient()!=null && t2.isSetClient()){
                   System.out.println("Compare failed on  MarketDataEntry Client - t1.getClient() is null but t2.getClient() is not null and set");
                   return false;
               }
           } else if (!t1.getClient().equals(t2.getClient())) {
               System.out.println("Compare failed on  MarketDataEntry Client expected: " +t1.getClient()+" but get: "+t2.getClient());
               return false;
           }
           
        }
        if(!fieldsToSkip.contains("ExecAuthority")){
           if(t1.getExecAuthority()==null) {
               if(t2.getExecAuthority()!=null && t2.isSetExecAuthority()){
                   System.out.println("Compare failed on  MarketDataEntry ExecAuthority - t1.getExecAuthority() is null but t2.getExecAuthority() is not null and set");
                   return false;
               }
           } else if (!t1.getExecAuthority().equals(t2.getExecAuthority())) {
               System.out.println("Compare failed on  MarketDataEntry ExecAuthority expected: " +t1.getExecAuthority()+" but get: "+t2.getExecAuthority());
               return false;
           }
           
        }
        if(!fieldsToSkip.contains("RemoteInformation")){
           if(t1.getRemoteInformation()==null) {
               if(t2.getRemoteInformation()!=null && t2.isSetRemoteInformation()){
                   System.out.println("Compare failed on  MarketDataEntry RemoteInformation - t1.getRemoteInformation() is null but t2.getRemoteInformation() is not null and set");
                   return false;
               }
           } else if (!RemoteInformationComparator.equals(t1.getRemoteInformation(),t2.getRemoteInformation())) {
               System.out.println("Compare failed on  MarketDataEntry RemoteInformation expected: " +t1.getRemoteInformation()+" but get: "+t2.getRemoteInformation());
               return false;
           }
           
        }
        if(!fieldsToSkip.contains("DepthPosition")){
           // DepthPosition and OrderCount are compared with != and have no isSet check. This gives
           // value equality for primitives but reference identity for boxed types.
           if (t1.getDepthPosition() !=t2.getDepthPosition()) {
               System.out.println("Compare failed on  MarketDataEntry DepthPosition expected: " +t1.getDepthPosition()+" but get: "+t2.getDepthPosition());
               return false;
           }
           
        }
        if(!fieldsToSkip.contains("MinQty")){
           if(t1.getMinQty()==null) {
               if(t2.getMinQty()!=null && t2.isSetMinQty()){
                   System.out.println("Compare failed on  MarketDataEntry MinQty - t1.getMinQty() is null but t2.getMinQty() is not null and set");
                   return false;
               }
           } else if (!t1.getMinQty().equals(t2.getMinQty())) {
               System.out.println("Compare failed on  MarketDataEntry MinQty expected: " +t1.getMinQty()+" but get: "+t2.getMinQty());
               return false;
           }
           
        }
        if(!fieldsToSkip.contains("UpdateAction")){
           if(t1.getUpdateAction()==null) {
               if(t2.getUpdateAction()!=null && t2.isSetUpdateAction()){
                   System.out.println("Compare failed on  MarketDataEntry UpdateAction - t1.getUpdateAction() is null but t2.getUpdateAction() is not null and set");
                   return false;
               }
           } else if (!t1.getUpdateAction().equals(t2.getUpdateAction())) {
               System.out.println("Compare failed on  MarketDataEntry UpdateAction expected: " +t1.getUpdateAction()+" but get: "+t2.getUpdateAction());
               return false;
           }
           
        }
        if(!fieldsToSkip.contains("LastOperatorID")){
           if(t1.getLastOperatorID()==null) {
               if(t2.getLastOperatorID()!=null && t2.isSetLastOperatorID()){
                   System.out.println("Compare failed on  MarketDataEntry LastOperatorID - t1.getLastOperatorID() is null but t2.getLastOperatorID() is not null and set");
                   return false;
               }
           } else if (!t1.getLastOperatorID().equals(t2.getLastOperatorID())) {
               System.out.println("Compare failed on  MarketDataEntry LastOperatorID expected: " +t1.getLastOperatorID()+" but get: "+t2.getLastOperatorID());
               return false;
           }
           
        }
        if(!fieldsToSkip.contains("HiddenQty")){
           if(t1.getHiddenQty()==null) {
               if(t2.getHiddenQty()!=null && t2.isSetHiddenQty()){
                   System.out.println("Compare failed on  MarketDataEntry HiddenQty - t1.getHiddenQty() is null but t2.getHiddenQty() is not null and set");
                   return false;
               }
           } else if (!t1.getHiddenQty().equals(t2.getHiddenQty())) {
               System.out.println("Compare failed on  MarketDataEntry HiddenQty expected: " +t1.getHiddenQty()+" but get: "+t2.getHiddenQty());
               return false;
           }
           
        }
        if(!fieldsToSkip.contains("Currency")){
           if(t1.getCurrency()==null) {
               if(t2.getCurrency()!=null && t2.isSetCurrency()){
                   System.out.println("Compare failed on  MarketDataEntry Currency - t1.getCurrency() is null but t2.getCurrency() is not null and set");
                   return false;
               }
           } else if (!t1.getCurrency().equals(t2.getCurrency())) {
               System.out.println("Compare failed on  MarketDataEntry Currency expected: " +t1.getCurrency()+" but get: "+t2.getCurrency());
               return false;
           }
           
        }
        if(!fieldsToSkip.contains("OrderCount")){
           if (t1.getOrderCount() !=t2.getOrderCount()) {
               System.out.println("Compare failed on  MarketDataEntry OrderCount expected: " +t1.getOrderCount()+" but get: "+t2.getOrderCount());
               return false;
           }
           
        }
        if(!fieldsToSkip.contains("InHouseQuantity")){
           if(t1.getInHouseQuantity()==null) {
               if(t2.getInHouseQuantity()!=null && t2.isSetInHouseQuantity()){
                   System.out.println("Compare failed on  MarketDataEntry InHouseQuantity - t1.getInHouseQuantity() is null but t2.getInHouseQuantity() is not null and set");
                   return false;
               }
           } else if (!t1.getInHouseQuantity().equals(t2.getInHouseQuantity())) {
               System.out.println("Compare failed on  MarketDataEntry InHouseQuantity expected: " +t1.getInHouseQuantity()+" but get: "+t2.getInHouseQuantity());
               return false;
           }
           
        }
        if(!fieldsToSkip.contains("ReservedQuantity")){
           if(t1.getReservedQuantity()==null) {
               if(t2.getReservedQuantity()!=null && t2.isSetReservedQuantity()){
                   System.out.println("Compare failed on  MarketDataEntry ReservedQuantity - t1.getReservedQuantity() is null but t2.getReservedQuantity() is not null and set");
                   return false;
               }
           } else if (!t1.getReservedQuantity().equals(t2.getReservedQuantity())) {
               System.out.println("Compare failed on  MarketDataEntry ReservedQuantity expected: " +t1.getReservedQuantity()+" but get: "+t2.getReservedQuantity());
               return false;
           }
           
        }
        if(!fieldsToSkip.contains("Tiered")){
            if(t1.isSetTiered()!=t2.isSetTiered()){
                System.out.println("Compare failed on  MarketDataEntry Tiered isSet expected: " +t1.isSetTiered()+" but get: "+t2.isSetTiered());
                return false;
            }
            if(t1.getTiered()!=t2.getTiered()){
                System.out.println("Compare failed on  MarketDataEntry Tiered expected: " +t1.getTiered()+" but get: "+t2.getTiered());
                return false;
            }
        }
        if(!fieldsToSkip.contains("MDEntryRefID")){
           if(t1.getMDEntryRefID()==null) {
               if(t2.getMDEntryRefID()!=null && t2.isSetMDEntryRefID()){
                   System.out.println("Compare failed on  MarketDataEntry MDEntryRefID - t1.getMDEntryRefID() is null but t2.getMDEntryRefID() is not null and set");
                   return false;
               }
           } else if (!t1.getMDEntryRefID().equals(t2.getMDEntryRefID())) {
               System.out.println("Compare failed on  MarketDataEntry MDEntryRefID expected: " +t1.getMDEntryRefID()+" but get: "+t2.getMDEntryRefID());
               return false;
           }
           
        }
        // Only keys present on t1 are checked. A custom field that exists only on t2 does not
        // cause a failure.
        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
        for (Map.Entry<String, Object> cf : customFields) {
            if (customFieldsToSkip.contains(cf.getKey())) {
                continue;
            }
            // A null custom value held by t1 matches only a null or missing value on t2. A key
            // missing from t2 compares as unequal, unless the call for that key returns something
            // that equals t1's value.
            if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                // The message shows only t1's value, not the key or t2's value.
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                return false;
            }

        }
        // Reached only when every field that was not skipped has passed.
        return true;
    }
}
