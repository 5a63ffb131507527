/*
 * Holds one market data entry as a mutable object that can be filled, read and then reset for
 * reuse. Each setter stores its value and raises a matching isSet flag, and recycle() clears both
 * values and flags so the same instance can be filled again. Fields kept in holder objects (the
 * entry identifier, the two dates, price and the quantities) also carry a null flag, so their
 * getters can return null while a placeholder holder stays allocated. toString walks the isSet
 * flags in declaration order and prints only the fields that were set, followed by the text
 * customFieldsToString produces for the custom fields. clone builds a fresh instance and hands the
 * copying to ReusableMarketDataEntryDuplicator.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.UpdateAction;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.reusable.duplicator.ReusableMarketDataEntryDuplicator;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.RemoteInformation;
import com.ixvalio.st.common.data.ScaledDecimal;

import java.util.ArrayList;
import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

/**
 * Implements MarketDataEntry by keeping each field directly in this object. No setter checks
 * ranges or consistency between fields, such as quantity against minQty or hiddenQty, so any such
 * rule must be enforced by the code that fills or reads the entry.
 */
public class ReusableMarketDataEntry extends ReusableCustomField implements MarketDataEntry
{
   
   
   
   
   /**
    * Puts every field back to its freshly constructed state so the object can be filled again.
    * Pre-allocated holders are replaced by fresh placeholders, so an instance a caller passed to a
    * setter is left untouched. Any field added to the class must also be reset here, or values
    * from the previous use will survive into the next one.
    */
   public void recycle()
   {
      // Resets the inherited state before this class's own fields, so one recycle call clears the
      // whole object.
      super.recycle();
      // Replaces the identifier holder with an empty one, as it may be the caller's own object.
      this.isSetMDEntryID = false; this.isMDEntryIDNull = true; this.mDEntryID = MDEntryID.createMDEntryID(); 
      // Plain reference fields go back to null, and their isSet flag is cleared, so toString skips
      // them until a setter is called again.
      this.isSetOrderID = false; this.orderID = null; 
      // Gives a new holder of the -1 value it was created with, so recycled and new objects are
      // in the same state.
      this.isSetTimeStamp = false; this.isTimeStampNull = true; this.timeStamp = DateField.createDateField( -1L ); 
      this.isSetDate = false; this.isDateNull = true; this.date = DateField.createDateField( -1L ); 
      this.isSetOwner = false; this.owner = null; 
      this.isSetTimeOut = false; this.timeOut = null; 
      // The price and quantity holders are replaced, not recycled in place, so a holder passed to
      // a setter stays the caller's and keeps its value.
      this.isSetPrice = false; this.isPriceNull = true; this.price = Price.createPrice( ScaledDecimal.TWO.multiply( ScaledDecimal.MINUS_ONE ) );
      this.isSetQuantity = false; this.isQuantityNull = true; this.quantity = Quantity.createQuantity( ScaledDecimal.TWO.multiply( ScaledDecimal.MINUS_ONE ) );
      // Booleans and ints return to false and 0. Because their isSet flags are cleared too, a
      // later explicit setIsIndicative(false) or setOrderCount(0) can still be told apart from
      // this reset.
      this.isSetIsIndicative = false; this.isIndicative = false; 
      this.isSetIsActive = false; this.isActive = false; 
      this.isSetLocallyTradable = false; this.locallyTradable = false; 
      this.isSetActivationReason = false; this.activationReason = null; 
      // The list is final, so it is emptied in place rather than replaced. A list reference a
      // caller got earlier from getTradingConditions is emptied as well.
      this.isSetTradingConditions = false; this.tradingConditions.clear(); 
      this.isSetClient = false; this.client = null; 
      this.isSetExecAuthority = false; this.execAuthority = null; 
      this.isSetRemoteInformation = false; this.remoteInformation = null; 
      this.isSetDepthPosition = false; this.depthPosition = 0; 
      this.isSetMinQty = false; this.isMinQtyNull = true; this.minQty = Quantity.createQuantity( ScaledDecimal.TWO.multiply( ScaledDecimal.MINUS_ONE ) );
      this.isSetUpdateAction = false; this.updateAction = null; 
      this.isSetLastOperatorID = false; this.lastOperatorID = null; 
      this.isSetHiddenQty = false; this.isHiddenQtyNull = true; this.hiddenQty = Quantity.createQuantity( ScaledDecimal.TWO.multiply( ScaledDecimal.MINUS_ONE ) );
      this.isSetCurrency = false; this.currency = null; 
      this.isSetOrderCount = false; this.orderCount = 0; 
      this.isSetInHouseQuantity = false; this.isInHouseQuantityNull = true; this.inHouseQuantity = Quantity.createQuantity( ScaledDecimal.TWO.multiply( ScaledDecimal.MINUS_ONE ) );
      this.isSetReservedQuantity = false; this.isReservedQuantityNull = true; this.reservedQuantity = Quantity.createQuantity( ScaledDecimal.TWO.multiply( ScaledDecimal.MINUS_ONE ) );
      this.isSetTiered = false; this.tiered = false; 
      this.isSetMDEntryRefID = false; this.mDEntryRefID = null; 
   }
   
   /**
    * Raised by every call to setMDEntryID, including a call with null. In this class only recycle
    * lowers it again.
    */
   private boolean isSetMDEntryID;
   
   
   public boolean isSetMDEntryID()
   {
      return this.isSetMDEntryID;
   }
   
   /**
    * When true, getMDEntryID returns null. This flag is independent of isSetMDEntryID: after
    * setMDEntryID(null) the field is set but null, while after recycle it is neither set nor
    * non-null.
    */
   private boolean isMDEntryIDNull = true;
   /**
    * This class never assigns null here. When null is set, the previous holder stays in this field
    * and is hidden by isMDEntryIDNull instead.
    */
   protected com.ixvalio.messages.fields.MDEntryID mDEntryID = com.ixvalio.messages.fields.MDEntryID.createMDEntryID(); 
   
   @Override public MDEntryID getMDEntryID()
   {
      if ( this.isMDEntryIDNull ) 
      {
         return null;
      }
      else 
      {
         return this.mDEntryID;
      } 
   }
   
   /**
    * Stores the caller's object itself, not a copy, so if the caller changes that object later,
    * getMDEntryID shows the change. Passing null only raises the null flag and leaves the old
    * holder in place.
    */
   @Override public void setMDEntryID( MDEntryID value )
   { 
      if (value == null)
      { 
         this.isMDEntryIDNull = true; 
      } 
      else 
      { 
         this.mDEntryID = value;
         this.isMDEntryIDNull = false; 
      } 
      this.isSetMDEntryID = true;
   }
   
   /**
    * For plain reference fields like orderID, null is stored directly. getOrderID returns null
    * both when the field was never set and when it was set to null; only isSetOrderID tells the
    * two cases apart.
    */
   private boolean isSetOrderID;
   
   
   public boolean isSetOrderID()
   {
      return this.isSetOrderID;
   }
   
   
   
   protected com.ixvalio.messages.fields.OrderID orderID = null; 
   
   @Override public OrderID getOrderID()
   {
      return this.orderID;
      
   }
   
   @Override public void setOrderID(OrderID  value)
   {
      this.orderID  = value;
      this.isSetOrderID = true;
   }
   
   private boolean isSetTimeStamp;
   
   
   public boolean isSetTimeStamp()
   {
      return this.isSetTimeStamp;
   }
   
   /**
    * Uses the same two-flag scheme as the entry identifier. Until a non-null DateField is set,
    * getTimeStamp returns null even though the placeholder holder exists.
    */
   private boolean isTimeStampNull = true;
   protected com.ixvalio.messages.fields.DateField timeStamp = com.ixvalio.messages.fields.DateField.createDateField( -1L ); 
   
   @Override public DateField getTimeStamp()
   {
      if ( this.isTimeStampNull ) 
      {
         return null;
      }
      else 
      {
         return this.timeStamp;
      } 
   }
   
   /**
    * Example: setTimeStamp(t) then setTimeStamp(null) leaves t in the field, but getTimeStamp
    * returns null and isSetTimeStamp stays true, so toString prints "timeStamp: null".
    */
   @Override public void setTimeStamp( DateField value )
   { 
      if (value == null)
      { 
         this.isTimeStampNull = true; 
      } 
      else 
      { 
         this.timeStamp = value;
         this.isTimeStampNull = false; 
      } 
      this.isSetTimeStamp = true;
   }
   
   private boolean isSetDate;
   
   
   public boolean isSetDate()
   {
      return this.isSetDate;
   }
   
   /**
    * The date has its own holder and flags. Setting it never changes timeStamp, although passing
    * the same DateField object to both setters makes the two fields share that object.
    */
   private boolean isDateNull = true;
   protected com.ixvalio.messages.fields.DateField date = com.ixvalio.messages.fields.DateField.createDateField( -1L ); 
   
   @Override public DateField getDate()
   {
      if ( this.isDateNull ) 
      {
         return null;
      }
      else 
      {
         return this.date;
      } 
   }
   
   @Override public void setDate( DateField value )
   { 
      if (value == null)
      { 
         this.isDateNull = true; 
      } 
      else 
      { 
         this.date = value;
         this.isDateNull = false; 
      } 
      this.isSetDate = true;
   }
   
   /**
    * owner, client, execAuthority and lastOperatorID are separate UserID fields, each with its own
    * flag. Setting one of them never fills another.
    */
   private boolean isSetOwner;
   
   
   public boolean isSetOwner()
   {
      return this.isSetOwner;
   }
   
   
   
   protected com.ixvalio.messages.fields.UserID owner = null; 
   
   @Override public UserID getOwner()
   {
      return this.owner;
      
   }
   
   @Override public void setOwner(UserID  value)
   {
      this.owner  = value;
      this.isSetOwner = true;
   }
   
   private boolean isSetTimeOut;
   
   
   public boolean isSetTimeOut()
   {
      return this.isSetTimeOut;
   }
   
   
   
   /**
    * Stored exactly as passed. No duration or range check is done here.
    */
   protected com.ixvalio.messages.fields.TimeOut timeOut = null; 
   
   @Override public TimeOut getTimeOut()
   {
      return this.timeOut;
      
   }
   
   @Override public void setTimeOut(TimeOut  value)
   {
      this.timeOut  = value;
      this.isSetTimeOut = true;
   }
   
   private boolean isSetPrice;
   
   
   public boolean isSetPrice()
   {
      return this.isSetPrice;
   }
   
   private boolean isPriceNull = true;
   /**
    * Starts with a placeholder value of TWO times MINUS_ONE, that is -2, which recycle() later
    * restores. getPrice returns null while isPriceNull is true, so callers never see this
    * placeholder.
    */
   protected com.ixvalio.messages.fields.Price price = com.ixvalio.messages.fields.Price.createPrice( com.ixvalio.st.common.data.ScaledDecimal.TWO.multiply( com.ixvalio.st.common.data.ScaledDecimal.MINUS_ONE ) ); 
   
   /**
    * Returns the stored reference rather than a copy, so the caller sees the same Price object
    * that was set.
    */
   @Override public Price getPrice()
   {
      if ( this.isPriceNull ) 
      {
         return null;
      }
      else 
      {
         return this.price;
      } 
   }
   
   /**
    * A non-null value becomes the stored holder, and recycle() will later drop it without
    * changing it.
    */
   @Override public void setPrice( Price value )
   { 
      // The null branch leaves the previous price object in place. toString still prints "price:
      // null" because it checks getPrice rather than the field.
      if (value == null)
      { 
         this.isPriceNull = true; 
      } 
      else 
      { 
         this.price = value;
         this.isPriceNull = false; 
      } 
      this.isSetPrice = true;
   }
   
   private boolean isSetQuantity;
   
   
   public boolean isSetQuantity()
   {
      return this.isSetQuantity;
   }
   
   private boolean isQuantityNull = true;
   protected com.ixvalio.messages.fields.Quantity quantity = com.ixvalio.messages.fields.Quantity.createQuantity( com.ixvalio.st.common.data.ScaledDecimal.TWO.multiply( com.ixvalio.st.common.data.ScaledDecimal.MINUS_ONE ) ); 
   
   @Override public Quantity getQuantity()
   {
      if ( this.isQuantityNull ) 
      {
         return null;
      }
      else 
      {
         return this.quantity;
      } 
   }
   
   /**
    * Works like setPrice: a null argument leaves quantity unchanged and only raises
    * isQuantityNull, while a non-null argument is stored as the caller's own object.
    */
   @Override public void setQuantity( Quantity value )
   { 
      if (value == null)
      { 
         this.isQuantityNull = true; 
      } 
      else 
      { 
         this.quantity = value;
         this.isQuantityNull = false; 
      } 
      this.isSetQuantity = true;
   }
   
   private boolean isSetIsIndicative;
   
   
   public boolean isSetIsIndicative()
   {
      return this.isSetIsIndicative;
   }
   
   
   
   /**
    * A primitive boolean has no null state. isSetIsIndicative is what separates an explicit false
    * from a field that was never set, and toString relies on that flag.
    */
   protected boolean isIndicative = false; 
   
   @Override public boolean getIsIndicative()
   {
      return this.isIndicative;
      
   }
   
   @Override public void setIsIndicative(boolean  value)
   {
      this.isIndicative  = value;
      this.isSetIsIndicative = true;
   }
   
   private boolean isSetIsActive;
   
   
   public boolean isSetIsActive()
   {
      return this.isSetIsActive;
   }
   
   
   
   /**
    * Defaults to false, and recycle sets it back to false. Only isSetIsActive shows whether false
    * was actually sent.
    */
   protected boolean isActive = false; 
   
   @Override public boolean getIsActive()
   {
      return this.isActive;
      
   }
   
   @Override public void setIsActive(boolean  value)
   {
      this.isActive  = value;
      this.isSetIsActive = true;
   }
   
   private boolean isSetLocallyTradable;
   
   
   public boolean isSetLocallyTradable()
   {
      return this.isSetLocallyTradable;
   }
   
   
   
   protected boolean locallyTradable = false; 
   
   @Override public boolean getLocallyTradable()
   {
      return this.locallyTradable;
      
   }
   
   @Override public void setLocallyTradable(boolean  value)
   {
      this.locallyTradable  = value;
      this.isSetLocallyTradable = true;
   }
   
   private boolean isSetActivationReason;
   
   
   public boolean isSetActivationReason()
   {
      return this.isSetActivationReason;
   }
   
   
   
   /**
    * Free text stored as given, with no length or content check. Null and empty strings are both
    * accepted, and both mark the field as set.
    */
   protected java.lang.String activationReason = null; 
   
   @Override public String getActivationReason()
   {
      return this.activationReason;
      
   }
   
   @Override public void setActivationReason(String  value)
   {
      this.activationReason  = value;
      this.isSetActivationReason = true;
   }
   
   private boolean isSetTradingConditions;
   
   
   public boolean isSetTradingConditions()
   {
      return this.isSetTradingConditions;
   }
   
   
   
   /**
    * Final and created once per instance. It is only ever cleared or appended to, never replaced,
    * so references handed out earlier always see the current contents.
    */
   protected final java.util.List<com.ixvalio.messages.fields.TradingCondition> tradingConditions = new java.util.ArrayList<com.ixvalio.messages.fields.TradingCondition>(); 
   
   /**
    * Returns the live list, not a copy. Adding to it directly changes the entry but does not raise
    * isSetTradingConditions, so toString skips the list until addTradingCondition is called.
    */
   @Override public List<TradingCondition> getTradingConditions()
   {
      return this.tradingConditions;
      
   }
   
   @Override public void setTradingConditions(List<TradingCondition>  values)
   {
      if (values == null)
      {
         this.isSetTradingConditions = true;
         return;
      } 
      
      throw new NotImplementedException();
   }
   
   
   /**
    * Reads the list size directly, so the count includes any duplicates and null elements.
    */
   @Override public int getTradingConditionCount() { return this.tradingConditions.size(); }
   /**
    * Relies on List.contains, so matching uses equals and scans the list one element at a time.
    */
   @Override public boolean hasTradingCondition(final TradingCondition elt) 
   {
      return this.tradingConditions.contains( elt );
   }
   @Override public void setTradingCondition(final TradingCondition elt) {throw new NotImplementedException();}
   @Override public void appendTradingConditions( final List<TradingCondition> values ) {throw new NotImplementedException();}
   /**
    * Appends without checking for duplicates or null. A condition added twice is counted twice by
    * getTradingConditionCount and printed twice by toString.
    */
   @Override public void addTradingCondition(final TradingCondition elt)
   {
      this.tradingConditions.add( elt );
      this.isSetTradingConditions = true;
   }
   @Override public void removeTradingCondition(final TradingCondition elt) {throw new NotImplementedException();}
   
   private boolean isSetClient;
   
   
   public boolean isSetClient()
   {
      return this.isSetClient;
   }
   
   
   
   protected com.ixvalio.messages.fields.UserID client = null; 
   
   @Override public UserID getClient()
   {
      return this.client;
      
   }
   
   @Override public void setClient(UserID  value)
   {
      this.client  = value;
      this.isSetClient = true;
   }
   
   private boolean isSetExecAuthority;
   
   
   public boolean isSetExecAuthority()
   {
      return this.isSetExecAuthority;
   }
   
   
   
   protected com.ixvalio.messages.fields.UserID execAuthority = null; 
   
   @Override public UserID getExecAuthority()
   {
      return this.execAuthority;
      
   }
   
   @Override public void setExecAuthority(UserID  value)
   {
      this.execAuthority  = value;
      this.isSetExecAuthority = true;
   }
   
   private boolean isSetRemoteInformation;
   
   
   public boolean isSetRemoteInformation()
   {
      return this.isSetRemoteInformation;
   }
   
   
   
   /**
    * Unlike the other reference fields, this one has no explicit initializer, but Java still
    * starts it at null, the same value recycle restores.
    */
   protected com.ixvalio.messages.structures.RemoteInformation remoteInformation;
   
   @Override public RemoteInformation getRemoteInformation()
   {
      return this.remoteInformation;
      
   }
   
   @Override public void setRemoteInformation(RemoteInformation  value)
   {
      this.remoteInformation  = value;
      this.isSetRemoteInformation = true;
   }
   
   private boolean isSetDepthPosition;
   
   
   public boolean isSetDepthPosition()
   {
      return this.isSetDepthPosition;
   }
   
   
   
   /**
    * Any int is accepted, including negatives. Since 0 is both the default and a possible real
    * position, isSetDepthPosition is needed to tell them apart.
    */
   protected int depthPosition = 0; 
   
   @Override public int getDepthPosition()
   {
      return this.depthPosition;
      
   }
   
   @Override public void setDepthPosition(int  value)
   {
      this.depthPosition  = value;
      this.isSetDepthPosition = true;
   }
   
   private boolean isSetMinQty;
   
   
   public boolean isSetMinQty()
   {
      return this.isSetMinQty;
   }
   
   private boolean isMinQtyNull = true;
   /**
    * minQty, hiddenQty, inHouseQuantity and reservedQuantity each get their own placeholder
    * Quantity, both here and in recycle, so resetting or hiding one never affects the others.
    */
   protected com.ixvalio.messages.fields.Quantity minQty = com.ixvalio.messages.fields.Quantity.createQuantity( com.ixvalio.st.common.data.ScaledDecimal.TWO.multiply( com.ixvalio.st.common.data.ScaledDecimal.MINUS_ONE ) ); 
   
   @Override public Quantity getMinQty()
   {
      if ( this.isMinQtyNull ) 
      {
         return null;
      }
      else 
      {
         return this.minQty;
      } 
   }
   
   /**
    * A null argument keeps the previous minQty object and only raises isMinQtyNull. getMinQty then
    * returns null while isSetMinQty stays true.
    */
   @Override public void setMinQty( Quantity value )
   { 
      if (value == null)
      { 
         this.isMinQtyNull = true; 
      } 
      else 
      { 
         this.minQty = value;
         this.isMinQtyNull = false; 
      } 
      this.isSetMinQty = true;
   }
   
   private boolean isSetUpdateAction;
   
   
   public boolean isSetUpdateAction()
   {
      return this.isSetUpdateAction;
   }
   
   
   
   protected com.ixvalio.messages.fields.UpdateAction updateAction = null; 
   
   @Override public UpdateAction getUpdateAction()
   {
      return this.updateAction;
      
   }
   
   @Override public void setUpdateAction(UpdateAction  value)
   {
      this.updateAction  = value;
      this.isSetUpdateAction = true;
   }
   
   private boolean isSetLastOperatorID;
   
   
   public boolean isSetLastOperatorID()
   {
      return this.isSetLastOperatorID;
   }
   
   
   
   protected com.ixvalio.messages.fields.UserID lastOperatorID = null; 
   
   @Override public UserID getLastOperatorID()
   {
      return this.lastOperatorID;
      
   }
   
   @Override public void setLastOperatorID(UserID  value)
   {
      this.lastOperatorID  = value;
      this.isSetLastOperatorID = true;
   }
   
   private boolean isSetHiddenQty;
   
   
   public boolean isSetHiddenQty()
   {
      return this.isSetHiddenQty;
   }
   
   private boolean isHiddenQtyNull = true;
   protected com.ixvalio.messages.fields.Quantity hiddenQty = com.ixvalio.messages.fields.Quantity.createQuantity( com.ixvalio.st.common.data.ScaledDecimal.TWO.multiply( com.ixvalio.st.common.data.ScaledDecimal.MINUS_ONE ) ); 
   
   @Override public Quantity getHiddenQty()
   {
      if ( this.isHiddenQtyNull ) 
      {
         return null;
      }
      else 
      {
         return this.hiddenQty;
      } 
   }
   
   /**
    * The hidden quantity is stored as given. Nothing here compares it with quantity, minQty or the
    * other quantity fields.
    */
   @Override public void setHiddenQty( Quantity value )
   { 
      if (value == null)
      { 
         this.isHiddenQtyNull = true; 
      } 
      else 
      { 
         this.hiddenQty = value;
         this.isHiddenQtyNull = false; 
      } 
      this.isSetHiddenQty = true;
   }
   
   private boolean isSetCurrency;
   
   
   public boolean isSetCurrency()
   {
      return this.isSetCurrency;
   }
   
   
   
   protected com.ixvalio.messages.fields.STCurrency currency = null; 
   
   @Override public STCurrency getCurrency()
   {
      return this.currency;
      
   }
   
   /**
    * Stored by reference with no check, and null is accepted. toString prints the value through
    * its own toString.
    */
   @Override public void setCurrency(STCurrency  value)
   {
      this.currency  = value;
      this.isSetCurrency = true;
   }
   
   private boolean isSetOrderCount;
   
   
   public boolean isSetOrderCount()
   {
      return this.isSetOrderCount;
   }
   
   
   
   /**
    * Any int is accepted, including negatives. Like depthPosition, a value of 0 looks the same as
    * unset unless isSetOrderCount is checked.
    */
   protected int orderCount = 0; 
   
   @Override public int getOrderCount()
   {
      return this.orderCount;
      
   }
   
   @Override public void setOrderCount(int  value)
   {
      this.orderCount  = value;
      this.isSetOrderCount = true;
   }
   
   private boolean isSetInHouseQuantity;
   
   
   public boolean isSetInHouseQuantity()
   {
      return this.isSetInHouseQuantity;
   }
   
   private boolean isInHouseQuantityNull = true;
   protected com.ixvalio.messages.fields.Quantity inHouseQuantity = com.ixvalio.messages.fields.Quantity.createQuantity( com.ixvalio.st.common.data.ScaledDecimal.TWO.multiply( com.ixvalio.st.common.data.ScaledDecimal.MINUS_ONE ) ); 
   
   @Override public Quantity getInHouseQuantity()
   {
      if ( this.isInHouseQuantityNull ) 
      {
         return null;
      }
      else 
      {
         return this.inHouseQuantity;
      } 
   }
   
   /**
    * Same pattern as the other quantity setters: null hides the current holder, and a non-null
    * value replaces it with the caller's object.
    */
   @Override public void setInHouseQuantity( Quantity value )
   { 
      if (value == null)
      { 
         this.isInHouseQuantityNull = true; 
      } 
      else 
      { 
         this.inHouseQuantity = value;
         this.isInHouseQuantityNull = false; 
      } 
      this.isSetInHouseQuantity = true;
   }
   
   private boolean isSetReservedQuantity;
   
   
   public boolean isSetReservedQuantity()
   {
      return this.isSetReservedQuantity;
   }
   
   private boolean isReservedQuantityNull = true;
   protected com.ixvalio.messages.fields.Quantity reservedQuantity = com.ixvalio.messages.fields.Quantity.createQuantity( com.ixvalio.st.common.data.ScaledDecimal.TWO.multiply( com.ixvalio.st.common.data.ScaledDecimal.MINUS_ONE ) ); 
   
   @Override public Quantity getReservedQuantity()
   {
      if ( this.isReservedQuantityNull ) 
      {
         return null;
      }
      else 
      {
         return this.reservedQuantity;
      } 
   }
   
   /**
    * Sets the reserved quantity independently of inHouseQuantity. The two are never added together
    * or checked against each other here.
    */
   @Override public void setReservedQuantity( Quantity value )
   { 
      if (value == null)
      { 
         this.isReservedQuantityNull = true; 
      } 
      else 
      { 
         this.reservedQuantity = value;
         this.isReservedQuantityNull = false; 
      } 
      this.isSetReservedQuantity = true;
   }
   
   private boolean isSetTiered;
   
   
   public boolean isSetTiered()
   {
      return this.isSetTiered;
   }
   
   
   
   /**
    * Defaults to false. Only an explicit setTiered call makes it appear in toString.
    */
   protected boolean tiered = false; 
   
   @Override public boolean getTiered()
   {
      return this.tiered;
      
   }
   
   @Override public void setTiered(boolean  value)
   {
      this.tiered  = value;
      this.isSetTiered = true;
   }
   
   private boolean isSetMDEntryRefID;
   
   
   public boolean isSetMDEntryRefID()
   {
      return this.isSetMDEntryRefID;
   }
   
   
   
   /**
    * A plain string, unlike mDEntryID, which sits in an MDEntryID holder with a null flag. No code
    * here links the two values.
    */
   protected java.lang.String mDEntryRefID = null; 
   
   @Override public String getMDEntryRefID()
   {
      return this.mDEntryRefID;
      
   }
   
   @Override public void setMDEntryRefID(String  value)
   {
      this.mDEntryRefID  = value;
      this.isSetMDEntryRefID = true;
   }
   
   /**
    * Returns a fixed value for this type, the same for every instance whatever the entry contains.
    */
   @Override
   public short getCodecType()
   {
      return 7;
   }
   
      
   /**
    * Builds a fresh instance instead of using Object.clone, so the copy starts from constructor
    * defaults and receives whatever copyFields transfers from this object.
    */
   @Override
   public ReusableMarketDataEntry clone()
   {
      ReusableMarketDataEntry cloned = new ReusableMarketDataEntry();
      ReusableMarketDataEntryDuplicator.instance.copyFields(this, cloned, true);
      return cloned;
   }
   
   @Override
   public String toString()
   {
      return ReusableMarketDataEntry.toString( this );
   }
   
   /**
    * The argument must not be null, because getClass is called on it first. Example: after
    * recycle, setIsActive(true) then setPrice(null) produces "[ReusableMarketDataEntry|price:
    * null, isActive: true", then the custom-field text, then "]". price comes first because fields
    * print in declaration order, not in the order the setters were called.
    */
   public static String toString(ReusableMarketDataEntry reusableMarketDataEntry)
   {
      final StringBuilder sb = new StringBuilder();
      sb.append('[');
      sb.append(reusableMarketDataEntry.getClass().getSimpleName());
      sb.append('|');
      
      // Tracks whether a field has been written yet, so the ", " separator goes only between
      // fields and never before the first one.
      boolean first = true;
      if(reusableMarketDataEntry.isSetMDEntryID())
      {
      
         if(!first)
         {
            sb.append(", ");
         }
         sb.append("mDEntryID");
         sb.append(": ");
         // StringBuilder.append(Object) writes "null" for a null reference, so a field set to null
         // still appears as "mDEntryID: null".
         sb.append(reusableMarketDataEntry.getMDEntryID());
         first = false;
      }
         
      if(reusableMarketDataEntry.isSetOrderID())
      {
      
         if(!first)
         {
            sb.append(", ");
         }
         sb.append("orderID");
         sb.append(": ");
         sb.append(reusableMarketDataEntry.getOrderID());
         first = false;
      }
         
      if(reusableMarketDataEntry.isSetTimeStamp())
      {
      
         if(!first)
         {
            sb.append(", ");
         }
         sb.append("timeStamp");
         sb.append(": ");
         sb.append(reusableMarketDataEntry.getTimeStamp());
         first = false;
      }
         
      if(reusableMarketDataEntry.isSetDate())
      {
      
         if(!first)
         {
            sb.append(", ");
         }
         sb.append("date");
         sb.append(": ");
         sb.append(reusableMarketDataEntry.getDate());
         first = false;
      }
         
      if(reusableMarketDataEntry.isSetOwner())
      {
      
         if(!first)
         {
            sb.append(", ");
         }
         sb.append("owner");
         sb.append(": ");
         sb.append(reusableMarketDataEntry.getOwner());
         first = false;
      }
         
      if(reusableMarketDataEntry.isSetTimeOut())
      {
      
         if(!first)
         {
            sb.append(", ");
         }
         sb.append("timeOut");
         sb.append(": ");
         sb.append(reusableMarketDataEntry.getTimeOut());
         first = false;
      }
         
      if(reusableMarketDataEntry.isSetPrice())
      {
      
         if(!first)
         {
            sb.append(", ");
         }
         sb.append("price");
         sb.append(": ");
         // Checks for null explicitly because niceString is called on the result; without the
         // check, a price set to null would throw a NullPointerException instead of printing
         // "null".
         if ( reusableMarketDataEntry.getPrice() == null ) 
         { 
            sb.append( "null" ); 
         } 
         else 
         { 
            sb.append( reusableMarketDataEntry.getPrice().niceString() );
         } 
         first = false;
      }
         
      if(reusableMarketDataEntry.isSetQuantity())
      {
      
         if(!first)
         {
            sb.append(", ");
         }
         sb.append("quantity");
         sb.append(": ");
         if ( reusableMarketDataEntry.getQuantity() == null ) 
         { 
            sb.append( "null" ); 
         } 
         else 
         { 
            sb.append( reusableMarketDataEntry.getQuantity().niceString() );
         } 
         first = false;
      }
         
      if(reusableMarketDataEntry.isSetIsIndicative())
      {
      
         if(!first)
         {
            sb.append(", ");
         }
         sb.append("isIndicative");
         sb.append(": ");
         // Primitive values print as true or false. Their isSet check is the only thing that keeps
         // a default false out of the output.
         sb.append(reusableMarketDataEntry.getIsIndicative());
         first = false;
      }
         
      if(reusableMarketDataEntry.isSetIsActive())
      {
      
         if(!first)
         {
            sb.append(", ");
         }
         sb.append("isActive");
         sb.append(": ");
         sb.append(reusableMarketDataEntry.getIsActive());
         first = false;
      }
         
      if(reusableMarketDataEntry.isSetLocallyTradable())
      {
      
         if(!first)
         {
            sb.append(", ");
         }
         sb.append("locallyTradable");
         sb.append(": ");
         sb.append(reusableMarketDataEntry.getLocallyTradable());
         first = false;
      }
         
      if(reusableMarketDataEntry.isSetActivationReason())
      {
      
         if(!first)
         {
            sb.append(", ");
         }
         sb.append("activationReason");
         sb.append(": ");
         sb.append(reusableMarketDataEntry.getActivationReason());
         first = false;
      }
         
      // The list uses a different format from other fields: the label, then a space and the
      // elements in brackets, with no colon. An added list with no elements prints as
      // "tradingConditions []".
      if(reusableMarketDataEntry.isSetTradingConditions())
      {
         if(!first)
         {
            sb.append(", ");
         }
         sb.append("tradingConditions");
         sb.append(" [");
         
         int size = reusableMarketDataEntry.getTradingConditions().size();
         // Reads the size once before the loop, then fetches each element by index from the live
         // list. The elements are joined with ", " and none is placed before the first.
         for(int i=0; i!= size; ++i)
         {
            if(i!=0)
            {
               sb.append(", ");
            }
            sb.append(reusableMarketDataEntry.getTradingConditions().get(i));
            
         }
            
         sb.append(']');
         first = false;
      }
         
      if(reusableMarketDataEntry.isSetClient())
      {
      
         if(!first)
         {
            sb.append(", ");
         }
         sb.append("client");
         sb.append(": ");
         sb.append(reusableMarketDataEntry.getClient());
         first = false;
      }
         
      if(reusableMarketDataEntry.isSetExecAuthority())
      {
      
         if(!first)
         {
            sb.append(", ");
         }
         sb.append("execAuthority");
         sb.append(": ");
         sb.append(reusableMarketDataEntry.getExecAuthority());
         first = false;
      }
         
      if(reusableMarketDataEntry.isSetRemoteInformation())
      {
      
         if(!first)
         {
            sb.append(", ");
         }
         sb.append("remoteInformation");
         sb.append(": ");
         sb.append(reusableMarketDataEntry.getRemoteInformation());
         first = false;
      }
         
      if(reusableMarketDataEntry.isSetDepthPosition())
      {
      
         if(!first)
         {
            sb.append(", ");
         }
         sb.append("depthPosition");
         sb.append(": ");
         sb.append(reusableMarketDataEntry.getDepthPosition());
         first = false;
      }
         
      if(reusableMarketDataEntry.isSetMinQty())
      {
      
         if(!first)
         {
            sb.append(", ");
         }
         sb.append("minQty");
         sb.append(": ");
         // Like price, a quantity-type field is printed through niceString only when the getter
         // returns non-null; otherwise the literal "null" is written.
         if ( reusableMarketDataEntry.getMinQty() == null ) 
         { 
            sb.append( "null" ); 
         } 
         else 
         { 
            sb.append( reusableMarketDataEntry.getMinQty().niceString() );
         } 
         first = false;
      }
         
      if(reusableMarketDataEntry.isSetUpdateAction())
      {
      
         if(!first)
         {
            sb.append(", ");
         }
         sb.append("updateAction");
         sb.append(": ");
         sb.append(reusableMarketDataEntry.getUpdateAction());
         first = false;
      }
         
      if(reusableMarketDataEntry.isSetLastOperatorID())
      {
      
         if(!first)
         {
            sb.append(", ");
         }
         sb.append("lastOperatorID");
         sb.append(": ");
         sb.append(reusableMarketDataEntry.getLastOperatorID());
         first = false;
      }
         
      if(reusableMarketDataEntry.isSetHiddenQty())
      {
      
         if(!first)
         {
            sb.append(", ");
         }
         sb.append("hiddenQty");
         sb.append(": ");
         if ( reusableMarketDataEntry.getHiddenQty() == null ) 
         { 
            sb.append( "null" ); 
         } 
         else 
         { 
            sb.append( reusableMarketDataEntry.getHiddenQty().niceString() );
         } 
         first = false;
      }
         
      if(reusableMarketDataEntry.isSetCurrency())
      {
      
         if(!first)
         {
            sb.append(", ");
         }
         sb.append("currency");
         sb.append(": ");
         sb.append(reusableMarketDataEntry.getCurrency());
         first = false;
      }
         
      if(reusableMarketDataEntry.isSetOrderCount())
      {
      
         if(!first)
         {
            sb.append(", ");
         }
         sb.append("orderCount");
         sb.append(": ");
         sb.append(reusableMarketDataEntry.getOrderCount());
         first = false;
      }
         
      if(reusableMarketDataEntry.isSetInHouseQuantity())
      {
      
         if(!first)
         {
            sb.append(", ");
         }
         sb.append("inHouseQuantity");
         sb.append(": ");
         if ( reusableMarketDataEntry.getInHouseQuantity() == null ) 
         { 
            sb.append( "null" ); 
         } 
         else 
         { 
            sb.append( reusableMarketDataEntry.getInHouseQuantity().niceString() );
         } 
         first = false;
      }
         
      if(reusableMarketDataEntry.isSetReservedQuantity())
      {
      
         if(!first)
         {
            sb.append(", ");
         }
         sb.append("reservedQuantity");
         sb.append(": ");
         if ( reusableMarketDataEntry.getReservedQuantity() == null ) 
         { 
            sb.append( "null" ); 
         } 
         else 
         { 
            sb.append( reusableMarketDataEntry.getReservedQuantity().niceString() );
         } 
         first = false;
      }
         
      if(reusableMarketDataEntry.isSetTiered())
      {
      
         if(!first)
         {
            sb.append(", ");
         }
         sb.append("tiered");
         sb.append(": ");
         sb.append(reusableMarketDataEntry.getTiered());
         first = false;
      }
         
      if(reusableMarketDataEntry.isSetMDEntryRefID())
      {
      
         if(!first)
         {
            sb.append(", ");
         }
         sb.append("mDEntryRefID");
         sb.append(": ");
         sb.append(reusableMarketDataEntry.getMDEntryRefID());
         first = false;
      }
         
      // Custom fields are appended after all the fixed fields and before the closing bracket,
      // whatever the first flag is, so their text supplies any separator it needs.
      sb.append(customFieldsToString(reusableMarketDataEntry.getCustomFields()));
      
      sb.append(']');
      
      return sb.toString();
   }   
}
