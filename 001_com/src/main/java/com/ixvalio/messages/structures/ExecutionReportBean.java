/*
 * Holds one execution report as a flat set of optional fields, each stored next to a boolean that
 * records whether its setter has ever been called, so a field set to null, false or 0 can be told
 * apart from one never touched. Three fields are lists, with add, append, remove and lookup
 * helpers that create the backing list on first use. clone, equals, hashCode and the static
 * toString each walk the fields in a fixed order. equals and toString read the other report only
 * through its ExecutionReport getters, so they work with any implementation. The routing structure
 * has no flag and is created on first read.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every setter marks its flag true even when given null, and no method here ever sets a flag back
 * to false, so once a field is set it stays reported as set. Values are stored by reference and
 * are not copied, except where clone builds its own lists or clones a nested structure.
 */
public class ExecutionReportBean extends AbstractStructure implements ExecutionReport
{
  /**
   * Java serialization compares this number with the one recorded in a stream when the class
   * hierarchy is serializable. Changing it makes instances written with the old value fail to read
   * back.
   */
  private static final long serialVersionUID = 10275539472837495L;

@Override
public ExecutionReportBean clone()
{
    // The object returned by super.clone is the copy. Each non-null field below is passed back
    // through its setter, which puts the same reference on the copy and marks that field set
    // there. A field holding null is not touched here, so the copy keeps whatever super.clone gave
    // it for that field and its flag.
    ExecutionReportBean cloned = (ExecutionReportBean)super.clone();
    // Copying is shallow for single-valued fields: the original and the copy share the same
    // OrderID, Quantity, Price and DateField instances, so any of them that can be changed is
    // changed for both.
    if (orderID != null) cloned.setOrderID(orderID);
    if (clOrdID != null) cloned.setClOrdID(clOrdID);
    if (origClOrdID != null) cloned.setOrigClOrdID(origClOrdID);
    if (execID != null) cloned.setExecID(execID);
    if (tradeID != null) cloned.setTradeID(tradeID);
    if (negotiationID != null) cloned.setNegotiationID(negotiationID);
    if (negotiationState != null) cloned.setNegotiationState(negotiationState);
    if (execType != null) cloned.setExecType(execType);
    if (ordStatus != null) cloned.setOrdStatus(ordStatus);
    if (reason != null) cloned.setReason(reason);
    if (side != null) cloned.setSide(side);
    if (ordType != null) cloned.setOrdType(ordType);
    if (timeInForce != null) cloned.setTimeInForce(timeInForce);
    // Lists get a fresh ArrayList, so adding to or removing from the copy's list leaves the
    // original's list alone, while the elements themselves stay shared. Null elements are dropped:
    // [a, null, b] is copied as [a, b], and an existing empty list is copied as a new empty list
    // rather than null.
    if (executionConditions != null) {
        List<ExecutionCondition> executionConditionsCopy = new ArrayList<ExecutionCondition>(executionConditions.size());
        for (int i=0; i<executionConditions.size(); i++) {
            ExecutionCondition elt = executionConditions.get(i);
            if (elt != null) executionConditionsCopy.add(elt);
        }
        cloned.setExecutionConditions(executionConditionsCopy);
    }
    if (orderQty != null) cloned.setOrderQty(orderQty);
    if (price != null) cloned.setPrice(price);
    // spreads follows the same rule: a new list, the same Price elements, and nulls skipped.
    if (spreads != null) {
        List<Price> spreadsCopy = new ArrayList<Price>(spreads.size());
        for (int i=0; i<spreads.size(); i++) {
            Price elt = spreads.get(i);
            if (elt != null) spreadsCopy.add(elt);
        }
        cloned.setSpreads(spreadsCopy);
    }
    if (stopPx != null) cloned.setStopPx(stopPx);
    if (cumQty != null) cloned.setCumQty(cumQty);
    if (icebergPeak != null) cloned.setIcebergPeak(icebergPeak);
    // Primitive fields cannot be null, so their isSet flag guards them instead. The value is
    // passed through its setter only when the source had it set. Otherwise the copy keeps what
    // super.clone left.
    if (isSetDark) cloned.setDark(dark);
    if (minQty != null) cloned.setMinQty(minQty);
    if (avgPx != null) cloned.setAvgPx(avgPx);
    if (isSetIndicative) cloned.setIndicative(indicative);
    if (isSetLocallyTradable) cloned.setLocallyTradable(locallyTradable);
    if (isSetAcknowledgeOnTradeTimeout) cloned.setAcknowledgeOnTradeTimeout(acknowledgeOnTradeTimeout);
    if (transactTimeStamp != null) cloned.setTransactTimeStamp(transactTimeStamp);
    if (orderCreationDate != null) cloned.setOrderCreationDate(orderCreationDate);
    if (initOrderDate != null) cloned.setInitOrderDate(initOrderDate);
    if (orderDate != null) cloned.setOrderDate(orderDate);
    if (orderTimeStamp != null) cloned.setOrderTimeStamp(orderTimeStamp);
    if (text != null) cloned.setText(text);
    if (leavesQty != null) cloned.setLeavesQty(leavesQty);
    if (lastShares != null) cloned.setLastShares(lastShares);
    if (lastPx != null) cloned.setLastPx(lastPx);
    if (expireTimeStamp != null) cloned.setExpireTimeStamp(expireTimeStamp);
    if (rFQID != null) cloned.setRFQID(rFQID);
    if (clientRFQID != null) cloned.setClientRFQID(clientRFQID);
    if (quoteID != null) cloned.setQuoteID(quoteID);
    if (mDEntryID != null) cloned.setMDEntryID(mDEntryID);
    if (counterpart != null) cloned.setCounterpart(counterpart);
    if (counterpartClient != null) cloned.setCounterpartClient(counterpartClient);
    // tradingConditions follows the same rule: a new ArrayList, shared elements, and null entries
    // left out.
    if (tradingConditions != null) {
        List<TradingCondition> tradingConditionsCopy = new ArrayList<TradingCondition>(tradingConditions.size());
        for (int i=0; i<tradingConditions.size(); i++) {
            TradingCondition elt = tradingConditions.get(i);
            if (elt != null) tradingConditionsCopy.add(elt);
        }
        cloned.setTradingConditions(tradingConditionsCopy);
    }
    if (client != null) cloned.setClient(client);
    if (orchestrationParentID != null) cloned.setOrchestrationParentID(orchestrationParentID);
    if (execAuthority != null) cloned.setExecAuthority(execAuthority);
    // Only four fields call their own clone: distrib here, and goodAfterTime, securityDefinition
    // and messageRouting below. The copy can then change those nested structures without reaching
    // into the original.
    if (distrib != null) cloned.setDistrib(distrib.clone());
    if (lastLiquidityInd != null) cloned.setLastLiquidityInd(lastLiquidityInd);
    if (peggingKey != null) cloned.setPeggingKey(peggingKey);
    if (counterpartMsg != null) cloned.setCounterpartMsg(counterpartMsg);
    if (trigger != null) cloned.setTrigger(trigger);
    if (isSetRoundtripTime) cloned.setRoundtripTime(roundtripTime);
    if (isSetStorageTime) cloned.setStorageTime(storageTime);
    if (lastOperatorID != null) cloned.setLastOperatorID(lastOperatorID);
    if (cxlRejResponseTo != null) cloned.setCxlRejResponseTo(cxlRejResponseTo);
    if (ownerID != null) cloned.setOwnerID(ownerID);
    if (currency != null) cloned.setCurrency(currency);
    if (multiLegSecurityReference != null) cloned.setMultiLegSecurityReference(multiLegSecurityReference);
    if (basketID != null) cloned.setBasketID(basketID);
    if (pegPrice != null) cloned.setPegPrice(pegPrice);
    if (triggerPriceType != null) cloned.setTriggerPriceType(triggerPriceType);
    if (strategyID != null) cloned.setStrategyID(strategyID);
    if (goodAfterTime != null) cloned.setGoodAfterTime(goodAfterTime.clone());
    if (clientStrategyID != null) cloned.setClientStrategyID(clientStrategyID);
    if (tradingSessionID != null) cloned.setTradingSessionID(tradingSessionID);
    if (discretionOffsetValue != null) cloned.setDiscretionOffsetValue(discretionOffsetValue);
    if (securityDefinition != null) cloned.setSecurityDefinition(securityDefinition.clone());
    // Reads the field directly rather than through getMessageRouting, so cloning a bean with no
    // routing does not create one on either object.
    if (messageRouting != null) cloned.setMessageRouting(messageRouting.clone());
    return cloned;
}

@Override
public boolean equals(Object obj)
{
    // Any ExecutionReport implementation can compare equal to this bean. The other side is read
    // only through its getters, so fields are compared by value and not by the class that holds
    // them.
    if (this == obj) return true;
    if (!(obj instanceof ExecutionReport)) return false;
    ExecutionReport other = (ExecutionReport)obj;
    // Each single-valued field follows the same pattern: null here requires null there, and
    // otherwise the field's own equals decides. The isSet flags are not compared for these fields,
    // so a field explicitly set to null equals one never set.
    if (orderID == null) {
        if (other.getOrderID() != null) return false;
    }
    else if (!orderID.equals(other.getOrderID())) return false;

    if (clOrdID == null) {
        if (other.getClOrdID() != null) return false;
    }
    else if (!clOrdID.equals(other.getClOrdID())) return false;

    if (origClOrdID == null) {
        if (other.getOrigClOrdID() != null) return false;
    }
    else if (!origClOrdID.equals(other.getOrigClOrdID())) return false;

    if (execID == null) {
        if (other.getExecID() != null) return false;
    }
    else if (!execID.equals(other.getExecID())) return false;

    if (tradeID == null) {
        if (other.getTradeID() != null) return false;
    }
    else if (!tradeID.equals(other.getTradeID())) return false;

    if (negotiationID == null) {
        if (other.getNegotiationID() != null) return false;
    }
    else if (!negotiationID.equals(other.getNegotiationID())) return false;

    if (negotiationState == null) {
        if (other.getNegotiationState() != null) return false;
    }
    else if (!negotiationState.equals(other.getNegotiationState())) return false;

    if (execType == null) {
        if (other.getExecType() != null) return false;
    }
    else if (!execType.equals(other.getExecType())) return false;

    if (ordStatus == null) {
        if (other.getOrdStatus() != null) return false;
    }
    else if (!ordStatus.equals(other.getOrdStatus())) return false;

    if (reason == null) {
        if (other.getReason() != null) return false;
    }
    else if (!reason.equals(other.getReason())) return false;

    if (side == null) {
        if (other.getSide() != null) return false;
    }
    else if (!side.equals(other.getSide())) return false;

    if (ordType == null) {
        if (other.getOrdType() != null) return false;
    }
    else if (!ordType.equals(other.getOrdType())) return false;

    if (timeInForce == null) {
        if (other.getTimeInForce() != null) return false;
    }
    else if (!timeInForce.equals(other.getTimeInForce())) return false;

    // Lists are compared differently. A null list here matches an empty list on the other side,
    // and a non-null list, even an empty one, is compared with List.equals against the other
    // getter. The other getter must therefore return a list and not null, as this class's getter
    // does. For example, null here and emptyList there are equal, while [a] here and [] there are
    // not.
    if (executionConditions == null) {
        if (!other.getExecutionConditions().isEmpty()) return false;
    }
    else if (!executionConditions.equals(other.getExecutionConditions())) return false;

    if (orderQty == null) {
        if (other.getOrderQty() != null) return false;
    }
    else if (!orderQty.equals(other.getOrderQty())) return false;

    if (price == null) {
        if (other.getPrice() != null) return false;
    }
    else if (!price.equals(other.getPrice())) return false;

    // spreads uses the same null-as-empty rule. List.equals goes element by element in order, so
    // [p1, p2] and [p2, p1] are not equal.
    if (spreads == null) {
        if (!other.getSpreads().isEmpty()) return false;
    }
    else if (!spreads.equals(other.getSpreads())) return false;

    if (stopPx == null) {
        if (other.getStopPx() != null) return false;
    }
    else if (!stopPx.equals(other.getStopPx())) return false;

    if (cumQty == null) {
        if (other.getCumQty() != null) return false;
    }
    else if (!cumQty.equals(other.getCumQty())) return false;

    if (icebergPeak == null) {
        if (other.getIcebergPeak() != null) return false;
    }
    else if (!icebergPeak.equals(other.getIcebergPeak())) return false;

    // For dark, indicative and locallyTradable, both the flag and the value must match. An unset
    // dark, which holds false, therefore does not equal dark explicitly set to false.
    if (isSetDark != other.isSetDark()) return false;
    if (dark != other.getDark()) return false;

    if (minQty == null) {
        if (other.getMinQty() != null) return false;
    }
    else if (!minQty.equals(other.getMinQty())) return false;

    if (avgPx == null) {
        if (other.getAvgPx() != null) return false;
    }
    else if (!avgPx.equals(other.getAvgPx())) return false;

    if (isSetIndicative != other.isSetIndicative()) return false;
    if (indicative != other.getIndicative()) return false;

    if (isSetLocallyTradable != other.isSetLocallyTradable()) return false;
    if (locallyTradable != other.getLocallyTradable()) return false;

    // Only the value is compared for this long, as it is for roundtripTime and storageTime below.
    // An unset field still holding its default of 0 therefore equals one explicitly set to 0.
    if (acknowledgeOnTradeTimeout != other.getAcknowledgeOnTradeTimeout()) return false;

    if (transactTimeStamp == null) {
        if (other.getTransactTimeStamp() != null) return false;
    }
    else if (!transactTimeStamp.equals(other.getTransactTimeStamp())) return false;

    if (orderCreationDate == null) {
        if (other.getOrderCreationDate() != null) return false;
    }
    else if (!orderCreationDate.equals(other.getOrderCreationDate())) return false;

    if (initOrderDate == null) {
        if (other.getInitOrderDate() != null) return false;
    }
    else if (!initOrderDate.equals(other.getInitOrderDate())) return false;

    if (orderDate == null) {
        if (other.getOrderDate() != null) return false;
    }
    else if (!orderDate.equals(other.getOrderDate())) return false;

    if (orderTimeStamp == null) {
        if (other.getOrderTimeStamp() != null) return false;
    }
    else if (!orderTimeStamp.equals(other.getOrderTimeStamp())) return false;

    // String.equals is case-sensitive, so texts that differ only in letter case make the reports
    // unequal.
    if (text == null) {
        if (other.getText() != null) return false;
    }
    else if (!text.equals(other.getText())) return false;

    if (leavesQty == null) {
        if (other.getLeavesQty() != null) return false;
    }
    else if (!leavesQty.equals(other.getLeavesQty())) return false;

    if (lastShares == null) {
        if (other.getLastShares() != null) return false;
    }
    else if (!lastShares.equals(other.getLastShares())) return false;

    if (lastPx == null) {
        if (other.getLastPx() != null) return false;
    }
    else if (!lastPx.equals(other.getLastPx())) return false;

    if (expireTimeStamp == null) {
        if (other.getExpireTimeStamp() != null) return false;
    }
    else if (!expireTimeStamp.equals(other.getExpireTimeStamp())) return false;

    if (rFQID == null) {
        if (other.getRFQID() != null) return false;
    }
    else if (!rFQID.equals(other.getRFQID())) return false;

    if (clientRFQID == null) {
        if (other.getClientRFQID() != null) return false;
    }
    else if (!clientRFQID.equals(other.getClientRFQID())) return false;

    if (quoteID == null) {
        if (other.getQuoteID() != null) return false;
    }
    else if (!quoteID.equals(other.getQuoteID())) return false;

    if (mDEntryID == null) {
        if (other.getMDEntryID() != null) return false;
    }
    else if (!mDEntryID.equals(other.getMDEntryID())) return false;

    if (counterpart == null) {
        if (other.getCounterpart() != null) return false;
    }
    else if (!counterpart.equals(other.getCounterpart())) return false;

    if (counterpartClient == null) {
        if (other.getCounterpartClient() != null) return false;
    }
    else if (!counterpartClient.equals(other.getCounterpartClient())) return false;

    // tradingConditions uses the same null-or-empty rule and ordered element comparison as the
    // other two lists.
    if (tradingConditions == null) {
        if (!other.getTradingConditions().isEmpty()) return false;
    }
    else if (!tradingConditions.equals(other.getTradingConditions())) return false;

    if (client == null) {
        if (other.getClient() != null) return false;
    }
    else if (!client.equals(other.getClient())) return false;

    if (orchestrationParentID == null) {
        if (other.getOrchestrationParentID() != null) return false;
    }
    else if (!orchestrationParentID.equals(other.getOrchestrationParentID())) return false;

    if (execAuthority == null) {
        if (other.getExecAuthority() != null) return false;
    }
    else if (!execAuthority.equals(other.getExecAuthority())) return false;

    // Nested structures such as distrib decide equality through their own equals, field by field
    // inside them.
    if (distrib == null) {
        if (other.getDistrib() != null) return false;
    }
    else if (!distrib.equals(other.getDistrib())) return false;

    if (lastLiquidityInd == null) {
        if (other.getLastLiquidityInd() != null) return false;
    }
    else if (!lastLiquidityInd.equals(other.getLastLiquidityInd())) return false;

    if (peggingKey == null) {
        if (other.getPeggingKey() != null) return false;
    }
    else if (!peggingKey.equals(other.getPeggingKey())) return false;

    if (counterpartMsg == null) {
        if (other.getCounterpartMsg() != null) return false;
    }
    else if (!counterpartMsg.equals(other.getCounterpartMsg())) return false;

    if (trigger == null) {
        if (other.getTrigger() != null) return false;
    }
    else if (!trigger.equals(other.getTrigger())) return false;

    // A plain long comparison, with no isSet check, as for the timeout above.
    if (roundtripTime != other.getRoundtripTime()) return false;

    if (storageTime != other.getStorageTime()) return false;

    if (lastOperatorID == null) {
        if (other.getLastOperatorID() != null) return false;
    }
    else if (!lastOperatorID.equals(other.getLastOperatorID())) return false;

    if (cxlRejResponseTo == null) {
        if (other.getCxlRejResponseTo() != null) return false;
    }
    else if (!cxlRejResponseTo.equals(other.getCxlRejResponseTo())) return false;

    if (ownerID == null) {
        if (other.getOwnerID() != null) return false;
    }
    else if (!ownerID.equals(other.getOwnerID())) return false;

    if (currency == null) {
        if (other.getCurrency() != null) return false;
    }
    else if (!currency.equals(other.getCurrency())) return false;

    if (multiLegSecurityReference == null) {
        if (other.getMultiLegSecurityReference() != null) return false;
    }
    else if (!multiLegSecurityReference.equals(other.getMultiLegSecurityReference())) return false;

    if (basketID == null) {
        if (other.getBasketID() != null) return false;
    }
    else if (!basketID.equals(other.getBasketID())) return false;

    if (pegPrice == null) {
        if (other.getPegPrice() != null) return false;
    }
    else if (!pegPrice.equals(other.getPegPrice())) return false;

    if (triggerPriceType == null) {
        if (other.getTriggerPriceType() != null) return false;
    }
    else if (!triggerPriceType.equals(other.getTriggerPriceType())) return false;

    if (strategyID == null) {
        if (other.getStrategyID() != null) return false;
    }
    else if (!strategyID.equals(other.getStrategyID())) return false;

    if (goodAfterTime == null) {
        if (other.getGoodAfterTime() != null) return false;
    }
    else if (!goodAfterTime.equals(other.getGoodAfterTime())) return false;

    if (clientStrategyID == null) {
        if (other.getClientStrategyID() != null) return false;
    }
    else if (!clientStrategyID.equals(other.getClientStrategyID())) return false;

    if (tradingSessionID == null) {
        if (other.getTradingSessionID() != null) return false;
    }
    else if (!tradingSessionID.equals(other.getTradingSessionID())) return false;

    if (discretionOffsetValue == null) {
        if (other.getDiscretionOffsetValue() != null) return false;
    }
    else if (!discretionOffsetValue.equals(other.getDiscretionOffsetValue())) return false;

    if (securityDefinition == null) {
        if (other.getSecurityDefinition() != null) return false;
    }
    else if (!securityDefinition.equals(other.getSecurityDefinition())) return false;
    // messageRouting is read through getMessageRouting on both sides. On this bean that call
    // creates an empty MessageRoutingBean if none is held yet, so equals can change this object's
    // state. Because the getter never returns null here, no null check is needed before calling
    // equals.
    if (!getMessageRouting().equals(other.getMessageRouting())) return false;
    // Reaching this point means every compared field matched.
    return true;
}

@Override
public int hashCode()
{
    // The hash is a plain sum of field hashes, starting from the base structure's hash, and int
    // overflow wraps silently. Addition ignores order, so swapping two values of the same type
    // between fields, such as client and counterpart, leaves the hash unchanged.
    int result = 0;
    result += super.hashCode();
    // Null fields add nothing, and no isSet flag is ever added. Equal beans can differ in flags
    // for their object fields, and leaving the flags out keeps such beans at the same hash.
    if (orderID != null) result += orderID.hashCode();
    if (clOrdID != null) result += clOrdID.hashCode();
    if (origClOrdID != null) result += origClOrdID.hashCode();
    if (execID != null) result += execID.hashCode();
    if (tradeID != null) result += tradeID.hashCode();
    if (negotiationID != null) result += negotiationID.hashCode();
    if (negotiationState != null) result += negotiationState.hashCode();
    if (execType != null) result += execType.hashCode();
    if (ordStatus != null) result += ordStatus.hashCode();
    if (reason != null) result += reason.hashCode();
    if (side != null) result += side.hashCode();
    if (ordType != null) result += ordType.hashCode();
    if (timeInForce != null) result += timeInForce.hashCode();
    // A null list and an empty list both add nothing here, matching equals, which treats them as
    // equal.
    if (executionConditions != null && !executionConditions.isEmpty()) result += executionConditions.hashCode();
    if (orderQty != null) result += orderQty.hashCode();
    if (price != null) result += price.hashCode();
    // spreads skips an empty list for the same reason as executionConditions, so a null list and
    // an empty one hash alike.
    if (spreads != null && !spreads.isEmpty()) result += spreads.hashCode();
    if (stopPx != null) result += stopPx.hashCode();
    if (cumQty != null) result += cumQty.hashCode();
    if (icebergPeak != null) result += icebergPeak.hashCode();
    // Booleans add 1 for true and 0 for false. isSetDark is left out, which keeps hashCode
    // consistent because equal beans always agree on dark itself.
    result += dark ? 1 : 0;
    if (minQty != null) result += minQty.hashCode();
    if (avgPx != null) result += avgPx.hashCode();
    result += indicative ? 1 : 0;
    result += locallyTradable ? 1 : 0;
    // The long is added in 64-bit arithmetic and then cut to its low 32 bits. For example, 10 plus
    // 4294967296 (2^32) is 4294967306, and its int cast is 10 again. Longs that differ by a
    // multiple of 2^32 therefore add the same amount.
    result = (int)(result + acknowledgeOnTradeTimeout);
    if (transactTimeStamp != null) result += transactTimeStamp.hashCode();
    if (orderCreationDate != null) result += orderCreationDate.hashCode();
    if (initOrderDate != null) result += initOrderDate.hashCode();
    if (orderDate != null) result += orderDate.hashCode();
    if (orderTimeStamp != null) result += orderTimeStamp.hashCode();
    if (text != null) result += text.hashCode();
    if (leavesQty != null) result += leavesQty.hashCode();
    if (lastShares != null) result += lastShares.hashCode();
    if (lastPx != null) result += lastPx.hashCode();
    if (expireTimeStamp != null) result += expireTimeStamp.hashCode();
    if (rFQID != null) result += rFQID.hashCode();
    if (clientRFQID != null) result += clientRFQID.hashCode();
    if (quoteID != null) result += quoteID.hashCode();
    if (mDEntryID != null) result += mDEntryID.hashCode();
    if (counterpart != null) result += counterpart.hashCode();
    if (counterpartClient != null) result += counterpartClient.hashCode();
    // tradingConditions follows the same empty-or-null rule as the two other lists.
    if (tradingConditions != null && !tradingConditions.isEmpty()) result += tradingConditions.hashCode();
    if (client != null) result += client.hashCode();
    if (orchestrationParentID != null) result += orchestrationParentID.hashCode();
    if (execAuthority != null) result += execAuthority.hashCode();
    if (distrib != null) result += distrib.hashCode();
    if (lastLiquidityInd != null) result += lastLiquidityInd.hashCode();
    if (peggingKey != null) result += peggingKey.hashCode();
    if (counterpartMsg != null) result += counterpartMsg.hashCode();
    if (trigger != null) result += trigger.hashCode();
    // roundtripTime and storageTime go through the same long-to-int truncation as the timeout
    // above.
    result = (int)(result + roundtripTime);
    result = (int)(result + storageTime);
    if (lastOperatorID != null) result += lastOperatorID.hashCode();
    if (cxlRejResponseTo != null) result += cxlRejResponseTo.hashCode();
    if (ownerID != null) result += ownerID.hashCode();
    if (currency != null) result += currency.hashCode();
    if (multiLegSecurityReference != null) result += multiLegSecurityReference.hashCode();
    if (basketID != null) result += basketID.hashCode();
    if (pegPrice != null) result += pegPrice.hashCode();
    if (triggerPriceType != null) result += triggerPriceType.hashCode();
    if (strategyID != null) result += strategyID.hashCode();
    // goodAfterTime, like the other nested structures, contributes its own hashCode.
    if (goodAfterTime != null) result += goodAfterTime.hashCode();
    if (clientStrategyID != null) result += clientStrategyID.hashCode();
    if (tradingSessionID != null) result += tradingSessionID.hashCode();
    if (discretionOffsetValue != null) result += discretionOffsetValue.hashCode();
    if (securityDefinition != null) result += securityDefinition.hashCode();
    // Reads the field and not the getter, so hashing never creates the routing structure, and a
    // missing one adds nothing.
    if (messageRouting != null) result += messageRouting.hashCode();
    return result;
}

@Override
public String toString()
{
    // Delegates to the static form, which takes the interface type so any ExecutionReport can be
    // printed in the same layout.
    return toString(this);
}

/**
 * Builds "[" plus the simple class name and "|", then "name: value" pairs for each set field
 * joined by ", ", then the text from customFieldsToString, then "]". A field appears whenever its
 * isSet flag is true, and a null value prints as null. For example, with only orderID O and side S
 * set, the output is [ExecutionReportBean|messageRouting: R, orderID: O, side: S, followed by the
 * custom-field text and the closing bracket.
 */
public static String toString(ExecutionReport executionReport)
{
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(executionReport.getClass().getSimpleName());
    sb.append('|');
    boolean first = true;
    // securityDefinition is printed first, ahead of all the identifiers, even though it is
    // declared last among the fields. At this point first is still true, so no separator is
    // written.
    if (executionReport.isSetSecurityDefinition()) {
        if (!first) sb.append(", ");
        sb.append("securityDefinition");
        sb.append(": ");
        sb.append(executionReport.getSecurityDefinition());
        first = false;
    }
    // messageRouting is printed with no isSet check. getMessageRouting creates it if it is absent,
    // so printing can allocate on the report. After this block first is always false, so every
    // later separator check succeeds.
    if (!first) sb.append(", ");
    sb.append("messageRouting");
    sb.append(": ");
    sb.append(executionReport.getMessageRouting());
    first = false;
    if (executionReport.isSetOrderID()) {
        if (!first) sb.append(", ");
        sb.append("orderID");
        sb.append(": ");
        sb.append(executionReport.getOrderID());
        first = false;
    }
    if (executionReport.isSetClOrdID()) {
        if (!first) sb.append(", ");
        sb.append("clOrdID");
        sb.append(": ");
        sb.append(executionReport.getClOrdID());
        first = false;
    }
    if (executionReport.isSetOrigClOrdID()) {
        if (!first) sb.append(", ");
        sb.append("origClOrdID");
        sb.append(": ");
        sb.append(executionReport.getOrigClOrdID());
        first = false;
    }
    if (executionReport.isSetExecID()) {
        if (!first) sb.append(", ");
        sb.append("execID");
        sb.append(": ");
        sb.append(executionReport.getExecID());
        first = false;
    }
    if (executionReport.isSetTradeID()) {
        if (!first) sb.append(", ");
        sb.append("tradeID");
        sb.append(": ");
        sb.append(executionReport.getTradeID());
        first = false;
    }
    if (executionReport.isSetNegotiationID()) {
        if (!first) sb.append(", ");
        sb.append("negotiationID");
        sb.append(": ");
        sb.append(executionReport.getNegotiationID());
        first = false;
    }
    if (executionReport.isSetNegotiationState()) {
        if (!first) sb.append(", ");
        sb.append("negotiationState");
        sb.append(": ");
        sb.append(executionReport.getNegotiationState());
        first = false;
    }
    if (executionReport.isSetExecType()) {
        if (!first) sb.append(", ");
        sb.append("execType");
        sb.append(": ");
        sb.append(executionReport.getExecType());
        first = false;
    }
    if (executionReport.isSetOrdStatus()) {
        if (!first) sb.append(", ");
        sb.append("ordStatus");
        sb.append(": ");
        sb.append(executionReport.getOrdStatus());
        first = false;
    }
    if (executionReport.isSetReason()) {
        if (!first) sb.append(", ");
        sb.append("reason");
        sb.append(": ");
        sb.append(executionReport.getReason());
        first = false;
    }
    if (executionReport.isSetSide()) {
        if (!first) sb.append(", ");
        sb.append("side");
        sb.append(": ");
        sb.append(executionReport.getSide());
        first = false;
    }
    if (executionReport.isSetOrdType()) {
        if (!first) sb.append(", ");
        sb.append("ordType");
        sb.append(": ");
        sb.append(executionReport.getOrdType());
        first = false;
    }
    if (executionReport.isSetTimeInForce()) {
        if (!first) sb.append(", ");
        sb.append("timeInForce");
        sb.append(": ");
        sb.append(executionReport.getTimeInForce());
        first = false;
    }
    // List fields print as the name followed by a bracketed list with no colon, for example
    // executionConditions [c1, c2]. An empty list prints as executionConditions [].
    if (executionReport.isSetExecutionConditions()) {
        if (!first) sb.append(", ");
        sb.append("executionConditions");
        sb.append(" [");
        // The getter is called again for each element rather than held in a local, so its list
        // must not change while the string is being built.
        int size = executionReport.getExecutionConditions().size();
        for (int i=0; i!=size; i++) {
            if (i != 0) sb.append(", ");
            sb.append(executionReport.getExecutionConditions().get(i));
        }
        sb.append(']');
        first = false;
    }
    if (executionReport.isSetOrderQty()) {
        if (!first) sb.append(", ");
        sb.append("orderQty");
        sb.append(": ");
        // Quantity and Price fields are written with niceString rather than toString. Calling
        // niceString on null would throw, so a value that is set but null is written as the word
        // null by hand.
        if (executionReport.getOrderQty() == null) sb.append("null");
        else sb.append(executionReport.getOrderQty().niceString());
        first = false;
    }
    if (executionReport.isSetPrice()) {
        if (!first) sb.append(", ");
        sb.append("price");
        sb.append(": ");
        if (executionReport.getPrice() == null) sb.append("null");
        else sb.append(executionReport.getPrice().niceString());
        first = false;
    }
    if (executionReport.isSetSpreads()) {
        if (!first) sb.append(", ");
        sb.append("spreads");
        sb.append(" [");
        int size = executionReport.getSpreads().size();
        for (int i=0; i!=size; i++) {
            if (i != 0) sb.append(", ");
            // Elements can be null here, because appendSpreads keeps null entries. Each one is
            // written as null instead of calling niceString on it.
            if (executionReport.getSpreads().get(i) == null) sb.append("null");
            else sb.append(executionReport.getSpreads().get(i).niceString());
        }
        sb.append(']');
        first = false;
    }
    if (executionReport.isSetStopPx()) {
        if (!first) sb.append(", ");
        sb.append("stopPx");
        sb.append(": ");
        if (executionReport.getStopPx() == null) sb.append("null");
        else sb.append(executionReport.getStopPx().niceString());
        first = false;
    }
    if (executionReport.isSetCumQty()) {
        if (!first) sb.append(", ");
        sb.append("cumQty");
        sb.append(": ");
        if (executionReport.getCumQty() == null) sb.append("null");
        else sb.append(executionReport.getCumQty().niceString());
        first = false;
    }
    if (executionReport.isSetIcebergPeak()) {
        if (!first) sb.append(", ");
        sb.append("icebergPeak");
        sb.append(": ");
        if (executionReport.getIcebergPeak() == null) sb.append("null");
        else sb.append(executionReport.getIcebergPeak().niceString());
        first = false;
    }
    // Booleans are appended as true or false, and only when their flag is set, so a default false
    // never appears.
    if (executionReport.isSetDark()) {
        if (!first) sb.append(", ");
        sb.append("dark");
        sb.append(": ");
        sb.append(executionReport.getDark());
        first = false;
    }
    if (executionReport.isSetMinQty()) {
        if (!first) sb.append(", ");
        sb.append("minQty");
        sb.append(": ");
        if (executionReport.getMinQty() == null) sb.append("null");
        else sb.append(executionReport.getMinQty().niceString());
        first = false;
    }
    if (executionReport.isSetAvgPx()) {
        if (!first) sb.append(", ");
        sb.append("avgPx");
        sb.append(": ");
        if (executionReport.getAvgPx() == null) sb.append("null");
        else sb.append(executionReport.getAvgPx().niceString());
        first = false;
    }
    if (executionReport.isSetIndicative()) {
        if (!first) sb.append(", ");
        sb.append("indicative");
        sb.append(": ");
        sb.append(executionReport.getIndicative());
        first = false;
    }
    if (executionReport.isSetLocallyTradable()) {
        if (!first) sb.append(", ");
        sb.append("locallyTradable");
        sb.append(": ");
        sb.append(executionReport.getLocallyTradable());
        first = false;
    }
    // Long values print in decimal, for example acknowledgeOnTradeTimeout: 5000.
    if (executionReport.isSetAcknowledgeOnTradeTimeout()) {
        if (!first) sb.append(", ");
        sb.append("acknowledgeOnTradeTimeout");
        sb.append(": ");
        sb.append(executionReport.getAcknowledgeOnTradeTimeout());
        first = false;
    }
    if (executionReport.isSetTransactTimeStamp()) {
        if (!first) sb.append(", ");
        sb.append("transactTimeStamp");
        sb.append(": ");
        // DateField and the identifier types are appended through StringBuilder.append(Object),
        // which uses their toString, or writes null when the value is null.
        sb.append(executionReport.getTransactTimeStamp());
        first = false;
    }
    if (executionReport.isSetOrderCreationDate()) {
        if (!first) sb.append(", ");
        sb.append("orderCreationDate");
        sb.append(": ");
        sb.append(executionReport.getOrderCreationDate());
        first = false;
    }
    if (executionReport.isSetInitOrderDate()) {
        if (!first) sb.append(", ");
        sb.append("initOrderDate");
        sb.append(": ");
        sb.append(executionReport.getInitOrderDate());
        first = false;
    }
    if (executionReport.isSetOrderDate()) {
        if (!first) sb.append(", ");
        sb.append("orderDate");
        sb.append(": ");
        sb.append(executionReport.getOrderDate());
        first = false;
    }
    if (executionReport.isSetOrderTimeStamp()) {
        if (!first) sb.append(", ");
        sb.append("orderTimeStamp");
        sb.append(": ");
        sb.append(executionReport.getOrderTimeStamp());
        first = false;
    }
    if (executionReport.isSetText()) {
        if (!first) sb.append(", ");
        sb.append("text");
        sb.append(": ");
        sb.append(executionReport.getText());
        first = false;
    }
    if (executionReport.isSetLeavesQty()) {
        if (!first) sb.append(", ");
        sb.append("leavesQty");
        sb.append(": ");
        if (executionReport.getLeavesQty() == null) sb.append("null");
        else sb.append(executionReport.getLeavesQty().niceString());
        first = false;
    }
    if (executionReport.isSetLastShares()) {
        if (!first) sb.append(", ");
        sb.append("lastShares");
        sb.append(": ");
        if (executionReport.getLastShares() == null) sb.append("null");
        else sb.append(executionReport.getLastShares().niceString());
        first = false;
    }
    if (executionReport.isSetLastPx()) {
        if (!first) sb.append(", ");
        sb.append("lastPx");
        sb.append(": ");
        if (executionReport.getLastPx() == null) sb.append("null");
        else sb.append(executionReport.getLastPx().niceString());
        first = false;
    }
    if (executionReport.isSetExpireTimeStamp()) {
        if (!first) sb.append(", ");
        sb.append("expireTimeStamp");
        sb.append(": ");
        sb.append(executionReport.getExpireTimeStamp());
        first = false;
    }
    if (executionReport.isSetRFQID()) {
        if (!first) sb.append(", ");
        sb.append("rFQID");
        sb.append(": ");
        sb.append(executionReport.getRFQID());
        first = false;
    }
    if (executionReport.isSetClientRFQID()) {
        if (!first) sb.append(", ");
        sb.append("clientRFQID");
        sb.append(": ");
        sb.append(executionReport.getClientRFQID());
        first = false;
    }
    if (executionReport.isSetQuoteID()) {
        if (!first) sb.append(", ");
        sb.append("quoteID");
        sb.append(": ");
        sb.append(executionReport.getQuoteID());
        first = false;
    }
    if (executionReport.isSetMDEntryID()) {
        if (!first) sb.append(", ");
        sb.append("mDEntryID");
        sb.append(": ");
        sb.append(executionReport.getMDEntryID());
        first = false;
    }
    if (executionReport.isSetCounterpart()) {
        if (!first) sb.append(", ");
        sb.append("counterpart");
        sb.append(": ");
        sb.append(executionReport.getCounterpart());
        first = false;
    }
    if (executionReport.isSetCounterpartClient()) {
        if (!first) sb.append(", ");
        sb.append("counterpartClient");
        sb.append(": ");
        sb.append(executionReport.getCounterpartClient());
        first = false;
    }
    if (executionReport.isSetTradingConditions()) {
        if (!first) sb.append(", ");
        sb.append("tradingConditions");
        sb.append(" [");
        int size = executionReport.getTradingConditions().size();
        for (int i=0; i!=size; i++) {
            if (i != 0) sb.append(", ");
            sb.append(executionReport.getTradingConditions().get(i));
        }
        sb.append(']');
        first = false;
    }
    if (executionReport.isSetClient()) {
        if (!first) sb.append(", ");
        sb.append("client");
        sb.append(": ");
        sb.append(executionReport.getClient());
        first = false;
    }
    if (executionReport.isSetOrchestrationParentID()) {
        if (!first) sb.append(", ");
        sb.append("orchestrationParentID");
        sb.append(": ");
        sb.append(executionReport.getOrchestrationParentID());
        first = false;
    }
    if (executionReport.isSetExecAuthority()) {
        if (!first) sb.append(", ");
        sb.append("execAuthority");
        sb.append(": ");
        sb.append(executionReport.getExecAuthority());
        first = false;
    }
    if (executionReport.isSetDistrib()) {
        if (!first) sb.append(", ");
        sb.append("distrib");
        sb.append(": ");
        sb.append(executionReport.getDistrib());
        first = false;
    }
    if (executionReport.isSetLastLiquidityInd()) {
        if (!first) sb.append(", ");
        sb.append("lastLiquidityInd");
        sb.append(": ");
        sb.append(executionReport.getLastLiquidityInd());
        first = false;
    }
    if (executionReport.isSetPeggingKey()) {
        if (!first) sb.append(", ");
        sb.append("peggingKey");
        sb.append(": ");
        sb.append(executionReport.getPeggingKey());
        first = false;
    }
    if (executionReport.isSetCounterpartMsg()) {
        if (!first) sb.append(", ");
        sb.append("counterpartMsg");
        sb.append(": ");
        sb.append(executionReport.getCounterpartMsg());
        first = false;
    }
    if (executionReport.isSetTrigger()) {
        if (!first) sb.append(", ");
        sb.append("trigger");
        sb.append(": ");
        sb.append(executionReport.getTrigger());
        first = false;
    }
    if (executionReport.isSetRoundtripTime()) {
        if (!first) sb.append(", ");
        sb.append("roundtripTime");
        sb.append(": ");
        sb.append(executionReport.getRoundtripTime());
        first = false;
    }
    if (executionReport.isSetStorageTime()) {
        if (!first) sb.append(", ");
        sb.append("storageTime");
        sb.append(": ");
        sb.append(executionReport.getStorageTime());
        first = false;
    }
    if (executionReport.isSetLastOperatorID()) {
        if (!first) sb.append(", ");
        sb.append("lastOperatorID");
        sb.append(": ");
        sb.append(executionReport.getLastOperatorID());
        first = false;
    }
    if (executionReport.isSetCxlRejResponseTo()) {
        if (!first) sb.append(", ");
        sb.append("cxlRejResponseTo");
        sb.append(": ");
        sb.append(executionReport.getCxlRejResponseTo());
        first = false;
    }
    if (executionReport.isSetOwnerID()) {
        if (!first) sb.append(", ");
        sb.append("ownerID");
        sb.append(": ");
        sb.append(executionReport.getOwnerID());
        first = false;
    }
    if (executionReport.isSetCurrency()) {
        if (!first) sb.append(", ");
        sb.append("currency");
        sb.append(": ");
        sb.append(executionReport.getCurrency());
        first = false;
    }
    if (executionReport.isSetMultiLegSecurityReference()) {
        if (!first) sb.append(", ");
        sb.append("multiLegSecurityReference");
        sb.append(": ");
        sb.append(executionReport.getMultiLegSecurityReference());
        first = false;
    }
    if (executionReport.isSetBasketID()) {
        if (!first) sb.append(", ");
        sb.append("basketID");
        sb.append(": ");
        sb.append(executionReport.getBasketID());
        first = false;
    }
    if (executionReport.isSetPegPrice()) {
        if (!first) sb.append(", ");
        sb.append("pegPrice");
        sb.append(": ");
        if (executionReport.getPegPrice() == null) sb.append("null");
        else sb.append(executionReport.getPegPrice().niceString());
        first = false;
    }
    if (executionReport.isSetTriggerPriceType()) {
        if (!first) sb.append(", ");
        sb.append("triggerPriceType");
        sb.append(": ");
        sb.append(executionReport.getTriggerPriceType());
        first = false;
    }
    if (executionReport.isSetStrategyID()) {
        if (!first) sb.append(", ");
        sb.append("strategyID");
        sb.append(": ");
        sb.append(executionReport.getStrategyID());
        first = false;
    }
    if (executionReport.isSetGoodAfterTime()) {
        if (!first) sb.append(", ");
        sb.append("goodAfterTime");
        sb.append(": ");
        sb.append(executionReport.getGoodAfterTime());
        first = false;
    }
    if (executionReport.isSetClientStrategyID()) {
        if (!first) sb.append(", ");
        sb.append("clientStrategyID");
        sb.append(": ");
        sb.append(executionReport.getClientStrategyID());
        first = false;
    }
    if (executionReport.isSetTradingSessionID()) {
        if (!first) sb.append(", ");
        sb.append("tradingSessionID");
        sb.append(": ");
        sb.append(executionReport.getTradingSessionID());
        first = false;
    }
    if (executionReport.isSetDiscretionOffsetValue()) {
        if (!first) sb.append(", ");
        sb.append("discretionOffsetValue");
        sb.append(": ");
        if (executionReport.getDiscretionOffsetValue() == null) sb.append("null");
        else sb.append(executionReport.getDiscretionOffsetValue().niceString());
        first = false;
    }
    // Custom fields come last, after every declared field and just before the closing bracket. Any
    // separator between the two comes from customFieldsToString.
    sb.append(customFieldsToString(executionReport.getCustomFields()));
    sb.append(']');
    return sb.toString();
}

/**
 * Reports whether setOrderID has been called, whatever value it was given. getOrderID alone cannot
 * tell an unset field from one set to null.
 */
@Override
public boolean isSetOrderID()
{
    return isSetOrderID;
}

/**
 * Fields are protected, so subclasses can assign them directly. Doing so skips the paired flag,
 * which then no longer matches the value in toString.
 */
protected OrderID orderID = null;
protected boolean isSetOrderID;

@Override
public OrderID getOrderID()
{
    return orderID;
}

/**
 * Accepts null and still marks the field set, and toString then prints orderID: null.
 */
@Override
public void setOrderID(OrderID orderID)
{
    this.orderID = orderID;
    this.isSetOrderID = true;
}

@Override
public boolean isSetClOrdID()
{
    return isSetClOrdID;
}

/**
 * clOrdID and origClOrdID share the ClientOrderID type, so passing one where the other is expected
 * still compiles.
 */
protected ClientOrderID clOrdID = null;
protected boolean isSetClOrdID;

@Override
public ClientOrderID getClOrdID()
{
    return clOrdID;
}

@Override
public void setClOrdID(ClientOrderID clOrdID)
{
    this.clOrdID = clOrdID;
    this.isSetClOrdID = true;
}

@Override
public boolean isSetOrigClOrdID()
{
    return isSetOrigClOrdID;
}

protected ClientOrderID origClOrdID = null;
protected boolean isSetOrigClOrdID;

@Override
public ClientOrderID getOrigClOrdID()
{
    return origClOrdID;
}

@Override
public void setOrigClOrdID(ClientOrderID origClOrdID)
{
    this.origClOrdID = origClOrdID;
    this.isSetOrigClOrdID = true;
}

@Override
public boolean isSetExecID()
{
    return isSetExecID;
}

/**
 * execID follows the same pattern as orderID: a null default and a flag that only its setter turns
 * on.
 */
protected ExecutionID execID = null;
protected boolean isSetExecID;

@Override
public ExecutionID getExecID()
{
    return execID;
}

@Override
public void setExecID(ExecutionID execID)
{
    this.execID = execID;
    this.isSetExecID = true;
}

@Override
public boolean isSetTradeID()
{
    return isSetTradeID;
}

protected TradeID tradeID = null;
protected boolean isSetTradeID;

@Override
public TradeID getTradeID()
{
    return tradeID;
}

@Override
public void setTradeID(TradeID tradeID)
{
    this.tradeID = tradeID;
    this.isSetTradeID = true;
}

@Override
public boolean isSetNegotiationID()
{
    return isSetNegotiationID;
}

protected NegotiationID negotiationID = null;
protected boolean isSetNegotiationID;

@Override
public NegotiationID getNegotiationID()
{
    return negotiationID;
}

@Override
public void setNegotiationID(NegotiationID negotiationID)
{
    this.negotiationID = negotiationID;
    this.isSetNegotiationID = true;
}

@Override
public boolean isSetNegotiationState()
{
    return isSetNegotiationState;
}

protected NegotiationState negotiationState = null;
protected boolean isSetNegotiationState;

@Override
public NegotiationState getNegotiationState()
{
    return negotiationState;
}

@Override
public void setNegotiationState(NegotiationState negotiationState)
{
    this.negotiationState = negotiationState;
    this.isSetNegotiationState = true;
}

@Override
public boolean isSetExecType()
{
    return isSetExecType;
}

/**
 * execType, ordStatus, side and the other typed codes below are compared and hashed through their
 * own equals and hashCode.
 */
protected ExecType execType = null;
protected boolean isSetExecType;

@Override
public ExecType getExecType()
{
    return execType;
}

@Override
public void setExecType(ExecType execType)
{
    this.execType = execType;
    this.isSetExecType = true;
}

@Override
public boolean isSetOrdStatus()
{
    return isSetOrdStatus;
}

protected OrdStatus ordStatus = null;
protected boolean isSetOrdStatus;

@Override
public OrdStatus getOrdStatus()
{
    return ordStatus;
}

@Override
public void setOrdStatus(OrdStatus ordStatus)
{
    this.ordStatus = ordStatus;
    this.isSetOrdStatus = true;
}

@Override
public boolean isSetReason()
{
    return isSetReason;
}

/**
 * reason is a plain String, compared with String.equals and printed as is.
 */
protected String reason = null;
protected boolean isSetReason;

@Override
public String getReason()
{
    return reason;
}

@Override
public void setReason(String reason)
{
    this.reason = reason;
    this.isSetReason = true;
}

@Override
public boolean isSetSide()
{
    return isSetSide;
}

protected Side side = null;
protected boolean isSetSide;

@Override
public Side getSide()
{
    return side;
}

@Override
public void setSide(Side side)
{
    this.side = side;
    this.isSetSide = true;
}

@Override
public boolean isSetOrdType()
{
    return isSetOrdType;
}

protected OrdType ordType = null;
protected boolean isSetOrdType;

@Override
public OrdType getOrdType()
{
    return ordType;
}

@Override
public void setOrdType(OrdType ordType)
{
    this.ordType = ordType;
    this.isSetOrdType = true;
}

@Override
public boolean isSetTimeInForce()
{
    return isSetTimeInForce;
}

protected TimeInForce timeInForce = null;
protected boolean isSetTimeInForce;

@Override
public TimeInForce getTimeInForce()
{
    return timeInForce;
}

@Override
public void setTimeInForce(TimeInForce timeInForce)
{
    this.timeInForce = timeInForce;
    this.isSetTimeInForce = true;
}

@Override
public boolean isSetExecutionConditions()
{
    return isSetExecutionConditions;
}

/**
 * Null means no list has been created yet. The add, append and single-element setters create an
 * ArrayList on first use, and the getter hides the null behind Collections.emptyList.
 */
protected List<ExecutionCondition> executionConditions = null;
protected boolean isSetExecutionConditions;

/**
 * Returns the live list and not a copy, so a caller that adds to it changes this bean directly.
 * When no list exists it returns Collections.emptyList, which rejects changes with
 * UnsupportedOperationException.
 */
@Override
public List<ExecutionCondition> getExecutionConditions()
{
    if (executionConditions != null) return executionConditions;
    return Collections.emptyList();
}

/**
 * Keeps the caller's list by reference, so later changes the caller makes show up in this bean's
 * equals, hashCode and toString.
 */
@Override
public void setExecutionConditions(List<ExecutionCondition> values)
{
    // the shared immutable empty list is stored as null
    if (values == Collections.EMPTY_LIST) {
        // Storing null instead of the immutable list lets a later add or append create a mutable
        // ArrayList rather than fail on it. A getter result passed back into this setter therefore
        // leaves later adds working.
        executionConditions = null;
    }
    else {
        executionConditions = values;
    }
    // The flag is set in both branches, so passing the empty list still counts as set even though
    // the field stays null.
    this.isSetExecutionConditions = true;
}

/**
 * Returns 0 when no list exists, and the list's size otherwise.
 */
@Override
public int getExecutionConditionCount()
{
    if (executionConditions != null) return executionConditions.size();
    return 0;
}

/**
 * A null element or a missing list gives false without searching. Otherwise List.contains matches
 * through the elements' equals.
 */
@Override
public boolean hasExecutionCondition(ExecutionCondition elt)
{
    if (elt != null && executionConditions != null) {
        return executionConditions.contains(elt);
    }
    return false;
}

/**
 * Replaces the whole list with one element, clearing the existing list in place. If that list is
 * one a caller passed to setExecutionConditions, the caller sees it emptied too. A null argument
 * leaves the list as it was but still marks the field set.
 */
@Override
public void setExecutionCondition(ExecutionCondition elt)
{
    if (elt != null) {
        if (executionConditions == null) {
            executionConditions = new ArrayList<ExecutionCondition>();
        }
        else {
            executionConditions.clear();
        }
        executionConditions.add(elt);
    }
    this.isSetExecutionConditions = true;
}

/**
 * Adds every element of values, nulls included, because ArrayList.addAll keeps them. If values is
 * null, addAll throws NullPointerException after the empty list has been created, and the flag is
 * left unchanged.
 */
@Override
public void appendExecutionConditions(List<ExecutionCondition> values)
{
    if (executionConditions == null) {
        executionConditions = new ArrayList<ExecutionCondition>();
    }
    executionConditions.addAll(values);
    this.isSetExecutionConditions = true;
}

/**
 * Appends one element at the end, and duplicates are kept, so adding c twice gives [c, c]. A null
 * argument is ignored rather than stored, yet the flag is still set.
 */
@Override
public void addExecutionCondition(ExecutionCondition elt)
{
    if (elt != null) {
        if (executionConditions == null) {
            executionConditions = new ArrayList<ExecutionCondition>();
        }
        executionConditions.add(elt);
    }
    this.isSetExecutionConditions = true;
}

/**
 * Removes only the first match and leaves the flag unchanged. It does not reset the list to null
 * when the list empties, but equals and hashCode treat that empty list like null anyway. For
 * example, [c, d, c] minus c is [d, c].
 */
@Override
public void removeExecutionCondition(ExecutionCondition elt)
{
    if (elt != null && executionConditions != null) {
        executionConditions.remove(elt);
    }
}

@Override
public boolean isSetOrderQty()
{
    return isSetOrderQty;
}

protected Quantity orderQty = null;
protected boolean isSetOrderQty;

@Override
public Quantity getOrderQty()
{
    return orderQty;
}

@Override
public void setOrderQty(Quantity orderQty)
{
    this.orderQty = orderQty;
    this.isSetOrderQty = true;
}

@Override
public boolean isSetPrice()
{
    return isSetPrice;
}

protected Price price = null;
protected boolean isSetPrice;

@Override
public Price getPrice()
{
    return price;
}

@Override
public void setPrice(Price price)
{
    this.price = price;
    this.isSetPrice = true;
}

@Override
public boolean isSetSpreads()
{
    return isSetSpreads;
}

/**
 * spreads follows the same list rules as executionConditions: null until first needed, exposed as
 * the shared empty list, and stored by reference when set.
 */
protected List<Price> spreads = null;
protected boolean isSetSpreads;

@Override
public List<Price> getSpreads()
{
    if (spreads != null) return spreads;
    return Collections.emptyList();
}

@Override
public void setSpreads(List<Price> values)
{
    // The check is by identity, not isEmpty. Only the object from Collections.emptyList is turned
    // into null, and a separately built empty ArrayList is kept as that list.
    if (values == Collections.EMPTY_LIST) {
        spreads = null;
    }
    else {
        spreads = values;
    }
    this.isSetSpreads = true;
}

@Override
public int getSpreadCount()
{
    if (spreads != null) return spreads.size();
    return 0;
}

@Override
public boolean hasSpread(Price elt)
{
    if (elt != null && spreads != null) {
        return spreads.contains(elt);
    }
    return false;
}

/**
 * With a non-null price p, the list becomes exactly [p] whatever it held before.
 */
@Override
public void setSpread(Price elt)
{
    if (elt != null) {
        if (spreads == null) {
            spreads = new ArrayList<Price>();
        }
        else {
            spreads.clear();
        }
        spreads.add(elt);
    }
    this.isSetSpreads = true;
}

/**
 * Order is preserved: [p1] appended with [p2, p3] gives [p1, p2, p3].
 */
@Override
public void appendSpreads(List<Price> values)
{
    if (spreads == null) {
        spreads = new ArrayList<Price>();
    }
    spreads.addAll(values);
    this.isSetSpreads = true;
}

/**
 * Null prices are skipped here, unlike appendSpreads, which stores them.
 */
@Override
public void addSpread(Price elt)
{
    if (elt != null) {
        if (spreads == null) {
            spreads = new ArrayList<Price>();
        }
        spreads.add(elt);
    }
    this.isSetSpreads = true;
}

@Override
public void removeSpread(Price elt)
{
    // Price.equals decides the match, so an equal but separate Price instance is removed as well.
    if (elt != null && spreads != null) {
        spreads.remove(elt);
    }
}

@Override
public boolean isSetStopPx()
{
    return isSetStopPx;
}

/**
 * stopPx, avgPx, lastPx and pegPrice are Price values, printed through niceString when set.
 */
protected Price stopPx = null;
protected boolean isSetStopPx;

@Override
public Price getStopPx()
{
    return stopPx;
}

@Override
public void setStopPx(Price stopPx)
{
    this.stopPx = stopPx;
    this.isSetStopPx = true;
}

@Override
public boolean isSetCumQty()
{
    return isSetCumQty;
}

/**
 * cumQty, leavesQty, lastShares, minQty, icebergPeak and orderQty are Quantity values, printed
 * through niceString when set.
 */
protected Quantity cumQty = null;
protected boolean isSetCumQty;

@Override
public Quantity getCumQty()
{
    return cumQty;
}

@Override
public void setCumQty(Quantity cumQty)
{
    this.cumQty = cumQty;
    this.isSetCumQty = true;
}

@Override
public boolean isSetIcebergPeak()
{
    return isSetIcebergPeak;
}

protected Quantity icebergPeak = null;
protected boolean isSetIcebergPeak;

@Override
public Quantity getIcebergPeak()
{
    return icebergPeak;
}

@Override
public void setIcebergPeak(Quantity icebergPeak)
{
    this.icebergPeak = icebergPeak;
    this.isSetIcebergPeak = true;
}

@Override
public boolean isSetDark()
{
    return isSetDark;
}

/**
 * false here is only the default. isSetDark tells whether false was chosen, and equals checks that
 * flag for this field.
 */
protected boolean dark = false;
protected boolean isSetDark;

@Override
public boolean getDark()
{
    return dark;
}

/**
 * Also the only way to turn isSetDark on, and it cannot be turned off again.
 */
@Override
public void setDark(boolean dark)
{
    this.dark = dark;
    this.isSetDark = true;
}

@Override
public boolean isSetMinQty()
{
    return isSetMinQty;
}

protected Quantity minQty = null;
protected boolean isSetMinQty;

@Override
public Quantity getMinQty()
{
    return minQty;
}

@Override
public void setMinQty(Quantity minQty)
{
    this.minQty = minQty;
    this.isSetMinQty = true;
}

@Override
public boolean isSetAvgPx()
{
    return isSetAvgPx;
}

protected Price avgPx = null;
protected boolean isSetAvgPx;

@Override
public Price getAvgPx()
{
    return avgPx;
}

@Override
public void setAvgPx(Price avgPx)
{
    this.avgPx = avgPx;
    this.isSetAvgPx = true;
}

@Override
public boolean isSetIndicative()
{
    return isSetIndicative;
}

/**
 * indicative follows the same flag-and-value rules as dark in equals, hashCode and clone.
 */
protected boolean indicative = false;
protected boolean isSetIndicative;

@Override
public boolean getIndicative()
{
    return indicative;
}

@Override
public void setIndicative(boolean indicative)
{
    this.indicative = indicative;
    this.isSetIndicative = true;
}

@Override
public boolean isSetLocallyTradable()
{
    return isSetLocallyTradable;
}

/**
 * locallyTradable follows the same flag-and-value rules as dark.
 */
protected boolean locallyTradable = false;
protected boolean isSetLocallyTradable;

@Override
public boolean getLocallyTradable()
{
    return locallyTradable;
}

@Override
public void setLocallyTradable(boolean locallyTradable)
{
    this.locallyTradable = locallyTradable;
    this.isSetLocallyTradable = true;
}

@Override
public boolean isSetAcknowledgeOnTradeTimeout()
{
    return isSetAcknowledgeOnTradeTimeout;
}

/**
 * 0 is both the default and a legal value, so only isSetAcknowledgeOnTradeTimeout tells them
 * apart. equals ignores that flag for this field.
 */
protected long acknowledgeOnTradeTimeout = 0;
protected boolean isSetAcknowledgeOnTradeTimeout;

@Override
public long getAcknowledgeOnTradeTimeout()
{
    return acknowledgeOnTradeTimeout;
}

@Override
public void setAcknowledgeOnTradeTimeout(long acknowledgeOnTradeTimeout)
{
    this.acknowledgeOnTradeTimeout = acknowledgeOnTradeTimeout;
    this.isSetAcknowledgeOnTradeTimeout = true;
}

@Override
public boolean isSetTransactTimeStamp()
{
    return isSetTransactTimeStamp;
}

/**
 * The DateField fields are compared through DateField.equals and printed through its toString.
 * They are shared with clones, not copied.
 */
protected DateField transactTimeStamp = null;
protected boolean isSetTransactTimeStamp;

@Override
public DateField getTransactTimeStamp()
{
    return transactTimeStamp;
}

@Override
public void setTransactTimeStamp(DateField transactTimeStamp)
{
    this.transactTimeStamp = transactTimeStamp;
    this.isSetTransactTimeStamp = true;
}

@Override
public boolean isSetOrderCreationDate()
{
    return isSetOrderCreationDate;
}

protected DateField orderCreationDate = null;
protected boolean isSetOrderCreationDate;

@Override
public DateField getOrderCreationDate()
{
    return orderCreationDate;
}

@Override
public void setOrderCreationDate(DateField orderCreationDate)
{
    this.orderCreationDate = orderCreationDate;
    this.isSetOrderCreationDate = true;
}

@Override
public boolean isSetInitOrderDate()
{
    return isSetInitOrderDate;
}

protected DateField initOrderDate = null;
protected boolean isSetInitOrderDate;

@Override
public DateField getInitOrderDate()
{
    return initOrderDate;
}

@Override
public void setInitOrderDate(DateField initOrderDate)
{
    this.initOrderDate = initOrderDate;
    this.isSetInitOrderDate = true;
}

@Override
public boolean isSetOrderDate()
{
    return isSetOrderDate;
}

protected DateField orderDate = null;
protected boolean isSetOrderDate;

@Override
public DateField getOrderDate()
{
    return orderDate;
}

@Override
public void setOrderDate(DateField orderDate)
{
    this.orderDate = orderDate;
    this.isSetOrderDate = true;
}

@Override
public boolean isSetOrderTimeStamp()
{
    return isSetOrderTimeStamp;
}

protected DateField orderTimeStamp = null;
protected boolean isSetOrderTimeStamp;

@Override
public DateField getOrderTimeStamp()
{
    return orderTimeStamp;
}

@Override
public void setOrderTimeStamp(DateField orderTimeStamp)
{
    this.orderTimeStamp = orderTimeStamp;
    this.isSetOrderTimeStamp = true;
}

@Override
public boolean isSetText()
{
    return isSetText;
}

/**
 * text is held exactly as given, including an empty string, which counts as set and prints as
 * "text: ".
 */
protected String text = null;
protected boolean isSetText;

@Override
public String getText()
{
    return text;
}

@Override
public void setText(String text)
{
    this.text = text;
    this.isSetText = true;
}

@Override
public boolean isSetLeavesQty()
{
    return isSetLeavesQty;
}

protected Quantity leavesQty = null;
protected boolean isSetLeavesQty;

@Override
public Quantity getLeavesQty()
{
    return leavesQty;
}

@Override
public void setLeavesQty(Quantity leavesQty)
{
    this.leavesQty = leavesQty;
    this.isSetLeavesQty = true;
}

@Override
public boolean isSetLastShares()
{
    return isSetLastShares;
}

protected Quantity lastShares = null;
protected boolean isSetLastShares;

@Override
public Quantity getLastShares()
{
    return lastShares;
}

@Override
public void setLastShares(Quantity lastShares)
{
    this.lastShares = lastShares;
    this.isSetLastShares = true;
}

@Override
public boolean isSetLastPx()
{
    return isSetLastPx;
}

protected Price lastPx = null;
protected boolean isSetLastPx;

@Override
public Price getLastPx()
{
    return lastPx;
}

@Override
public void setLastPx(Price lastPx)
{
    this.lastPx = lastPx;
    this.isSetLastPx = true;
}

@Override
public boolean isSetExpireTimeStamp()
{
    return isSetExpireTimeStamp;
}

protected DateField expireTimeStamp = null;
protected boolean isSetExpireTimeStamp;

@Override
public DateField getExpireTimeStamp()
{
    return expireTimeStamp;
}

@Override
public void setExpireTimeStamp(DateField expireTimeStamp)
{
    this.expireTimeStamp = expireTimeStamp;
    this.isSetExpireTimeStamp = true;
}

@Override
public boolean isSetRFQID()
{
    return isSetRFQID;
}

protected RFQID rFQID = null;
protected boolean isSetRFQID;

@Override
public RFQID getRFQID()
{
    return rFQID;
}

@Override
public void setRFQID(RFQID rFQID)
{
    this.rFQID = rFQID;
    this.isSetRFQID = true;
}

@Override
public boolean isSetClientRFQID()
{
    return isSetClientRFQID;
}

protected ClientRFQID clientRFQID = null;
protected boolean isSetClientRFQID;

@Override
public ClientRFQID getClientRFQID()
{
    return clientRFQID;
}

@Override
public void setClientRFQID(ClientRFQID clientRFQID)
{
    this.clientRFQID = clientRFQID;
    this.isSetClientRFQID = true;
}

@Override
public boolean isSetQuoteID()
{
    return isSetQuoteID;
}

protected QuoteID quoteID = null;
protected boolean isSetQuoteID;

@Override
public QuoteID getQuoteID()
{
    return quoteID;
}

@Override
public void setQuoteID(QuoteID quoteID)
{
    this.quoteID = quoteID;
    this.isSetQuoteID = true;
}

@Override
public boolean isSetMDEntryID()
{
    return isSetMDEntryID;
}

protected MDEntryID mDEntryID = null;
protected boolean isSetMDEntryID;

@Override
public MDEntryID getMDEntryID()
{
    return mDEntryID;
}

@Override
public void setMDEntryID(MDEntryID mDEntryID)
{
    this.mDEntryID = mDEntryID;
    this.isSetMDEntryID = true;
}

@Override
public boolean isSetCounterpart()
{
    return isSetCounterpart;
}

/**
 * counterpart, counterpartClient, client, execAuthority, lastOperatorID and ownerID all share the
 * UserID type, so the compiler does not catch a value placed in the wrong one of them.
 */
protected UserID counterpart = null;
protected boolean isSetCounterpart;

@Override
public UserID getCounterpart()
{
    return counterpart;
}

@Override
public void setCounterpart(UserID counterpart)
{
    this.counterpart = counterpart;
    this.isSetCounterpart = true;
}

@Override
public boolean isSetCounterpartClient()
{
    return isSetCounterpartClient;
}

protected UserID counterpartClient = null;
protected boolean isSetCounterpartClient;

@Override
public UserID getCounterpartClient()
{
    return counterpartClient;
}

@Override
public void setCounterpartClient(UserID counterpartClient)
{
    this.counterpartClient = counterpartClient;
    this.isSetCounterpartClient = true;
}

@Override
public boolean isSetTradingConditions()
{
    return isSetTradingConditions;
}

/**
 * tradingConditions follows the same list rules as executionConditions and spreads.
 */
protected List<TradingCondition> tradingConditions = null;
protected boolean isSetTradingConditions;

@Override
public List<TradingCondition> getTradingConditions()
{
    if (tradingConditions != null) return tradingConditions;
    return Collections.emptyList();
}

@Override
public void setTradingConditions(List<TradingCondition> values)
{
    // Only the exact object from Collections.emptyList is stored as null. Any other empty list is
    // kept by reference.
    if (values == Collections.EMPTY_LIST) {
        tradingConditions = null;
    }
    else {
        tradingConditions = values;
    }
    this.isSetTradingConditions = true;
}

@Override
public int getTradingConditionCount()
{
    if (tradingConditions != null) return tradingConditions.size();
    return 0;
}

@Override
public boolean hasTradingCondition(TradingCondition elt)
{
    if (elt != null && tradingConditions != null) {
        return tradingConditions.contains(elt);
    }
    return false;
}

/**
 * Clears the current list in place before adding, so an earlier list passed in by a caller is
 * emptied too. A null argument leaves the contents unchanged.
 */
@Override
public void setTradingCondition(TradingCondition elt)
{
    if (elt != null) {
        if (tradingConditions == null) {
            tradingConditions = new ArrayList<TradingCondition>();
        }
        else {
            tradingConditions.clear();
        }
        tradingConditions.add(elt);
    }
    this.isSetTradingConditions = true;
}

/**
 * Throws NullPointerException for a null argument. Null entries inside values are stored as they
 * are.
 */
@Override
public void appendTradingConditions(List<TradingCondition> values)
{
    if (tradingConditions == null) {
        tradingConditions = new ArrayList<TradingCondition>();
    }
    tradingConditions.addAll(values);
    this.isSetTradingConditions = true;
}

/**
 * Null arguments are ignored, but the flag is still set.
 */
@Override
public void addTradingCondition(TradingCondition elt)
{
    if (elt != null) {
        if (tradingConditions == null) {
            tradingConditions = new ArrayList<TradingCondition>();
        }
        tradingConditions.add(elt);
    }
    this.isSetTradingConditions = true;
}

@Override
public void removeTradingCondition(TradingCondition elt)
{
    // Removes the first equal entry only. An emptied list stays as an empty list and is not turned
    // back into null.
    if (elt != null && tradingConditions != null) {
        tradingConditions.remove(elt);
    }
}

@Override
public boolean isSetClient()
{
    return isSetClient;
}

protected UserID client = null;
protected boolean isSetClient;

@Override
public UserID getClient()
{
    return client;
}

@Override
public void setClient(UserID client)
{
    this.client = client;
    this.isSetClient = true;
}

@Override
public boolean isSetOrchestrationParentID()
{
    return isSetOrchestrationParentID;
}

/**
 * orchestrationParentID uses NegoID, a different type from the NegotiationID held by
 * negotiationID.
 */
protected NegoID orchestrationParentID = null;
protected boolean isSetOrchestrationParentID;

@Override
public NegoID getOrchestrationParentID()
{
    return orchestrationParentID;
}

@Override
public void setOrchestrationParentID(NegoID orchestrationParentID)
{
    this.orchestrationParentID = orchestrationParentID;
    this.isSetOrchestrationParentID = true;
}

@Override
public boolean isSetExecAuthority()
{
    return isSetExecAuthority;
}

protected UserID execAuthority = null;
protected boolean isSetExecAuthority;

@Override
public UserID getExecAuthority()
{
    return execAuthority;
}

@Override
public void setExecAuthority(UserID execAuthority)
{
    this.execAuthority = execAuthority;
    this.isSetExecAuthority = true;
}

@Override
public boolean isSetDistrib()
{
    return isSetDistrib;
}

/**
 * distrib is one of the four fields whose own clone is called when this bean is cloned.
 */
protected Distrib distrib = null;
protected boolean isSetDistrib;

@Override
public Distrib getDistrib()
{
    return distrib;
}

@Override
public void setDistrib(Distrib distrib)
{
    this.distrib = distrib;
    this.isSetDistrib = true;
}

@Override
public boolean isSetLastLiquidityInd()
{
    return isSetLastLiquidityInd;
}

protected LastLiquidityInd lastLiquidityInd = null;
protected boolean isSetLastLiquidityInd;

@Override
public LastLiquidityInd getLastLiquidityInd()
{
    return lastLiquidityInd;
}

@Override
public void setLastLiquidityInd(LastLiquidityInd lastLiquidityInd)
{
    this.lastLiquidityInd = lastLiquidityInd;
    this.isSetLastLiquidityInd = true;
}

@Override
public boolean isSetPeggingKey()
{
    return isSetPeggingKey;
}

protected PeggingKey peggingKey = null;
protected boolean isSetPeggingKey;

@Override
public PeggingKey getPeggingKey()
{
    return peggingKey;
}

@Override
public void setPeggingKey(PeggingKey peggingKey)
{
    this.peggingKey = peggingKey;
    this.isSetPeggingKey = true;
}

@Override
public boolean isSetCounterpartMsg()
{
    return isSetCounterpartMsg;
}

/**
 * counterpartMsg is a plain String, compared with String.equals.
 */
protected String counterpartMsg = null;
protected boolean isSetCounterpartMsg;

@Override
public String getCounterpartMsg()
{
    return counterpartMsg;
}

@Override
public void setCounterpartMsg(String counterpartMsg)
{
    this.counterpartMsg = counterpartMsg;
    this.isSetCounterpartMsg = true;
}

@Override
public boolean isSetTrigger()
{
    return isSetTrigger;
}

protected Trigger trigger = null;
protected boolean isSetTrigger;

@Override
public Trigger getTrigger()
{
    return trigger;
}

@Override
public void setTrigger(Trigger trigger)
{
    this.trigger = trigger;
    this.isSetTrigger = true;
}

@Override
public boolean isSetRoundtripTime()
{
    return isSetRoundtripTime;
}

/**
 * roundtripTime is a long with default 0. In hashCode it is added to the running sum and then
 * truncated to int.
 */
protected long roundtripTime = 0;
protected boolean isSetRoundtripTime;

@Override
public long getRoundtripTime()
{
    return roundtripTime;
}

@Override
public void setRoundtripTime(long roundtripTime)
{
    this.roundtripTime = roundtripTime;
    this.isSetRoundtripTime = true;
}

@Override
public boolean isSetStorageTime()
{
    return isSetStorageTime;
}

/**
 * storageTime follows the same rules as roundtripTime: default 0, value-only equality, and
 * truncated addition in hashCode.
 */
protected long storageTime = 0;
protected boolean isSetStorageTime;

@Override
public long getStorageTime()
{
    return storageTime;
}

@Override
public void setStorageTime(long storageTime)
{
    this.storageTime = storageTime;
    this.isSetStorageTime = true;
}

@Override
public boolean isSetLastOperatorID()
{
    return isSetLastOperatorID;
}

protected UserID lastOperatorID = null;
protected boolean isSetLastOperatorID;

@Override
public UserID getLastOperatorID()
{
    return lastOperatorID;
}

@Override
public void setLastOperatorID(UserID lastOperatorID)
{
    this.lastOperatorID = lastOperatorID;
    this.isSetLastOperatorID = true;
}

@Override
public boolean isSetCxlRejResponseTo()
{
    return isSetCxlRejResponseTo;
}

protected CxlRejResponseTo cxlRejResponseTo = null;
protected boolean isSetCxlRejResponseTo;

@Override
public CxlRejResponseTo getCxlRejResponseTo()
{
    return cxlRejResponseTo;
}

@Override
public void setCxlRejResponseTo(CxlRejResponseTo cxlRejResponseTo)
{
    this.cxlRejResponseTo = cxlRejResponseTo;
    this.isSetCxlRejResponseTo = true;
}

@Override
public boolean isSetOwnerID()
{
    return isSetOwnerID;
}

protected UserID ownerID = null;
protected boolean isSetOwnerID;

@Override
public UserID getOwnerID()
{
    return ownerID;
}

@Override
public void setOwnerID(UserID ownerID)
{
    this.ownerID = ownerID;
    this.isSetOwnerID = true;
}

@Override
public boolean isSetCurrency()
{
    return isSetCurrency;
}

/**
 * currency is typed STCurrency and compared through that type's equals.
 */
protected STCurrency currency = null;
protected boolean isSetCurrency;

@Override
public STCurrency getCurrency()
{
    return currency;
}

@Override
public void setCurrency(STCurrency currency)
{
    this.currency = currency;
    this.isSetCurrency = true;
}

@Override
public boolean isSetMultiLegSecurityReference()
{
    return isSetMultiLegSecurityReference;
}

/**
 * multiLegSecurityReference holds a SecurityID and is shared by reference with clones.
 */
protected SecurityID multiLegSecurityReference = null;
protected boolean isSetMultiLegSecurityReference;

@Override
public SecurityID getMultiLegSecurityReference()
{
    return multiLegSecurityReference;
}

@Override
public void setMultiLegSecurityReference(SecurityID multiLegSecurityReference)
{
    this.multiLegSecurityReference = multiLegSecurityReference;
    this.isSetMultiLegSecurityReference = true;
}

@Override
public boolean isSetBasketID()
{
    return isSetBasketID;
}

protected BasketID basketID = null;
protected boolean isSetBasketID;

@Override
public BasketID getBasketID()
{
    return basketID;
}

@Override
public void setBasketID(BasketID basketID)
{
    this.basketID = basketID;
    this.isSetBasketID = true;
}

@Override
public boolean isSetPegPrice()
{
    return isSetPegPrice;
}

protected Price pegPrice = null;
protected boolean isSetPegPrice;

@Override
public Price getPegPrice()
{
    return pegPrice;
}

@Override
public void setPegPrice(Price pegPrice)
{
    this.pegPrice = pegPrice;
    this.isSetPegPrice = true;
}

@Override
public boolean isSetTriggerPriceType()
{
    return isSetTriggerPriceType;
}

protected TriggerPriceType triggerPriceType = null;
protected boolean isSetTriggerPriceType;

@Override
public TriggerPriceType getTriggerPriceType()
{
    return triggerPriceType;
}

@Override
public void setTriggerPriceType(TriggerPriceType triggerPriceType)
{
    this.triggerPriceType = triggerPriceType;
    this.isSetTriggerPriceType = true;
}

@Override
public boolean isSetStrategyID()
{
    return isSetStrategyID;
}

protected StrategyID strategyID = null;
protected boolean isSetStrategyID;

@Override
public StrategyID getStrategyID()
{
    return strategyID;
}

@Override
public void setStrategyID(StrategyID strategyID)
{
    this.strategyID = strategyID;
    this.isSetStrategyID = true;
}

@Override
public boolean isSetGoodAfterTime()
{
    return isSetGoodAfterTime;
}

/**
 * goodAfterTime is cloned rather than shared when the bean is cloned, and createDefault fills it
 * from AbsoluteDateBean.
 */
protected AbsoluteDate goodAfterTime = null;
protected boolean isSetGoodAfterTime;

@Override
public AbsoluteDate getGoodAfterTime()
{
    return goodAfterTime;
}

@Override
public void setGoodAfterTime(AbsoluteDate goodAfterTime)
{
    this.goodAfterTime = goodAfterTime;
    this.isSetGoodAfterTime = true;
}

@Override
public boolean isSetClientStrategyID()
{
    return isSetClientStrategyID;
}

protected ClientStrategyID clientStrategyID = null;
protected boolean isSetClientStrategyID;

@Override
public ClientStrategyID getClientStrategyID()
{
    return clientStrategyID;
}

@Override
public void setClientStrategyID(ClientStrategyID clientStrategyID)
{
    this.clientStrategyID = clientStrategyID;
    this.isSetClientStrategyID = true;
}

@Override
public boolean isSetTradingSessionID()
{
    return isSetTradingSessionID;
}

protected TradingSessionID tradingSessionID = null;
protected boolean isSetTradingSessionID;

@Override
public TradingSessionID getTradingSessionID()
{
    return tradingSessionID;
}

@Override
public void setTradingSessionID(TradingSessionID tradingSessionID)
{
    this.tradingSessionID = tradingSessionID;
    this.isSetTradingSessionID = true;
}

@Override
public boolean isSetDiscretionOffsetValue()
{
    return isSetDiscretionOffsetValue;
}

protected DiscretionOffsetValue discretionOffsetValue = null;
protected boolean isSetDiscretionOffsetValue;

@Override
public DiscretionOffsetValue getDiscretionOffsetValue()
{
    return discretionOffsetValue;
}

@Override
public void setDiscretionOffsetValue(DiscretionOffsetValue discretionOffsetValue)
{
    this.discretionOffsetValue = discretionOffsetValue;
    this.isSetDiscretionOffsetValue = true;
}

@Override
public boolean isSetSecurityDefinition()
{
    return isSetSecurityDefinition;
}

/**
 * securityDefinition is cloned in clone, and toString prints it first.
 */
protected SecurityDefinition securityDefinition = null;
protected boolean isSetSecurityDefinition;

@Override
public SecurityDefinition getSecurityDefinition()
{
    return securityDefinition;
}

@Override
public void setSecurityDefinition(SecurityDefinition securityDefinition)
{
    this.securityDefinition = securityDefinition;
    this.isSetSecurityDefinition = true;
}

/**
 * Always true, since the routing structure is created on demand by its getter.
 */
@Override
public boolean isSetMessageRouting()
{
    return true;
}

/**
 * No isSet flag goes with this field. It stays null until it is set or first read.
 */
protected MessageRouting messageRouting = null;

@Override
public MessageRouting getMessageRouting()
{
    // Lazy creation means two reads on a bean with no routing return the same new instance, and
    // the bean then holds it.
    if (messageRouting == null) messageRouting = new MessageRoutingBean();
    return messageRouting;
}

/**
 * Accepts null, and the next getMessageRouting call then creates a fresh MessageRoutingBean in its
 * place.
 */
@Override
public void setMessageRouting(MessageRouting messageRouting)
{
    this.messageRouting = messageRouting;
}


/**
 * Returns the same fixed code for every instance, whatever fields are set.
 */
@Override
public short getCodecType() { return (short)62; }

    /**
     * Unlike the plain constructor, which leaves all four nested structures null, this fills them
     * from their own createDefault methods. distrib, goodAfterTime and securityDefinition are
     * marked set, while every other flag stays false and every other field stays null, 0 or false.
     */
    public static ExecutionReportBean createDefault() { 
        ExecutionReportBean value = new ExecutionReportBean();
        value.setDistrib(DistribBean.createDefault());
        value.setGoodAfterTime(AbsoluteDateBean.createDefault());
        value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
        // messageRouting goes through its setter as well, but it has no flag to mark.
        value.setMessageRouting(MessageRoutingBean.createDefault());
        return value;
    }

}
