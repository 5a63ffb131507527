/*
 * Holds one new-order message as a mutable object that can be emptied and refilled instead of
 * reallocated. Each field has a private set flag that its setter turns on. Some fields also have a
 * null flag, so a preallocated placeholder can sit behind a null getter result. recycle() turns
 * every flag off and empties the owned security definition and both lists in place, ready for the
 * next fill. clone() gives the copy its own definition and lists but shares every other field
 * object by reference. toString() prints only the fields whose flag is on, except message routing,
 * which it always prints, then appends the custom fields.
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
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.st.common.data.ScaledDecimal;

import java.util.ArrayList;
import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

/**
 * Every field follows one pattern: a private isSet flag plus the value. The flag, not the value,
 * tells callers whether the field was supplied, because zero, false and null are also legal values
 * once set.
 */
public class ReusableNewOrderSingle extends ReusableCustomField implements NewOrderSingle
{
  @Override
  public void recycle()
  {
    // Superclass state is reset before this class's fields, matching clone, which likewise starts
    // from copyCustomFieldsFrom.
    super.recycle();
    isSetSecurityDefinition = false;
    // The owned definition is reset in place rather than replaced, because the field is final and
    // references returned earlier by getSecurityDefinition point at this same object.
    securityDefinition.recycle();
    isSetMessageRouting = false;
    // Clearing to null means the next getMessageRouting call allocates a fresh empty bean instead
    // of handing back the previous message's routing.
    messageRouting = null;
    isSetClOrdID = false;
    clOrdID = null;
    isSetSide = false;
    side = null;
    isSetOrderQty = false;
    // Only the null flag is reset; the last Quantity object stays in orderQty, but getOrderQty
    // returns null until setOrderQty stores a new one. The same holds for every field below that
    // is reset through a null flag.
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
    // Lists are final and cleared in place, so a list obtained earlier from getExecutionConditions
    // is emptied too rather than left holding old entries.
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
    acknowledgeOnTradeTimeout = 0;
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

  /**
   * Becomes true once setSecurityDefinition is called, even with null; recycle is the only method
   * here that turns it off again.
   */
  private boolean isSetSecurityDefinition = false;

  @Override
  public boolean isSetSecurityDefinition()
  {
    return isSetSecurityDefinition;
  }

  /**
   * Owned for the life of this order: the setter copies into it, recycle empties it and clone
   * duplicates it, so it is never null and never shared between orders.
   */
  protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();

  @Override
  public SecurityDefinition getSecurityDefinition()
  {
    // Returns the live owned object whether or not the flag is on; changes made through it alter
    // this order directly without turning on isSetSecurityDefinition.
    return this.securityDefinition;
  }

  @Override
  public void setSecurityDefinition(final SecurityDefinition value)
  {
    // Another definition is copied into the owned one; the owned one itself is only flagged.
    if (value != null && value != this.securityDefinition)
    {
      // Emptied first so that fields the incoming definition leaves unset do not survive from
      // earlier contents.
      this.securityDefinition.recycle();
      ReusableSecurityDefinitionDuplicator.instance.copyFields(value, this.securityDefinition, true);
    }
    // The flag goes on even for null or for the owned instance itself, so a caller can fill the
    // definition through getSecurityDefinition and then mark it present by passing it back.
    isSetSecurityDefinition = true;
  }

  private boolean isSetMessageRouting = false;

  @Override
  public boolean isSetMessageRouting()
  {
    return isSetMessageRouting;
  }

  /**
   * Not final and may be null; getMessageRouting replaces null with a new bean, and
   * setMessageRouting stores the caller's object as is.
   */
  protected MessageRouting messageRouting;


  @Override
  public MessageRouting getMessageRouting()
  {
    // Lazy creation: the first call on an order with no routing allocates a MessageRoutingBean and
    // keeps it without turning on isSetMessageRouting, so later calls return that same bean.
    if (messageRouting == null)
    {
      messageRouting = new MessageRoutingBean();
    }
    return messageRouting;
  }

  @Override
  public void setMessageRouting(final MessageRouting value)
  {
    // A null value is stored unchanged; the flag still turns on, and the next get call builds an
    // empty bean in its place.
    this.messageRouting = value;
    isSetMessageRouting = true;
  }

  private boolean isSetClOrdID = false;

  @Override
  public boolean isSetClOrdID()
  {
    return isSetClOrdID;
  }

  protected ClientOrderID clOrdID = null;

  @Override
  public ClientOrderID getClOrdID()
  {
    return clOrdID;
  }

  @Override
  public void setClOrdID(final ClientOrderID value)
  {
    this.clOrdID = value;
    // The flag goes on even for null, so isSetClOrdID true with getClOrdID null means the field
    // was given explicitly as empty.
    isSetClOrdID = true;
  }

  private boolean isSetSide = false;

  @Override
  public boolean isSetSide()
  {
    return isSetSide;
  }

  protected Side side = null;

  @Override
  public Side getSide()
  {
    return side;
  }

  @Override
  public void setSide(final Side value)
  {
    this.side = value;
    isSetSide = true;
  }

  private boolean isSetOrderQty = false;

  @Override
  public boolean isSetOrderQty()
  {
    return isSetOrderQty;
  }

  /**
   * Kept apart from isSetOrderQty: setOrderQty(null) leaves both isSetOrderQty and isOrderQtyNull
   * true, so the field counts as set but null, and toString prints "orderQty: null".
   */
  private boolean isOrderQtyNull = true;
  /**
   * Placeholder built once per instance as 2 × -1 = -2. getOrderQty never returns it, because
   * isOrderQtyNull turns false only after the setter has stored a real value.
   */
  protected Quantity orderQty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

  @Override
  public Quantity getOrderQty()
  {
    if (isOrderQtyNull)
    {
      return null;
    }
    else
    {
      return orderQty;
    }
  }

  @Override
  public void setOrderQty(final Quantity value)
  {
    if (value == null)
    {
      // The previous Quantity stays in orderQty and only the flag hides it, so passing null
      // allocates nothing.
      isOrderQtyNull = true;
    }
    else
    {
      // No copy is taken; the order holds the very object the caller passed.
      this.orderQty = value;
      isOrderQtyNull = false;
    }
    isSetOrderQty = true;
  }

  private boolean isSetMinQty = false;

  @Override
  public boolean isSetMinQty()
  {
    return isSetMinQty;
  }

  private boolean isMinQtyNull = true;
  /**
   * Same placeholder and null-flag scheme as orderQty: -2 held behind isMinQtyNull and never
   * returned.
   */
  protected Quantity minQty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

  @Override
  public Quantity getMinQty()
  {
    if (isMinQtyNull)
    {
      return null;
    }
    else
    {
      return minQty;
    }
  }

  @Override
  public void setMinQty(final Quantity value)
  {
    if (value == null)
    {
      isMinQtyNull = true;
    }
    else
    {
      // As with orderQty, the caller's object is stored by reference and the null flag is cleared
      // only after the assignment.
      this.minQty = value;
      isMinQtyNull = false;
    }
    isSetMinQty = true;
  }

  private boolean isSetIcebergPeak = false;

  @Override
  public boolean isSetIcebergPeak()
  {
    return isSetIcebergPeak;
  }

  private boolean isIcebergPeakNull = true;
  /**
   * Same scheme again: the -2 placeholder is hidden by isIcebergPeakNull, and setting null keeps
   * the old object but returns null.
   */
  protected Quantity icebergPeak = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

  @Override
  public Quantity getIcebergPeak()
  {
    if (isIcebergPeakNull)
    {
      return null;
    }
    else
    {
      return icebergPeak;
    }
  }

  @Override
  public void setIcebergPeak(final Quantity value)
  {
    if (value == null)
    {
      isIcebergPeakNull = true;
    }
    else
    {
      this.icebergPeak = value;
      isIcebergPeakNull = false;
    }
    isSetIcebergPeak = true;
  }

  private boolean isSetIcebergRefillPeriod = false;

  @Override
  public boolean isSetIcebergRefillPeriod()
  {
    return isSetIcebergRefillPeriod;
  }

  /**
   * 0 is both the starting value and a legal set value, so only isSetIcebergRefillPeriod tells an
   * unset period from an explicit 0.
   */
  protected int icebergRefillPeriod = 0;

  @Override
  public int getIcebergRefillPeriod()
  {
    return icebergRefillPeriod;
  }

  @Override
  public void setIcebergRefillPeriod(final int value)
  {
    this.icebergRefillPeriod = value;
    isSetIcebergRefillPeriod = true;
  }

  private boolean isSetOrdType = false;

  @Override
  public boolean isSetOrdType()
  {
    return isSetOrdType;
  }

  protected OrdType ordType = null;

  @Override
  public OrdType getOrdType()
  {
    return ordType;
  }

  @Override
  public void setOrdType(final OrdType value)
  {
    this.ordType = value;
    isSetOrdType = true;
  }

  private boolean isSetTimeInForce = false;

  @Override
  public boolean isSetTimeInForce()
  {
    return isSetTimeInForce;
  }

  protected TimeInForce timeInForce = null;

  @Override
  public TimeInForce getTimeInForce()
  {
    return timeInForce;
  }

  @Override
  public void setTimeInForce(final TimeInForce value)
  {
    this.timeInForce = value;
    isSetTimeInForce = true;
  }

  private boolean isSetExecutionConditions = false;

  @Override
  public boolean isSetExecutionConditions()
  {
    return isSetExecutionConditions;
  }

  /**
   * The getter returns this live list, so entries added through it bypass addExecutionCondition
   * and leave isSetExecutionConditions false; toString then does not print them.
   */
  protected final List<ExecutionCondition> executionConditions = new ArrayList<>();

  @Override
  public List<ExecutionCondition> getExecutionConditions()
  {
    return executionConditions;
  }

  @Override
  public void setExecutionConditions(final List<ExecutionCondition> values)
  {
    if (values == null)
    {
      isSetExecutionConditions = true;
      return;
    }
    throw new NotImplementedException();
  }

  @Override
  public int getExecutionConditionCount()
  {
    // Counts the live list whether or not the set flag is on.
    return executionConditions.size();
  }

  @Override
  public boolean hasExecutionCondition(final ExecutionCondition elt)
  {
    // Membership uses each element's equals through ArrayList.contains, a linear scan over the
    // list.
    return executionConditions.contains(elt);
  }

  @Override
  public void setExecutionCondition(final ExecutionCondition elt)
  {
    throw new NotImplementedException();
  }

  @Override
  public void appendExecutionConditions(final List<ExecutionCondition> values)
  {
    throw new NotImplementedException();
  }

  @Override
  public void addExecutionCondition(final ExecutionCondition elt)
  {
    // No duplicate check: adding the same condition twice stores it twice, and both copies are
    // counted and printed.
    executionConditions.add(elt);
    isSetExecutionConditions = true;
  }

  @Override
  public void removeExecutionCondition(final ExecutionCondition elt)
  {
    throw new NotImplementedException();
  }

  private boolean isSetPrice = false;

  @Override
  public boolean isSetPrice()
  {
    return isSetPrice;
  }

  private boolean isPriceNull = true;
  /**
   * Same -2 placeholder scheme as the quantities; getPrice returns null while isPriceNull is true.
   */
  protected Price price = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

  @Override
  public Price getPrice()
  {
    if (isPriceNull)
    {
      return null;
    }
    else
    {
      return price;
    }
  }

  @Override
  public void setPrice(final Price value)
  {
    if (value == null)
    {
      isPriceNull = true;
    }
    else
    {
      this.price = value;
      isPriceNull = false;
    }
    isSetPrice = true;
  }

  private boolean isSetIndicative = false;

  @Override
  public boolean isSetIndicative()
  {
    return isSetIndicative;
  }

  /**
   * false is also the value after recycle, so isSetIndicative is the only way to tell an explicit
   * false from an unset field.
   */
  protected boolean indicative = false;

  @Override
  public boolean getIndicative()
  {
    return indicative;
  }

  @Override
  public void setIndicative(final boolean value)
  {
    this.indicative = value;
    isSetIndicative = true;
  }

  private boolean isSetDark = false;

  @Override
  public boolean isSetDark()
  {
    return isSetDark;
  }

  /**
   * As with indicative, an unset field and an explicit false read the same through getDark.
   */
  protected boolean dark = false;

  @Override
  public boolean getDark()
  {
    return dark;
  }

  @Override
  public void setDark(final boolean value)
  {
    this.dark = value;
    isSetDark = true;
  }

  private boolean isSetStopPx = false;

  @Override
  public boolean isSetStopPx()
  {
    return isSetStopPx;
  }

  private boolean isStopPxNull = true;
  /**
   * Same -2 placeholder as price, hidden by isStopPxNull.
   */
  protected Price stopPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

  @Override
  public Price getStopPx()
  {
    if (isStopPxNull)
    {
      return null;
    }
    else
    {
      return stopPx;
    }
  }

  @Override
  public void setStopPx(final Price value)
  {
    if (value == null)
    {
      isStopPxNull = true;
    }
    else
    {
      this.stopPx = value;
      isStopPxNull = false;
    }
    isSetStopPx = true;
  }

  private boolean isSetExpireTimeStamp = false;

  @Override
  public boolean isSetExpireTimeStamp()
  {
    return isSetExpireTimeStamp;
  }

  /**
   * No null flag here: an unset field and an explicit null both read null from the getter, and
   * only isSetExpireTimeStamp differs.
   */
  protected AbsoluteDate expireTimeStamp;

  @Override
  public AbsoluteDate getExpireTimeStamp()
  {
    return expireTimeStamp;
  }

  @Override
  public void setExpireTimeStamp(final AbsoluteDate value)
  {
    this.expireTimeStamp = value;
    isSetExpireTimeStamp = true;
  }

  private boolean isSetTransactTimeStamp = false;

  @Override
  public boolean isSetTransactTimeStamp()
  {
    return isSetTransactTimeStamp;
  }

  private boolean isTransactTimeStampNull = true;
  /**
   * Placeholder from createDateField(-1), hidden by isTransactTimeStampNull in the same way as the
   * quantity placeholders.
   */
  protected DateField transactTimeStamp = DateField.createDateField(-1);

  @Override
  public DateField getTransactTimeStamp()
  {
    if (isTransactTimeStampNull)
    {
      return null;
    }
    else
    {
      return transactTimeStamp;
    }
  }

  @Override
  public void setTransactTimeStamp(final DateField value)
  {
    if (value == null)
    {
      isTransactTimeStampNull = true;
    }
    else
    {
      this.transactTimeStamp = value;
      isTransactTimeStampNull = false;
    }
    isSetTransactTimeStamp = true;
  }

  private boolean isSetText = false;

  @Override
  public boolean isSetText()
  {
    return isSetText;
  }

  protected String text = null;

  @Override
  public String getText()
  {
    return text;
  }

  @Override
  public void setText(final String value)
  {
    this.text = value;
    isSetText = true;
  }

  private boolean isSetMDEntryID = false;

  @Override
  public boolean isSetMDEntryID()
  {
    return isSetMDEntryID;
  }

  private boolean isMDEntryIDNull = true;
  /**
   * Placeholder from createMDEntryID, hidden behind isMDEntryIDNull until setMDEntryID stores a
   * real value.
   */
  protected MDEntryID mDEntryID = MDEntryID.createMDEntryID();

  @Override
  public MDEntryID getMDEntryID()
  {
    if (isMDEntryIDNull)
    {
      return null;
    }
    else
    {
      return mDEntryID;
    }
  }

  @Override
  public void setMDEntryID(final MDEntryID value)
  {
    if (value == null)
    {
      isMDEntryIDNull = true;
    }
    else
    {
      this.mDEntryID = value;
      isMDEntryIDNull = false;
    }
    isSetMDEntryID = true;
  }

  private boolean isSetRFQID = false;

  @Override
  public boolean isSetRFQID()
  {
    return isSetRFQID;
  }

  protected RFQID rFQID = null;

  @Override
  public RFQID getRFQID()
  {
    return rFQID;
  }

  @Override
  public void setRFQID(final RFQID value)
  {
    this.rFQID = value;
    isSetRFQID = true;
  }

  private boolean isSetTradingConditions = false;

  @Override
  public boolean isSetTradingConditions()
  {
    return isSetTradingConditions;
  }

  /**
   * Shares every rule of executionConditions: final, cleared in place by recycle, and live through
   * its getter.
   */
  protected final List<TradingCondition> tradingConditions = new ArrayList<>();

  @Override
  public List<TradingCondition> getTradingConditions()
  {
    return tradingConditions;
  }

  @Override
  public void setTradingConditions(final List<TradingCondition> values)
  {
    if (values == null)
    {
      isSetTradingConditions = true;
      return;
    }
    throw new NotImplementedException();
  }

  @Override
  public int getTradingConditionCount()
  {
    // Reflects the live list even when isSetTradingConditions is false.
    return tradingConditions.size();
  }

  @Override
  public boolean hasTradingCondition(final TradingCondition elt)
  {
    return tradingConditions.contains(elt);
  }

  @Override
  public void setTradingCondition(final TradingCondition elt)
  {
    throw new NotImplementedException();
  }

  @Override
  public void appendTradingConditions(final List<TradingCondition> values)
  {
    throw new NotImplementedException();
  }

  @Override
  public void addTradingCondition(final TradingCondition elt)
  {
    // Appends without a duplicate check and turns the flag on, so toString prints the list from
    // then on.
    tradingConditions.add(elt);
    isSetTradingConditions = true;
  }

  @Override
  public void removeTradingCondition(final TradingCondition elt)
  {
    throw new NotImplementedException();
  }

  private boolean isSetAcknowledgeOnTradeTimeout = false;

  @Override
  public boolean isSetAcknowledgeOnTradeTimeout()
  {
    return isSetAcknowledgeOnTradeTimeout;
  }

  /**
   * 0 doubles as the starting value and a legal timeout, so read isSetAcknowledgeOnTradeTimeout
   * before trusting a 0.
   */
  protected long acknowledgeOnTradeTimeout = 0;

  @Override
  public long getAcknowledgeOnTradeTimeout()
  {
    return acknowledgeOnTradeTimeout;
  }

  @Override
  public void setAcknowledgeOnTradeTimeout(final long value)
  {
    this.acknowledgeOnTradeTimeout = value;
    isSetAcknowledgeOnTradeTimeout = true;
  }

  private boolean isSetCounterpartMsg = false;

  @Override
  public boolean isSetCounterpartMsg()
  {
    return isSetCounterpartMsg;
  }

  protected String counterpartMsg = null;

  @Override
  public String getCounterpartMsg()
  {
    return counterpartMsg;
  }

  @Override
  public void setCounterpartMsg(final String value)
  {
    this.counterpartMsg = value;
    isSetCounterpartMsg = true;
  }

  private boolean isSetClientRFQID = false;

  @Override
  public boolean isSetClientRFQID()
  {
    return isSetClientRFQID;
  }

  protected ClientRFQID clientRFQID = null;

  @Override
  public ClientRFQID getClientRFQID()
  {
    return clientRFQID;
  }

  @Override
  public void setClientRFQID(final ClientRFQID value)
  {
    this.clientRFQID = value;
    isSetClientRFQID = true;
  }

  private boolean isSetOrchestrationInformation = false;

  @Override
  public boolean isSetOrchestrationInformation()
  {
    return isSetOrchestrationInformation;
  }

  /**
   * Unlike messageRouting, nothing creates a default here, so the getter returns null until a
   * value is set.
   */
  protected OrchestrationInformation orchestrationInformation;


  @Override
  public OrchestrationInformation getOrchestrationInformation()
  {
    return orchestrationInformation;
  }

  @Override
  public void setOrchestrationInformation(final OrchestrationInformation value)
  {
    this.orchestrationInformation = value;
    isSetOrchestrationInformation = true;
  }

  private boolean isSetClient = false;

  @Override
  public boolean isSetClient()
  {
    return isSetClient;
  }

  protected UserID client = null;

  @Override
  public UserID getClient()
  {
    return client;
  }

  @Override
  public void setClient(final UserID value)
  {
    this.client = value;
    isSetClient = true;
  }

  private boolean isSetExecAuthority = false;

  @Override
  public boolean isSetExecAuthority()
  {
    return isSetExecAuthority;
  }

  protected UserID execAuthority = null;

  @Override
  public UserID getExecAuthority()
  {
    return execAuthority;
  }

  @Override
  public void setExecAuthority(final UserID value)
  {
    this.execAuthority = value;
    isSetExecAuthority = true;
  }

  private boolean isSetDistrib = false;

  @Override
  public boolean isSetDistrib()
  {
    return isSetDistrib;
  }

  /**
   * Plain reference with no default object; getDistrib returns null until setDistrib is called.
   */
  protected Distrib distrib;


  @Override
  public Distrib getDistrib()
  {
    return distrib;
  }

  @Override
  public void setDistrib(final Distrib value)
  {
    this.distrib = value;
    isSetDistrib = true;
  }

  private boolean isSetPeggingKey = false;

  @Override
  public boolean isSetPeggingKey()
  {
    return isSetPeggingKey;
  }

  protected PeggingKey peggingKey = null;

  @Override
  public PeggingKey getPeggingKey()
  {
    return peggingKey;
  }

  @Override
  public void setPeggingKey(final PeggingKey value)
  {
    this.peggingKey = value;
    isSetPeggingKey = true;
  }

  private boolean isSetDiscretionOffsetValue = false;

  @Override
  public boolean isSetDiscretionOffsetValue()
  {
    return isSetDiscretionOffsetValue;
  }

  protected DiscretionOffsetValue discretionOffsetValue = null;

  @Override
  public DiscretionOffsetValue getDiscretionOffsetValue()
  {
    return discretionOffsetValue;
  }

  @Override
  public void setDiscretionOffsetValue(final DiscretionOffsetValue value)
  {
    this.discretionOffsetValue = value;
    isSetDiscretionOffsetValue = true;
  }

  private boolean isSetSuspended = false;

  @Override
  public boolean isSetSuspended()
  {
    return isSetSuspended;
  }

  /**
   * Reset to false by recycle, so an explicit false and an unset field read the same through
   * getSuspended.
   */
  protected boolean suspended = false;

  @Override
  public boolean getSuspended()
  {
    return suspended;
  }

  @Override
  public void setSuspended(final boolean value)
  {
    this.suspended = value;
    isSetSuspended = true;
  }

  private boolean isSetCurrency = false;

  @Override
  public boolean isSetCurrency()
  {
    return isSetCurrency;
  }

  protected STCurrency currency = null;

  @Override
  public STCurrency getCurrency()
  {
    return currency;
  }

  @Override
  public void setCurrency(final STCurrency value)
  {
    this.currency = value;
    isSetCurrency = true;
  }

  private boolean isSetOwnerID = false;

  @Override
  public boolean isSetOwnerID()
  {
    return isSetOwnerID;
  }

  protected UserID ownerID = null;

  @Override
  public UserID getOwnerID()
  {
    return ownerID;
  }

  @Override
  public void setOwnerID(final UserID value)
  {
    this.ownerID = value;
    isSetOwnerID = true;
  }

  private boolean isSetBasketID = false;

  @Override
  public boolean isSetBasketID()
  {
    return isSetBasketID;
  }

  protected BasketID basketID = null;

  @Override
  public BasketID getBasketID()
  {
    return basketID;
  }

  @Override
  public void setBasketID(final BasketID value)
  {
    this.basketID = value;
    isSetBasketID = true;
  }

  private boolean isSetTriggerPriceType = false;

  @Override
  public boolean isSetTriggerPriceType()
  {
    return isSetTriggerPriceType;
  }

  protected TriggerPriceType triggerPriceType = null;

  @Override
  public TriggerPriceType getTriggerPriceType()
  {
    return triggerPriceType;
  }

  @Override
  public void setTriggerPriceType(final TriggerPriceType value)
  {
    this.triggerPriceType = value;
    isSetTriggerPriceType = true;
  }

  private boolean isSetGoodAfterTime = false;

  @Override
  public boolean isSetGoodAfterTime()
  {
    return isSetGoodAfterTime;
  }

  /**
   * Same shape as expireTimeStamp: no null flag, and unset and explicit null both read null.
   */
  protected AbsoluteDate goodAfterTime;

  @Override
  public AbsoluteDate getGoodAfterTime()
  {
    return goodAfterTime;
  }

  @Override
  public void setGoodAfterTime(final AbsoluteDate value)
  {
    this.goodAfterTime = value;
    isSetGoodAfterTime = true;
  }

  private boolean isSetTradingSessionID = false;

  @Override
  public boolean isSetTradingSessionID()
  {
    return isSetTradingSessionID;
  }

  protected TradingSessionID tradingSessionID = null;

  @Override
  public TradingSessionID getTradingSessionID()
  {
    return tradingSessionID;
  }

  @Override
  public void setTradingSessionID(final TradingSessionID value)
  {
    this.tradingSessionID = value;
    isSetTradingSessionID = true;
  }

  @Override
  public ReusableNewOrderSingle clone()
  {
    // Returns a new order with the same fields, flags, routing and custom fields, and lists and a
    // security definition of its own, so recycling or changing one leaves the other alone.
    final ReusableNewOrderSingle copy = new ReusableNewOrderSingle();
    // Custom fields come first through the superclass method, then each field of this class is
    // copied together with its flags.
    copy.copyCustomFieldsFrom(this);
    copy.isSetSecurityDefinition = isSetSecurityDefinition;
    // Copied field by field into the copy's own final definition rather than shared, so recycling
    // either order leaves the other's definition intact.
    ReusableSecurityDefinitionDuplicator.instance.copyFields(securityDefinition, copy.securityDefinition, true);
    copy.isSetMessageRouting = isSetMessageRouting;
    // Routing is shared by reference: a bean that either order then changes through
    // getMessageRouting is seen by both.
    copy.messageRouting = messageRouting;
    copy.isSetClOrdID = isSetClOrdID;
    copy.clOrdID = clOrdID;
    copy.isSetSide = isSetSide;
    copy.side = side;
    copy.isSetOrderQty = isSetOrderQty;
    copy.isOrderQtyNull = isOrderQtyNull;
    // The Quantity reference and its null flag are copied together, so the copy returns exactly
    // what the source returns, the same object included.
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
    // The copy's list starts empty, so addAll gives it a separate list holding the same elements.
    // Adding to or clearing one list leaves the other's size unchanged.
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
    // Same separate-list copy as executionConditions; the elements themselves are shared.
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
  public String toString()
  {
    // Delegates to the static form, so the output is identical whether it is produced from the
    // instance or through the class.
    return toString(this);
  }

  /**
   * Builds text such as "[ReusableNewOrderSingle|messageRouting: <routing>, side: <side>" followed
   * by the custom-field text and "]". Any field whose set flag is off is left out entirely.
   */
  public static String toString(final ReusableNewOrderSingle reusableNewOrderSingle)
  {
    final StringBuilder sb = new StringBuilder();
    sb.append('[');
    // getClass() is used, so a subclass instance prints its own simple name here.
    sb.append(reusableNewOrderSingle.getClass().getSimpleName());
    sb.append('|');
    // Decides whether ", " goes before a field; it stays true only until the first field is
    // written.
    boolean first = true;
    if (reusableNewOrderSingle.isSetSecurityDefinition())
    {
      // first is still true at this point, so the security definition, when present, is written
      // with no leading separator.
      if (!first) sb.append(", ");
      sb.append("securityDefinition");
      sb.append(": ");
      sb.append(reusableNewOrderSingle.getSecurityDefinition());
      first = false;
    }
    // Routing is written unconditionally, so first is false from here on and every later field
    // gets a leading ", ". On an order with no routing, this call also creates and keeps an empty
    // bean through getMessageRouting.
    if (!first) sb.append(", ");
    sb.append("messageRouting");
    sb.append(": ");
    sb.append(reusableNewOrderSingle.getMessageRouting());
    first = false;
    if (reusableNewOrderSingle.isSetClOrdID())
    {
      if (!first) sb.append(", ");
      sb.append("clOrdID");
      sb.append(": ");
      sb.append(reusableNewOrderSingle.getClOrdID());
      first = false;
    }
    if (reusableNewOrderSingle.isSetSide())
    {
      if (!first) sb.append(", ");
      sb.append("side");
      sb.append(": ");
      sb.append(reusableNewOrderSingle.getSide());
      first = false;
    }
    if (reusableNewOrderSingle.isSetOrderQty())
    {
      if (!first) sb.append(", ");
      sb.append("orderQty");
      sb.append(": ");
      // The null check comes before niceString because a set-but-null quantity returns null from
      // its getter, and calling niceString on it would throw NullPointerException.
      if (reusableNewOrderSingle.getOrderQty() == null)
      {
        sb.append("null");
      }
      else
      {
        sb.append(reusableNewOrderSingle.getOrderQty().niceString());
      }
      first = false;
    }
    if (reusableNewOrderSingle.isSetMinQty())
    {
      if (!first) sb.append(", ");
      sb.append("minQty");
      sb.append(": ");
      if (reusableNewOrderSingle.getMinQty() == null)
      {
        sb.append("null");
      }
      else
      {
        sb.append(reusableNewOrderSingle.getMinQty().niceString());
      }
      first = false;
    }
    if (reusableNewOrderSingle.isSetIcebergPeak())
    {
      if (!first) sb.append(", ");
      sb.append("icebergPeak");
      sb.append(": ");
      if (reusableNewOrderSingle.getIcebergPeak() == null)
      {
        sb.append("null");
      }
      else
      {
        sb.append(reusableNewOrderSingle.getIcebergPeak().niceString());
      }
      first = false;
    }
    if (reusableNewOrderSingle.isSetIcebergRefillPeriod())
    {
      if (!first) sb.append(", ");
      sb.append("icebergRefillPeriod");
      sb.append(": ");
      sb.append(reusableNewOrderSingle.getIcebergRefillPeriod());
      first = false;
    }
    if (reusableNewOrderSingle.isSetOrdType())
    {
      if (!first) sb.append(", ");
      sb.append("ordType");
      sb.append(": ");
      sb.append(reusableNewOrderSingle.getOrdType());
      first = false;
    }
    if (reusableNewOrderSingle.isSetTimeInForce())
    {
      if (!first) sb.append(", ");
      sb.append("timeInForce");
      sb.append(": ");
      sb.append(reusableNewOrderSingle.getTimeInForce());
      first = false;
    }
    if (reusableNewOrderSingle.isSetExecutionConditions())
    {
      if (!first) sb.append(", ");
      sb.append("executionConditions");
      // Lists print as the name and then the bracketed elements, with no colon, for example
      // "executionConditions [A, B]"; a set but empty list prints "executionConditions []".
      sb.append(" [");
      final int size = reusableNewOrderSingle.getExecutionConditions().size();
      // The size is read once before the loop, and the elements are written through get(i) in
      // insertion order, with ", " between them.
      for (int i = 0; i != size; i++)
      {
        if (i != 0) sb.append(", ");
        sb.append(reusableNewOrderSingle.getExecutionConditions().get(i));
      }
      sb.append(']');
      first = false;
    }
    if (reusableNewOrderSingle.isSetPrice())
    {
      if (!first) sb.append(", ");
      sb.append("price");
      sb.append(": ");
      if (reusableNewOrderSingle.getPrice() == null)
      {
        sb.append("null");
      }
      else
      {
        sb.append(reusableNewOrderSingle.getPrice().niceString());
      }
      first = false;
    }
    if (reusableNewOrderSingle.isSetIndicative())
    {
      if (!first) sb.append(", ");
      sb.append("indicative");
      sb.append(": ");
      sb.append(reusableNewOrderSingle.getIndicative());
      first = false;
    }
    if (reusableNewOrderSingle.isSetDark())
    {
      if (!first) sb.append(", ");
      sb.append("dark");
      sb.append(": ");
      sb.append(reusableNewOrderSingle.getDark());
      first = false;
    }
    if (reusableNewOrderSingle.isSetStopPx())
    {
      if (!first) sb.append(", ");
      sb.append("stopPx");
      sb.append(": ");
      if (reusableNewOrderSingle.getStopPx() == null)
      {
        sb.append("null");
      }
      else
      {
        sb.append(reusableNewOrderSingle.getStopPx().niceString());
      }
      first = false;
    }
    if (reusableNewOrderSingle.isSetExpireTimeStamp())
    {
      if (!first) sb.append(", ");
      sb.append("expireTimeStamp");
      sb.append(": ");
      sb.append(reusableNewOrderSingle.getExpireTimeStamp());
      first = false;
    }
    if (reusableNewOrderSingle.isSetTransactTimeStamp())
    {
      if (!first) sb.append(", ");
      sb.append("transactTimeStamp");
      sb.append(": ");
      // DateField goes through StringBuilder.append(Object), which writes "null" for a
      // set-but-null timestamp without a separate check.
      sb.append(reusableNewOrderSingle.getTransactTimeStamp());
      first = false;
    }
    if (reusableNewOrderSingle.isSetText())
    {
      if (!first) sb.append(", ");
      sb.append("text");
      sb.append(": ");
      sb.append(reusableNewOrderSingle.getText());
      first = false;
    }
    if (reusableNewOrderSingle.isSetMDEntryID())
    {
      if (!first) sb.append(", ");
      sb.append("mDEntryID");
      sb.append(": ");
      sb.append(reusableNewOrderSingle.getMDEntryID());
      first = false;
    }
    if (reusableNewOrderSingle.isSetRFQID())
    {
      if (!first) sb.append(", ");
      sb.append("rFQID");
      sb.append(": ");
      sb.append(reusableNewOrderSingle.getRFQID());
      first = false;
    }
    if (reusableNewOrderSingle.isSetTradingConditions())
    {
      if (!first) sb.append(", ");
      sb.append("tradingConditions");
      // Formatted the same way as executionConditions and printed only when isSetTradingConditions
      // is on, whatever the list holds.
      sb.append(" [");
      final int size = reusableNewOrderSingle.getTradingConditions().size();
      for (int i = 0; i != size; i++)
      {
        if (i != 0) sb.append(", ");
        sb.append(reusableNewOrderSingle.getTradingConditions().get(i));
      }
      sb.append(']');
      first = false;
    }
    if (reusableNewOrderSingle.isSetAcknowledgeOnTradeTimeout())
    {
      if (!first) sb.append(", ");
      sb.append("acknowledgeOnTradeTimeout");
      sb.append(": ");
      sb.append(reusableNewOrderSingle.getAcknowledgeOnTradeTimeout());
      first = false;
    }
    if (reusableNewOrderSingle.isSetCounterpartMsg())
    {
      if (!first) sb.append(", ");
      sb.append("counterpartMsg");
      sb.append(": ");
      sb.append(reusableNewOrderSingle.getCounterpartMsg());
      first = false;
    }
    if (reusableNewOrderSingle.isSetClientRFQID())
    {
      if (!first) sb.append(", ");
      sb.append("clientRFQID");
      sb.append(": ");
      sb.append(reusableNewOrderSingle.getClientRFQID());
      first = false;
    }
    if (reusableNewOrderSingle.isSetOrchestrationInformation())
    {
      if (!first) sb.append(", ");
      sb.append("orchestrationInformation");
      sb.append(": ");
      sb.append(reusableNewOrderSingle.getOrchestrationInformation());
      first = false;
    }
    if (reusableNewOrderSingle.isSetClient())
    {
      if (!first) sb.append(", ");
      sb.append("client");
      sb.append(": ");
      sb.append(reusableNewOrderSingle.getClient());
      first = false;
    }
    if (reusableNewOrderSingle.isSetExecAuthority())
    {
      if (!first) sb.append(", ");
      sb.append("execAuthority");
      sb.append(": ");
      sb.append(reusableNewOrderSingle.getExecAuthority());
      first = false;
    }
    if (reusableNewOrderSingle.isSetDistrib())
    {
      if (!first) sb.append(", ");
      sb.append("distrib");
      sb.append(": ");
      sb.append(reusableNewOrderSingle.getDistrib());
      first = false;
    }
    if (reusableNewOrderSingle.isSetPeggingKey())
    {
      if (!first) sb.append(", ");
      sb.append("peggingKey");
      sb.append(": ");
      sb.append(reusableNewOrderSingle.getPeggingKey());
      first = false;
    }
    if (reusableNewOrderSingle.isSetDiscretionOffsetValue())
    {
      if (!first) sb.append(", ");
      sb.append("discretionOffsetValue");
      sb.append(": ");
      // niceString is reached only for a non-null value; this field has no null flag, so null here
      // means it was set with null.
      if (reusableNewOrderSingle.getDiscretionOffsetValue() == null)
      {
        sb.append("null");
      }
      else
      {
        sb.append(reusableNewOrderSingle.getDiscretionOffsetValue().niceString());
      }
      first = false;
    }
    if (reusableNewOrderSingle.isSetSuspended())
    {
      if (!first) sb.append(", ");
      sb.append("suspended");
      sb.append(": ");
      sb.append(reusableNewOrderSingle.getSuspended());
      first = false;
    }
    if (reusableNewOrderSingle.isSetCurrency())
    {
      if (!first) sb.append(", ");
      sb.append("currency");
      sb.append(": ");
      sb.append(reusableNewOrderSingle.getCurrency());
      first = false;
    }
    if (reusableNewOrderSingle.isSetOwnerID())
    {
      if (!first) sb.append(", ");
      sb.append("ownerID");
      sb.append(": ");
      sb.append(reusableNewOrderSingle.getOwnerID());
      first = false;
    }
    if (reusableNewOrderSingle.isSetBasketID())
    {
      if (!first) sb.append(", ");
      sb.append("basketID");
      sb.append(": ");
      sb.append(reusableNewOrderSingle.getBasketID());
      first = false;
    }
    if (reusableNewOrderSingle.isSetTriggerPriceType())
    {
      if (!first) sb.append(", ");
      sb.append("triggerPriceType");
      sb.append(": ");
      sb.append(reusableNewOrderSingle.getTriggerPriceType());
      first = false;
    }
    if (reusableNewOrderSingle.isSetGoodAfterTime())
    {
      if (!first) sb.append(", ");
      sb.append("goodAfterTime");
      sb.append(": ");
      sb.append(reusableNewOrderSingle.getGoodAfterTime());
      first = false;
    }
    if (reusableNewOrderSingle.isSetTradingSessionID())
    {
      if (!first) sb.append(", ");
      sb.append("tradingSessionID");
      sb.append(": ");
      sb.append(reusableNewOrderSingle.getTradingSessionID());
      first = false;
    }
    // Custom-field text comes from the superclass helper and is appended directly, with no
    // separator added here.
    sb.append(customFieldsToString(reusableNewOrderSingle.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }

  @Override
  public short getCodecType()
  {
    // A constant for the class, so recycle and clone do not change it.
    return 61;
  }
}
