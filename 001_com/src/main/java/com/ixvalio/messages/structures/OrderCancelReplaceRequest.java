/*
 * Declares the contract for a security message that asks to cancel and replace an existing order.
 * The order is identified by order ID and client order IDs, and the request carries its new terms:
 * quantities, prices, order type, time in force, condition lists, timestamps and ownership data.
 * Each scalar field follows the same isSet, get and set shape. The two condition lists add
 * whole-list and per-element operations. Implementations must also supply a clone that keeps this
 * interface type.
 */
package com.ixvalio.messages.structures;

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

import java.util.List;

public interface OrderCancelReplaceRequest
	extends SecurityMessage
{
	/**
	 * Fixed codec type for this message kind, as a short constant that implementations can return.
	 */
	public final static short OrderCancelReplaceRequest_CODEC_TYPE = 0x41;
	
	/**
	 * Narrows the return type so callers get an OrderCancelReplaceRequest back without casting.
	 */
	@Override
	public OrderCancelReplaceRequest clone();
	
	/**
	 * The isSet method is the contract's way to tell an absent field from a present one. Callers
	 * should check it before trusting the matching getter.
	 */
	public boolean isSetOrderID();
	public OrderID getOrderID();
	public void setOrderID(OrderID orderID);
	
	public boolean isSetOrigClOrdID();
	public ClientOrderID getOrigClOrdID();
	public void setOrigClOrdID(ClientOrderID origClOrdID);
	
	public boolean isSetClOrdID();
	public ClientOrderID getClOrdID();
	public void setClOrdID(ClientOrderID clOrdID);
	
	public boolean isSetSide();
	public Side getSide();
	public void setSide(Side side);
	
	public boolean isSetOrderQty();
	public Quantity getOrderQty();
	public void setOrderQty(Quantity orderQty);
	
	public boolean isSetMinQty();
	public Quantity getMinQty();
	public void setMinQty(Quantity minQty);
	
	public boolean isSetIcebergPeak();
	public Quantity getIcebergPeak();
	public void setIcebergPeak(Quantity icebergPeak);
	
	public boolean isSetIcebergRefillPeriod();
	/**
	 * Returns a primitive, so absence cannot show up as null. isSetIcebergRefillPeriod is the only
	 * way to tell an unset period from 0.
	 */
	public int getIcebergRefillPeriod();
	public void setIcebergRefillPeriod(int icebergRefillPeriod);
	
	public boolean isSetOrdType();
	public OrdType getOrdType();
	public void setOrdType(OrdType ordType);
	
	public boolean isSetTimeInForce();
	public TimeInForce getTimeInForce();
	public void setTimeInForce(TimeInForce timeInForce);
	
	/**
	 * The condition list has whole-list setters, a single-element setter, append, add and remove,
	 * plus count and membership queries. Their exact semantics are left to the implementing class.
	 */
	public boolean isSetExecutionConditions();
	public void setExecutionConditions(List<ExecutionCondition> executionConditions);
	public int getExecutionConditionCount();
	public boolean hasExecutionCondition(ExecutionCondition executionCondition);
	public List<ExecutionCondition> getExecutionConditions();
	public void setExecutionCondition(ExecutionCondition executionCondition);
	public void appendExecutionConditions(List<ExecutionCondition> executionConditions);
	public void addExecutionCondition(ExecutionCondition executionCondition);
	public void removeExecutionCondition(ExecutionCondition executionCondition);
	
	public boolean isSetStopPx();
	public Price getStopPx();
	public void setStopPx(Price stopPx);
	
	public boolean isSetPrice();
	public Price getPrice();
	public void setPrice(Price price);
	
	public boolean isSetIndicative();
	/**
	 * A primitive boolean, so an unset flag cannot be told apart from false except through
	 * isSetIndicative; the same applies to getDark.
	 */
	public boolean getIndicative();
	public void setIndicative(boolean indicative);
	
	public boolean isSetDark();
	public boolean getDark();
	public void setDark(boolean dark);
	
	public boolean isSetExpireTimeStamp();
	/**
	 * Expiry and good-after times use AbsoluteDate, while the transaction timestamp uses
	 * DateField, so the two kinds of time are not interchangeable.
	 */
	public AbsoluteDate getExpireTimeStamp();
	public void setExpireTimeStamp(AbsoluteDate expireTimeStamp);
	
	public boolean isSetText();
	public String getText();
	public void setText(String text);
	
	/**
	 * Follows the same list shape as the execution conditions.
	 */
	public boolean isSetTradingConditions();
	public void setTradingConditions(List<TradingCondition> tradingConditions);
	public int getTradingConditionCount();
	public boolean hasTradingCondition(TradingCondition tradingCondition);
	public List<TradingCondition> getTradingConditions();
	public void setTradingCondition(TradingCondition tradingCondition);
	public void appendTradingConditions(List<TradingCondition> tradingConditions);
	public void addTradingCondition(TradingCondition tradingCondition);
	public void removeTradingCondition(TradingCondition tradingCondition);
	
	public boolean isSetAcknowledgeOnTradeTimeout();
	/**
	 * A primitive long, so an unset timeout reads the same as 0 unless
	 * isSetAcknowledgeOnTradeTimeout is checked.
	 */
	public long getAcknowledgeOnTradeTimeout();
	public void setAcknowledgeOnTradeTimeout(long acknowledgeOnTradeTimeout);
	
	public boolean isSetCounterpartMsg();
	public String getCounterpartMsg();
	public void setCounterpartMsg(String counterpartMsg);
	
	public boolean isSetOrchestrationInformation();
	public OrchestrationInformation getOrchestrationInformation();
	public void setOrchestrationInformation(OrchestrationInformation orchestrationInformation);
	
	public boolean isSetClient();
	public UserID getClient();
	public void setClient(UserID client);
	
	public boolean isSetDistrib();
	public Distrib getDistrib();
	public void setDistrib(Distrib distrib);
	
	public boolean isSetDiscretionOffsetValue();
	public DiscretionOffsetValue getDiscretionOffsetValue();
	public void setDiscretionOffsetValue(DiscretionOffsetValue discretionOffsetValue);
	
	public boolean isSetOwnerID();
	public UserID getOwnerID();
	public void setOwnerID(UserID ownerID);
	
	public boolean isSetPeggingKey();
	public PeggingKey getPeggingKey();
	public void setPeggingKey(PeggingKey peggingKey);
	
	public boolean isSetCurrency();
	public STCurrency getCurrency();
	public void setCurrency(STCurrency currency);
	
	public boolean isSetTransactTimeStamp();
	public DateField getTransactTimeStamp();
	public void setTransactTimeStamp(DateField transactTimeStamp);
	
	public boolean isSetBasketID();
	public BasketID getBasketID();
	public void setBasketID(BasketID basketID);
	
	public boolean isSetTriggerPriceType();
	public TriggerPriceType getTriggerPriceType();
	public void setTriggerPriceType(TriggerPriceType triggerPriceType);
	
	public boolean isSetGoodAfterTime();
	public AbsoluteDate getGoodAfterTime();
	public void setGoodAfterTime(AbsoluteDate goodAfterTime);
	
}
