/*
 * Declares an execution report message that extends SecurityMessage with a long set of optional
 * properties. Each property except the three lists has the same trio: an isSet query, a getter and
 * a setter. Several properties share a field type, so values of that type can move between them
 * without conversion. Nested structures such as Distrib and AbsoluteDate come from this same
 * package, as SecurityMessage does, which is why none of them is imported.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.BasketID;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.CxlRejResponseTo;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.messages.fields.ExecType;
import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.LastLiquidityInd;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PeggingKey;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.fields.Trigger;
import com.ixvalio.messages.fields.TriggerPriceType;
import com.ixvalio.messages.fields.UserID;

import java.util.List;

public interface ExecutionReport extends SecurityMessage
{
	/**
	 * Short code 62 identifies the ExecutionReport type, in the same way DistribEndPoint uses 3
	 * and ExecutionReportList uses 235.
	 */
	public static final short ExecutionReport_CODEC_TYPE = 62;
	@Override
	public ExecutionReport clone();

	/**
	 * orderID has its own OrderID type, while clOrdID and origClOrdID share ClientOrderID, so the
	 * two client identifiers can be assigned to each other but not to the order ID.
	 */
	public boolean isSetOrderID();
	public OrderID getOrderID();
	public void setOrderID(OrderID orderID);
	public boolean isSetClOrdID();
	public ClientOrderID getClOrdID();
	public void setClOrdID(ClientOrderID clOrdID);
	public boolean isSetOrigClOrdID();
	public ClientOrderID getOrigClOrdID();
	public void setOrigClOrdID(ClientOrderID origClOrdID);
	public boolean isSetExecID();
	public ExecutionID getExecID();
	public void setExecID(ExecutionID execID);
	public boolean isSetTradeID();
	public TradeID getTradeID();
	public void setTradeID(TradeID tradeID);
	public boolean isSetNegotiationID();
	public NegotiationID getNegotiationID();
	public void setNegotiationID(NegotiationID negotiationID);
	public boolean isSetNegotiationState();
	public NegotiationState getNegotiationState();
	public void setNegotiationState(NegotiationState negotiationState);
	public boolean isSetExecType();
	public ExecType getExecType();
	public void setExecType(ExecType execType);
	public boolean isSetOrdStatus();
	public OrdStatus getOrdStatus();
	public void setOrdStatus(OrdStatus ordStatus);
	public boolean isSetReason();
	public String getReason();
	public void setReason(String reason);
	public boolean isSetSide();
	public Side getSide();
	public void setSide(Side side);
	public boolean isSetOrdType();
	public OrdType getOrdType();
	public void setOrdType(OrdType ordType);
	public boolean isSetTimeInForce();
	public TimeInForce getTimeInForce();
	public void setTimeInForce(TimeInForce timeInForce);
	/**
	 * First of three list properties with the same shape. setExecutionConditions and
	 * appendExecutionConditions take a whole List. setExecutionCondition, addExecutionCondition,
	 * removeExecutionCondition and hasExecutionCondition take a single element.
	 * getExecutionConditionCount returns an int.
	 */
	public boolean isSetExecutionConditions();
	public void setExecutionConditions(List<ExecutionCondition> executionConditionList);
	public int getExecutionConditionCount();
	public boolean hasExecutionCondition(ExecutionCondition executionCondition);
	public List<ExecutionCondition> getExecutionConditions();
	public void setExecutionCondition(ExecutionCondition executionCondition);
	public void appendExecutionConditions(List<ExecutionCondition> executionConditionList);
	public void addExecutionCondition(ExecutionCondition executionCondition);
	public void removeExecutionCondition(ExecutionCondition executionCondition);
	/**
	 * Order quantity is a Quantity, as are cumQty, icebergPeak, minQty, leavesQty and lastShares
	 * further down.
	 */
	public boolean isSetOrderQty();
	public Quantity getOrderQty();
	public void setOrderQty(Quantity orderQty);
	/**
	 * price is a single Price; stopPx, avgPx, lastPx and pegPrice use the same type.
	 */
	public boolean isSetPrice();
	public Price getPrice();
	public void setPrice(Price price);
	/**
	 * Spreads are a list of Price values with the same accessor shape as the execution conditions,
	 * kept apart from the single price property.
	 */
	public boolean isSetSpreads();
	public void setSpreads(List<Price> priceList);
	public int getSpreadCount();
	public boolean hasSpread(Price price);
	public List<Price> getSpreads();
	public void setSpread(Price price);
	public void appendSpreads(List<Price> priceList);
	public void addSpread(Price price);
	public void removeSpread(Price price);
	public boolean isSetStopPx();
	public Price getStopPx();
	public void setStopPx(Price stopPx);
	public boolean isSetCumQty();
	public Quantity getCumQty();
	public void setCumQty(Quantity cumQty);
	public boolean isSetIcebergPeak();
	public Quantity getIcebergPeak();
	public void setIcebergPeak(Quantity icebergPeak);
	/**
	 * dark is a primitive boolean, so getDark cannot return null. isSetDark is the only way to
	 * tell a value never set from false, and indicative and locallyTradable work the same way.
	 */
	public boolean isSetDark();
	public boolean getDark();
	public void setDark(boolean dark);
	public boolean isSetMinQty();
	public Quantity getMinQty();
	public void setMinQty(Quantity minQty);
	public boolean isSetAvgPx();
	public Price getAvgPx();
	public void setAvgPx(Price avgPx);
	public boolean isSetIndicative();
	public boolean getIndicative();
	public void setIndicative(boolean indicative);
	public boolean isSetLocallyTradable();
	public boolean getLocallyTradable();
	public void setLocallyTradable(boolean locallyTradable);
	/**
	 * acknowledgeOnTradeTimeout is a primitive long, so a zero from the getter does not by itself
	 * mean the field was set; check isSetAcknowledgeOnTradeTimeout. roundtripTime and storageTime
	 * below behave the same.
	 */
	public boolean isSetAcknowledgeOnTradeTimeout();
	public long getAcknowledgeOnTradeTimeout();
	public void setAcknowledgeOnTradeTimeout(long acknowledgeOnTradeTimeout);
	/**
	 * transactTimeStamp, orderCreationDate, initOrderDate, orderDate, orderTimeStamp and
	 * expireTimeStamp are all DateField values.
	 */
	public boolean isSetTransactTimeStamp();
	public DateField getTransactTimeStamp();
	public void setTransactTimeStamp(DateField transactTimeStamp);
	public boolean isSetOrderCreationDate();
	public DateField getOrderCreationDate();
	public void setOrderCreationDate(DateField orderCreationDate);
	public boolean isSetInitOrderDate();
	public DateField getInitOrderDate();
	public void setInitOrderDate(DateField initialOrderDate);
	public boolean isSetOrderDate();
	public DateField getOrderDate();
	public void setOrderDate(DateField orderDate);
	public boolean isSetOrderTimeStamp();
	public DateField getOrderTimeStamp();
	public void setOrderTimeStamp(DateField orderTimeStamp);
	/**
	 * text, like reason and counterpartMsg, is a plain String with no field type around it.
	 */
	public boolean isSetText();
	public String getText();
	public void setText(String text);
	public boolean isSetLeavesQty();
	public Quantity getLeavesQty();
	public void setLeavesQty(Quantity leavesQty);
	public boolean isSetLastShares();
	public Quantity getLastShares();
	public void setLastShares(Quantity lastShares);
	public boolean isSetLastPx();
	public Price getLastPx();
	public void setLastPx(Price lastPx);
	public boolean isSetExpireTimeStamp();
	public DateField getExpireTimeStamp();
	public void setExpireTimeStamp(DateField expireTimeStamp);
	public boolean isSetRFQID();
	public RFQID getRFQID();
	public void setRFQID(RFQID RFQID);
	public boolean isSetClientRFQID();
	public ClientRFQID getClientRFQID();
	public void setClientRFQID(ClientRFQID clientRFQID);
	public boolean isSetQuoteID();
	public QuoteID getQuoteID();
	public void setQuoteID(QuoteID quoteID);
	public boolean isSetMDEntryID();
	public MDEntryID getMDEntryID();
	public void setMDEntryID(MDEntryID MDEntryID);
	/**
	 * counterpart, counterpartClient, client, execAuthority, lastOperatorID and ownerID all use
	 * UserID, so one user value can fill any of them.
	 */
	public boolean isSetCounterpart();
	public UserID getCounterpart();
	public void setCounterpart(UserID counterpart);
	public boolean isSetCounterpartClient();
	public UserID getCounterpartClient();
	public void setCounterpartClient(UserID counterpartClient);
	/**
	 * Trading conditions are the third list property, with the same whole-list, single-element and
	 * count accessors as the execution conditions.
	 */
	public boolean isSetTradingConditions();
	public void setTradingConditions(List<TradingCondition> tradingConditionList);
	public int getTradingConditionCount();
	public boolean hasTradingCondition(TradingCondition tradingCondition);
	public List<TradingCondition> getTradingConditions();
	public void setTradingCondition(TradingCondition tradingCondition);
	public void appendTradingConditions(List<TradingCondition> tradingConditionList);
	public void addTradingCondition(TradingCondition tradingCondition);
	public void removeTradingCondition(TradingCondition tradingCondition);
	public boolean isSetClient();
	public UserID getClient();
	public void setClient(UserID client);
	/**
	 * orchestrationParentID is typed NegoID, which is a different type from the NegotiationID used
	 * by negotiationID, so the two cannot be assigned to each other.
	 */
	public boolean isSetOrchestrationParentID();
	public NegoID getOrchestrationParentID();
	public void setOrchestrationParentID(NegoID orchestrationParentID);
	public boolean isSetExecAuthority();
	public UserID getExecAuthority();
	public void setExecAuthority(UserID execAuthority);
	/**
	 * distrib holds a whole Distrib structure rather than a single field value, so the report
	 * nests another structure.
	 */
	public boolean isSetDistrib();
	public Distrib getDistrib();
	public void setDistrib(Distrib distrib);

	public boolean isSetLastLiquidityInd();
	public LastLiquidityInd getLastLiquidityInd();
	public void setLastLiquidityInd(LastLiquidityInd lastLiquidityInd);
	public boolean isSetPeggingKey();
	public PeggingKey getPeggingKey();
	public void setPeggingKey(PeggingKey peggingKey);
	public boolean isSetCounterpartMsg();
	public String getCounterpartMsg();
	public void setCounterpartMsg(String counterpartMsg);
	public boolean isSetTrigger();
	public Trigger getTrigger();
	public void setTrigger(Trigger trigger);
	public boolean isSetRoundtripTime();
	public long getRoundtripTime();
	public void setRoundtripTime(long roundtripTime);
	public boolean isSetStorageTime();
	public long getStorageTime();
	public void setStorageTime(long storageTime);
	public boolean isSetLastOperatorID();
	public UserID getLastOperatorID();
	public void setLastOperatorID(UserID lastOperatorID);
	public boolean isSetCxlRejResponseTo();
	public CxlRejResponseTo getCxlRejResponseTo();
	public void setCxlRejResponseTo(CxlRejResponseTo cxlRejResponseTo);

	public boolean isSetOwnerID();
	public UserID getOwnerID();
	public void setOwnerID(UserID ownerID);

	/**
	 * The currency uses the STCurrency field type.
	 */
	public boolean isSetCurrency();
	public STCurrency getCurrency();
	public void setCurrency(STCurrency currency);

	/**
	 * multiLegSecurityReference uses SecurityID, the same type ExecutionReportList uses for its
	 * own securityID.
	 */
	public boolean isSetMultiLegSecurityReference();
	public SecurityID getMultiLegSecurityReference();
	public void setMultiLegSecurityReference(SecurityID multiLegSecurityReference);

	public boolean isSetBasketID();
	public BasketID getBasketID();
	public void setBasketID(BasketID basketID);
	public boolean isSetPegPrice();
	public Price getPegPrice();
	public void setPegPrice(Price pegPrice);
	/**
	 * The trigger price type is its own TriggerPriceType, separate from the Trigger property
	 * above.
	 */
	public boolean isSetTriggerPriceType();
	public TriggerPriceType getTriggerPriceType();
	public void setTriggerPriceType(TriggerPriceType triggerPriceType);
    public boolean isSetStrategyID();
    public StrategyID getStrategyID();
    public void setStrategyID(StrategyID strategyID);
    /**
     * goodAfterTime is the only date property typed AbsoluteDate instead of DateField, so code
     * that handles the report's dates has to treat it on its own.
     */
    public boolean isSetGoodAfterTime();
    public AbsoluteDate getGoodAfterTime();
    public void setGoodAfterTime(AbsoluteDate goodAfterTime);
	/**
	 * clientStrategyID is a ClientStrategyID, a different type from strategyID's StrategyID.
	 */
	public boolean isSetClientStrategyID();
	public ClientStrategyID getClientStrategyID();
	public void setClientStrategyID(ClientStrategyID clientStrategyID);
	public boolean isSetTradingSessionID();
	public TradingSessionID getTradingSessionID();
	public void setTradingSessionID(TradingSessionID tradingSessionID);
	public boolean isSetDiscretionOffsetValue();
	public DiscretionOffsetValue getDiscretionOffsetValue();
	public void setDiscretionOffsetValue(DiscretionOffsetValue discretionOffsetValue);
}
