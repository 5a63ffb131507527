package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.BasketID;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.PeggingKey;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.fields.TriggerPriceType;
import com.ixvalio.messages.fields.UserID;

/**
 * Order fields shared by NewOrderOperation and NewOrderSingle. Scalar fields such as
 * icebergRefillPeriod, indicative, dark, acknowledgeOnTradeTimeout and suspended have their own
 * set flags, because a primitive cannot be null.
 */
public interface NewOrder extends StructureInterface
{
    /**
     * Narrows the clone result to NewOrder.
     */
    @Override
    NewOrder clone();

    /**
     * Returns true if the clOrdID is not null, false otherwise.
     * @return A boolean indicating that clOrdID field has a value.
     */
    boolean isSetClOrdID();

    /**
     * Returns an instance of field clOrdID.
     * @return An instance of field clOrdID.
     */
    ClientOrderID getClOrdID();

    /**
     * Sets the clOrdID field to the value.
     * @param clOrdID A value for field clOrdID.
     */
    void setClOrdID(ClientOrderID clOrdID);


    /**
     * Returns true if the side is not null, false otherwise.
     * @return A boolean indicating that side field has a value.
     */
    boolean isSetSide();

    /**
     * Returns an instance of field side.
     * @return An instance of field side.
     */
    Side getSide();

    /**
     * Sets the side field to the value.
     * @param side A value for field side.
     */
    void setSide(Side side);


    /**
     * Returns true if the orderQty is not null, false otherwise.
     * @return A boolean indicating that orderQty field has a value.
     */
    boolean isSetOrderQty();

    /**
     * Returns an instance of field orderQty.
     * @return An instance of field orderQty.
     */
    Quantity getOrderQty();

    /**
     * Sets the orderQty field to the value.
     * @param orderQty A value for field orderQty.
     */
    void setOrderQty(Quantity orderQty);


    /**
     * Returns true if the minQty is not null, false otherwise.
     * @return A boolean indicating that minQty field has a value.
     */
    boolean isSetMinQty();

    /**
     * Returns an instance of field minQty.
     * @return An instance of field minQty.
     */
    Quantity getMinQty();

    /**
     * Sets the minQty field to the value.
     * @param minQty A value for field minQty.
     */
    void setMinQty(Quantity minQty);


    /**
     * Returns true if the icebergPeak is not null, false otherwise.
     * @return A boolean indicating that icebergPeak field has a value.
     */
    boolean isSetIcebergPeak();

    /**
     * Returns an instance of field icebergPeak.
     * @return An instance of field icebergPeak.
     */
    Quantity getIcebergPeak();

    /**
     * Sets the icebergPeak field to the value.
     * @param icebergPeak A value for field icebergPeak.
     */
    void setIcebergPeak(Quantity icebergPeak);


    /**
     * Returns true if the icebergRefillPeriod is set, false otherwise.
     * @return A boolean indicating that icebergRefillPeriod field has a value.
     */
    boolean isSetIcebergRefillPeriod();

    /**
     * Returns the value of field icebergRefillPeriod.
     *
     * @return The value of field icebergRefillPeriod.
     */
    int getIcebergRefillPeriod();

    /**
     * Sets the IcebergRefillPeriod field to the value.
     * @param inIcebergRefillPeriod A value for field icebergRefillPeriod.
     */
    void setIcebergRefillPeriod(int inIcebergRefillPeriod);

    /**
     * Returns true if the ordType is not null, false otherwise.
     * @return A boolean indicating that ordType field has a value.
     */
    boolean isSetOrdType();

    /**
     * Returns an instance of field ordType.
     * @return An instance of field ordType.
     */
    OrdType getOrdType();

    /**
     * Sets the ordType field to the value.
     * @param ordType A value for field ordType.
     */
    void setOrdType(OrdType ordType);


    /**
     * Returns true if the timeInForce is not null, false otherwise.
     * @return A boolean indicating that timeInForce field has a value.
     */
    boolean isSetTimeInForce();

    /**
     * Returns an instance of field timeInForce.
     * @return An instance of field timeInForce.
     */
    TimeInForce getTimeInForce();

    /**
     * Sets the timeInForce field to the value.
     * @param timeInForce A value for field timeInForce.
     */
    void setTimeInForce(TimeInForce timeInForce);


    /**
     * Returns true if the executionConditions is not null and contains values, false otherwise.
     * @return A boolean indicating that executionConditions field has a value.
     */
    boolean isSetExecutionConditions();

    /**
     * Replaces the executionConditions collection with the provided collection.
     * @param executionConditions A value for the collection executionConditions field.
     */
    void setExecutionConditions(java.util.List<com.ixvalio.messages.fields.ExecutionCondition> executionConditions);

    /**
     * Returns the number of elements contained in the collection in the executionConditions field.
     * @return The number of elements in the collection in the executionConditions field.
     */
    int getExecutionConditionCount();

    /**
     * Returns true if the provided element is present in the collection of executionConditions.
     * @param executionCondition An element of the collection in the executionConditions field.
     * @return true if the element is found in the collection.
     */
    boolean hasExecutionCondition(com.ixvalio.messages.fields.ExecutionCondition executionCondition);

    /**
     * Returns the collection executionConditions.
     * @return The executionConditions collection.
     */
    java.util.List<com.ixvalio.messages.fields.ExecutionCondition> getExecutionConditions();

    /**
     * Clears the current elements in the collection executionConditions and sets the provided value as the initial element.
     * @param executionCondition A value for the collection executionConditions field.
     */
    void setExecutionCondition(com.ixvalio.messages.fields.ExecutionCondition executionCondition);

    /**
     * Appends the elements of the provided collection to the collection executionConditions field.
     * @param executionConditions A list of values for the collection executionConditions field.
     */
    void appendExecutionConditions(java.util.List<com.ixvalio.messages.fields.ExecutionCondition> executionConditions);

    /**
     * Appends the provided element in the collection executionConditions.
     * @param executionCondition An element of the collection executionConditions.
     */
    void addExecutionCondition(com.ixvalio.messages.fields.ExecutionCondition executionCondition);

    /**
     * Removes the value from the executionConditions field when it is present in the collection.
     * @param executionCondition An element of the collection executionConditions.
     */
    void removeExecutionCondition(com.ixvalio.messages.fields.ExecutionCondition executionCondition);


    /**
     * Returns true if the price is not null, false otherwise.
     * @return A boolean indicating that price field has a value.
     */
    boolean isSetPrice();

    /**
     * Returns an instance of field price.
     * @return An instance of field price.
     */
    Price getPrice();

    /**
     * Sets the price field to the value.
     * @param price A value for field price.
     */
    void setPrice(Price price);


    /**
     * Returns true if the indicative is set, false otherwise.
     * @return A boolean indicating that indicative field has a value.
     */
    boolean isSetIndicative();

    /**
     * Returns the value of field indicative.
     *
     * @return The value of field indicative.
     */
    boolean getIndicative();

    /**
     * Sets the Indicative field to the value.
     * @param inIndicative A value for field indicative.
     */
    void setIndicative(boolean inIndicative);

    /**
     * Returns true if the dark is set, false otherwise.
     * @return A boolean indicating that dark field has a value.
     */
    boolean isSetDark();

    /**
     * Returns the value of field dark.
     *
     * @return The value of field dark.
     */
    boolean getDark();

    /**
     * Sets the Dark field to the value.
     * @param inDark A value for field dark.
     */
    void setDark(boolean inDark);

    /**
     * Returns true if the stopPx is not null, false otherwise.
     * @return A boolean indicating that stopPx field has a value.
     */
    boolean isSetStopPx();

    /**
     * Returns an instance of field stopPx.
     * @return An instance of field stopPx.
     */
    Price getStopPx();

    /**
     * Sets the stopPx field to the value.
     * @param stopPx A value for field stopPx.
     */
    void setStopPx(Price stopPx);


    /**
     * Returns true if the expireTimeStamp is not null, false otherwise.
     * @return A boolean indicating that expireTimeStamp field has a value.
     */
    boolean isSetExpireTimeStamp();

    /**
     * Returns an instance of field expireTimeStamp.
     * @return An instance of field expireTimeStamp.
     */
    AbsoluteDate getExpireTimeStamp();

    /**
     * Sets the expireTimeStamp field to the value.
     * @param expireTimeStamp A value for field expireTimeStamp.
     */
    void setExpireTimeStamp(AbsoluteDate expireTimeStamp);


    /**
     * Returns true if the transactTimeStamp is not null, false otherwise.
     * @return A boolean indicating that transactTimeStamp field has a value.
     */
    boolean isSetTransactTimeStamp();

    /**
     * Returns an instance of field transactTimeStamp.
     * @return An instance of field transactTimeStamp.
     */
    DateField getTransactTimeStamp();

    /**
     * Sets the transactTimeStamp field to the value.
     * @param transactTimeStamp A value for field transactTimeStamp.
     */
    void setTransactTimeStamp(DateField transactTimeStamp);


    /**
     * Returns true if the text is not null, false otherwise.
     * @return A boolean indicating that text field has a value.
     */
    boolean isSetText();

    /**
     * Returns an instance of field text.
     * @return An instance of field text.
     */
    String getText();

    /**
     * Sets the text field to the value.
     * @param text A value for field text.
     */
    void setText(String text);


    /**
     * Returns true if the MDEntryID is not null, false otherwise.
     * @return A boolean indicating that MDEntryID field has a value.
     */
    boolean isSetMDEntryID();

    /**
     * Returns an instance of field mdEntryID.
     * @return An instance of field mdEntryID.
     */
    MDEntryID getMDEntryID();

    /**
     * Sets the mdEntryID field to the value.
     * @param mdEntryID A value for field mdEntryID.
     */
    void setMDEntryID(MDEntryID mdEntryID);


    /**
     * Returns true if the RFQID is not null, false otherwise.
     * @return A boolean indicating that RFQID field has a value.
     */
    boolean isSetRFQID();

    /**
     * Returns an instance of field rfqID.
     * @return An instance of field rfqID.
     */
    RFQID getRFQID();

    /**
     * Sets the rfqID field to the value.
     * @param rfqID A value for field rfqID.
     */
    void setRFQID(RFQID rfqID);


    /**
     * Returns true if the tradingConditions is not null and contains values, false otherwise.
     * @return A boolean indicating that tradingConditions field has a value.
     */
    boolean isSetTradingConditions();

    /**
     * Replaces the tradingConditions collection with the provided collection.
     * @param tradingConditions A value for the collection tradingConditions field.
     */
    void setTradingConditions(java.util.List<com.ixvalio.messages.fields.TradingCondition> tradingConditions);

    /**
     * Returns the number of elements contained in the collection in the tradingConditions field.
     * @return The number of elements in the collection in the tradingConditions field.
     */
    int getTradingConditionCount();

    /**
     * Returns true if the provided element is present in the collection of tradingConditions.
     * @param tradingCondition An element of the collection in the tradingConditions field.
     * @return true if the element is found in the collection.
     */
    boolean hasTradingCondition(com.ixvalio.messages.fields.TradingCondition tradingCondition);

    /**
     * Returns the collection tradingConditions.
     * @return The tradingConditions collection.
     */
    java.util.List<com.ixvalio.messages.fields.TradingCondition> getTradingConditions();

    /**
     * Clears the current elements in the collection tradingConditions and sets the provided value as the initial element.
     * @param tradingCondition A value for the collection tradingConditions field.
     */
    void setTradingCondition(com.ixvalio.messages.fields.TradingCondition tradingCondition);

    /**
     * Appends the elements of the provided collection to the collection tradingConditions field.
     * @param tradingConditions A list of values for the collection tradingConditions field.
     */
    void appendTradingConditions(java.util.List<com.ixvalio.messages.fields.TradingCondition> tradingConditions);

    /**
     * Appends the provided element in the collection tradingConditions.
     * @param tradingCondition An element of the collection tradingConditions.
     */
    void addTradingCondition(com.ixvalio.messages.fields.TradingCondition tradingCondition);

    /**
     * Removes the value from the tradingConditions field when it is present in the collection.
     * @param tradingCondition An element of the collection tradingConditions.
     */
    void removeTradingCondition(com.ixvalio.messages.fields.TradingCondition tradingCondition);


    /**
     * Returns true if the acknowledgeOnTradeTimeout is set, false otherwise.
     * @return A boolean indicating that acknowledgeOnTradeTimeout field has a value.
     */
    boolean isSetAcknowledgeOnTradeTimeout();

    /**
     * Returns the value of field acknowledgeOnTradeTimeout.
     *
     * @return The value of field acknowledgeOnTradeTimeout.
     */
    long getAcknowledgeOnTradeTimeout();

    /**
     * Sets the AcknowledgeOnTradeTimeout field to the value.
     * @param inAcknowledgeOnTradeTimeout A value for field acknowledgeOnTradeTimeout.
     */
    void setAcknowledgeOnTradeTimeout(long inAcknowledgeOnTradeTimeout);

    /**
     * Returns true if the counterpartMsg is not null, false otherwise.
     * @return A boolean indicating that counterpartMsg field has a value.
     */
    boolean isSetCounterpartMsg();

    /**
     * Returns an instance of field counterpartMsg.
     * @return An instance of field counterpartMsg.
     */
    String getCounterpartMsg();

    /**
     * Sets the counterpartMsg field to the value.
     * @param counterpartMsg A value for field counterpartMsg.
     */
    void setCounterpartMsg(String counterpartMsg);


    /**
     * Returns true if the clientRFQID is not null, false otherwise.
     * @return A boolean indicating that clientRFQID field has a value.
     */
    boolean isSetClientRFQID();

    /**
     * Returns an instance of field clientRFQID.
     * @return An instance of field clientRFQID.
     */
    ClientRFQID getClientRFQID();

    /**
     * Sets the clientRFQID field to the value.
     * @param clientRFQID A value for field clientRFQID.
     */
    void setClientRFQID(ClientRFQID clientRFQID);


    /**
     * Returns true if the orchestrationInformation is not null, false otherwise.
     * @return A boolean indicating that orchestrationInformation field has a value.
     */
    boolean isSetOrchestrationInformation();

    /**
     * Returns an instance of field orchestrationInformation.
     * @return An instance of field orchestrationInformation.
     */
    OrchestrationInformation getOrchestrationInformation();

    /**
     * Sets the orchestrationInformation field to the value.
     * @param orchestrationInformation A value for field orchestrationInformation.
     */
    void setOrchestrationInformation(OrchestrationInformation orchestrationInformation);


    /**
     * Returns true if the client is not null, false otherwise.
     * @return A boolean indicating that client field has a value.
     */
    boolean isSetClient();

    /**
     * Returns an instance of field client.
     * @return An instance of field client.
     */
    UserID getClient();

    /**
     * Sets the client field to the value.
     * @param client A value for field client.
     */
    void setClient(UserID client);


    /**
     * Returns true if the execAuthority is not null, false otherwise.
     * @return A boolean indicating that execAuthority field has a value.
     */
    boolean isSetExecAuthority();

    /**
     * Returns an instance of field execAuthority.
     * @return An instance of field execAuthority.
     */
    UserID getExecAuthority();

    /**
     * Sets the execAuthority field to the value.
     * @param execAuthority A value for field execAuthority.
     */
    void setExecAuthority(UserID execAuthority);


    /**
     * Returns true if the distrib is not null, false otherwise.
     * @return A boolean indicating that distrib field has a value.
     */
    boolean isSetDistrib();

    /**
     * Returns an instance of field distrib.
     * @return An instance of field distrib.
     */
    Distrib getDistrib();

    /**
     * Sets the distrib field to the value.
     * @param distrib A value for field distrib.
     */
    void setDistrib(Distrib distrib);


    /**
     * Returns true if the peggingKey is not null, false otherwise.
     * @return A boolean indicating that peggingKey field has a value.
     */
    boolean isSetPeggingKey();

    /**
     * Returns an instance of field peggingKey.
     * @return An instance of field peggingKey.
     */
    PeggingKey getPeggingKey();

    /**
     * Sets the peggingKey field to the value.
     * @param peggingKey A value for field peggingKey.
     */
    void setPeggingKey(PeggingKey peggingKey);


    /**
     * Returns true if the discretionOffsetValue is not null, false otherwise.
     * @return A boolean indicating that discretionOffsetValue field has a value.
     */
    boolean isSetDiscretionOffsetValue();

    /**
     * Returns an instance of field discretionOffsetValue.
     * @return An instance of field discretionOffsetValue.
     */
    DiscretionOffsetValue getDiscretionOffsetValue();

    /**
     * Sets the discretionOffsetValue field to the value.
     * @param discretionOffsetValue A value for field discretionOffsetValue.
     */
    void setDiscretionOffsetValue(DiscretionOffsetValue discretionOffsetValue);

    /**
     * Returns true if the suspended is set, false otherwise.
     * @return A boolean indicating that suspended field has a value.
     */
    boolean isSetSuspended();

    /**
     * Returns the value of field suspended.
     *
     * @return The value of field suspended.
     */
    boolean getSuspended();

    /**
     * Sets the Suspended field to the value.
     * @param inSuspended A value for field suspended.
     */
    void setSuspended(boolean inSuspended);

    /**
     * Returns true if the currency is not null, false otherwise.
     * @return A boolean indicating that currency field has a value.
     */
    boolean isSetCurrency();

    /**
     * Returns an instance of field currency.
     * @return An instance of field currency.
     */
    STCurrency getCurrency();

    /**
     * Sets the currency field to the value.
     * @param currency A value for field currency.
     */
    void setCurrency(STCurrency currency);


    /**
     * Returns true if the ownerID is not null, false otherwise.
     * @return A boolean indicating that ownerID field has a value.
     */
    boolean isSetOwnerID();

    /**
     * Returns an instance of field ownerID.
     * @return An instance of field ownerID.
     */
    UserID getOwnerID();

    /**
     * Sets the ownerID field to the value.
     * @param ownerID A value for field ownerID.
     */
    void setOwnerID(UserID ownerID);


    /**
     * Returns true if the basketID is not null, false otherwise.
     * @return A boolean indicating that basketID field has a value.
     */
    boolean isSetBasketID();

    /**
     * Returns an instance of field basketID.
     * @return An instance of field basketID.
     */
    BasketID getBasketID();

    /**
     * Sets the basketID field to the value.
     * @param basketID A value for field basketID.
     */
    void setBasketID(BasketID basketID);


    /**
     * Returns true if the triggerPriceType is not null, false otherwise.
     * @return A boolean indicating that triggerPriceType field has a value.
     */
    boolean isSetTriggerPriceType();

    /**
     * Returns an instance of field triggerPriceType.
     * @return An instance of field triggerPriceType.
     */
    TriggerPriceType getTriggerPriceType();

    /**
     * Sets the triggerPriceType field to the value.
     * @param triggerPriceType A value for field triggerPriceType.
     */
    void setTriggerPriceType(TriggerPriceType triggerPriceType);


    /**
     * Returns true if the goodAfterTime is not null, false otherwise.
     * @return A boolean indicating that goodAfterTime field has a value.
     */
    boolean isSetGoodAfterTime();

    /**
     * Returns an instance of field goodAfterTime.
     * @return An instance of field goodAfterTime.
     */
    AbsoluteDate getGoodAfterTime();

    /**
     * Sets the goodAfterTime field to the value.
     * @param goodAfterTime A value for field goodAfterTime.
     */
    void setGoodAfterTime(AbsoluteDate goodAfterTime);


    /**
     * Returns true if the tradingSessionID is not null, false otherwise.
     * @return A boolean indicating that tradingSessionID field has a value.
     */
    boolean isSetTradingSessionID();

    /**
     * Returns an instance of field tradingSessionID.
     * @return An instance of field tradingSessionID.
     */
    TradingSessionID getTradingSessionID();

    /**
     * Sets the tradingSessionID field to the value.
     * @param tradingSessionID A value for field tradingSessionID.
     */
    void setTradingSessionID(TradingSessionID tradingSessionID);

}
