/*
 * Holds one new-order operation as a mutable, reusable object. Every field pairs a value with a
 * private isSet flag that its setter raises and recycle lowers, so readers can tell an absent
 * field from one set on purpose to null, zero or false. Seven object fields (orderQty, minQty,
 * icebergPeak, price, stopPx, transactTimeStamp, mDEntryID) add a second flag that makes the
 * getter return null while the held object stays in place. The security definition and the two
 * condition lists are final objects owned by the instance and refilled in place, never replaced.
 * recycle returns an instance to its unset state for reuse, clone builds a copy, and toString
 * prints only the fields whose isSet flag is raised, then the superclass's custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.BasketID;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.PeggingKey;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.fields.TriggerPriceType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.reusable.duplicator.ReusableSecurityDefinitionDuplicator;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.NewOrderOperation;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.st.common.data.ScaledDecimal;

import java.util.ArrayList;
import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

/**
 * Getters hand out the held objects and lists themselves. A caller that changes a returned list or
 * the returned definition therefore changes this operation without touching any isSet flag.
 */
public class ReusableNewOrderOperation extends ReusableCustomField
  implements NewOrderOperation
{
  /**
   * Lowers each isSet flag, sets plain references back to null and primitives back to 0 or false,
   * recycles the owned definition and empties both lists in place. The seven objects behind an
   * isXNull flag are not released. Only their null flag is raised again, so the getters return
   * null while the last stored object stays referenced until the next set or clone.
   */
  @Override
  public void recycle() {
    super.recycle();
    isSetSecurityDefinition = false;
    // The definition is final and may be held by callers of getSecurityDefinition, so it is
    // recycled in place. Such a caller then sees the recycled object rather than a detached old
    // one.
    securityDefinition.recycle();
    isSetClOrdID = false;
    clOrdID = null;
    isSetSide = false;
    side = null;
    isSetOrderQty = false;
    // Raising the null flag is what hides the stored quantity from getOrderQty. The orderQty
    // reference itself is left as it was.
    isOrderQtyNull = true;
    isSetMinQty = false;
    isMinQtyNull = true;
    isSetIcebergPeak = false;
    isIcebergPeakNull = true;
    isSetIcebergRefillPeriod = false;
    icebergRefillPeriod = 0;
    isSetOrdType = false;
    ordType = null;
    isSetTimeInForce = false;
    timeInForce = null;
    isSetExecutionConditions = false;
    // clear keeps the same list object, so a list obtained earlier from getExecutionConditions is
    // now empty too.
    executionConditions.clear();
    isSetPrice = false;
    isPriceNull = true;
    isSetIndicative = false;
    indicative = false;
    isSetDark = false;
    dark = false;
    isSetStopPx = false;
    isStopPxNull = true;
    isSetExpireTimeStamp = false;
    expireTimeStamp = null;
    isSetTransactTimeStamp = false;
    isTransactTimeStampNull = true;
    isSetText = false;
    text = null;
    isSetMDEntryID = false;
    isMDEntryIDNull = true;
    isSetRFQID = false;
    rFQID = null;
    isSetTradingConditions = false;
    tradingConditions.clear();
    isSetAcknowledgeOnTradeTimeout = false;
    acknowledgeOnTradeTimeout = 0L;
    isSetCounterpartMsg = false;
    counterpartMsg = null;
    isSetClientRFQID = false;
    clientRFQID = null;
    isSetOrchestrationInformation = false;
    orchestrationInformation = null;
    isSetClient = false;
    client = null;
    isSetExecAuthority = false;
    execAuthority = null;
    isSetDistrib = false;
    distrib = null;
    isSetPeggingKey = false;
    peggingKey = null;
    isSetDiscretionOffsetValue = false;
    discretionOffsetValue = null;
    isSetSuspended = false;
    suspended = false;
    isSetCurrency = false;
    currency = null;
    isSetOwnerID = false;
    ownerID = null;
    isSetBasketID = false;
    basketID = null;
    isSetTriggerPriceType = false;
    triggerPriceType = null;
    isSetGoodAfterTime = false;
    goodAfterTime = null;
    isSetTradingSessionID = false;
    tradingSessionID = null;
  }
  
  private boolean isSetSecurityDefinition;
  
  @Override
  public boolean isSetSecurityDefinition() {
    return isSetSecurityDefinition;
  }
  
  /**
   * Created once per instance and never reassigned. setSecurityDefinition and clone copy into it,
   * so getSecurityDefinition never returns null, even while isSetSecurityDefinition is false.
   * Callers must check the flag to know whether the contents are meaningful.
   */
  protected final ReusableSecurityDefinition securityDefinition
    = new ReusableSecurityDefinition();
  
  @Override
  public SecurityDefinition getSecurityDefinition() {
    return securityDefinition;
  }
  
  @Override
  // Another value is copied into the owned definition; the owned one itself is only flagged.
  public void setSecurityDefinition(SecurityDefinition value) {
    // A null value skips the copy and only raises the flag, leaving whatever the owned definition
    // already held. Passing back the object from getSecurityDefinition also skips the copy,
    // because recycling it first would recycle the very source before copyFields reads it.
    if (value != null && value != securityDefinition) {
      // The copy lands on a freshly recycled definition instead of on top of the previous
      // contents.
      securityDefinition.recycle();
      ReusableSecurityDefinitionDuplicator.instance.copyFields(value, securityDefinition, true);
    }
    isSetSecurityDefinition = true;
  }
  
  private boolean isSetClOrdID;
  
  @Override
  public boolean isSetClOrdID() {
    return isSetClOrdID;
  }
  
  /**
   * Plain reference fields like this one start as null and return to null on recycle.
   * setClOrdID(null) stores null but still raises isSetClOrdID, so a null value with the flag
   * raised means the field was set to null on purpose.
   */
  protected ClientOrderID clOrdID = null;
  
  @Override
  public ClientOrderID getClOrdID() {
    return clOrdID;
  }
  
  @Override
  public void setClOrdID(ClientOrderID value) {
    this.clOrdID = value;
    isSetClOrdID = true;
  }
  
  private boolean isSetSide;
  
  @Override
  public boolean isSetSide() {
    return isSetSide;
  }
  
  protected Side side = null;
  
  @Override
  public Side getSide() {
    return side;
  }
  
  @Override
  public void setSide(Side value) {
    this.side = value;
    isSetSide = true;
  }
  
  private boolean isSetOrderQty;
  
  @Override
  public boolean isSetOrderQty() {
    return isSetOrderQty;
  }
  
  /**
   * Separate from isSetOrderQty. isSetOrderQty records that the setter ran, and this flag records
   * whether the last call passed null. It starts true so that a new instance reports null.
   */
  private boolean isOrderQtyNull = true;
  
  /**
   * getOrderQty never returns this initial object, because isOrderQtyNull stays true until
   * setOrderQty puts a non-null value in its place.
   */
  protected Quantity orderQty = Quantity.createQuantity
    (ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE)); 
  
  @Override
  public Quantity getOrderQty() {
    
    // A subclass that writes the protected orderQty field directly leaves this flag untouched, so
    // the getter would keep returning null. Values must go through setOrderQty to become visible.
    if (isOrderQtyNull) {
      return null; 
    }
    
    return orderQty;
  }
  
  @Override
  public void setOrderQty(Quantity value) {
    // A null argument only raises the null flag and leaves the previous object in orderQty. For
    // example, setOrderQty(q) followed by setOrderQty(null) gives getOrderQty() == null and
    // isSetOrderQty() == true, while orderQty still references q.
    if (value == null) {
      isOrderQtyNull = true;
    }
    else {
      this.orderQty = value;
      isOrderQtyNull = false;
    }
    isSetOrderQty = true;
  }
  
  private boolean isSetMinQty;
  
  @Override
  public boolean isSetMinQty() {
    return isSetMinQty;
  }
  
  private boolean isMinQtyNull = true;
  
  /**
   * Follows the same two-flag scheme as orderQty. This initial object is never returned, because
   * isMinQtyNull stays true until setMinQty stores a non-null quantity.
   */
  protected Quantity minQty = Quantity.createQuantity
    (ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE)); 
  
  @Override
  public Quantity getMinQty() {
    
    if (isMinQtyNull) {
      return null; 
    }
    
    return minQty;
  }
  
  @Override
  public void setMinQty(Quantity value) {
    // Like setOrderQty: null hides the value without dropping it, and isSetMinQty rises in both
    // branches.
    if (value == null) {
      isMinQtyNull = true;
    }
    else {
      this.minQty = value;
      isMinQtyNull = false;
    }
    isSetMinQty = true;
  }
  
  private boolean isSetIcebergPeak;
  
  @Override
  public boolean isSetIcebergPeak() {
    return isSetIcebergPeak;
  }
  
  private boolean isIcebergPeakNull = true;
  
  /**
   * The same hidden initial object as orderQty and minQty. getIcebergPeak returns null until
   * setIcebergPeak stores a non-null quantity.
   */
  protected Quantity icebergPeak = Quantity.createQuantity
    (ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE)); 
  
  @Override
  public Quantity getIcebergPeak() {
    
    if (isIcebergPeakNull) {
      return null; 
    }
    
    return icebergPeak;
  }
  
  @Override
  public void setIcebergPeak(Quantity value) {
    if (value == null) {
      isIcebergPeakNull = true;
    }
    else {
      this.icebergPeak = value;
      isIcebergPeakNull = false;
    }
    isSetIcebergPeak = true;
  }
  
  private boolean isSetIcebergRefillPeriod;
  
  @Override
  public boolean isSetIcebergRefillPeriod() {
    return isSetIcebergRefillPeriod;
  }
  
  /**
   * A primitive, so getIcebergRefillPeriod returns 0 both when the field is unset and when it was
   * set to 0. isSetIcebergRefillPeriod tells the two cases apart.
   */
  protected int icebergRefillPeriod = 0;
  
  @Override
  public int getIcebergRefillPeriod() {
    return icebergRefillPeriod;
  }
  
  @Override
  public void setIcebergRefillPeriod(int value) {
    this.icebergRefillPeriod = value;
    isSetIcebergRefillPeriod = true;
  }
  
  private boolean isSetOrdType;
  
  @Override
  public boolean isSetOrdType() {
    return isSetOrdType;
  }
  
  protected OrdType ordType = null;
  
  @Override
  public OrdType getOrdType() {
    return ordType;
  }
  
  @Override
  public void setOrdType(OrdType value) {
    this.ordType = value;
    isSetOrdType = true;
  }
  
  private boolean isSetTimeInForce;
  
  @Override
  public boolean isSetTimeInForce() {
    return isSetTimeInForce;
  }
  
  protected TimeInForce timeInForce = null;
  
  @Override
  public TimeInForce getTimeInForce() {
    return timeInForce;
  }
  
  @Override
  public void setTimeInForce(TimeInForce value) {
    this.timeInForce = value;
    isSetTimeInForce = true;
  }
  
  private boolean isSetExecutionConditions;
  
  @Override
  public boolean isSetExecutionConditions() {
    return isSetExecutionConditions;
  }
  
  /**
   * Owned and final. recycle clears it, clone copies its elements into the copy's own list, and
   * getExecutionConditions hands out this same list. Adding through the returned list bypasses
   * addExecutionCondition and leaves isSetExecutionConditions false, so toString would then skip
   * the list.
   */
  protected final List<ExecutionCondition> executionConditions = new ArrayList<>();
  
  @Override
  public List<ExecutionCondition> getExecutionConditions() {
    return executionConditions;
  }
  
  @Override
  public void setExecutionConditions(List<ExecutionCondition> values) {
    
    // A null list marks the field as set and keeps the current elements unchanged.
    if (values == null) {
      isSetExecutionConditions = true;
      return; 
    }
    
    throw new NotImplementedException();
  }
  
  @Override
  public int getExecutionConditionCount() {
    return executionConditions.size();
  }
  
  @Override
  public boolean hasExecutionCondition(ExecutionCondition elt) {
    // contains compares with equals, so the answer depends on how ExecutionCondition defines
    // equality rather than on object identity.
    return executionConditions.contains(elt);
  }
  
  @Override
  public void setExecutionCondition(ExecutionCondition elt) {
    throw new NotImplementedException();
  }
  
  @Override
  public void appendExecutionConditions(List<ExecutionCondition> values) {
    throw new NotImplementedException();
  }
  
  @Override
  public void addExecutionCondition(ExecutionCondition elt) {
    // Appends without checking for duplicates. Adding the same condition twice makes
    // getExecutionConditionCount return 2, and ArrayList accepts a null element here as well.
    executionConditions.add(elt);
    isSetExecutionConditions = true;
  }
  
  @Override
  public void removeExecutionCondition(ExecutionCondition elt) {
    throw new NotImplementedException();
  }
  
  private boolean isSetPrice;
  
  @Override
  public boolean isSetPrice() {
    return isSetPrice;
  }
  
  private boolean isPriceNull = true;
  
  /**
   * Same scheme as orderQty. getPrice returns null until setPrice stores a non-null price, and
   * setPrice(null) hides the stored price without replacing it.
   */
  protected Price price = Price.createPrice
    (ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE)); 
  
  @Override
  public Price getPrice() {
    
    if (isPriceNull) {
      return null; 
    }
    
    return price;
  }
  
  @Override
  public void setPrice(Price value) {
    if (value == null) {
      isPriceNull = true;
    }
    else {
      this.price = value;
      isPriceNull = false;
    }
    isSetPrice = true;
  }
  
  private boolean isSetIndicative;
  
  @Override
  public boolean isSetIndicative() {
    return isSetIndicative;
  }
  
  /**
   * Defaults to false, and the getter also returns false while isSetIndicative is false. The flag
   * is the only way to know whether false was actually set.
   */
  protected boolean indicative = false;
  
  @Override
  public boolean getIndicative() {
    return indicative;
  }
  
  @Override
  public void setIndicative(boolean value) {
    this.indicative = value;
    isSetIndicative = true;
  }
  
  private boolean isSetDark;
  
  @Override
  public boolean isSetDark() {
    return isSetDark;
  }
  
  protected boolean dark = false;
  
  @Override
  public boolean getDark() {
    return dark;
  }
  
  @Override
  public void setDark(boolean value) {
    this.dark = value;
    isSetDark = true;
  }
  
  private boolean isSetStopPx;
  
  @Override
  public boolean isSetStopPx() {
    return isSetStopPx;
  }
  
  private boolean isStopPxNull = true;
  
  /**
   * The stop price uses the same hidden-object scheme as price. The initial object is never
   * returned because isStopPxNull starts true.
   */
  protected Price stopPx = Price.createPrice
    (ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE)); 
  
  @Override
  public Price getStopPx() {
    
    if (isStopPxNull) {
      return null; 
    }
    
    return stopPx;
  }
  
  @Override
  public void setStopPx(Price value) {
    if (value == null) {
      isStopPxNull = true;
    }
    else {
      this.stopPx = value;
      isStopPxNull = false;
    }
    isSetStopPx = true;
  }
  
  private boolean isSetExpireTimeStamp;
  
  @Override
  public boolean isSetExpireTimeStamp() {
    return isSetExpireTimeStamp;
  }
  
  /**
   * No initializer, so it starts as null like the other plain references. setExpireTimeStamp(null)
   * stores null and raises the flag.
   */
  protected AbsoluteDate expireTimeStamp;
  
  @Override
  public AbsoluteDate getExpireTimeStamp() {
    return expireTimeStamp;
  }
  
  @Override
  public void setExpireTimeStamp(AbsoluteDate value) {
    this.expireTimeStamp = value;
    isSetExpireTimeStamp = true;
  }
  
  private boolean isSetTransactTimeStamp;
  
  @Override
  public boolean isSetTransactTimeStamp() {
    return isSetTransactTimeStamp;
  }
  
  private boolean isTransactTimeStampNull = true;
  
  /**
   * getTransactTimeStamp never returns this initial DateField, because isTransactTimeStampNull
   * stays true until setTransactTimeStamp stores a non-null value in its place.
   */
  protected DateField transactTimeStamp = DateField.createDateField(-1L);
  
  @Override
  public DateField getTransactTimeStamp() {
    
    if (isTransactTimeStampNull) {
      return null; 
    }
    
    return transactTimeStamp;
  }
  
  @Override
  public void setTransactTimeStamp(DateField value) {
    if (value == null) {
      isTransactTimeStampNull = true;
    }
    else {
      this.transactTimeStamp = value;
      isTransactTimeStampNull = false;
    }
    isSetTransactTimeStamp = true;
  }
  
  private boolean isSetText;
  
  @Override
  public boolean isSetText() {
    return isSetText;
  }
  
  protected String text = null;
  
  @Override
  public String getText() {
    return text;
  }
  
  @Override
  public void setText(String value) {
    this.text = value;
    isSetText = true;
  }
  
  private boolean isSetMDEntryID;
  
  @Override
  public boolean isSetMDEntryID() {
    return isSetMDEntryID;
  }
  
  private boolean isMDEntryIDNull = true;
  
  /**
   * Kept under the same null-flag scheme. getMDEntryID returns null until setMDEntryID stores a
   * non-null id, even though this field already holds an object from createMDEntryID.
   */
  protected MDEntryID mDEntryID = MDEntryID.createMDEntryID();
  
  @Override
  public MDEntryID getMDEntryID() {
    
    if (isMDEntryIDNull) {
      return null; 
    }
    
    return mDEntryID;
  }
  
  @Override
  public void setMDEntryID(MDEntryID value) {
    if (value == null) {
      isMDEntryIDNull = true;
    }
    else {
      this.mDEntryID = value;
      isMDEntryIDNull = false;
    }
    isSetMDEntryID = true;
  }
  
  private boolean isSetRFQID;
  
  @Override
  public boolean isSetRFQID() {
    return isSetRFQID;
  }
  
  protected RFQID rFQID = null;
  
  @Override
  public RFQID getRFQID() {
    return rFQID;
  }
  
  @Override
  public void setRFQID(RFQID value) {
    this.rFQID = value;
    isSetRFQID = true;
  }
  
  private boolean isSetTradingConditions;
  
  @Override
  public boolean isSetTradingConditions() {
    return isSetTradingConditions;
  }
  
  /**
   * Handled like executionConditions: an owned final list that recycle clears and clone copies
   * element by element. addTradingCondition or a null setTradingConditions raises its flag.
   */
  protected final List<TradingCondition> tradingConditions = new ArrayList<>();
  
  @Override
  public List<TradingCondition> getTradingConditions() {
    return tradingConditions;
  }
  
  @Override
  public void setTradingConditions(List<TradingCondition> values) {
    
    // A null list only marks the field as set and leaves the existing elements in place.
    if (values == null) {
      isSetTradingConditions = true;
      return; 
    }
    
    throw new NotImplementedException();
  }
  
  @Override
  public int getTradingConditionCount() {
    return tradingConditions.size();
  }
  
  @Override
  public boolean hasTradingCondition(TradingCondition elt) {
    return tradingConditions.contains(elt);
  }
  
  @Override
  public void setTradingCondition(TradingCondition elt) {
    throw new NotImplementedException();
  }
  
  @Override
  public void appendTradingConditions(List<TradingCondition> values) {
    throw new NotImplementedException();
  }
  
  @Override
  public void addTradingCondition(TradingCondition elt) {
    // Duplicates and null are appended as given, and each call adds one to
    // getTradingConditionCount.
    tradingConditions.add(elt);
    isSetTradingConditions = true;
  }
  
  @Override
  public void removeTradingCondition(TradingCondition elt) {
    throw new NotImplementedException();
  }
  
  private boolean isSetAcknowledgeOnTradeTimeout;
  
  @Override
  public boolean isSetAcknowledgeOnTradeTimeout() {
    return isSetAcknowledgeOnTradeTimeout;
  }
  
  /**
   * The long 0 returned while unset looks the same as an explicit 0, so
   * isSetAcknowledgeOnTradeTimeout is needed to tell them apart.
   */
  protected long acknowledgeOnTradeTimeout = 0L;
  
  @Override
  public long getAcknowledgeOnTradeTimeout() {
    return acknowledgeOnTradeTimeout;
  }
  
  @Override
  public void setAcknowledgeOnTradeTimeout(long value) {
    this.acknowledgeOnTradeTimeout = value;
    isSetAcknowledgeOnTradeTimeout = true;
  }
  
  private boolean isSetCounterpartMsg;
  
  @Override
  public boolean isSetCounterpartMsg() {
    return isSetCounterpartMsg;
  }
  
  protected String counterpartMsg = null;
  
  @Override
  public String getCounterpartMsg() {
    return counterpartMsg;
  }
  
  @Override
  public void setCounterpartMsg(String value) {
    this.counterpartMsg = value;
    isSetCounterpartMsg = true;
  }
  
  private boolean isSetClientRFQID;
  
  @Override
  public boolean isSetClientRFQID() {
    return isSetClientRFQID;
  }
  
  protected ClientRFQID clientRFQID = null;
  
  @Override
  public ClientRFQID getClientRFQID() {
    return clientRFQID;
  }
  
  @Override
  public void setClientRFQID(ClientRFQID value) {
    this.clientRFQID = value;
    isSetClientRFQID = true;
  }
  
  private boolean isSetOrchestrationInformation;
  
  @Override
  public boolean isSetOrchestrationInformation() {
    return isSetOrchestrationInformation;
  }
  
  /**
   * Stored by reference with no initializer. clone hands the copy the same
   * OrchestrationInformation object rather than a duplicate.
   */
  protected OrchestrationInformation orchestrationInformation;
  
  @Override
  public OrchestrationInformation getOrchestrationInformation() {
    return orchestrationInformation;
  }
  
  @Override
  public void setOrchestrationInformation(OrchestrationInformation value) {
    this.orchestrationInformation = value;
    isSetOrchestrationInformation = true;
  }
  
  private boolean isSetClient;
  
  @Override
  public boolean isSetClient() {
    return isSetClient;
  }
  
  protected UserID client = null;
  
  @Override
  public UserID getClient() {
    return client;
  }
  
  @Override
  public void setClient(UserID value) {
    this.client = value;
    isSetClient = true;
  }
  
  private boolean isSetExecAuthority;
  
  @Override
  public boolean isSetExecAuthority() {
    return isSetExecAuthority;
  }
  
  protected UserID execAuthority = null;
  
  @Override
  public UserID getExecAuthority() {
    return execAuthority;
  }
  
  @Override
  public void setExecAuthority(UserID value) {
    this.execAuthority = value;
    isSetExecAuthority = true;
  }
  
  private boolean isSetDistrib;
  
  @Override
  public boolean isSetDistrib() {
    return isSetDistrib;
  }
  
  protected Distrib distrib;
  
  @Override
  public Distrib getDistrib() {
    return distrib;
  }
  
  @Override
  public void setDistrib(Distrib value) {
    this.distrib = value;
    isSetDistrib = true;
  }
  
  private boolean isSetPeggingKey;
  
  @Override
  public boolean isSetPeggingKey() {
    return isSetPeggingKey;
  }
  
  protected PeggingKey peggingKey = null;
  
  @Override
  public PeggingKey getPeggingKey() {
    return peggingKey;
  }
  
  @Override
  public void setPeggingKey(PeggingKey value) {
    this.peggingKey = value;
    isSetPeggingKey = true;
  }
  
  private boolean isSetDiscretionOffsetValue;
  
  @Override
  public boolean isSetDiscretionOffsetValue() {
    return isSetDiscretionOffsetValue;
  }
  
  protected DiscretionOffsetValue discretionOffsetValue = null;
  
  @Override
  public DiscretionOffsetValue getDiscretionOffsetValue() {
    return discretionOffsetValue;
  }
  
  @Override
  public void setDiscretionOffsetValue(DiscretionOffsetValue value) {
    this.discretionOffsetValue = value;
    isSetDiscretionOffsetValue = true;
  }
  
  private boolean isSetSuspended;
  
  @Override
  public boolean isSetSuspended() {
    return isSetSuspended;
  }
  
  protected boolean suspended = false;
  
  @Override
  public boolean getSuspended() {
    return suspended;
  }
  
  @Override
  public void setSuspended(boolean value) {
    this.suspended = value;
    isSetSuspended = true;
  }
  
  private boolean isSetCurrency;
  
  @Override
  public boolean isSetCurrency() {
    return isSetCurrency;
  }
  
  protected STCurrency currency = null;
  
  @Override
  public STCurrency getCurrency() {
    return currency;
  }
  
  @Override
  public void setCurrency(STCurrency value) {
    this.currency = value;
    isSetCurrency = true;
  }
  
  private boolean isSetOwnerID;
  
  @Override
  public boolean isSetOwnerID() {
    return isSetOwnerID;
  }
  
  protected UserID ownerID = null;
  
  @Override
  public UserID getOwnerID() {
    return ownerID;
  }
  
  @Override
  public void setOwnerID(UserID value) {
    this.ownerID = value;
    isSetOwnerID = true;
  }
  
  private boolean isSetBasketID;
  
  @Override
  public boolean isSetBasketID() {
    return isSetBasketID;
  }
  
  protected BasketID basketID = null;
  
  @Override
  public BasketID getBasketID() {
    return basketID;
  }
  
  @Override
  public void setBasketID(BasketID value) {
    this.basketID = value;
    isSetBasketID = true;
  }
  
  private boolean isSetTriggerPriceType;
  
  @Override
  public boolean isSetTriggerPriceType() {
    return isSetTriggerPriceType;
  }
  
  protected TriggerPriceType triggerPriceType = null;
  
  @Override
  public TriggerPriceType getTriggerPriceType() {
    return triggerPriceType;
  }
  
  @Override
  public void setTriggerPriceType(TriggerPriceType value) {
    this.triggerPriceType = value;
    isSetTriggerPriceType = true;
  }
  
  private boolean isSetGoodAfterTime;
  
  @Override
  public boolean isSetGoodAfterTime() {
    return isSetGoodAfterTime;
  }
  
  protected AbsoluteDate goodAfterTime;
  
  @Override
  public AbsoluteDate getGoodAfterTime() {
    return goodAfterTime;
  }
  
  @Override
  public void setGoodAfterTime(AbsoluteDate value) {
    this.goodAfterTime = value;
    isSetGoodAfterTime = true;
  }
  
  private boolean isSetTradingSessionID;
  
  @Override
  public boolean isSetTradingSessionID() {
    return isSetTradingSessionID;
  }
  
  protected TradingSessionID tradingSessionID = null;
  
  @Override
  public TradingSessionID getTradingSessionID() {
    return tradingSessionID;
  }
  
  @Override
  public void setTradingSessionID(TradingSessionID value) {
    this.tradingSessionID = value;
    isSetTradingSessionID = true;
  }
  
  /**
   * Returns a new operation holding the same fields, flags and custom fields, with lists and a
   * security definition of its own, so recycling or changing one leaves the other alone.
   */
  @Override
  public ReusableNewOrderOperation clone() {
    // The copy comes from the constructor, so its definition and lists start out owned by it and
    // empty before anything is copied in.
    ReusableNewOrderOperation copy = new ReusableNewOrderOperation();
    // The superclass's custom fields are copied first, and every field below is declared in this
    // class.
    copy.copyCustomFieldsFrom(this);
    copy.isSetSecurityDefinition = isSetSecurityDefinition;
    // The duplicator fills the copy's definition even when isSetSecurityDefinition is false, so
    // the definition's contents move to the clone either way.
    ReusableSecurityDefinitionDuplicator.instance.copyFields(securityDefinition, copy.securityDefinition, true);
    copy.isSetClOrdID = isSetClOrdID;
    // From here on, references are assigned rather than duplicated. The copy and this instance
    // point at the same ClientOrderID, Quantity, Price, AbsoluteDate and other objects, so any
    // change made through one of those shared objects is seen by both.
    copy.clOrdID = clOrdID;
    copy.isSetSide = isSetSide;
    copy.side = side;
    copy.isSetOrderQty = isSetOrderQty;
    copy.isOrderQtyNull = isOrderQtyNull;
    // The hidden object is copied together with its null flag, so getOrderQty on the copy returns
    // null exactly when it does on the original.
    copy.orderQty = orderQty;
    copy.isSetMinQty = isSetMinQty;
    copy.isMinQtyNull = isMinQtyNull;
    copy.minQty = minQty;
    copy.isSetIcebergPeak = isSetIcebergPeak;
    copy.isIcebergPeakNull = isIcebergPeakNull;
    copy.icebergPeak = icebergPeak;
    copy.isSetIcebergRefillPeriod = isSetIcebergRefillPeriod;
    copy.icebergRefillPeriod = icebergRefillPeriod;
    copy.isSetOrdType = isSetOrdType;
    copy.ordType = ordType;
    copy.isSetTimeInForce = isSetTimeInForce;
    copy.timeInForce = timeInForce;
    copy.isSetExecutionConditions = isSetExecutionConditions;
    // addAll fills the copy's own list with the same element objects. Later adds or clears on
    // either list leave the other list as it was.
    copy.executionConditions.addAll(executionConditions);
    copy.isSetPrice = isSetPrice;
    copy.isPriceNull = isPriceNull;
    copy.price = price;
    copy.isSetIndicative = isSetIndicative;
    copy.indicative = indicative;
    copy.isSetDark = isSetDark;
    copy.dark = dark;
    copy.isSetStopPx = isSetStopPx;
    copy.isStopPxNull = isStopPxNull;
    copy.stopPx = stopPx;
    copy.isSetExpireTimeStamp = isSetExpireTimeStamp;
    copy.expireTimeStamp = expireTimeStamp;
    copy.isSetTransactTimeStamp = isSetTransactTimeStamp;
    copy.isTransactTimeStampNull = isTransactTimeStampNull;
    copy.transactTimeStamp = transactTimeStamp;
    copy.isSetText = isSetText;
    copy.text = text;
    copy.isSetMDEntryID = isSetMDEntryID;
    copy.isMDEntryIDNull = isMDEntryIDNull;
    copy.mDEntryID = mDEntryID;
    copy.isSetRFQID = isSetRFQID;
    copy.rFQID = rFQID;
    copy.isSetTradingConditions = isSetTradingConditions;
    copy.tradingConditions.addAll(tradingConditions);
    copy.isSetAcknowledgeOnTradeTimeout = isSetAcknowledgeOnTradeTimeout;
    copy.acknowledgeOnTradeTimeout = acknowledgeOnTradeTimeout;
    copy.isSetCounterpartMsg = isSetCounterpartMsg;
    copy.counterpartMsg = counterpartMsg;
    copy.isSetClientRFQID = isSetClientRFQID;
    copy.clientRFQID = clientRFQID;
    copy.isSetOrchestrationInformation = isSetOrchestrationInformation;
    copy.orchestrationInformation = orchestrationInformation;
    copy.isSetClient = isSetClient;
    copy.client = client;
    copy.isSetExecAuthority = isSetExecAuthority;
    copy.execAuthority = execAuthority;
    copy.isSetDistrib = isSetDistrib;
    copy.distrib = distrib;
    copy.isSetPeggingKey = isSetPeggingKey;
    copy.peggingKey = peggingKey;
    copy.isSetDiscretionOffsetValue = isSetDiscretionOffsetValue;
    copy.discretionOffsetValue = discretionOffsetValue;
    copy.isSetSuspended = isSetSuspended;
    copy.suspended = suspended;
    copy.isSetCurrency = isSetCurrency;
    copy.currency = currency;
    copy.isSetOwnerID = isSetOwnerID;
    copy.ownerID = ownerID;
    copy.isSetBasketID = isSetBasketID;
    copy.basketID = basketID;
    copy.isSetTriggerPriceType = isSetTriggerPriceType;
    copy.triggerPriceType = triggerPriceType;
    copy.isSetGoodAfterTime = isSetGoodAfterTime;
    copy.goodAfterTime = goodAfterTime;
    copy.isSetTradingSessionID = isSetTradingSessionID;
    copy.tradingSessionID = tradingSessionID;
    return copy;
  }
  
  @Override
  public String toString() {
    // Delegates to the static form, which reads everything through the public isSet and get
    // methods rather than through the fields.
    return toString(this);
  }
  
  /**
   * Builds '[', the simple class name and '|', then each field whose flag is raised as 'name:
   * value' joined by ', ', then the custom-field text, then ']'. For example, with only side and
   * text set, the result is [ReusableNewOrderOperation|side: S, text: hi] plus any custom-field
   * text just before the closing bracket, where S is the Side's own string form.
   */
  public static String toString(ReusableNewOrderOperation reusableNewOrderOperation) {
    
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    // Uses getClass, so an instance of a subclass prints its own simple name.
    sb.append(reusableNewOrderOperation.getClass().getSimpleName());
    sb.append('|');
    
    {
      // first turns false after the first printed field. The ', ' separator therefore goes before
      // every later field and never before the first.
      boolean first = true;
      
      if (reusableNewOrderOperation.isSetSecurityDefinition()) {
        if (!first) sb.append(", ");
        sb.append("securityDefinition");
        sb.append(": ");
        
        sb.append(reusableNewOrderOperation.getSecurityDefinition());
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetClOrdID()) {
        if (!first) sb.append(", ");
        sb.append("clOrdID");
        sb.append(": ");
        
        sb.append(reusableNewOrderOperation.getClOrdID());
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetSide()) {
        if (!first) sb.append(", ");
        sb.append("side");
        sb.append(": ");
        
        sb.append(reusableNewOrderOperation.getSide());
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetOrderQty()) {
        if (!first) sb.append(", ");
        sb.append("orderQty");
        sb.append(": ");
        
        // Quantities print through niceString. The null check is needed because getOrderQty
        // returns null whenever isOrderQtyNull is raised, even though isSetOrderQty is true; that
        // case prints 'orderQty: null'.
        if (reusableNewOrderOperation.getOrderQty() == null) sb.append("null");
        else sb.append(reusableNewOrderOperation.getOrderQty().niceString());
        
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetMinQty()) {
        if (!first) sb.append(", ");
        sb.append("minQty");
        sb.append(": ");
        
        if (reusableNewOrderOperation.getMinQty() == null) sb.append("null");
        else sb.append(reusableNewOrderOperation.getMinQty().niceString());
        
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetIcebergPeak()) {
        if (!first) sb.append(", ");
        sb.append("icebergPeak");
        sb.append(": ");
        
        if (reusableNewOrderOperation.getIcebergPeak() == null) sb.append("null");
        else sb.append(reusableNewOrderOperation.getIcebergPeak().niceString());
        
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetIcebergRefillPeriod()) {
        if (!first) sb.append(", ");
        sb.append("icebergRefillPeriod");
        sb.append(": ");
        
        sb.append(reusableNewOrderOperation.getIcebergRefillPeriod());
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetOrdType()) {
        if (!first) sb.append(", ");
        sb.append("ordType");
        sb.append(": ");
        
        sb.append(reusableNewOrderOperation.getOrdType());
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetTimeInForce()) {
        if (!first) sb.append(", ");
        sb.append("timeInForce");
        sb.append(": ");
        
        sb.append(reusableNewOrderOperation.getTimeInForce());
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetExecutionConditions()) {
        if (!first) sb.append(", ");
        sb.append("executionConditions");
        // Lists print as 'name [a, b]', with a space in place of the colon. A flagged but empty
        // list prints as 'executionConditions []'.
        sb.append(" [");
        {
          int size = reusableNewOrderOperation.getExecutionConditions().size();
          // The size is read once before the loop, so the list must not change while the string is
          // being built.
          for (int i = 0; i != size; ++i) {
            if (i != 0) {
              sb.append(", ");
            }
            
            sb.append(reusableNewOrderOperation.getExecutionConditions().get(i));
            
          }
        }
        sb.append(']');
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetPrice()) {
        if (!first) sb.append(", ");
        sb.append("price");
        sb.append(": ");
        
        if (reusableNewOrderOperation.getPrice() == null) sb.append("null");
        else sb.append(reusableNewOrderOperation.getPrice().niceString());
        
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetIndicative()) {
        if (!first) sb.append(", ");
        sb.append("indicative");
        sb.append(": ");
        
        sb.append(reusableNewOrderOperation.getIndicative());
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetDark()) {
        if (!first) sb.append(", ");
        sb.append("dark");
        sb.append(": ");
        
        sb.append(reusableNewOrderOperation.getDark());
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetStopPx()) {
        if (!first) sb.append(", ");
        sb.append("stopPx");
        sb.append(": ");
        
        if (reusableNewOrderOperation.getStopPx() == null) sb.append("null");
        else sb.append(reusableNewOrderOperation.getStopPx().niceString());
        
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetExpireTimeStamp()) {
        if (!first) sb.append(", ");
        sb.append("expireTimeStamp");
        sb.append(": ");
        
        sb.append(reusableNewOrderOperation.getExpireTimeStamp());
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetTransactTimeStamp()) {
        if (!first) sb.append(", ");
        sb.append("transactTimeStamp");
        sb.append(": ");
        
        // Unlike the quantities and prices, the time stamp goes through
        // StringBuilder.append(Object), which writes 'null' itself when the getter returns null.
        sb.append(reusableNewOrderOperation.getTransactTimeStamp());
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetText()) {
        if (!first) sb.append(", ");
        sb.append("text");
        sb.append(": ");
        
        sb.append(reusableNewOrderOperation.getText());
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetMDEntryID()) {
        if (!first) sb.append(", ");
        sb.append("mDEntryID");
        sb.append(": ");
        
        sb.append(reusableNewOrderOperation.getMDEntryID());
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetRFQID()) {
        if (!first) sb.append(", ");
        sb.append("rFQID");
        sb.append(": ");
        
        sb.append(reusableNewOrderOperation.getRFQID());
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetTradingConditions()) {
        if (!first) sb.append(", ");
        sb.append("tradingConditions");
        sb.append(" [");
        {
          int size = reusableNewOrderOperation.getTradingConditions().size();
          for (int i = 0; i != size; ++i) {
            if (i != 0) {
              sb.append(", ");
            }
            
            sb.append(reusableNewOrderOperation.getTradingConditions().get(i));
            
          }
        }
        sb.append(']');
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetAcknowledgeOnTradeTimeout()) {
        if (!first) sb.append(", ");
        sb.append("acknowledgeOnTradeTimeout");
        sb.append(": ");
        
        sb.append(reusableNewOrderOperation.getAcknowledgeOnTradeTimeout());
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetCounterpartMsg()) {
        if (!first) sb.append(", ");
        sb.append("counterpartMsg");
        sb.append(": ");
        
        sb.append(reusableNewOrderOperation.getCounterpartMsg());
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetClientRFQID()) {
        if (!first) sb.append(", ");
        sb.append("clientRFQID");
        sb.append(": ");
        
        sb.append(reusableNewOrderOperation.getClientRFQID());
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetOrchestrationInformation()) {
        if (!first) sb.append(", ");
        sb.append("orchestrationInformation");
        sb.append(": ");
        
        sb.append(reusableNewOrderOperation.getOrchestrationInformation());
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetClient()) {
        if (!first) sb.append(", ");
        sb.append("client");
        sb.append(": ");
        
        sb.append(reusableNewOrderOperation.getClient());
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetExecAuthority()) {
        if (!first) sb.append(", ");
        sb.append("execAuthority");
        sb.append(": ");
        
        sb.append(reusableNewOrderOperation.getExecAuthority());
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetDistrib()) {
        if (!first) sb.append(", ");
        sb.append("distrib");
        sb.append(": ");
        
        sb.append(reusableNewOrderOperation.getDistrib());
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetPeggingKey()) {
        if (!first) sb.append(", ");
        sb.append("peggingKey");
        sb.append(": ");
        
        sb.append(reusableNewOrderOperation.getPeggingKey());
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetDiscretionOffsetValue()) {
        if (!first) sb.append(", ");
        sb.append("discretionOffsetValue");
        sb.append(": ");
        
        // discretionOffsetValue is a plain reference with no null flag, yet it prints through
        // niceString like the prices. The check therefore covers a value that was set to null on
        // purpose.
        if (reusableNewOrderOperation.getDiscretionOffsetValue() == null) sb.append("null");
        else sb.append(reusableNewOrderOperation.getDiscretionOffsetValue().niceString());
        
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetSuspended()) {
        if (!first) sb.append(", ");
        sb.append("suspended");
        sb.append(": ");
        
        sb.append(reusableNewOrderOperation.getSuspended());
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetCurrency()) {
        if (!first) sb.append(", ");
        sb.append("currency");
        sb.append(": ");
        
        sb.append(reusableNewOrderOperation.getCurrency());
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetOwnerID()) {
        if (!first) sb.append(", ");
        sb.append("ownerID");
        sb.append(": ");
        
        sb.append(reusableNewOrderOperation.getOwnerID());
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetBasketID()) {
        if (!first) sb.append(", ");
        sb.append("basketID");
        sb.append(": ");
        
        sb.append(reusableNewOrderOperation.getBasketID());
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetTriggerPriceType()) {
        if (!first) sb.append(", ");
        sb.append("triggerPriceType");
        sb.append(": ");
        
        sb.append(reusableNewOrderOperation.getTriggerPriceType());
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetGoodAfterTime()) {
        if (!first) sb.append(", ");
        sb.append("goodAfterTime");
        sb.append(": ");
        
        sb.append(reusableNewOrderOperation.getGoodAfterTime());
        
        first = false;
      }
      
      if (reusableNewOrderOperation.isSetTradingSessionID()) {
        if (!first) sb.append(", ");
        sb.append("tradingSessionID");
        sb.append(": ");
        
        sb.append(reusableNewOrderOperation.getTradingSessionID());
        
        first = false;
      }
      
      // No ', ' is added here, so any separator between the last order field and the custom fields
      // comes only from the text customFieldsToString returns.
      sb.append(customFieldsToString(reusableNewOrderOperation.getCustomFields()));
      
    }
    
    sb.append(']');
    return sb.toString();
  }
  
  /**
   * Returns the same constant for every instance of this class; a subclass reports it too unless
   * it overrides this method.
   */
  @Override
  public short getCodecType() {
    return 337;
  }
}
