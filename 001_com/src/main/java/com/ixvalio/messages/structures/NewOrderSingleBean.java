/*
 * Holds the fields of one new single order as a mutable bean, pairing most fields with an isSet
 * flag that its setter raises, so callers can tell a field never set from one set to null, false
 * or zero. Message routing has no flag: it always reports as set, and its getter creates a default
 * on first read. The two list fields store null when empty and return Collections.EMPTY_LIST from
 * their getters; equals, hashCode and toString treat null and empty as the same state. clone,
 * equals, hashCode and the static toString walk the fields in one fixed order, and createDefault
 * fills in the nested structures.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Bean implementation of NewOrderSingle.
 */
public class NewOrderSingleBean extends AbstractStructure implements NewOrderSingle {
	/**
	 * Java serialization uses this value to check that a stream and this class match; changing it
	 * makes forms written with the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 10275539472837495L;

	/**
	 * Generates a copy, cloning the nested structures.
	 */
	public NewOrderSingleBean clone()
	{
		// Starts from the superclass copy, then passes each field back through its setter, so the
		// copy's set flags follow the source values. Reference fields are passed only when
		// non-null, and primitive ones only when their flag is set, since a primitive has no null
		// to test.
		final NewOrderSingleBean cloned = (NewOrderSingleBean)super.clone();
		
		if (this.securityDefinition != null)
		{
			// Nested structures are cloned so the copy can be edited without touching the
			// original, while plain field values such as identifiers and quantities below are
			// shared by reference.
			cloned.setSecurityDefinition(this.securityDefinition.clone());
		}
		
		if (this.messageRouting != null)
		{
			// Reads the field rather than the getter, so a routing that was never read or set
			// stays null here; the copy then creates its own default on first read.
			cloned.setMessageRouting(this.messageRouting.clone());
		}
		
		if (this.clOrdID != null)
		{
			cloned.setClOrdID(this.clOrdID);
		}
		
		if (this.side != null)
		{
			cloned.setSide(this.side);
		}
		
		if (this.orderQty != null)
		{
			cloned.setOrderQty(this.orderQty);
		}
		
		if (this.minQty != null)
		{
			cloned.setMinQty(this.minQty);
		}
		
		if (this.icebergPeak != null)
		{
			cloned.setIcebergPeak(this.icebergPeak);
		}
		
		if (this.isSetIcebergRefillPeriod)
		{
			cloned.setIcebergRefillPeriod(this.icebergRefillPeriod);
		}
		
		if (this.ordType != null)
		{
			cloned.setOrdType(this.ordType);
		}
		
		if (this.timeInForce != null)
		{
			cloned.setTimeInForce(this.timeInForce);
		}
		
		if (this.executionConditions != null)
		{
			// Builds a separate list so adding to or removing from the copy's list leaves the
			// source list alone; the elements themselves are shared. Null elements are dropped, so
			// a source list [a, null, b] becomes a copy [a, b] of size 2.
			final List<ExecutionCondition> executionConditionsCopy = new ArrayList<ExecutionCondition>(this.executionConditions.size());
			for(int i = 0; i < this.executionConditions.size(); i++)
			{
				final ExecutionCondition elt = this.executionConditions.get(i);
				if (elt != null)
				{
					executionConditionsCopy.add(elt);
				}
			}
			// The copy is a fresh ArrayList, never the EMPTY_LIST singleton, so the setter stores
			// it even when it is empty and the clone owns a list of its own.
			cloned.setExecutionConditions(executionConditionsCopy);
		}
		
		if (this.price != null)
		{
			cloned.setPrice(this.price);
		}
		
		// Primitive fields are copied only when flagged, so an unset indicative stays unset on the
		// copy.
		if (this.isSetIndicative)
		{
			cloned.setIndicative(this.indicative);
		}
		
		if (this.isSetDark)
		{
			cloned.setDark(this.dark);
		}
		
		if (this.stopPx != null)
		{
			cloned.setStopPx(this.stopPx);
		}
		
		if (this.expireTimeStamp != null)
		{
			// Date structures are cloned like the other nested structures, unlike
			// transactTimeStamp below, which is shared.
			cloned.setExpireTimeStamp(this.expireTimeStamp.clone());
		}
		
		if (this.transactTimeStamp != null)
		{
			cloned.setTransactTimeStamp(this.transactTimeStamp);
		}
		
		if (this.text != null)
		{
			cloned.setText(this.text);
		}
		
		if (this.mDEntryID != null)
		{
			cloned.setMDEntryID(this.mDEntryID);
		}
		
		if (this.rFQID != null)
		{
			cloned.setRFQID(this.rFQID);
		}
		
		if (this.tradingConditions != null)
		{
			final List<TradingCondition> tradingConditionsCopy = new ArrayList<TradingCondition>(this.tradingConditions.size());
			for(int i = 0; i < this.tradingConditions.size(); i++)
			{
				final TradingCondition elt = this.tradingConditions.get(i);
				if (elt != null)
				{
					tradingConditionsCopy.add(elt);
				}
			}
			// Same copy rule as for execution conditions: a new list, nulls skipped, elements
			// shared.
			cloned.setTradingConditions(tradingConditionsCopy);
		}
		
		if (this.isSetAcknowledgeOnTradeTimeout)
		{
			cloned.setAcknowledgeOnTradeTimeout(this.acknowledgeOnTradeTimeout);
		}
		
		if (this.counterpartMsg != null)
		{
			cloned.setCounterpartMsg(this.counterpartMsg);
		}
		
		if (this.clientRFQID != null)
		{
			cloned.setClientRFQID(this.clientRFQID);
		}
		
		if (this.orchestrationInformation != null)
		{
			// Orchestration information, distrib and goodAfterTime are cloned as well, making six
			// deep-copied structures in all.
			cloned.setOrchestrationInformation(this.orchestrationInformation.clone());
		}
		
		if (this.client != null)
		{
			cloned.setClient(this.client);
		}
		
		if (this.execAuthority != null)
		{
			cloned.setExecAuthority(this.execAuthority);
		}
		
		if (this.distrib != null)
		{
			cloned.setDistrib(this.distrib.clone());
		}
		
		if (this.peggingKey != null)
		{
			cloned.setPeggingKey(this.peggingKey);
		}
		
		if (this.discretionOffsetValue != null)
		{
			cloned.setDiscretionOffsetValue(this.discretionOffsetValue);
		}
		
		if (this.isSetSuspended)
		{
			cloned.setSuspended(this.suspended);
		}
		
		if (this.currency != null)
		{
			cloned.setCurrency(this.currency);
		}
		
		if (this.ownerID != null)
		{
			cloned.setOwnerID(this.ownerID);
		}
		
		if (this.basketID != null)
		{
			cloned.setBasketID(this.basketID);
		}
		
		if (this.triggerPriceType != null)
		{
			cloned.setTriggerPriceType(this.triggerPriceType);
		}
		
		if (this.goodAfterTime != null)
		{
			cloned.setGoodAfterTime(this.goodAfterTime.clone());
		}
		
		if (this.tradingSessionID != null)
		{
			cloned.setTradingSessionID(this.tradingSessionID);
		}
		
		
		return cloned;
	}
	
	/**
	 * Evaluates equality based on actual values rather than reference.
	 */
	public boolean equals(Object obj)
	{
		// A bean always equals itself, which skips the field-by-field walk.
		if (this == obj)
		{
			return true;
		}
		else if (!(obj instanceof NewOrderSingle))
		{
			// Accepts any implementation of NewOrderSingle and reads it only through its getters,
			// so a bean can equal another implementation that holds the same values.
			return false;
		}
		NewOrderSingle other = (NewOrderSingle)obj;
		
		// Null-safe pattern used for each reference field: both null matches, one null and one not
		// does not, otherwise the field's own equals decides.
		if (this.securityDefinition == null)
		{
			if (other.getSecurityDefinition() != null) return false;
		}
		else if (!this.securityDefinition.equals(other.getSecurityDefinition())) return false;
		
		// Goes through getMessageRouting on both sides, which on a bean creates a default routing
		// if none is stored. A bean never given a routing therefore compares as if it held a fresh
		// MessageRoutingBean, and calling equals can change this object.
		if (!this.getMessageRouting().equals(other.getMessageRouting())) return false;
		
		if (this.clOrdID == null)
		{
			if (other.getClOrdID() != null) return false;
		}
		else if (!this.clOrdID.equals(other.getClOrdID())) return false;
		
		if (this.side == null)
		{
			if (other.getSide() != null) return false;
		}
		else if (!this.side.equals(other.getSide())) return false;
		
		if (this.orderQty == null)
		{
			if (other.getOrderQty() != null) return false;
		}
		else if (!this.orderQty.equals(other.getOrderQty())) return false;
		
		if (this.minQty == null)
		{
			if (other.getMinQty() != null) return false;
		}
		else if (!this.minQty.equals(other.getMinQty())) return false;
		
		if (this.icebergPeak == null)
		{
			if (other.getIcebergPeak() != null) return false;
		}
		else if (!this.icebergPeak.equals(other.getIcebergPeak())) return false;
		
		// Compared by value only, not by set flag, so an unset period and one explicitly set to 0
		// are equal.
		if (this.icebergRefillPeriod != other.getIcebergRefillPeriod()) return false;
		
		if (this.ordType == null)
		{
			if (other.getOrdType() != null) return false;
		}
		else if (!this.ordType.equals(other.getOrdType())) return false;
		
		if (this.timeInForce == null)
		{
			if (other.getTimeInForce() != null) return false;
		}
		else if (!this.timeInForce.equals(other.getTimeInForce())) return false;
		
		// A null list here matches an empty list on the other side, the same state the getter
		// exposes as Collections.EMPTY_LIST.
		if (this.executionConditions == null)
		{
			if (!other.getExecutionConditions().isEmpty()) return false;
		}
		else if (!this.executionConditions.equals(other.getExecutionConditions())) return false;
		
		if (this.price == null)
		{
			if (other.getPrice() != null) return false;
		}
		else if (!this.price.equals(other.getPrice())) return false;
		
		// For indicative, dark and suspended the set flag is compared as well as the value, so an
		// unset false differs from a set false.
		if (this.isSetIndicative != other.isSetIndicative()) return false;
		if (this.indicative != other.getIndicative()) return false;
		
		if (this.isSetDark != other.isSetDark()) return false;
		if (this.dark != other.getDark()) return false;
		
		if (this.stopPx == null)
		{
			if (other.getStopPx() != null) return false;
		}
		else if (!this.stopPx.equals(other.getStopPx())) return false;
		
		if (this.expireTimeStamp == null)
		{
			if (other.getExpireTimeStamp() != null) return false;
		}
		else if (!this.expireTimeStamp.equals(other.getExpireTimeStamp())) return false;
		
		if (this.transactTimeStamp == null)
		{
			if (other.getTransactTimeStamp() != null) return false;
		}
		else if (!this.transactTimeStamp.equals(other.getTransactTimeStamp())) return false;
		
		if (this.text == null)
		{
			if (other.getText() != null) return false;
		}
		else if (!this.text.equals(other.getText())) return false;
		
		if (this.mDEntryID == null)
		{
			if (other.getMDEntryID() != null) return false;
		}
		else if (!this.mDEntryID.equals(other.getMDEntryID())) return false;
		
		if (this.rFQID == null)
		{
			if (other.getRFQID() != null) return false;
		}
		else if (!this.rFQID.equals(other.getRFQID())) return false;
		
		if (this.tradingConditions == null)
		{
			if (!other.getTradingConditions().isEmpty()) return false;
		}
		else if (!this.tradingConditions.equals(other.getTradingConditions())) return false;
		
		// The long timeout is compared by value alone, like icebergRefillPeriod.
		if (this.acknowledgeOnTradeTimeout != other.getAcknowledgeOnTradeTimeout()) return false;
		
		if (this.counterpartMsg == null)
		{
			if (other.getCounterpartMsg() != null) return false;
		}
		else if (!this.counterpartMsg.equals(other.getCounterpartMsg())) return false;
		
		if (this.clientRFQID == null)
		{
			if (other.getClientRFQID() != null) return false;
		}
		else if (!this.clientRFQID.equals(other.getClientRFQID())) return false;
		
		if (this.orchestrationInformation == null)
		{
			if (other.getOrchestrationInformation() != null) return false;
		}
		else if (!this.orchestrationInformation.equals(other.getOrchestrationInformation())) return false;
		
		if (this.client == null)
		{
			if (other.getClient() != null) return false;
		}
		else if (!this.client.equals(other.getClient())) return false;
		
		if (this.execAuthority == null)
		{
			if (other.getExecAuthority() != null) return false;
		}
		else if (!this.execAuthority.equals(other.getExecAuthority())) return false;
		
		if (this.distrib == null)
		{
			if (other.getDistrib() != null) return false;
		}
		else if (!this.distrib.equals(other.getDistrib())) return false;
		
		if (this.peggingKey == null)
		{
			if (other.getPeggingKey() != null) return false;
		}
		else if (!this.peggingKey.equals(other.getPeggingKey())) return false;
		
		if (this.discretionOffsetValue == null)
		{
			if (other.getDiscretionOffsetValue() != null) return false;
		}
		else if (!this.discretionOffsetValue.equals(other.getDiscretionOffsetValue())) return false;
		
		if (this.isSetSuspended != other.isSetSuspended()) return false;
		if (this.suspended != other.getSuspended()) return false;
		
		if (this.currency == null)
		{
			if (other.getCurrency() != null) return false;
		}
		else if (!this.currency.equals(other.getCurrency())) return false;
		
		if (this.ownerID == null)
		{
			if (other.getOwnerID() != null) return false;
		}
		else if (!this.ownerID.equals(other.getOwnerID())) return false;
		
		if (this.basketID == null)
		{
			if (other.getBasketID() != null) return false;
		}
		else if (!this.basketID.equals(other.getBasketID())) return false;
		
		if (this.triggerPriceType == null)
		{
			if (other.getTriggerPriceType() != null) return false;
		}
		else if (!this.triggerPriceType.equals(other.getTriggerPriceType())) return false;
		
		if (this.goodAfterTime == null)
		{
			if (other.getGoodAfterTime() != null) return false;
		}
		else if (!this.goodAfterTime.equals(other.getGoodAfterTime())) return false;
		
		if (this.tradingSessionID == null)
		{
			if (other.getTradingSessionID() != null) return false;
		}
		else if (!this.tradingSessionID.equals(other.getTradingSessionID())) return false;
		
		
		// Every named field matched; custom fields are not part of this comparison.
		return true;
	}
	
	/**
	 * Generates a hash code based on actual values rather than reference.
	 */
	public int hashCode()
	{
		// The hash is a plain sum of part hashes, so integer overflow simply wraps and the order
		// of fields does not change the result.
		int result = 0;
		
		// The superclass hash is the starting term of the sum.
		result += super.hashCode();
		
		if (this.securityDefinition != null)
		{
			result += this.securityDefinition.hashCode();
		}
		
		// Reads the field directly, so hashing never creates a default routing; a null routing
		// adds nothing.
		if (this.messageRouting != null)
		{
			result += this.messageRouting.hashCode();
		}
		
		if (this.clOrdID != null)
		{
			result += this.clOrdID.hashCode();
		}
		
		if (this.side != null)
		{
			result += this.side.hashCode();
		}
		
		if (this.orderQty != null)
		{
			result += this.orderQty.hashCode();
		}
		
		if (this.minQty != null)
		{
			result += this.minQty.hashCode();
		}
		
		if (this.icebergPeak != null)
		{
			result += this.icebergPeak.hashCode();
		}
		
		// The int is added as is, so a refill period of 30 adds 30.
		result += this.icebergRefillPeriod;
		
		if (this.ordType != null)
		{
			result += this.ordType.hashCode();
		}
		
		if (this.timeInForce != null)
		{
			result += this.timeInForce.hashCode();
		}
		
		// Empty lists are skipped like null ones, so both states hash alike, just as equals treats
		// them as equal.
		if (this.executionConditions != null && !this.executionConditions.isEmpty())
		{
			result += this.executionConditions.hashCode();
		}
		
		if (this.price != null)
		{
			result += this.price.hashCode();
		}
		
		// Booleans add 1 for true and 0 for false; set flags play no part in the hash.
		result += this.indicative ? 1 : 0;
		
		result += this.dark ? 1 : 0;
		
		if (this.stopPx != null)
		{
			result += this.stopPx.hashCode();
		}
		
		if (this.expireTimeStamp != null)
		{
			result += this.expireTimeStamp.hashCode();
		}
		
		if (this.transactTimeStamp != null)
		{
			result += this.transactTimeStamp.hashCode();
		}
		
		if (this.text != null)
		{
			result += this.text.hashCode();
		}
		
		if (this.mDEntryID != null)
		{
			result += this.mDEntryID.hashCode();
		}
		
		if (this.rFQID != null)
		{
			result += this.rFQID.hashCode();
		}
		
		if (this.tradingConditions != null && !this.tradingConditions.isEmpty())
		{
			result += this.tradingConditions.hashCode();
		}
		
		// The compound assignment narrows the long sum to int, so only the low 32 bits count: a
		// timeout of 4294967297 (2^32 + 1) adds 1.
		result += this.acknowledgeOnTradeTimeout;
		
		if (this.counterpartMsg != null)
		{
			result += this.counterpartMsg.hashCode();
		}
		
		if (this.clientRFQID != null)
		{
			result += this.clientRFQID.hashCode();
		}
		
		if (this.orchestrationInformation != null)
		{
			result += this.orchestrationInformation.hashCode();
		}
		
		if (this.client != null)
		{
			result += this.client.hashCode();
		}
		
		if (this.execAuthority != null)
		{
			result += this.execAuthority.hashCode();
		}
		
		if (this.distrib != null)
		{
			result += this.distrib.hashCode();
		}
		
		if (this.peggingKey != null)
		{
			result += this.peggingKey.hashCode();
		}
		
		if (this.discretionOffsetValue != null)
		{
			result += this.discretionOffsetValue.hashCode();
		}
		
		result += this.suspended ? 1 : 0;
		
		if (this.currency != null)
		{
			result += this.currency.hashCode();
		}
		
		if (this.ownerID != null)
		{
			result += this.ownerID.hashCode();
		}
		
		if (this.basketID != null)
		{
			result += this.basketID.hashCode();
		}
		
		if (this.triggerPriceType != null)
		{
			result += this.triggerPriceType.hashCode();
		}
		
		if (this.goodAfterTime != null)
		{
			result += this.goodAfterTime.hashCode();
		}
		
		if (this.tradingSessionID != null)
		{
			result += this.tradingSessionID.hashCode();
		}
		
		
		return result;
	}
	
	/**
	 * Generates a human-readable representation of the struct
	 */
	public String toString()
	{
		// Delegates to the static form so beans and other implementations print alike.
		return toString(this);
	}
	
	/**
	 * Prints "[SimpleName|name: value, ...]" for any NewOrderSingle, read through its interface,
	 * listing only fields whose isSet method returns true, then its custom fields. A bean with
	 * only clOrdID set prints messageRouting first and then clOrdID, separated by ", ".
	 */
	public static String toString(NewOrderSingle newOrderSingle)
	{
		final StringBuilder sb = new StringBuilder();
		sb.append('[');
		// Uses the runtime class, so a subclass prints under its own simple name.
		sb.append(newOrderSingle.getClass().getSimpleName());
		sb.append('|');
		
		// Decides whether a separator goes before the next entry, so the first entry has no
		// leading comma.
		boolean first = true;
		
		if (newOrderSingle.isSetSecurityDefinition())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("securityDefinition");
			sb.append(": ");
			sb.append(newOrderSingle.getSecurityDefinition());
			
			first = false;
			
		}
		
		// Message routing is printed without a flag check, through the getter, which can create a
		// default routing as a side effect.
		if (!first)
		{
			sb.append(", ");
		}
		sb.append("messageRouting");
		sb.append(": ");
		sb.append(newOrderSingle.getMessageRouting());
		
		// After this point first is always false, so every later field printed is preceded by ",
		// ".
		first = false;
			
		if (newOrderSingle.isSetClOrdID())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("clOrdID");
			sb.append(": ");
			sb.append(newOrderSingle.getClOrdID());
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetSide())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("side");
			sb.append(": ");
			sb.append(newOrderSingle.getSide());
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetOrderQty())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("orderQty");
			sb.append(": ");
			// A setter accepts null and still raises the flag, so the value is checked before
			// niceString is called and prints as "null" instead.
			if (newOrderSingle.getOrderQty() == null)
			{
				sb.append("null");
			}
			else
			{
				sb.append(newOrderSingle.getOrderQty().niceString());
			}
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetMinQty())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("minQty");
			sb.append(": ");
			if (newOrderSingle.getMinQty() == null)
			{
				sb.append("null");
			}
			else
			{
				sb.append(newOrderSingle.getMinQty().niceString());
			}
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetIcebergPeak())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("icebergPeak");
			sb.append(": ");
			if (newOrderSingle.getIcebergPeak() == null)
			{
				sb.append("null");
			}
			else
			{
				sb.append(newOrderSingle.getIcebergPeak().niceString());
			}
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetIcebergRefillPeriod())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("icebergRefillPeriod");
			sb.append(": ");
			sb.append(newOrderSingle.getIcebergRefillPeriod());
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetOrdType())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("ordType");
			sb.append(": ");
			sb.append(newOrderSingle.getOrdType());
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetTimeInForce())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("timeInForce");
			sb.append(": ");
			sb.append(newOrderSingle.getTimeInForce());
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetExecutionConditions())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("executionConditions");
			// Lists print as "executionConditions [a, b]", with a space and brackets in place of a
			// colon; a list that is flagged but empty prints "executionConditions []".
			sb.append(" [");
			// The size is read once, and the getter is called again for each element.
			final int size = newOrderSingle.getExecutionConditions().size();
			for(int i = 0; i != size; i++)
			{
				if (i != 0)
				{
					sb.append(", ");
				}
				sb.append(newOrderSingle.getExecutionConditions().get(i));
			}
			sb.append(']');
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetPrice())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("price");
			sb.append(": ");
			if (newOrderSingle.getPrice() == null)
			{
				sb.append("null");
			}
			else
			{
				sb.append(newOrderSingle.getPrice().niceString());
			}
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetIndicative())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("indicative");
			sb.append(": ");
			sb.append(newOrderSingle.getIndicative());
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetDark())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("dark");
			sb.append(": ");
			sb.append(newOrderSingle.getDark());
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetStopPx())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("stopPx");
			sb.append(": ");
			if (newOrderSingle.getStopPx() == null)
			{
				sb.append("null");
			}
			else
			{
				sb.append(newOrderSingle.getStopPx().niceString());
			}
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetExpireTimeStamp())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("expireTimeStamp");
			sb.append(": ");
			sb.append(newOrderSingle.getExpireTimeStamp());
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetTransactTimeStamp())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("transactTimeStamp");
			sb.append(": ");
			sb.append(newOrderSingle.getTransactTimeStamp());
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetText())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("text");
			sb.append(": ");
			sb.append(newOrderSingle.getText());
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetMDEntryID())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("mDEntryID");
			sb.append(": ");
			sb.append(newOrderSingle.getMDEntryID());
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetRFQID())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("rFQID");
			sb.append(": ");
			sb.append(newOrderSingle.getRFQID());
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetTradingConditions())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("tradingConditions");
			sb.append(" [");
			// Same bracketed layout as execution conditions.
			final int size = newOrderSingle.getTradingConditions().size();
			for(int i = 0; i != size; i++)
			{
				if (i != 0)
				{
					sb.append(", ");
				}
				sb.append(newOrderSingle.getTradingConditions().get(i));
			}
			sb.append(']');
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetAcknowledgeOnTradeTimeout())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("acknowledgeOnTradeTimeout");
			sb.append(": ");
			sb.append(newOrderSingle.getAcknowledgeOnTradeTimeout());
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetCounterpartMsg())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("counterpartMsg");
			sb.append(": ");
			sb.append(newOrderSingle.getCounterpartMsg());
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetClientRFQID())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("clientRFQID");
			sb.append(": ");
			sb.append(newOrderSingle.getClientRFQID());
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetOrchestrationInformation())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("orchestrationInformation");
			sb.append(": ");
			sb.append(newOrderSingle.getOrchestrationInformation());
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetClient())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("client");
			sb.append(": ");
			sb.append(newOrderSingle.getClient());
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetExecAuthority())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("execAuthority");
			sb.append(": ");
			sb.append(newOrderSingle.getExecAuthority());
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetDistrib())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("distrib");
			sb.append(": ");
			sb.append(newOrderSingle.getDistrib());
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetPeggingKey())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("peggingKey");
			sb.append(": ");
			sb.append(newOrderSingle.getPeggingKey());
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetDiscretionOffsetValue())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("discretionOffsetValue");
			sb.append(": ");
			if (newOrderSingle.getDiscretionOffsetValue() == null)
			{
				sb.append("null");
			}
			else
			{
				// Discretion offset follows the quantity and price pattern: null guard, then
				// niceString.
				sb.append(newOrderSingle.getDiscretionOffsetValue().niceString());
			}
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetSuspended())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("suspended");
			sb.append(": ");
			sb.append(newOrderSingle.getSuspended());
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetCurrency())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("currency");
			sb.append(": ");
			sb.append(newOrderSingle.getCurrency());
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetOwnerID())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("ownerID");
			sb.append(": ");
			sb.append(newOrderSingle.getOwnerID());
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetBasketID())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("basketID");
			sb.append(": ");
			sb.append(newOrderSingle.getBasketID());
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetTriggerPriceType())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("triggerPriceType");
			sb.append(": ");
			sb.append(newOrderSingle.getTriggerPriceType());
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetGoodAfterTime())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("goodAfterTime");
			sb.append(": ");
			sb.append(newOrderSingle.getGoodAfterTime());
			
			first = false;
			
		}
		
		if (newOrderSingle.isSetTradingSessionID())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("tradingSessionID");
			sb.append(": ");
			sb.append(newOrderSingle.getTradingSessionID());
			
			first = false;
			
		}
		
		// Custom fields go after all named fields and before the closing bracket, formatted by the
		// inherited helper.
		sb.append(customFieldsToString(newOrderSingle.getCustomFields()));

		sb.append(']');
		
		return sb.toString();
	}
	
		
	/**
	 * True once setSecurityDefinition has been called, even with null; there is no way to clear
	 * the flag.
	 */
	public boolean isSetSecurityDefinition()
	{
		return this.isSetSecurityDefinition;
	}
	
	/**
	 * Fields are protected with null, false or 0 defaults; the set flags, not these defaults, tell
	 * whether a value was supplied.
	 */
	protected SecurityDefinition securityDefinition = null;
	protected boolean isSetSecurityDefinition;
	
	public SecurityDefinition getSecurityDefinition()
	{
		return this.securityDefinition;
	}
	
	/**
	 * Pattern shared by every flagged setter: store the value as given, null included, and raise
	 * the flag.
	 */
	public void setSecurityDefinition(SecurityDefinition securityDefinition)
	{
		this.securityDefinition = securityDefinition;
		this.isSetSecurityDefinition = true;
	}
	
	
		
	/**
	 * Constant true, since routing always has a value through its lazy getter.
	 */
	public boolean isSetMessageRouting()
	{
		return true;
	}
	
	protected MessageRouting messageRouting = null;
	/**
	 * Flag for clOrdID; from here on, each isSet flag is declared next to the field before it
	 * rather than next to its own field.
	 */
	protected boolean isSetClOrdID;
	
	public MessageRouting getMessageRouting()
	{
		// Creates and keeps a MessageRoutingBean on first read, so this getter never returns null
		// and its first call changes the bean.
		if (this.messageRouting == null)
		{
			this.messageRouting = new MessageRoutingBean();
		}
		return this.messageRouting;
	}
	
	public void setMessageRouting(MessageRouting messageRouting)
	{
		// No flag is raised; passing null just makes the next get create a fresh default.
		this.messageRouting = messageRouting;
	}
	
	
		
	public boolean isSetClOrdID()
	{
		return this.isSetClOrdID;
	}
	
	protected ClientOrderID clOrdID = null;
	protected boolean isSetSide;
	
	public ClientOrderID getClOrdID()
	{
		return this.clOrdID;
	}
	
	public void setClOrdID(ClientOrderID clOrdID)
	{
		this.clOrdID = clOrdID;
		this.isSetClOrdID = true;
	}
	
	
		
	public boolean isSetSide()
	{
		return this.isSetSide;
	}
	
	protected Side side = null;
	protected boolean isSetOrderQty;
	
	public Side getSide()
	{
		return this.side;
	}
	
	public void setSide(Side side)
	{
		this.side = side;
		this.isSetSide = true;
	}
	
	
		
	public boolean isSetOrderQty()
	{
		return this.isSetOrderQty;
	}
	
	protected Quantity orderQty = null;
	protected boolean isSetMinQty;
	
	public Quantity getOrderQty()
	{
		return this.orderQty;
	}
	
	public void setOrderQty(Quantity orderQty)
	{
		this.orderQty = orderQty;
		this.isSetOrderQty = true;
	}
	
	
		
	public boolean isSetMinQty()
	{
		return this.isSetMinQty;
	}
	
	protected Quantity minQty = null;
	protected boolean isSetIcebergPeak;
	
	public Quantity getMinQty()
	{
		return this.minQty;
	}
	
	public void setMinQty(Quantity minQty)
	{
		this.minQty = minQty;
		this.isSetMinQty = true;
	}
	
	
		
	public boolean isSetIcebergPeak()
	{
		return this.isSetIcebergPeak;
	}
	
	protected Quantity icebergPeak = null;
	protected boolean isSetIcebergRefillPeriod;
	
	public Quantity getIcebergPeak()
	{
		return this.icebergPeak;
	}
	
	public void setIcebergPeak(Quantity icebergPeak)
	{
		this.icebergPeak = icebergPeak;
		this.isSetIcebergPeak = true;
	}
	
	
		
	public boolean isSetIcebergRefillPeriod()
	{
		return this.isSetIcebergRefillPeriod;
	}
	
	/**
	 * Starts at 0, which is indistinguishable from a set 0 except through
	 * isSetIcebergRefillPeriod.
	 */
	protected int icebergRefillPeriod = 0;
	protected boolean isSetOrdType;
	
	public int getIcebergRefillPeriod()
	{
		return this.icebergRefillPeriod;
	}
	
	public void setIcebergRefillPeriod(int icebergRefillPeriod)
	{
		this.icebergRefillPeriod = icebergRefillPeriod;
		this.isSetIcebergRefillPeriod = true;
	}
	
	
		
	public boolean isSetOrdType()
	{
		return this.isSetOrdType;
	}
	
	protected OrdType ordType = null;
	protected boolean isSetTimeInForce;
	
	public OrdType getOrdType()
	{
		return this.ordType;
	}
	
	public void setOrdType(OrdType ordType)
	{
		this.ordType = ordType;
		this.isSetOrdType = true;
	}
	
	
		
	public boolean isSetTimeInForce()
	{
		return this.isSetTimeInForce;
	}
	
	protected TimeInForce timeInForce = null;
	protected boolean isSetExecutionConditions;
	
	public TimeInForce getTimeInForce()
	{
		return this.timeInForce;
	}
	
	public void setTimeInForce(TimeInForce timeInForce)
	{
		this.timeInForce = timeInForce;
		this.isSetTimeInForce = true;
	}
	
	
		
	public boolean isSetExecutionConditions()
	{
		return this.isSetExecutionConditions;
	}
	
	protected List<ExecutionCondition> executionConditions = null;
	protected boolean isSetPrice;
	
	public List<ExecutionCondition> getExecutionConditions()
	{
		// Returns the stored list itself, so changes made through it change the bean without
		// touching the flag.
		if (this.executionConditions != null)
		{
			return this.executionConditions;
		}
		else
		{
			// The shared immutable empty list stands in for null; adding to it throws
			// UnsupportedOperationException, so callers must use the add methods to grow the list.
			@SuppressWarnings("unchecked") final List<ExecutionCondition> result = (List<ExecutionCondition>)Collections.EMPTY_LIST; 
			return result;
		}
	}
	
	public void setExecutionConditions(List<ExecutionCondition> values)
	{
		// An identity test, not an emptiness test: only the EMPTY_LIST singleton becomes null,
		// while any other list, empty or null included, is stored by reference and shared with the
		// caller. The flag is raised in every case.
		if (values == Collections.EMPTY_LIST)
		{
			this.executionConditions = null;
		}
		else
		{
			this.executionConditions = values;
		}
		this.isSetExecutionConditions = true;
	}
	
	/**
	 * Reports 0 for a null list instead of failing.
	 */
	public int getExecutionConditionCount()
	{
		if(this.executionConditions != null)
		{
			return this.executionConditions.size();
		}
		else
		{
			return 0;
		}
	}
	
	public boolean hasExecutionCondition(ExecutionCondition elt)
	{
		// A null element is never reported as present, and no scan is made.
		if (elt != null)
		{
			if (this.executionConditions != null)
				return this.executionConditions.contains(elt);
			else
				return false;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Leaves the list holding only elt. The clear works on the stored list in place, so a list
	 * handed in through setExecutionConditions is emptied for its other holders too. A null elt
	 * leaves the list unchanged but still raises the flag.
	 */
	public void setExecutionCondition(ExecutionCondition elt)
	{
		if (elt != null)
		{
			if (this.executionConditions == null)
			{
				this.executionConditions = new ArrayList<ExecutionCondition>();
			}
			else
			{
				this.executionConditions.clear();
			}
			this.executionConditions.add(elt);
		}
		this.isSetExecutionConditions = true;
	}
	
	public void appendExecutionConditions(List<ExecutionCondition> values)
	{
		// Creates a list on first use, then appends all values in order and keeps duplicates; a
		// null values list fails inside addAll.
		if (this.executionConditions == null)
		{
			this.executionConditions = new ArrayList<ExecutionCondition>();
		}
		this.executionConditions.addAll(values);
		this.isSetExecutionConditions = true;
	}
	
	public void addExecutionCondition(ExecutionCondition elt)
	{
		// Appends one element with duplicates allowed; null is ignored, yet the flag is still
		// raised.
		if (elt != null)
		{
			if (this.executionConditions == null)
			{
				this.executionConditions = new ArrayList<ExecutionCondition>();
			}
			this.executionConditions.add(elt);
		}
		this.isSetExecutionConditions = true;
	}
	
	public void removeExecutionCondition(ExecutionCondition elt)
	{
		// Removes the first equal element only and leaves the flag alone; removing the last one
		// leaves an empty list, not null.
		if (elt != null)
		{
			if (this.executionConditions != null)
				this.executionConditions.remove(elt);
		}
	}
	
	
		
	public boolean isSetPrice()
	{
		return this.isSetPrice;
	}
	
	protected Price price = null;
	protected boolean isSetIndicative;
	
	public Price getPrice()
	{
		return this.price;
	}
	
	public void setPrice(Price price)
	{
		this.price = price;
		this.isSetPrice = true;
	}
	
	
		
	public boolean isSetIndicative()
	{
		return this.isSetIndicative;
	}
	
	/**
	 * Default false; isSetIndicative tells whether false was chosen or is only the default.
	 */
	protected boolean indicative = false;
	protected boolean isSetDark;
	
	public boolean getIndicative()
	{
		return this.indicative;
	}
	
	public void setIndicative(boolean indicative)
	{
		this.indicative = indicative;
		this.isSetIndicative = true;
	}
	
	
		
	public boolean isSetDark()
	{
		return this.isSetDark;
	}
	
	protected boolean dark = false;
	protected boolean isSetStopPx;
	
	public boolean getDark()
	{
		return this.dark;
	}
	
	public void setDark(boolean dark)
	{
		this.dark = dark;
		this.isSetDark = true;
	}
	
	
		
	public boolean isSetStopPx()
	{
		return this.isSetStopPx;
	}
	
	protected Price stopPx = null;
	protected boolean isSetExpireTimeStamp;
	
	public Price getStopPx()
	{
		return this.stopPx;
	}
	
	public void setStopPx(Price stopPx)
	{
		this.stopPx = stopPx;
		this.isSetStopPx = true;
	}
	
	
		
	public boolean isSetExpireTimeStamp()
	{
		return this.isSetExpireTimeStamp;
	}
	
	protected AbsoluteDate expireTimeStamp = null;
	protected boolean isSetTransactTimeStamp;
	
	public AbsoluteDate getExpireTimeStamp()
	{
		return this.expireTimeStamp;
	}
	
	public void setExpireTimeStamp(AbsoluteDate expireTimeStamp)
	{
		this.expireTimeStamp = expireTimeStamp;
		this.isSetExpireTimeStamp = true;
	}
	
	
		
	public boolean isSetTransactTimeStamp()
	{
		return this.isSetTransactTimeStamp;
	}
	
	protected DateField transactTimeStamp = null;
	protected boolean isSetText;
	
	public DateField getTransactTimeStamp()
	{
		return this.transactTimeStamp;
	}
	
	public void setTransactTimeStamp(DateField transactTimeStamp)
	{
		this.transactTimeStamp = transactTimeStamp;
		this.isSetTransactTimeStamp = true;
	}
	
	
		
	public boolean isSetText()
	{
		return this.isSetText;
	}
	
	/**
	 * Free text, stored as given, null included.
	 */
	protected String text = null;
	protected boolean isSetMDEntryID;
	
	public String getText()
	{
		return this.text;
	}
	
	public void setText(String text)
	{
		this.text = text;
		this.isSetText = true;
	}
	
	
		
	public boolean isSetMDEntryID()
	{
		return this.isSetMDEntryID;
	}
	
	protected MDEntryID mDEntryID = null;
	protected boolean isSetRFQID;
	
	public MDEntryID getMDEntryID()
	{
		return this.mDEntryID;
	}
	
	public void setMDEntryID(MDEntryID mDEntryID)
	{
		this.mDEntryID = mDEntryID;
		this.isSetMDEntryID = true;
	}
	
	
		
	public boolean isSetRFQID()
	{
		return this.isSetRFQID;
	}
	
	protected RFQID rFQID = null;
	protected boolean isSetTradingConditions;
	
	public RFQID getRFQID()
	{
		return this.rFQID;
	}
	
	public void setRFQID(RFQID rFQID)
	{
		this.rFQID = rFQID;
		this.isSetRFQID = true;
	}
	
	
		
	public boolean isSetTradingConditions()
	{
		return this.isSetTradingConditions;
	}
	
	protected List<TradingCondition> tradingConditions = null;
	protected boolean isSetAcknowledgeOnTradeTimeout;
	
	/**
	 * Same rules as execution conditions: the stored list when present, otherwise the immutable
	 * EMPTY_LIST.
	 */
	public List<TradingCondition> getTradingConditions()
	{
		if (this.tradingConditions != null)
		{
			return this.tradingConditions;
		}
		else
		{
			@SuppressWarnings("unchecked") final List<TradingCondition> result = (List<TradingCondition>)Collections.EMPTY_LIST; 
			return result;
		}
	}
	
	public void setTradingConditions(List<TradingCondition> values)
	{
		// Only the EMPTY_LIST singleton itself is turned into null; a caller's empty ArrayList is
		// kept and shared.
		if (values == Collections.EMPTY_LIST)
		{
			this.tradingConditions = null;
		}
		else
		{
			this.tradingConditions = values;
		}
		this.isSetTradingConditions = true;
	}
	
	public int getTradingConditionCount()
	{
		if(this.tradingConditions != null)
		{
			return this.tradingConditions.size();
		}
		else
		{
			return 0;
		}
	}
	
	public boolean hasTradingCondition(TradingCondition elt)
	{
		if (elt != null)
		{
			if (this.tradingConditions != null)
				return this.tradingConditions.contains(elt);
			else
				return false;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Given [a, b] stored, setTradingCondition(c) leaves [c] in that same list object.
	 */
	public void setTradingCondition(TradingCondition elt)
	{
		if (elt != null)
		{
			if (this.tradingConditions == null)
			{
				this.tradingConditions = new ArrayList<TradingCondition>();
			}
			else
			{
				this.tradingConditions.clear();
			}
			this.tradingConditions.add(elt);
		}
		this.isSetTradingConditions = true;
	}
	
	public void appendTradingConditions(List<TradingCondition> values)
	{
		if (this.tradingConditions == null)
		{
			this.tradingConditions = new ArrayList<TradingCondition>();
		}
		// Appends in order; with [a] stored, appending [a, b] gives [a, a, b].
		this.tradingConditions.addAll(values);
		this.isSetTradingConditions = true;
	}
	
	public void addTradingCondition(TradingCondition elt)
	{
		if (elt != null)
		{
			if (this.tradingConditions == null)
			{
				this.tradingConditions = new ArrayList<TradingCondition>();
			}
			this.tradingConditions.add(elt);
		}
		this.isSetTradingConditions = true;
	}
	
	public void removeTradingCondition(TradingCondition elt)
	{
		if (elt != null)
		{
			// Removes one equal element and keeps the flag raised, as for execution conditions.
			if (this.tradingConditions != null)
				this.tradingConditions.remove(elt);
		}
	}
	
	
		
	public boolean isSetAcknowledgeOnTradeTimeout()
	{
		return this.isSetAcknowledgeOnTradeTimeout;
	}
	
	/**
	 * Default 0; equals and hashCode use the value but not its flag.
	 */
	protected long acknowledgeOnTradeTimeout = 0;
	protected boolean isSetCounterpartMsg;
	
	public long getAcknowledgeOnTradeTimeout()
	{
		return this.acknowledgeOnTradeTimeout;
	}
	
	public void setAcknowledgeOnTradeTimeout(long acknowledgeOnTradeTimeout)
	{
		this.acknowledgeOnTradeTimeout = acknowledgeOnTradeTimeout;
		this.isSetAcknowledgeOnTradeTimeout = true;
	}
	
	
		
	public boolean isSetCounterpartMsg()
	{
		return this.isSetCounterpartMsg;
	}
	
	protected String counterpartMsg = null;
	protected boolean isSetClientRFQID;
	
	public String getCounterpartMsg()
	{
		return this.counterpartMsg;
	}
	
	public void setCounterpartMsg(String counterpartMsg)
	{
		this.counterpartMsg = counterpartMsg;
		this.isSetCounterpartMsg = true;
	}
	
	
		
	public boolean isSetClientRFQID()
	{
		return this.isSetClientRFQID;
	}
	
	protected ClientRFQID clientRFQID = null;
	protected boolean isSetOrchestrationInformation;
	
	public ClientRFQID getClientRFQID()
	{
		return this.clientRFQID;
	}
	
	public void setClientRFQID(ClientRFQID clientRFQID)
	{
		this.clientRFQID = clientRFQID;
		this.isSetClientRFQID = true;
	}
	
	
		
	public boolean isSetOrchestrationInformation()
	{
		return this.isSetOrchestrationInformation;
	}
	
	protected OrchestrationInformation orchestrationInformation = null;
	protected boolean isSetClient;
	
	public OrchestrationInformation getOrchestrationInformation()
	{
		return this.orchestrationInformation;
	}
	
	public void setOrchestrationInformation(OrchestrationInformation orchestrationInformation)
	{
		this.orchestrationInformation = orchestrationInformation;
		this.isSetOrchestrationInformation = true;
	}
	
	
		
	public boolean isSetClient()
	{
		return this.isSetClient;
	}
	
	protected UserID client = null;
	protected boolean isSetExecAuthority;
	
	public UserID getClient()
	{
		return this.client;
	}
	
	public void setClient(UserID client)
	{
		this.client = client;
		this.isSetClient = true;
	}
	
	
		
	public boolean isSetExecAuthority()
	{
		return this.isSetExecAuthority;
	}
	
	protected UserID execAuthority = null;
	protected boolean isSetDistrib;
	
	public UserID getExecAuthority()
	{
		return this.execAuthority;
	}
	
	public void setExecAuthority(UserID execAuthority)
	{
		this.execAuthority = execAuthority;
		this.isSetExecAuthority = true;
	}
	
	
		
	public boolean isSetDistrib()
	{
		return this.isSetDistrib;
	}
	
	protected Distrib distrib = null;
	protected boolean isSetPeggingKey;
	
	public Distrib getDistrib()
	{
		return this.distrib;
	}
	
	public void setDistrib(Distrib distrib)
	{
		this.distrib = distrib;
		this.isSetDistrib = true;
	}
	
	
		
	public boolean isSetPeggingKey()
	{
		return this.isSetPeggingKey;
	}
	
	protected PeggingKey peggingKey = null;
	protected boolean isSetDiscretionOffsetValue;
	
	public PeggingKey getPeggingKey()
	{
		return this.peggingKey;
	}
	
	public void setPeggingKey(PeggingKey peggingKey)
	{
		this.peggingKey = peggingKey;
		this.isSetPeggingKey = true;
	}
	
	
		
	public boolean isSetDiscretionOffsetValue()
	{
		return this.isSetDiscretionOffsetValue;
	}
	
	protected DiscretionOffsetValue discretionOffsetValue = null;
	protected boolean isSetSuspended;
	
	public DiscretionOffsetValue getDiscretionOffsetValue()
	{
		return this.discretionOffsetValue;
	}
	
	public void setDiscretionOffsetValue(DiscretionOffsetValue discretionOffsetValue)
	{
		this.discretionOffsetValue = discretionOffsetValue;
		this.isSetDiscretionOffsetValue = true;
	}
	
	
		
	public boolean isSetSuspended()
	{
		return this.isSetSuspended;
	}
	
	/**
	 * Suspended is one of the three booleans whose flag takes part in equals.
	 */
	protected boolean suspended = false;
	protected boolean isSetCurrency;
	
	public boolean getSuspended()
	{
		return this.suspended;
	}
	
	public void setSuspended(boolean suspended)
	{
		this.suspended = suspended;
		this.isSetSuspended = true;
	}
	
	
		
	public boolean isSetCurrency()
	{
		return this.isSetCurrency;
	}
	
	protected STCurrency currency = null;
	protected boolean isSetOwnerID;
	
	public STCurrency getCurrency()
	{
		return this.currency;
	}
	
	public void setCurrency(STCurrency currency)
	{
		this.currency = currency;
		this.isSetCurrency = true;
	}
	
	
		
	public boolean isSetOwnerID()
	{
		return this.isSetOwnerID;
	}
	
	protected UserID ownerID = null;
	protected boolean isSetBasketID;
	
	public UserID getOwnerID()
	{
		return this.ownerID;
	}
	
	public void setOwnerID(UserID ownerID)
	{
		this.ownerID = ownerID;
		this.isSetOwnerID = true;
	}
	
	
		
	public boolean isSetBasketID()
	{
		return this.isSetBasketID;
	}
	
	protected BasketID basketID = null;
	protected boolean isSetTriggerPriceType;
	
	public BasketID getBasketID()
	{
		return this.basketID;
	}
	
	public void setBasketID(BasketID basketID)
	{
		this.basketID = basketID;
		this.isSetBasketID = true;
	}
	
	
		
	public boolean isSetTriggerPriceType()
	{
		return this.isSetTriggerPriceType;
	}
	
	protected TriggerPriceType triggerPriceType = null;
	protected boolean isSetGoodAfterTime;
	
	public TriggerPriceType getTriggerPriceType()
	{
		return this.triggerPriceType;
	}
	
	public void setTriggerPriceType(TriggerPriceType triggerPriceType)
	{
		this.triggerPriceType = triggerPriceType;
		this.isSetTriggerPriceType = true;
	}
	
	
		
	public boolean isSetGoodAfterTime()
	{
		return this.isSetGoodAfterTime;
	}
	
	protected AbsoluteDate goodAfterTime = null;
	protected boolean isSetTradingSessionID;
	
	public AbsoluteDate getGoodAfterTime()
	{
		return this.goodAfterTime;
	}
	
	public void setGoodAfterTime(AbsoluteDate goodAfterTime)
	{
		this.goodAfterTime = goodAfterTime;
		this.isSetGoodAfterTime = true;
	}
	
	
		
	public boolean isSetTradingSessionID()
	{
		return this.isSetTradingSessionID;
	}
	
	/**
	 * Last field; its isSet flag is declared next to goodAfterTime above.
	 */
	protected TradingSessionID tradingSessionID = null;
	
	public TradingSessionID getTradingSessionID()
	{
		return this.tradingSessionID;
	}
	
	public void setTradingSessionID(TradingSessionID tradingSessionID)
	{
		this.tradingSessionID = tradingSessionID;
		this.isSetTradingSessionID = true;
	}
	
	
	public short getCodecType() {
		// Returns one fixed constant for every instance, whatever its field values.
		return 61;
	}
	
	
	/**
	 * Returns an instance with its nested structures initialized to their defaults.
	 */
	public static NewOrderSingleBean createDefault()
	{
		// Only nested structures are filled, each through its setter, so those flags are set while
		// every scalar and list field stays unset. expireTimeStamp and goodAfterTime get two
		// separate AbsoluteDateBean instances, so changing one leaves the other unchanged.
		final NewOrderSingleBean value = new NewOrderSingleBean();
		value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
		// The routing setter raises no flag, since routing is always reported as set.
		value.setMessageRouting(MessageRoutingBean.createDefault());
		value.setExpireTimeStamp(AbsoluteDateBean.createDefault());
		value.setOrchestrationInformation(OrchestrationInformationBean.createDefault());
		value.setDistrib(DistribBean.createDefault());
		value.setGoodAfterTime(AbsoluteDateBean.createDefault());
		return value;
		}
	
}
