/*
 * Copies a MarketDataEntry into a reusable entry T field by field, in one of two modes picked by
 * checkIsSet. In one mode it copies only the fields the original reports as set; in the other it
 * copies every field read through its getter. Most plain fields go straight to a setter on the
 * copy, while the ID, time stamp, date, price and quantity-like fields go through
 * ReusableMarketDataEntryUtil. The nested RemoteInformation is built by the overridable
 * createRemoteInformation, filled by fillRemoteInformation and then attached. Custom fields are
 * copied last in both modes.
 */
package com.ixvalio.messages.reusable.duplicator;

import com.ixvalio.messages.MessageElementDuplicator;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.reusable.ReusableMarketDataEntry;
import com.ixvalio.messages.reusable.ReusableMarketDataEntryUtil;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.RemoteInformation;

public class  ReusableMarketDataEntryDuplicator <T extends ReusableMarketDataEntry> implements MessageElementDuplicator<MarketDataEntry, T> {

  /**
   * Shared instance for the base reusable type. The class has no instance fields, so this one
   * object can serve every call, and subclasses can bind T to a narrower reusable entry.
   */
  public final static ReusableMarketDataEntryDuplicator<ReusableMarketDataEntry> instance = new ReusableMarketDataEntryDuplicator<ReusableMarketDataEntry>();
  
  /**
   * Copy fields from original MarketDataEntry to the copy. 
   * 
   * @param original - MarketDataEntry with data.
   * @param copy - Reusable version of MarketDataEntry.
   * @param checkIsSet - Flag that indicates whether to check if field is set before copying it.
   */  
  @Override
  public void copyFields(MarketDataEntry original, T copy, boolean checkIsSet) {
    // With checkIsSet true, an original with only Price and Quantity set writes just those two
    // fields plus custom fields, and the copy's other values stay as they were. With false, every
    // getter value is written, so fields left unset on the original still overwrite the copy.
    if (checkIsSet) {

      if (original.isSetMDEntryID()) {
        // MDEntryID, time stamp, date, price and the quantity-like fields are written through
        // ReusableMarketDataEntryUtil rather than through a setter on copy.
        ReusableMarketDataEntryUtil.setMDEntryID(copy, original.getMDEntryID());
      }
      if (original.isSetOrderID()) {
        copy.setOrderID(original.getOrderID());
      }    

      if (original.isSetTimeStamp()) {
        ReusableMarketDataEntryUtil.setTimeStamp(copy, original.getTimeStamp());
      }
    
      if (original.isSetDate()) {
        ReusableMarketDataEntryUtil.setDate(copy, original.getDate());
      }
    
      if (original.isSetOwner()) {
        copy.setOwner(original.getOwner());
      }
    
      if (original.isSetTimeOut()) {
        copy.setTimeOut(original.getTimeOut());
      }
    
      if (original.isSetPrice()) {
        ReusableMarketDataEntryUtil.setPrice(copy, original.getPrice());
      }
    
      if (original.isSetQuantity()) {
        ReusableMarketDataEntryUtil.setQuantity(copy, original.getQuantity());
      }
    
      if (original.isSetIsIndicative()) {
        copy.setIsIndicative(original.getIsIndicative());
      }
    
      if (original.isSetIsActive()) {
        copy.setIsActive(original.getIsActive());
      }
    
      if (original.isSetLocallyTradable()) {
        copy.setLocallyTradable(original.getLocallyTradable());
      }
    
      if (original.isSetActivationReason()) {
        copy.setActivationReason(original.getActivationReason());
      }
    
      if (original.isSetTradingConditions()) {
        // Each trading condition of the original is passed to addTradingCondition in list order,
        // so the copy receives them in the same order. The list size is read once, before the loop
        // starts.
        for (int i = 0, te = original.getTradingConditions().size(); i < te; ++i) {
          copy.addTradingCondition(original.getTradingConditions().get(i));
        }
      }
    
      if (original.isSetClient()) {
        copy.setClient(original.getClient());
      }
    
      if (original.isSetExecAuthority()) {
        copy.setExecAuthority(original.getExecAuthority());
      }
    
      if (original.isSetRemoteInformation()) {
        // A field flagged as set can still hold null. In that case no RemoteInformation is built
        // and the copy's own RemoteInformation is left untouched.
        if (original.getRemoteInformation() != null) {
          fillRemoteInformation(original, copy, true);
        }
      }
    
      if (original.isSetDepthPosition()) {
        copy.setDepthPosition(original.getDepthPosition());
      }
    
      if (original.isSetMinQty()) {
        ReusableMarketDataEntryUtil.setMinQty(copy, original.getMinQty());
      }
    
      if (original.isSetUpdateAction()) {
        copy.setUpdateAction(original.getUpdateAction());
      }
    
      if (original.isSetLastOperatorID()) {
        copy.setLastOperatorID(original.getLastOperatorID());
      }
    
      if (original.isSetHiddenQty()) {
        ReusableMarketDataEntryUtil.setHiddenQty(copy, original.getHiddenQty());
      }
    
      if (original.isSetCurrency()) {
        copy.setCurrency(original.getCurrency());
      }
    
      if (original.isSetOrderCount()) {
        copy.setOrderCount(original.getOrderCount());
      }
    
      if (original.isSetInHouseQuantity()) {
        ReusableMarketDataEntryUtil.setInHouseQuantity(copy, original.getInHouseQuantity());
      }
    
      if (original.isSetReservedQuantity()) {
        ReusableMarketDataEntryUtil.setReservedQuantity(copy, original.getReservedQuantity());
      }
    
      if (original.isSetTiered()) {
        copy.setTiered(original.getTiered());
      }
    
      if (original.isSetMDEntryRefID()) {
        copy.setMDEntryRefID(original.getMDEntryRefID());
      }
    
    }
    else {

      ReusableMarketDataEntryUtil.setMDEntryID(copy, original.getMDEntryID());
    
      copy.setOrderID(original.getOrderID());
    
      ReusableMarketDataEntryUtil.setTimeStamp(copy, original.getTimeStamp());
    
      ReusableMarketDataEntryUtil.setDate(copy, original.getDate());
    
      copy.setOwner(original.getOwner());
    
      copy.setTimeOut(original.getTimeOut());
    
      ReusableMarketDataEntryUtil.setPrice(copy, original.getPrice());
    
      ReusableMarketDataEntryUtil.setQuantity(copy, original.getQuantity());
    
      copy.setIsIndicative(original.getIsIndicative());
    
      copy.setIsActive(original.getIsActive());
    
      copy.setLocallyTradable(original.getLocallyTradable());
    
      copy.setActivationReason(original.getActivationReason());
    
      // In this mode the trading-condition list is read without an isSet check, so only a null
      // list stops it from being copied.
      if (original.getTradingConditions() != null) {
        for (int i = 0, te = original.getTradingConditions().size(); i < te; ++i) {
          copy.addTradingCondition(original.getTradingConditions().get(i));
        }
      }
    
      copy.setClient(original.getClient());
    
      copy.setExecAuthority(original.getExecAuthority());
    
      // As with trading conditions, only a null RemoteInformation skips the nested copy in this
      // mode.
      if (original.getRemoteInformation() != null) {
        fillRemoteInformation(original, copy, false);
      }
    
      copy.setDepthPosition(original.getDepthPosition());
    
      ReusableMarketDataEntryUtil.setMinQty(copy, original.getMinQty());
    
      copy.setUpdateAction(original.getUpdateAction());
    
      copy.setLastOperatorID(original.getLastOperatorID());
    
      ReusableMarketDataEntryUtil.setHiddenQty(copy, original.getHiddenQty());
    
      copy.setCurrency(original.getCurrency());
    
      copy.setOrderCount(original.getOrderCount());
    
      ReusableMarketDataEntryUtil.setInHouseQuantity(copy, original.getInHouseQuantity());
    
      ReusableMarketDataEntryUtil.setReservedQuantity(copy, original.getReservedQuantity());
    
      copy.setTiered(original.getTiered());
    
      copy.setMDEntryRefID(original.getMDEntryRefID());
    
    }
    
    // Runs after either branch, so custom fields are carried over whichever mode was chosen.
    copy.copyCustomFieldsFrom(original);
  }

//--------------------------------- COMPLEX TYPES FILLERS ------------------------------
  
  /**
   * Fills copy instance based on original RemoteInformation. 
   * 
   * @param original MarketDataEntry holding the RemoteInformation with data.
   * @param copy MarketDataEntry whose RemoteInformation is to be filled in.
   */
  protected void fillRemoteInformation(MarketDataEntry original, T copy,  boolean checkIsSet) {     
    // Applies the same two modes as copyFields to ExecAuthority, the one named field copied from
    // RemoteInformation.
    if (checkIsSet) {
      
      RemoteInformation originalRemoteInformation = original.getRemoteInformation();
      // The new object comes from the createRemoteInformation hook, which receives both entries
      // and the original nested object so that a subclass can return an extended type.
      RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
      
      if (originalRemoteInformation.isSetExecAuthority()) {
        copyRemoteInformation.setExecAuthority(originalRemoteInformation.getExecAuthority());
      }
      copyRemoteInformation.copyCustomFieldsFrom(originalRemoteInformation);
      // The copy receives the nested object only after its field and custom fields have been
      // filled.
      copy.setRemoteInformation(copyRemoteInformation);
    }
    else {
      
      RemoteInformation originalRemoteInformation = original.getRemoteInformation();
      RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
      
      copyRemoteInformation.setExecAuthority(originalRemoteInformation.getExecAuthority());
      copyRemoteInformation.copyCustomFieldsFrom(originalRemoteInformation);
      copy.setRemoteInformation(copyRemoteInformation);
    }
  }

  // --------------------------------------------------------------------------------
  // These methods allow to override the way that child component is created or filled.
  // --------------------------------------------------------------------------------

  /**
   * Factory method. Allows extending classes to create different RemoteInformation.
   * 
   * @param original Original MarketDataEntry with data.
   * @param copy  Copy message of the original that we are duplicating.
   * @param originalRemoteInformation RemoteInformation instance of original that we are duplicating.
   * 
   * @return RemoteInformation to be filled in. It could be of extended type.
   */
  protected RemoteInformation createRemoteInformation(MarketDataEntry original, MarketDataEntry copy, RemoteInformation originalRemoteInformation ) {
    // By default, each call makes a new RemoteInformation through STMessageFactory rather than
    // taking one from the copy.
    return STMessageFactory.newRemoteInformation();
  }
}
