/*
 * Declares the contract for a pending-order structure made of optional fields. Each single-valued
 * field comes as a trio: an isSet query, a getter and a setter. The two list-valued fields,
 * execution conditions and trading conditions, each get a wider group that can replace the whole
 * list, append to it, add, remove or test single elements, and count them. The interface keeps no
 * state and imposes no call order; storage, null handling and what isSet reports are left to each
 * implementation of StructureInterface.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.BasketID;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.PeggingKey;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.TriggerPriceType;
import com.ixvalio.messages.fields.UserID;

import java.util.List;

public interface PendingData extends StructureInterface
{
  /**
   * Interface fields are implicitly public static final, so this short is a compile-time constant
   * shared by every implementation; 13 differs from the 292 declared by PendingTrade, which lets
   * the two structure types be told apart by this value.
   */
  short PendingData_CODEC_TYPE = 13;

    /**
     * Redeclaring clone with a PendingData return type lets callers copy without a cast, and
     * because interface methods are public, every implementation must expose clone publicly rather
     * than keep Object's protected version.
     */
    PendingData clone();
    
    /**
     * Every field repeats this isSet-then-get pairing; callers that need to tell an absent field
     * from a present one should ask isSet before reading the getter.
     */
    boolean isSetClientOrderID();    
    ClientOrderID getClientOrderID();
    void setClientOrderID(final ClientOrderID clientOrderID);

    boolean isSetOrigClientOrderID();    
    ClientOrderID getOrigClientOrderID();
    void setOrigClientOrderID(final ClientOrderID origClientOrderID);

    boolean isSetQty();    
    Quantity getQty();
    void setQty(final Quantity qty);

    boolean isSetLeavesQty();    
    Quantity getLeavesQty();
    void setLeavesQty(final Quantity leavesQty);

    boolean isSetDecimalPrice();    
    Price getDecimalPrice();
    void setDecimalPrice(final Price decimalPrice);

    boolean isSetTimeout();    
    DateField getTimeout();
    void setTimeout(final DateField timeout);

    boolean isSetIcebergPeak();    
    Quantity getIcebergPeak();
    void setIcebergPeak(final Quantity icebergPeak);

    boolean isSetMinimumQuantity();    
    Quantity getMinimumQuantity();
    void setMinimumQuantity(final Quantity minimumQuantity);

    boolean isSetStopPrice();    
    Price getStopPrice();
    void setStopPrice(final Price stopPrice);

    boolean isSetOrdType();    
    OrdType getOrdType();
    void setOrdType(final OrdType ordType);

    boolean isSetTimeInForce();    
    TimeInForce getTimeInForce();
    void setTimeInForce(final TimeInForce timeInForce);

    boolean isSetCurrency();    
    STCurrency getCurrency();
    void setCurrency(final STCurrency currency);

    /**
     * getDark returns a primitive boolean, so it cannot return null; isSetDark is the only way
     * this contract offers to tell an unset flag from one set to false.
     */
    boolean isSetDark();    
    boolean getDark();
    void setDark(final boolean dark);

    boolean isSetPeggingKey();    
    PeggingKey getPeggingKey();
    void setPeggingKey(final PeggingKey peggingKey);

    /**
     * The value is a primitive long, so a result of 0 from the getter alone does not show whether
     * the field was ever set; isSetAcknowledgeOnTradeTimeout carries that.
     */
    boolean isSetAcknowledgeOnTradeTimeout();    
    long getAcknowledgeOnTradeTimeout();
    void setAcknowledgeOnTradeTimeout(final long acknowledgeOnTradeTimeout);

    boolean isSetBasketID();    
    BasketID getBasketID();
    void setBasketID(final BasketID basketID);

    boolean isSetClient();    
    UserID getClient();
    void setClient(final UserID client);

    boolean isSetCounterpartMsg();    
    String getCounterpartMsg();
    void setCounterpartMsg(final String counterpartMsg);

    boolean isSetDiscretionOffsetValue();    
    DiscretionOffsetValue getDiscretionOffsetValue();
    void setDiscretionOffsetValue(final DiscretionOffsetValue discretionOffsetValue);

    boolean isSetDistrib();    
    Distrib getDistrib();
    void setDistrib(final Distrib distrib);

    /**
     * The plural setter takes a whole List while setExecutionCondition takes a single element, and
     * appendExecutionConditions takes a List while addExecutionCondition takes one; keep these
     * pairs distinct when implementing, since their signatures differ only in arity.
     */
    boolean isSetExecutionConditions();  
    void setExecutionConditions(final List<ExecutionCondition> executionConditions);  
    int getExecutionConditionCount();
    boolean hasExecutionCondition(final ExecutionCondition executionCondition);
    List<ExecutionCondition> getExecutionConditions();    
    void setExecutionCondition(final ExecutionCondition executionCondition);
    void appendExecutionConditions(final List<ExecutionCondition> executionConditions);    
    void addExecutionCondition(final ExecutionCondition executionCondition);
    void removeExecutionCondition(final ExecutionCondition executionCondition);

    /**
     * Like the other primitive-valued fields, getIcebergRefillPeriod returns an int that cannot be
     * null, so isSetIcebergRefillPeriod is needed to read presence.
     */
    boolean isSetIcebergRefillPeriod();    
    int getIcebergRefillPeriod();
    void setIcebergRefillPeriod(final int icebergRefillPeriod);

    boolean isSetOrchestrationInformation();    
    OrchestrationInformation getOrchestrationInformation();
    void setOrchestrationInformation(final OrchestrationInformation orchestrationInformation);

    /**
     * Trading conditions follow the same nine-method list pattern as execution conditions above,
     * with TradingCondition as the element type.
     */
    boolean isSetTradingConditions();  
    void setTradingConditions(final List<TradingCondition> tradingConditions);  
    int getTradingConditionCount();
    boolean hasTradingCondition(final TradingCondition tradingCondition);
    List<TradingCondition> getTradingConditions();    
    void setTradingCondition(final TradingCondition tradingCondition);
    void appendTradingConditions(final List<TradingCondition> tradingConditions);    
    void addTradingCondition(final TradingCondition tradingCondition);
    void removeTradingCondition(final TradingCondition tradingCondition);

    boolean isSetTriggerPriceType();    
    TriggerPriceType getTriggerPriceType();
    void setTriggerPriceType(final TriggerPriceType triggerPriceType);

    boolean isSetSecurityDefinition();    
    SecurityDefinition getSecurityDefinition();
    void setSecurityDefinition(final SecurityDefinition securityDefinition);

    boolean isSetSide();    
    Side getSide();
    void setSide(final Side side);

    boolean isSetReason();    
    String getReason();
    void setReason(final String reason);

    /**
     * The good-after time is typed AbsoluteDate, while the timeout above uses DateField, so the
     * two date-like fields are not interchangeable.
     */
    boolean isSetGoodAfterTime();    
    AbsoluteDate getGoodAfterTime();
    void setGoodAfterTime(final AbsoluteDate goodAfterTime);

}
