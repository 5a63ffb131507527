/*
 * Holds the fields of an order cancel/replace request in one mutable object meant to be reset with
 * recycle() and filled again. Each field pairs its value with an isSet flag: setters raise it and
 * recycle() lowers it, so callers can tell an unset field from one set to null, zero or false.
 * Quantity, Price and DateField fields also keep a separate null flag next to a preallocated
 * holder, so their getters return null until a non-null value is stored. The two condition lists
 * are final and grow through add methods, while the security definition is an owned object
 * recycled in place. toString lists only the set fields, plus message routing and the inherited
 * custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.BasketID;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PeggingKey;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.TriggerPriceType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.OrderCancelReplaceRequest;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.st.common.data.ScaledDecimal;

import java.util.ArrayList;
import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

/**
 * Builds on ReusableCustomField, whose recycle(), getCustomFields() and customFieldsToString() are
 * used here, and implements the OrderCancelReplaceRequest accessors with the same isSet, getter
 * and setter triple for every field.
 */
public class ReusableOrderCancelReplaceRequest extends ReusableCustomField implements OrderCancelReplaceRequest
{

    /**
     * Resets every field to its unset state so the instance can be reused. The Quantity, Price and
     * DateField holders are replaced by fresh placeholders, and the two lists are cleared
     * rather than replaced because they are final. The owned securityDefinition is recycled in
     * place, and messageRouting is dropped.
     */
    @Override
    public void recycle() {
        // Lets the superclass reset its own state before this class clears its fields.
        super.recycle();

        // Lowering each isSet flag is what hides the field from toString and from isSetX callers;
        // the matching value is also cleared so a later getter does not return data from the
        // previous use.
        isSetOrderID = false;
        orderID = null;
        isSetOrigClOrdID = false;
        origClOrdID = null;
        isSetClOrdID = false;
        clOrdID = null;
        isSetSide = false;
        side = null;
        isSetOrderQty = false;
        // Raising the null flag makes getOrderQty() return null whatever the holder below
        // contains.
        isOrderQtyNull = true;
        // A fresh placeholder replaces the holder, which after setOrderQty(value) is the caller's
        // object, so the caller's instance is left untouched.
        orderQty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        isSetMinQty = false;
        isMinQtyNull = true;
        minQty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        isSetIcebergPeak = false;
        isIcebergPeakNull = true;
        icebergPeak = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        isSetIcebergRefillPeriod = false;
        icebergRefillPeriod = 0;
        isSetOrdType = false;
        ordType = null;
        isSetTimeInForce = false;
        timeInForce = null;
        isSetExecutionConditions = false;
        // The list object itself survives, so a reference obtained earlier from
        // getExecutionConditions() now sees an empty list.
        executionConditions.clear();
        isSetStopPx = false;
        isStopPxNull = true;
        stopPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        isSetPrice = false;
        isPriceNull = true;
        price = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        isSetIndicative = false;
        indicative = false;
        isSetDark = false;
        dark = false;
        isSetExpireTimeStamp = false;
        expireTimeStamp = null;
        isSetText = false;
        text = null;
        isSetTradingConditions = false;
        tradingConditions.clear();
        isSetAcknowledgeOnTradeTimeout = false;
        acknowledgeOnTradeTimeout = 0L;
        isSetCounterpartMsg = false;
        counterpartMsg = null;
        isSetOrchestrationInformation = false;
        orchestrationInformation = null;
        isSetClient = false;
        client = null;
        isSetDistrib = false;
        distrib = null;
        isSetDiscretionOffsetValue = false;
        discretionOffsetValue = null;
        isSetOwnerID = false;
        ownerID = null;
        isSetPeggingKey = false;
        peggingKey = null;
        isSetCurrency = false;
        currency = null;
        isSetTransactTimeStamp = false;
        isTransactTimeStampNull = true;
        // Same scheme as the Quantity and Price holders, with -1 as the hidden value;
        // getTransactTimeStamp() returns null while isTransactTimeStampNull is true.
        transactTimeStamp = DateField.createDateField(-1L);
        isSetBasketID = false;
        basketID = null;
        isSetTriggerPriceType = false;
        triggerPriceType = null;
        isSetGoodAfterTime = false;
        goodAfterTime = null;
        isSetSecurityDefinition = false;
        // The owned instance is reset rather than replaced, so references handed out by
        // getSecurityDefinition() stay valid and see the cleared state.
        securityDefinition.recycle();
        isSetMessageRouting = false;
        // With the reference gone, the next getMessageRouting() call allocates a new
        // MessageRoutingBean.
        messageRouting = null;
    }
    /**
     * Set only by setOrderID() and cleared only by recycle(); getOrderID() alone cannot tell
     * "never set" from "set to null".
     */
    private boolean isSetOrderID;

    @Override
    public boolean isSetOrderID() {
        return isSetOrderID;
    }
    protected OrderID orderID = null;

    @Override
    public OrderID getOrderID() {
        return orderID;
    }

    @Override
    public void setOrderID(OrderID value) {
        // A null argument is stored as is and still counts as set, so toString then prints
        // "orderID: null". The other plain reference fields below follow the same rule.
        this.orderID = value;
        isSetOrderID = true;
    }
    private boolean isSetOrigClOrdID;

    @Override
    public boolean isSetOrigClOrdID() {
        return isSetOrigClOrdID;
    }
    protected ClientOrderID origClOrdID = null;

    @Override
    public ClientOrderID getOrigClOrdID() {
        return origClOrdID;
    }

    @Override
    public void setOrigClOrdID(ClientOrderID value) {
        this.origClOrdID = value;
        isSetOrigClOrdID = true;
    }
    private boolean isSetClOrdID;

    @Override
    public boolean isSetClOrdID() {
        return isSetClOrdID;
    }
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
     * Tracks null apart from the holder. It starts true, so a new instance returns null from
     * getOrderQty() even though the holder is already allocated.
     */
    private boolean isOrderQtyNull = true;

    /**
     * The holder is created with the value 2 × −1 = −2, which getOrderQty() never exposes while
     * isOrderQtyNull is true.
     */
    protected Quantity orderQty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Quantity getOrderQty() {
        // The null flag, not the holder, decides the result; isSetOrderQty() has to be checked
        // separately to know whether the field was set at all.
        if (isOrderQtyNull) {
            return null;
        }
        return orderQty;
    }

    @Override
    public void setOrderQty(Quantity value) {
        // A null argument keeps the previous holder and only hides it. Example: setOrderQty(q)
        // then setOrderQty(null) gives getOrderQty() == null and isSetOrderQty() == true, while
        // orderQty still refers to q until recycle() replaces it.
        if (value == null) {
            isOrderQtyNull = true;
        } else {
            // The caller's object is stored by reference, so later changes the caller makes to it
            // show through getOrderQty().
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

    protected Quantity minQty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Quantity getMinQty() {
        if (isMinQtyNull) {
            return null;
        }
        return minQty;
    }

    @Override
    public void setMinQty(Quantity value) {
        // Same null handling as setOrderQty(): null hides the previous holder, and the field still
        // counts as set.
        if (value == null) {
            isMinQtyNull = true;
        } else {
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

    protected Quantity icebergPeak = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Quantity getIcebergPeak() {
        if (isIcebergPeakNull) {
            return null;
        }
        return icebergPeak;
    }

    @Override
    public void setIcebergPeak(Quantity value) {
        // Same null handling as setOrderQty(): null hides the previous holder, and the field still
        // counts as set.
        if (value == null) {
            isIcebergPeakNull = true;
        } else {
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
     * A primitive with no null state. A stored 0 and the unset default read the same, so only
     * isSetIcebergRefillPeriod() tells them apart.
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
     * Final, so recycle() empties it with clear(). getExecutionConditions() returns this live
     * list, and changes made through that reference are seen here.
     */
    protected final List<ExecutionCondition> executionConditions = new ArrayList<>();

    @Override
    public List<ExecutionCondition> getExecutionConditions() {
        return executionConditions;
    }

    @Override
    public void setExecutionConditions(List<ExecutionCondition> values) {
        // With null, only the flag is raised and the list keeps whatever elements it already has.
        if (values == null) {
            this.isSetExecutionConditions = true;
        } else {
            throw new NotImplementedException();
        }
    }

    @Override
    public int getExecutionConditionCount() {
        // Counts the list's current elements; after recycle() this is 0 even when the flag was
        // raised by a null set.
        return executionConditions.size();
    }

    @Override
    public boolean hasExecutionCondition(ExecutionCondition elt) {
        // Uses List.contains, which compares with ExecutionCondition.equals and scans the whole
        // list.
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
        // ArrayList accepts duplicates and null, so adding the same condition twice leaves two
        // entries, and toString prints both.
        executionConditions.add(elt);
        isSetExecutionConditions = true;
    }

    @Override
    public void removeExecutionCondition(ExecutionCondition elt) {
        throw new NotImplementedException();
    }
    private boolean isSetStopPx;

    @Override
    public boolean isSetStopPx() {
        return isSetStopPx;
    }
    /**
     * Null flag for stopPx, with the same role as isOrderQtyNull.
     */
    private boolean isStopPxNull = true;

    protected Price stopPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Price getStopPx() {
        if (isStopPxNull) {
            return null;
        }
        return stopPx;
    }

    @Override
    public void setStopPx(Price value) {
        // A null argument hides the previous stopPx holder without replacing it, and isSetStopPx
        // still becomes true.
        if (value == null) {
            isStopPxNull = true;
        } else {
            this.stopPx = value;
            isStopPxNull = false;
        }
        isSetStopPx = true;
    }
    private boolean isSetPrice;

    @Override
    public boolean isSetPrice() {
        return isSetPrice;
    }
    /**
     * Null flag for price; true from construction and after recycle(), so getPrice() returns null
     * until a non-null Price is set.
     */
    private boolean isPriceNull = true;

    protected Price price = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Price getPrice() {
        if (isPriceNull) {
            return null;
        }
        return price;
    }

    @Override
    public void setPrice(Price value) {
        // Example: setPrice(p) makes getPrice() return p. A later setPrice(null) makes it return
        // null again, while isSetPrice() stays true and toString prints "price: null".
        if (value == null) {
            isPriceNull = true;
        } else {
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
     * getIndicative() returns false both when unset and when set to false; isSetIndicative() is
     * the only way to tell these apart. The same holds for dark below.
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
    private boolean isSetExpireTimeStamp;

    @Override
    public boolean isSetExpireTimeStamp() {
        return isSetExpireTimeStamp;
    }
    /**
     * No initializer, so it starts as null like the other reference fields.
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
    private boolean isSetTradingConditions;

    @Override
    public boolean isSetTradingConditions() {
        return isSetTradingConditions;
    }
    /**
     * Same arrangement as executionConditions: a final live list that recycle() clears and the add
     * method fills.
     */
    protected final List<TradingCondition> tradingConditions = new ArrayList<>();

    @Override
    public List<TradingCondition> getTradingConditions() {
        return tradingConditions;
    }

    @Override
    public void setTradingConditions(List<TradingCondition> values) {
        if (values == null) {
            // With null, only the flag is raised and the current elements stay.
            this.isSetTradingConditions = true;
        } else {
            throw new NotImplementedException();
        }
    }

    @Override
    public int getTradingConditionCount() {
        return tradingConditions.size();
    }

    @Override
    public boolean hasTradingCondition(TradingCondition elt) {
        // Uses List.contains, so the match goes through TradingCondition.equals.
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
        // Appends without checking for duplicates, and raises the flag even if the element is
        // null.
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
     * A primitive defaulting to 0L; a stored zero and "unset" read the same unless
     * isSetAcknowledgeOnTradeTimeout() is checked.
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
    /**
     * The flag and value for orchestration information are declared here, but their accessors come
     * after the counterpart message setter.
     */
    private boolean isSetOrchestrationInformation;
    protected OrchestrationInformation orchestrationInformation;

    @Override
    public String getCounterpartMsg() {
        return counterpartMsg;
    }

    @Override
    public void setCounterpartMsg(String value) {
        this.counterpartMsg = value;
        isSetCounterpartMsg = true;
    }

    @Override
    public boolean isSetOrchestrationInformation() {
        return isSetOrchestrationInformation;
    }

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
    /**
     * Flag and value for distrib, read and written by the accessors after setClient().
     */
    private boolean isSetDistrib;
    protected Distrib distrib;

    @Override
    public UserID getClient() {
        return client;
    }

    @Override
    public void setClient(UserID value) {
        this.client = value;
        isSetClient = true;
    }

    @Override
    public boolean isSetDistrib() {
        return isSetDistrib;
    }

    @Override
    public Distrib getDistrib() {
        return distrib;
    }

    @Override
    public void setDistrib(Distrib value) {
        this.distrib = value;
        isSetDistrib = true;
    }
    private boolean isSetDiscretionOffsetValue;

    @Override
    public boolean isSetDiscretionOffsetValue() {
        return isSetDiscretionOffsetValue;
    }
    /**
     * A plain reference with no null flag, unlike the Price and Quantity fields; toString guards
     * its niceString() call against null itself.
     */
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
    private boolean isSetCurrency;

    @Override
    public boolean isSetCurrency() {
        return isSetCurrency;
    }
    protected STCurrency currency = null;
    /**
     * Flag for transactTimeStamp, declared ahead of the currency accessors that come before it in
     * use.
     */
    private boolean isSetTransactTimeStamp;

    @Override
    public STCurrency getCurrency() {
        return currency;
    }

    @Override
    public void setCurrency(STCurrency value) {
        this.currency = value;
        isSetCurrency = true;
    }

    @Override
    public boolean isSetTransactTimeStamp() {
        return isSetTransactTimeStamp;
    }
    private boolean isTransactTimeStampNull = true;

    /**
     * Preallocated DateField built from -1; hidden by isTransactTimeStampNull until a non-null
     * value is set.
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
        // A null argument hides the previous holder and still raises isSetTransactTimeStamp, as
        // with the Quantity and Price setters.
        if (value == null) {
            isTransactTimeStampNull = true;
        } else {
            this.transactTimeStamp = value;
            isTransactTimeStampNull = false;
        }
        isSetTransactTimeStamp = true;
    }
    private boolean isSetBasketID;

    @Override
    public boolean isSetBasketID() {
        return isSetBasketID;
    }
    protected BasketID basketID = null;
    private boolean isSetTriggerPriceType;

    @Override
    public BasketID getBasketID() {
        return basketID;
    }

    @Override
    public void setBasketID(BasketID value) {
        this.basketID = value;
        isSetBasketID = true;
    }

    @Override
    public boolean isSetTriggerPriceType() {
        return isSetTriggerPriceType;
    }
    protected TriggerPriceType triggerPriceType = null;
    /**
     * Flags and the goodAfterTime value grouped here; their accessors follow
     * setTriggerPriceType().
     */
    private boolean isSetGoodAfterTime;
    protected AbsoluteDate goodAfterTime;
    private boolean isSetSecurityDefinition;

    @Override
    public TriggerPriceType getTriggerPriceType() {
        return triggerPriceType;
    }

    @Override
    public void setTriggerPriceType(TriggerPriceType value) {
        this.triggerPriceType = value;
        isSetTriggerPriceType = true;
    }

    @Override
    public boolean isSetGoodAfterTime() {
        return isSetGoodAfterTime;
    }

    @Override
    public AbsoluteDate getGoodAfterTime() {
        return goodAfterTime;
    }

    @Override
    public void setGoodAfterTime(AbsoluteDate value) {
        this.goodAfterTime = value;
        isSetGoodAfterTime = true;
    }
    /**
     * Owned for the object's whole life and never reassigned; recycle() resets it in place.
     */
    protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();

    @Override
    public boolean isSetSecurityDefinition() {
        return isSetSecurityDefinition;
    }
    private boolean isSetMessageRouting;
    protected MessageRouting messageRouting;

    /**
     * Never null: the owned instance comes back even when isSetSecurityDefinition() is false, so
     * callers must check the flag to know whether it is meaningful.
     */
    @Override
    public SecurityDefinition getSecurityDefinition() {
        return securityDefinition;
    }

    @Override
    public void setSecurityDefinition(SecurityDefinition value) {
        this.isSetSecurityDefinition = true;
    }

    @Override
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }

    @Override
    public MessageRouting getMessageRouting() {
        // A read creates a MessageRoutingBean when none is held, without raising
        // isSetMessageRouting, so isSetMessageRouting() can be false while the getter returns an
        // object.
        if (messageRouting == null) {
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }

    @Override
    public void setMessageRouting(MessageRouting value) {
        // After setMessageRouting(null), the flag is true and the next get allocates a new bean,
        // so the getter never returns null.
        this.messageRouting = value;
        isSetMessageRouting = true;
    }

    @Override
    public ReusableOrderCancelReplaceRequest clone() {
        // Returns this same instance, so the result shares every field, list and the owned
        // security definition with the receiver.
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Builds "[SimpleName|name: value, ...]" from the set fields in a fixed order. getClass() is
     * used, so a subclass prints its own simple name. Example: with only orderID set, the result
     * begins "[ReusableOrderCancelReplaceRequest|messageRouting: " followed by the routing, then
     * ", orderID: " and the ID.
     */
    public static String toString(ReusableOrderCancelReplaceRequest reusableOrderCancelReplaceRequest) {
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableOrderCancelReplaceRequest.getClass().getSimpleName());
        sb.append('|');
        // Decides whether a ", " separator goes before the next entry; it becomes false once
        // anything has been written.
        boolean first = true;
        // The security definition comes first, and only when flagged; its printed content comes
        // from the owned instance's own toString.
        if (reusableOrderCancelReplaceRequest.isSetSecurityDefinition()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("securityDefinition").append(": ").append(reusableOrderCancelReplaceRequest.getSecurityDefinition());
            first = false;

        }
        // Message routing is printed without any isSet check, and getMessageRouting() allocates a
        // bean when none is held, so calling toString can leave the object holding a new routing
        // bean.
        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting").append(": ").append(reusableOrderCancelReplaceRequest.getMessageRouting());
        // From here on first is false, so every later entry is preceded by ", ".
        first = false;

        if (reusableOrderCancelReplaceRequest.isSetOrderID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("orderID").append(": ").append(reusableOrderCancelReplaceRequest.getOrderID());
            first = false;

        }
        if (reusableOrderCancelReplaceRequest.isSetOrigClOrdID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("origClOrdID").append(": ").append(reusableOrderCancelReplaceRequest.getOrigClOrdID());
            first = false;

        }
        if (reusableOrderCancelReplaceRequest.isSetClOrdID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("clOrdID").append(": ").append(reusableOrderCancelReplaceRequest.getClOrdID());
            first = false;

        }
        if (reusableOrderCancelReplaceRequest.isSetSide()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("side").append(": ").append(reusableOrderCancelReplaceRequest.getSide());
            first = false;

        }
        if (reusableOrderCancelReplaceRequest.isSetOrderQty()) {
            if (!first) {
                sb.append(", ");
            }
            // Quantity and Price values print through niceString(); the null check keeps a
            // set-but-null field printing as "null" instead of failing on the call.
            sb.append("orderQty").append(": ").append(reusableOrderCancelReplaceRequest.getOrderQty() == null ? "null" : reusableOrderCancelReplaceRequest.getOrderQty().niceString());
            first = false;

        }
        if (reusableOrderCancelReplaceRequest.isSetMinQty()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("minQty").append(": ").append(reusableOrderCancelReplaceRequest.getMinQty() == null ? "null" : reusableOrderCancelReplaceRequest.getMinQty().niceString());
            first = false;

        }
        if (reusableOrderCancelReplaceRequest.isSetIcebergPeak()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("icebergPeak").append(": ").append(reusableOrderCancelReplaceRequest.getIcebergPeak() == null ? "null" : reusableOrderCancelReplaceRequest.getIcebergPeak().niceString());
            first = false;

        }
        if (reusableOrderCancelReplaceRequest.isSetIcebergRefillPeriod()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("icebergRefillPeriod").append(": ").append(reusableOrderCancelReplaceRequest.getIcebergRefillPeriod());
            first = false;

        }
        if (reusableOrderCancelReplaceRequest.isSetOrdType()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("ordType").append(": ").append(reusableOrderCancelReplaceRequest.getOrdType());
            first = false;

        }
        if (reusableOrderCancelReplaceRequest.isSetTimeInForce()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("timeInForce").append(": ").append(reusableOrderCancelReplaceRequest.getTimeInForce());
            first = false;

        }
        if (reusableOrderCancelReplaceRequest.isSetExecutionConditions()) {
            if (!first) {
                sb.append(", ");
            }
            // Lists print as "executionConditions [a, b]" with no ": " before the bracket; a
            // flagged but empty list prints "executionConditions []".
            sb.append("executionConditions").append(" [");
            final int size = reusableOrderCancelReplaceRequest.getExecutionConditions().size();
            // Each element is printed through its own toString, and a null element prints as
            // "null".
            for (int i = 0; i != size; ++i) {
                if (i != 0) {
                    sb.append(", ");
                }
                sb.append(reusableOrderCancelReplaceRequest.getExecutionConditions().get(i));
            }
            sb.append(']');
            first = false;

        }
        if (reusableOrderCancelReplaceRequest.isSetStopPx()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("stopPx").append(": ").append(reusableOrderCancelReplaceRequest.getStopPx() == null ? "null" : reusableOrderCancelReplaceRequest.getStopPx().niceString());
            first = false;

        }
        if (reusableOrderCancelReplaceRequest.isSetPrice()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("price").append(": ").append(reusableOrderCancelReplaceRequest.getPrice() == null ? "null" : reusableOrderCancelReplaceRequest.getPrice().niceString());
            first = false;

        }
        if (reusableOrderCancelReplaceRequest.isSetIndicative()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("indicative").append(": ").append(reusableOrderCancelReplaceRequest.getIndicative());
            first = false;

        }
        if (reusableOrderCancelReplaceRequest.isSetDark()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("dark").append(": ").append(reusableOrderCancelReplaceRequest.getDark());
            first = false;

        }
        if (reusableOrderCancelReplaceRequest.isSetExpireTimeStamp()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("expireTimeStamp").append(": ").append(reusableOrderCancelReplaceRequest.getExpireTimeStamp());
            first = false;

        }
        if (reusableOrderCancelReplaceRequest.isSetText()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("text").append(": ").append(reusableOrderCancelReplaceRequest.getText());
            first = false;

        }
        if (reusableOrderCancelReplaceRequest.isSetTradingConditions()) {
            if (!first) {
                sb.append(", ");
            }
            // Same layout as executionConditions, e.g. "tradingConditions [x]".
            sb.append("tradingConditions").append(" [");
            final int size = reusableOrderCancelReplaceRequest.getTradingConditions().size();
            for (int i = 0; i != size; ++i) {
                if (i != 0) {
                    sb.append(", ");
                }
                sb.append(reusableOrderCancelReplaceRequest.getTradingConditions().get(i));
            }
            sb.append(']');
            first = false;

        }
        if (reusableOrderCancelReplaceRequest.isSetAcknowledgeOnTradeTimeout()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("acknowledgeOnTradeTimeout").append(": ").append(reusableOrderCancelReplaceRequest.getAcknowledgeOnTradeTimeout());
            first = false;

        }
        if (reusableOrderCancelReplaceRequest.isSetCounterpartMsg()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("counterpartMsg").append(": ").append(reusableOrderCancelReplaceRequest.getCounterpartMsg());
            first = false;

        }
        if (reusableOrderCancelReplaceRequest.isSetOrchestrationInformation()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("orchestrationInformation").append(": ").append(reusableOrderCancelReplaceRequest.getOrchestrationInformation());
            first = false;

        }
        if (reusableOrderCancelReplaceRequest.isSetClient()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("client").append(": ").append(reusableOrderCancelReplaceRequest.getClient());
            first = false;

        }
        if (reusableOrderCancelReplaceRequest.isSetDistrib()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("distrib").append(": ").append(reusableOrderCancelReplaceRequest.getDistrib());
            first = false;

        }
        if (reusableOrderCancelReplaceRequest.isSetDiscretionOffsetValue()) {
            if (!first) {
                sb.append(", ");
            }
            // Guarded like the Quantity fields, because this plain reference can hold null while
            // its flag is set.
            sb.append("discretionOffsetValue").append(": ").append(reusableOrderCancelReplaceRequest.getDiscretionOffsetValue() == null ? "null" : reusableOrderCancelReplaceRequest.getDiscretionOffsetValue().niceString());
            first = false;

        }
        if (reusableOrderCancelReplaceRequest.isSetOwnerID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("ownerID").append(": ").append(reusableOrderCancelReplaceRequest.getOwnerID());
            first = false;

        }
        if (reusableOrderCancelReplaceRequest.isSetPeggingKey()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("peggingKey").append(": ").append(reusableOrderCancelReplaceRequest.getPeggingKey());
            first = false;

        }
        if (reusableOrderCancelReplaceRequest.isSetCurrency()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("currency").append(": ").append(reusableOrderCancelReplaceRequest.getCurrency());
            first = false;

        }
        if (reusableOrderCancelReplaceRequest.isSetTransactTimeStamp()) {
            if (!first) {
                sb.append(", ");
            }
            // DateField goes through StringBuilder.append(Object), so it prints with its toString
            // rather than niceString(), and as "null" while the null flag is set.
            sb.append("transactTimeStamp").append(": ").append(reusableOrderCancelReplaceRequest.getTransactTimeStamp());
            first = false;

        }
        if (reusableOrderCancelReplaceRequest.isSetBasketID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("basketID").append(": ").append(reusableOrderCancelReplaceRequest.getBasketID());
            first = false;

        }
        if (reusableOrderCancelReplaceRequest.isSetTriggerPriceType()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("triggerPriceType").append(": ").append(reusableOrderCancelReplaceRequest.getTriggerPriceType());
            first = false;

        }
        if (reusableOrderCancelReplaceRequest.isSetGoodAfterTime()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("goodAfterTime").append(": ").append(reusableOrderCancelReplaceRequest.getGoodAfterTime());
            first = false;

        }

        // Custom fields from the superclass are appended right after the last field; no separator
        // is added here, so any spacing comes from customFieldsToString().
        sb.append(customFieldsToString(reusableOrderCancelReplaceRequest.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    @Override
    public short getCodecType() {
        // Returns the same code, 65, for every instance, whatever its field state.
        return 65;
    }

}
