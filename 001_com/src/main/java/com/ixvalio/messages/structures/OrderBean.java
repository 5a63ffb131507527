/*
 * Holds one order as a flat record of optional fields, each paired with a boolean flag that its
 * setter turns on, so a field explicitly given null, false or zero can be told apart from one
 * never touched. The three list fields stay null until first used, and their getters hand back an
 * empty list in that case. clone copies the record and gives nested structures their own copies,
 * while equals and hashCode compare field values against any Order. The static toString prints
 * only flagged fields, and createDefault builds a record with eight nested structures filled from
 * their own factories.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.BasketID;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.LastLiquidityInd;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PeggingKey;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.fields.TriggerPriceType;
import com.ixvalio.messages.fields.UserID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field and its isSet flag are protected, so subclass code that assigns a field directly
 * skips the setter and leaves the flag as it was, which changes what toString prints and what
 * clone copies for primitive fields.
 */
public class OrderBean extends AbstractStructure implements Order
{
    /**
     * Java serialization checks this value when reading a stored OrderBean; changing it makes
     * instances written under the old value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 10275539472837495L;

    /**
     * Builds the copy on top of super.clone(). Null object fields and unflagged primitives are
     * skipped. The three list fields get a new ArrayList without null elements. The eight nested
     * structures (owner, securityDefinition, distrib, expireTimeStamp, orchestrationContext,
     * orchestrationInformation, failoverData, goodAfterTime) are cloned, and every other value is
     * passed by reference, so the original and the copy share it. Each copy goes through the
     * setter, which turns the copy's isSet flag on.
     */
    @Override
    public OrderBean clone()
    {
        // The cast holds only if super.clone() returns an object of this runtime class. For any
        // field skipped below, the copy keeps whatever super.clone() produced, value and flag
        // alike.
        OrderBean cloned = (OrderBean) super.clone();

        if (ordType != null)
        {
            // OrdType is handed over by reference. The setter call also sets isSetOrdType on the
            // copy, so a field that held a value while its flag was off on the original shows up
            // as set on the copy.
            cloned.setOrdType(ordType);
        }

        if (timeInForce != null)
        {
            cloned.setTimeInForce(timeInForce);
        }

        if (executionConditions != null)
        {
            // The copy is sized to the source but drops null elements: [a, null, b] becomes [a,
            // b], with a and b themselves shared rather than cloned.
            List<ExecutionCondition> executionConditionsCopy = new ArrayList<>(executionConditions.size());
            for (int i = 0; i < executionConditions.size(); i++)
            {
                ExecutionCondition elt = executionConditions.get(i);
                if (elt != null)
                {
                    executionConditionsCopy.add(elt);
                }
            }
            // A freshly built ArrayList is never the Collections.EMPTY_LIST instance, so
            // setExecutionConditions stores it as given, even when it is empty, instead of turning
            // it into null.
            cloned.setExecutionConditions(executionConditionsCopy);
        }

        if (ordStatus != null)
        {
            cloned.setOrdStatus(ordStatus);
        }

        if (creationDate != null)
        {
            cloned.setCreationDate(creationDate);
        }

        if (date != null)
        {
            cloned.setDate(date);
        }

        if (initialDate != null)
        {
            cloned.setInitialDate(initialDate);
        }

        if (timeStamp != null)
        {
            cloned.setTimeStamp(timeStamp);
        }

        if (client != null)
        {
            // UserID values are shared, not copied, between the original and the copy; the same
            // goes for execAuthority, lastOperatorID and counterpart further down.
            cloned.setClient(client);
        }

        if (quantity != null)
        {
            // The Quantity fields are shared by reference. If Quantity is mutable, a change made
            // through one order is seen by the other.
            cloned.setQuantity(quantity);
        }

        if (leavesQuantity != null)
        {
            cloned.setLeavesQuantity(leavesQuantity);
        }

        if (cumulatedQuantity != null)
        {
            cloned.setCumulatedQuantity(cumulatedQuantity);
        }

        if (pendingFilledQuantity != null)
        {
            cloned.setPendingFilledQuantity(pendingFilledQuantity);
        }

        if (spreads != null)
        {
            // Spread prices are copied into a new list the same way as execution conditions: null
            // entries are dropped and the Price objects are shared.
            List<Price> spreadsCopy = new ArrayList<>(spreads.size());
            for (int i = 0; i < spreads.size(); i++)
            {
                Price elt = spreads.get(i);
                if (elt != null)
                {
                    spreadsCopy.add(elt);
                }
            }
            cloned.setSpreads(spreadsCopy);
        }

        if (price != null)
        {
            cloned.setPrice(price);
        }

        if (stopPrice != null)
        {
            cloned.setStopPrice(stopPrice);
        }

        if (discretionOffsetValue != null)
        {
            cloned.setDiscretionOffsetValue(discretionOffsetValue);
        }

        if (minimumQuantity != null)
        {
            cloned.setMinimumQuantity(minimumQuantity);
        }

        if (icebergPeak != null)
        {
            cloned.setIcebergPeak(icebergPeak);
        }

        // Primitive fields cannot be null, so the isSet flag decides instead. An unflagged
        // icebergRefillPeriod is left as super.clone() produced it, and the copy's flag is not
        // turned on here.
        if (isSetIcebergRefillPeriod)
        {
            cloned.setIcebergRefillPeriod(icebergRefillPeriod);
        }

        // The long timeout follows the same flag-gated copy as the refill period, so an unflagged
        // timeout keeps whatever super.clone() produced.
        if (isSetAcknowledgeOnTradeTimeout)
        {
            cloned.setAcknowledgeOnTradeTimeout(acknowledgeOnTradeTimeout);
        }

        if (orderID != null)
        {
            cloned.setOrderID(orderID);
        }

        if (clientOrderID != null)
        {
            cloned.setClientOrderID(clientOrderID);
        }

        if (origClientOrderID != null)
        {
            cloned.setOrigClientOrderID(origClientOrderID);
        }

        if (owner != null)
        {
            // owner is cloned, so later edits to the copy's User do not reach the original. This
            // is the first of the eight nested structures given their own copy here.
            cloned.setOwner(owner.clone());
        }

        if (securityDefinition != null)
        {
            // securityDefinition gets its own clone for the same reason as owner.
            cloned.setSecurityDefinition(securityDefinition.clone());
        }

        if (side != null)
        {
            cloned.setSide(side);
        }

        if (distrib != null)
        {
            // distrib is cloned as well, unlike the identifier and price fields around it.
            cloned.setDistrib(distrib.clone());
        }

        if (tradingConditions != null)
        {
            // Trading conditions get the same null-filtering list copy as the other two lists.
            List<TradingCondition> tradingConditionsCopy = new ArrayList<>(tradingConditions.size());
            for (int i = 0; i < tradingConditions.size(); i++)
            {
                TradingCondition elt = tradingConditions.get(i);
                if (elt != null)
                {
                    tradingConditionsCopy.add(elt);
                }
            }
            cloned.setTradingConditions(tradingConditionsCopy);
        }

        // Booleans are copied only when their flag is on. An unflagged indicative keeps the state
        // super.clone() gave it, and its flag is not turned on by this step.
        if (isSetIndicative)
        {
            cloned.setIndicative(indicative);
        }

        if (isSetLocallyTradable)
        {
            cloned.setLocallyTradable(locallyTradable);
        }

        if (expireTimeStamp != null)
        {
            // expireTimeStamp is cloned, so the copy holds a separate AbsoluteDate. The DateField
            // fields above are shared by reference instead.
            cloned.setExpireTimeStamp(expireTimeStamp.clone());
        }

        if (counterpartMsg != null)
        {
            // Strings are immutable, so sharing counterpartMsg and the other String fields between
            // the original and the copy cannot let one change the other.
            cloned.setCounterpartMsg(counterpartMsg);
        }

        if (matchingComment != null)
        {
            cloned.setMatchingComment(matchingComment);
        }

        if (clientRFQID != null)
        {
            cloned.setClientRFQID(clientRFQID);
        }

        if (rFQID != null)
        {
            cloned.setRFQID(rFQID);
        }

        if (mDEntryID != null)
        {
            cloned.setMDEntryID(mDEntryID);
        }

        if (orchestrationContext != null)
        {
            // Both orchestration structures are cloned rather than shared; orchestrationParentID
            // below is shared.
            cloned.setOrchestrationContext(orchestrationContext.clone());
        }

        if (orchestrationInformation != null)
        {
            cloned.setOrchestrationInformation(orchestrationInformation.clone());
        }

        if (orchestrationParentID != null)
        {
            cloned.setOrchestrationParentID(orchestrationParentID);
        }

        if (execAuthority != null)
        {
            cloned.setExecAuthority(execAuthority);
        }

        if (failoverData != null)
        {
            // failoverData is cloned like the other nested structures.
            cloned.setFailoverData(failoverData.clone());
        }

        if (isSetDark)
        {
            cloned.setDark(dark);
        }

        if (peggingKey != null)
        {
            cloned.setPeggingKey(peggingKey);
        }

        if (lastOperatorID != null)
        {
            cloned.setLastOperatorID(lastOperatorID);
        }

        if (text != null)
        {
            cloned.setText(text);
        }

        if (externalClientOrderID != null)
        {
            cloned.setExternalClientOrderID(externalClientOrderID);
        }

        if (externalClientOrderIDPrefix != null)
        {
            cloned.setExternalClientOrderIDPrefix(externalClientOrderIDPrefix);
        }

        if (transactTimeStamp != null)
        {
            cloned.setTransactTimeStamp(transactTimeStamp);
        }

        if (currency != null)
        {
            cloned.setCurrency(currency);
        }

        if (avgPx != null)
        {
            cloned.setAvgPx(avgPx);
        }

        if (lastShares != null)
        {
            cloned.setLastShares(lastShares);
        }

        if (lastPx != null)
        {
            cloned.setLastPx(lastPx);
        }

        if (reason != null)
        {
            cloned.setReason(reason);
        }

        if (lastLiquidityInd != null)
        {
            cloned.setLastLiquidityInd(lastLiquidityInd);
        }

        if (multiLegSecurityReference != null)
        {
            cloned.setMultiLegSecurityReference(multiLegSecurityReference);
        }

        if (counterpart != null)
        {
            cloned.setCounterpart(counterpart);
        }

        if (collaborativeStatus != null)
        {
            cloned.setCollaborativeStatus(collaborativeStatus);
        }

        if (negotiationID != null)
        {
            cloned.setNegotiationID(negotiationID);
        }

        if (execID != null)
        {
            cloned.setExecID(execID);
        }

        if (basketID != null)
        {
            cloned.setBasketID(basketID);
        }

        if (pegPrice != null)
        {
            cloned.setPegPrice(pegPrice);
        }

        if (isSetProxy)
        {
            cloned.setProxy(proxy);
        }

        if (isSetCircuitBroken)
        {
            cloned.setCircuitBroken(circuitBroken);
        }

        if (triggerPriceType != null)
        {
            cloned.setTriggerPriceType(triggerPriceType);
        }

        if (strategyID != null)
        {
            cloned.setStrategyID(strategyID);
        }

        if (goodAfterTime != null)
        {
            // goodAfterTime gets its own clone, separate from the one made for expireTimeStamp.
            cloned.setGoodAfterTime(goodAfterTime.clone());
        }

        if (clientStrategyID != null)
        {
            cloned.setClientStrategyID(clientStrategyID);
        }

        if (tradingSessionID != null)
        {
            cloned.setTradingSessionID(tradingSessionID);
        }

        if (triggeredPrice != null)
        {
            cloned.setTriggeredPrice(triggeredPrice);
        }

        // Anything not handled above comes through exactly as super.clone() produced it.
        return cloned;
    }

    /**
     * Compares against any Order implementation through its getters, field by field in declaration
     * order, and returns false at the first difference. Object fields compare by value only, so a
     * field set to null equals one never set. The five booleans also compare their isSet flags,
     * while the int and long fields do not. Neither super.equals nor the custom fields take part.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false before any getter is called.
        if (!(obj instanceof Order))
        {
            return false;
        }
        Order other = (Order) obj;

        // For each object field, null on this side requires null from the other getter; otherwise
        // the field type's own equals decides what counts as the same value.
        if (ordType == null)
        {
            if (other.getOrdType() != null)
            {
                return false;
            }
        }
        else if (!ordType.equals(other.getOrdType()))
        {
            return false;
        }

        if (timeInForce == null)
        {
            if (other.getTimeInForce() != null)
            {
                return false;
            }
        }
        else if (!timeInForce.equals(other.getTimeInForce()))
        {
            return false;
        }

        // A null list here matches only when the other side's getter returns an empty list. For an
        // OrderBean that covers both a null and an empty stored list, because its getter turns
        // null into an empty list. A non-null empty list here also equals an empty list there, by
        // List.equals.
        if (executionConditions == null)
        {
            if (!other.getExecutionConditions().isEmpty())
            {
                return false;
            }
        }
        else if (!executionConditions.equals(other.getExecutionConditions()))
        {
            return false;
        }

        if (ordStatus == null)
        {
            if (other.getOrdStatus() != null)
            {
                return false;
            }
        }
        else if (!ordStatus.equals(other.getOrdStatus()))
        {
            return false;
        }

        if (creationDate == null)
        {
            if (other.getCreationDate() != null)
            {
                return false;
            }
        }
        else if (!creationDate.equals(other.getCreationDate()))
        {
            return false;
        }

        if (date == null)
        {
            if (other.getDate() != null)
            {
                return false;
            }
        }
        else if (!date.equals(other.getDate()))
        {
            return false;
        }

        if (initialDate == null)
        {
            if (other.getInitialDate() != null)
            {
                return false;
            }
        }
        else if (!initialDate.equals(other.getInitialDate()))
        {
            return false;
        }

        if (timeStamp == null)
        {
            if (other.getTimeStamp() != null)
            {
                return false;
            }
        }
        else if (!timeStamp.equals(other.getTimeStamp()))
        {
            return false;
        }

        if (client == null)
        {
            if (other.getClient() != null)
            {
                return false;
            }
        }
        else if (!client.equals(other.getClient()))
        {
            return false;
        }

        if (quantity == null)
        {
            if (other.getQuantity() != null)
            {
                return false;
            }
        }
        else if (!quantity.equals(other.getQuantity()))
        {
            return false;
        }

        if (leavesQuantity == null)
        {
            if (other.getLeavesQuantity() != null)
            {
                return false;
            }
        }
        else if (!leavesQuantity.equals(other.getLeavesQuantity()))
        {
            return false;
        }

        if (cumulatedQuantity == null)
        {
            if (other.getCumulatedQuantity() != null)
            {
                return false;
            }
        }
        else if (!cumulatedQuantity.equals(other.getCumulatedQuantity()))
        {
            return false;
        }

        if (pendingFilledQuantity == null)
        {
            if (other.getPendingFilledQuantity() != null)
            {
                return false;
            }
        }
        else if (!pendingFilledQuantity.equals(other.getPendingFilledQuantity()))
        {
            return false;
        }

        if (spreads == null)
        {
            if (!other.getSpreads().isEmpty())
            {
                return false;
            }
        }
        else if (!spreads.equals(other.getSpreads()))
        {
            return false;
        }

        if (price == null)
        {
            if (other.getPrice() != null)
            {
                return false;
            }
        }
        else if (!price.equals(other.getPrice()))
        {
            return false;
        }

        if (stopPrice == null)
        {
            if (other.getStopPrice() != null)
            {
                return false;
            }
        }
        else if (!stopPrice.equals(other.getStopPrice()))
        {
            return false;
        }

        if (discretionOffsetValue == null)
        {
            if (other.getDiscretionOffsetValue() != null)
            {
                return false;
            }
        }
        else if (!discretionOffsetValue.equals(other.getDiscretionOffsetValue()))
        {
            return false;
        }

        if (minimumQuantity == null)
        {
            if (other.getMinimumQuantity() != null)
            {
                return false;
            }
        }
        else if (!minimumQuantity.equals(other.getMinimumQuantity()))
        {
            return false;
        }

        if (icebergPeak == null)
        {
            if (other.getIcebergPeak() != null)
            {
                return false;
            }
        }
        else if (!icebergPeak.equals(other.getIcebergPeak()))
        {
            return false;
        }

        // The int is compared by value alone. An order whose refill period was never set (0)
        // equals one on which setIcebergRefillPeriod(0) was called.
        if (icebergRefillPeriod != other.getIcebergRefillPeriod())
        {
            return false;
        }

        // The same applies to the long timeout: only the values are compared, not the flags.
        if (acknowledgeOnTradeTimeout != other.getAcknowledgeOnTradeTimeout())
        {
            return false;
        }

        if (orderID == null)
        {
            if (other.getOrderID() != null)
            {
                return false;
            }
        }
        else if (!orderID.equals(other.getOrderID()))
        {
            return false;
        }

        if (clientOrderID == null)
        {
            if (other.getClientOrderID() != null)
            {
                return false;
            }
        }
        else if (!clientOrderID.equals(other.getClientOrderID()))
        {
            return false;
        }

        if (origClientOrderID == null)
        {
            if (other.getOrigClientOrderID() != null)
            {
                return false;
            }
        }
        else if (!origClientOrderID.equals(other.getOrigClientOrderID()))
        {
            return false;
        }

        if (owner == null)
        {
            if (other.getOwner() != null)
            {
                return false;
            }
        }
        else if (!owner.equals(other.getOwner()))
        {
            return false;
        }

        if (securityDefinition == null)
        {
            if (other.getSecurityDefinition() != null)
            {
                return false;
            }
        }
        else if (!securityDefinition.equals(other.getSecurityDefinition()))
        {
            return false;
        }

        if (side == null)
        {
            if (other.getSide() != null)
            {
                return false;
            }
        }
        else if (!side.equals(other.getSide()))
        {
            return false;
        }

        if (distrib == null)
        {
            if (other.getDistrib() != null)
            {
                return false;
            }
        }
        else if (!distrib.equals(other.getDistrib()))
        {
            return false;
        }

        if (tradingConditions == null)
        {
            if (!other.getTradingConditions().isEmpty())
            {
                return false;
            }
        }
        else if (!tradingConditions.equals(other.getTradingConditions()))
        {
            return false;
        }

        // For booleans the flags are compared first. An unflagged indicative (false) differs from
        // one set by setIndicative(false), unlike the int and long fields above.
        if (isSetIndicative != other.isSetIndicative())
        {
            return false;
        }

        if (indicative != other.getIndicative())
        {
            return false;
        }

        if (isSetLocallyTradable != other.isSetLocallyTradable())
        {
            return false;
        }

        if (locallyTradable != other.getLocallyTradable())
        {
            return false;
        }

        if (expireTimeStamp == null)
        {
            if (other.getExpireTimeStamp() != null)
            {
                return false;
            }
        }
        else if (!expireTimeStamp.equals(other.getExpireTimeStamp()))
        {
            return false;
        }

        if (counterpartMsg == null)
        {
            if (other.getCounterpartMsg() != null)
            {
                return false;
            }
        }
        else if (!counterpartMsg.equals(other.getCounterpartMsg()))
        {
            return false;
        }

        if (matchingComment == null)
        {
            if (other.getMatchingComment() != null)
            {
                return false;
            }
        }
        else if (!matchingComment.equals(other.getMatchingComment()))
        {
            return false;
        }

        if (clientRFQID == null)
        {
            if (other.getClientRFQID() != null)
            {
                return false;
            }
        }
        else if (!clientRFQID.equals(other.getClientRFQID()))
        {
            return false;
        }

        if (rFQID == null)
        {
            if (other.getRFQID() != null)
            {
                return false;
            }
        }
        else if (!rFQID.equals(other.getRFQID()))
        {
            return false;
        }

        if (mDEntryID == null)
        {
            if (other.getMDEntryID() != null)
            {
                return false;
            }
        }
        else if (!mDEntryID.equals(other.getMDEntryID()))
        {
            return false;
        }

        if (orchestrationContext == null)
        {
            if (other.getOrchestrationContext() != null)
            {
                return false;
            }
        }
        else if (!orchestrationContext.equals(other.getOrchestrationContext()))
        {
            return false;
        }

        if (orchestrationInformation == null)
        {
            if (other.getOrchestrationInformation() != null)
            {
                return false;
            }
        }
        else if (!orchestrationInformation.equals(other.getOrchestrationInformation()))
        {
            return false;
        }

        if (orchestrationParentID == null)
        {
            if (other.getOrchestrationParentID() != null)
            {
                return false;
            }
        }
        else if (!orchestrationParentID.equals(other.getOrchestrationParentID()))
        {
            return false;
        }

        if (execAuthority == null)
        {
            if (other.getExecAuthority() != null)
            {
                return false;
            }
        }
        else if (!execAuthority.equals(other.getExecAuthority()))
        {
            return false;
        }

        if (failoverData == null)
        {
            if (other.getFailoverData() != null)
            {
                return false;
            }
        }
        else if (!failoverData.equals(other.getFailoverData()))
        {
            return false;
        }

        // dark follows the same flag-then-value rule as indicative.
        if (isSetDark != other.isSetDark())
        {
            return false;
        }

        if (dark != other.getDark())
        {
            return false;
        }

        if (peggingKey == null)
        {
            if (other.getPeggingKey() != null)
            {
                return false;
            }
        }
        else if (!peggingKey.equals(other.getPeggingKey()))
        {
            return false;
        }

        if (lastOperatorID == null)
        {
            if (other.getLastOperatorID() != null)
            {
                return false;
            }
        }
        else if (!lastOperatorID.equals(other.getLastOperatorID()))
        {
            return false;
        }

        if (text == null)
        {
            if (other.getText() != null)
            {
                return false;
            }
        }
        else if (!text.equals(other.getText()))
        {
            return false;
        }

        if (externalClientOrderID == null)
        {
            if (other.getExternalClientOrderID() != null)
            {
                return false;
            }
        }
        else if (!externalClientOrderID.equals(other.getExternalClientOrderID()))
        {
            return false;
        }

        if (externalClientOrderIDPrefix == null)
        {
            if (other.getExternalClientOrderIDPrefix() != null)
            {
                return false;
            }
        }
        else if (!externalClientOrderIDPrefix.equals(other.getExternalClientOrderIDPrefix()))
        {
            return false;
        }

        if (transactTimeStamp == null)
        {
            if (other.getTransactTimeStamp() != null)
            {
                return false;
            }
        }
        else if (!transactTimeStamp.equals(other.getTransactTimeStamp()))
        {
            return false;
        }

        if (currency == null)
        {
            if (other.getCurrency() != null)
            {
                return false;
            }
        }
        else if (!currency.equals(other.getCurrency()))
        {
            return false;
        }

        if (avgPx == null)
        {
            if (other.getAvgPx() != null)
            {
                return false;
            }
        }
        else if (!avgPx.equals(other.getAvgPx()))
        {
            return false;
        }

        if (lastShares == null)
        {
            if (other.getLastShares() != null)
            {
                return false;
            }
        }
        else if (!lastShares.equals(other.getLastShares()))
        {
            return false;
        }

        if (lastPx == null)
        {
            if (other.getLastPx() != null)
            {
                return false;
            }
        }
        else if (!lastPx.equals(other.getLastPx()))
        {
            return false;
        }

        if (reason == null)
        {
            if (other.getReason() != null)
            {
                return false;
            }
        }
        else if (!reason.equals(other.getReason()))
        {
            return false;
        }

        if (lastLiquidityInd == null)
        {
            if (other.getLastLiquidityInd() != null)
            {
                return false;
            }
        }
        else if (!lastLiquidityInd.equals(other.getLastLiquidityInd()))
        {
            return false;
        }

        if (multiLegSecurityReference == null)
        {
            if (other.getMultiLegSecurityReference() != null)
            {
                return false;
            }
        }
        else if (!multiLegSecurityReference.equals(other.getMultiLegSecurityReference()))
        {
            return false;
        }

        if (counterpart == null)
        {
            if (other.getCounterpart() != null)
            {
                return false;
            }
        }
        else if (!counterpart.equals(other.getCounterpart()))
        {
            return false;
        }

        if (collaborativeStatus == null)
        {
            if (other.getCollaborativeStatus() != null)
            {
                return false;
            }
        }
        else if (!collaborativeStatus.equals(other.getCollaborativeStatus()))
        {
            return false;
        }

        if (negotiationID == null)
        {
            if (other.getNegotiationID() != null)
            {
                return false;
            }
        }
        else if (!negotiationID.equals(other.getNegotiationID()))
        {
            return false;
        }

        if (execID == null)
        {
            if (other.getExecID() != null)
            {
                return false;
            }
        }
        else if (!execID.equals(other.getExecID()))
        {
            return false;
        }

        if (basketID == null)
        {
            if (other.getBasketID() != null)
            {
                return false;
            }
        }
        else if (!basketID.equals(other.getBasketID()))
        {
            return false;
        }

        if (pegPrice == null)
        {
            if (other.getPegPrice() != null)
            {
                return false;
            }
        }
        else if (!pegPrice.equals(other.getPegPrice()))
        {
            return false;
        }

        // proxy and circuitBroken below also compare their flags before their values.
        if (isSetProxy != other.isSetProxy())
        {
            return false;
        }

        if (proxy != other.getProxy())
        {
            return false;
        }

        if (isSetCircuitBroken != other.isSetCircuitBroken())
        {
            return false;
        }

        if (circuitBroken != other.getCircuitBroken())
        {
            return false;
        }

        if (triggerPriceType == null)
        {
            if (other.getTriggerPriceType() != null)
            {
                return false;
            }
        }
        else if (!triggerPriceType.equals(other.getTriggerPriceType()))
        {
            return false;
        }

        if (strategyID == null)
        {
            if (other.getStrategyID() != null)
            {
                return false;
            }
        }
        else if (!strategyID.equals(other.getStrategyID()))
        {
            return false;
        }

        if (goodAfterTime == null)
        {
            if (other.getGoodAfterTime() != null)
            {
                return false;
            }
        }
        else if (!goodAfterTime.equals(other.getGoodAfterTime()))
        {
            return false;
        }

        if (clientStrategyID == null)
        {
            if (other.getClientStrategyID() != null)
            {
                return false;
            }
        }
        else if (!clientStrategyID.equals(other.getClientStrategyID()))
        {
            return false;
        }

        if (tradingSessionID == null)
        {
            if (other.getTradingSessionID() != null)
            {
                return false;
            }
        }
        else if (!tradingSessionID.equals(other.getTradingSessionID()))
        {
            return false;
        }

        if (triggeredPrice == null)
        {
            if (other.getTriggeredPrice() != null)
            {
                return false;
            }
        }
        else if (!triggeredPrice.equals(other.getTriggeredPrice()))
        {
            return false;
        }

        // Reaching this point means every compared field matched; custom fields and superclass
        // state were not examined.
        return true;
    }

    /**
     * Adds the superclass hash and the hash of each non-null field in int arithmetic, which wraps
     * silently on overflow. Because addition commutes, the order of the steps does not change the
     * result, and null object fields contribute zero.
     */
    @Override
    public int hashCode()
    {
        int result = 0;
        result += super.hashCode();

        if (ordType != null)
        {
            // Since every term is simply added, swapping two values of the same type between
            // fields (for example the same Price moved from price to stopPrice) yields the same
            // sum, although equals tells the two orders apart.
            result += ordType.hashCode();
        }

        if (timeInForce != null)
        {
            result += timeInForce.hashCode();
        }

        // A null list and an empty list both add nothing here, because equals treats them alike.
        if (executionConditions != null && !executionConditions.isEmpty())
        {
            // List.hashCode depends on element order, matching List.equals, so [a, b] and [b, a]
            // give different orders under equals.
            result += executionConditions.hashCode();
        }

        if (ordStatus != null)
        {
            result += ordStatus.hashCode();
        }

        if (creationDate != null)
        {
            result += creationDate.hashCode();
        }

        if (date != null)
        {
            result += date.hashCode();
        }

        if (initialDate != null)
        {
            result += initialDate.hashCode();
        }

        if (timeStamp != null)
        {
            result += timeStamp.hashCode();
        }

        if (client != null)
        {
            result += client.hashCode();
        }

        if (quantity != null)
        {
            result += quantity.hashCode();
        }

        if (leavesQuantity != null)
        {
            result += leavesQuantity.hashCode();
        }

        if (cumulatedQuantity != null)
        {
            result += cumulatedQuantity.hashCode();
        }

        if (pendingFilledQuantity != null)
        {
            result += pendingFilledQuantity.hashCode();
        }

        if (spreads != null && !spreads.isEmpty())
        {
            result += spreads.hashCode();
        }

        if (price != null)
        {
            result += price.hashCode();
        }

        if (stopPrice != null)
        {
            result += stopPrice.hashCode();
        }

        if (discretionOffsetValue != null)
        {
            result += discretionOffsetValue.hashCode();
        }

        if (minimumQuantity != null)
        {
            result += minimumQuantity.hashCode();
        }

        if (icebergPeak != null)
        {
            result += icebergPeak.hashCode();
        }

        // The int adds its raw value, so a refill period of 30 contributes exactly 30, and an
        // unset one contributes 0.
        result += icebergRefillPeriod;

        // The sum is done in long and cast back to int, keeping the low 32 bits. With result 5 and
        // a timeout of 4294967301 (2^32 + 5), the sum 4294967306 truncates to 10, the same as a
        // timeout of 5 would give.
        result = (int) (result + acknowledgeOnTradeTimeout);

        if (orderID != null)
        {
            result += orderID.hashCode();
        }

        if (clientOrderID != null)
        {
            result += clientOrderID.hashCode();
        }

        if (origClientOrderID != null)
        {
            result += origClientOrderID.hashCode();
        }

        if (owner != null)
        {
            result += owner.hashCode();
        }

        if (securityDefinition != null)
        {
            result += securityDefinition.hashCode();
        }

        if (side != null)
        {
            result += side.hashCode();
        }

        if (distrib != null)
        {
            result += distrib.hashCode();
        }

        if (tradingConditions != null && !tradingConditions.isEmpty())
        {
            result += tradingConditions.hashCode();
        }

        // Booleans add 1 when true and 0 when false. Their isSet flags are left out, which stays
        // consistent with equals because orders that are equal also have equal values.
        result += indicative ? 1 : 0;

        result += locallyTradable ? 1 : 0;

        if (expireTimeStamp != null)
        {
            result += expireTimeStamp.hashCode();
        }

        if (counterpartMsg != null)
        {
            result += counterpartMsg.hashCode();
        }

        if (matchingComment != null)
        {
            result += matchingComment.hashCode();
        }

        if (clientRFQID != null)
        {
            result += clientRFQID.hashCode();
        }

        if (rFQID != null)
        {
            result += rFQID.hashCode();
        }

        if (mDEntryID != null)
        {
            result += mDEntryID.hashCode();
        }

        if (orchestrationContext != null)
        {
            result += orchestrationContext.hashCode();
        }

        if (orchestrationInformation != null)
        {
            result += orchestrationInformation.hashCode();
        }

        if (orchestrationParentID != null)
        {
            result += orchestrationParentID.hashCode();
        }

        if (execAuthority != null)
        {
            result += execAuthority.hashCode();
        }

        if (failoverData != null)
        {
            result += failoverData.hashCode();
        }

        result += dark ? 1 : 0;

        if (peggingKey != null)
        {
            result += peggingKey.hashCode();
        }

        if (lastOperatorID != null)
        {
            result += lastOperatorID.hashCode();
        }

        if (text != null)
        {
            result += text.hashCode();
        }

        if (externalClientOrderID != null)
        {
            result += externalClientOrderID.hashCode();
        }

        if (externalClientOrderIDPrefix != null)
        {
            result += externalClientOrderIDPrefix.hashCode();
        }

        if (transactTimeStamp != null)
        {
            result += transactTimeStamp.hashCode();
        }

        if (currency != null)
        {
            result += currency.hashCode();
        }

        if (avgPx != null)
        {
            result += avgPx.hashCode();
        }

        if (lastShares != null)
        {
            result += lastShares.hashCode();
        }

        if (lastPx != null)
        {
            result += lastPx.hashCode();
        }

        if (reason != null)
        {
            result += reason.hashCode();
        }

        if (lastLiquidityInd != null)
        {
            result += lastLiquidityInd.hashCode();
        }

        if (multiLegSecurityReference != null)
        {
            result += multiLegSecurityReference.hashCode();
        }

        if (counterpart != null)
        {
            result += counterpart.hashCode();
        }

        if (collaborativeStatus != null)
        {
            result += collaborativeStatus.hashCode();
        }

        if (negotiationID != null)
        {
            result += negotiationID.hashCode();
        }

        if (execID != null)
        {
            result += execID.hashCode();
        }

        if (basketID != null)
        {
            result += basketID.hashCode();
        }

        if (pegPrice != null)
        {
            result += pegPrice.hashCode();
        }

        result += proxy ? 1 : 0;

        result += circuitBroken ? 1 : 0;

        if (triggerPriceType != null)
        {
            result += triggerPriceType.hashCode();
        }

        if (strategyID != null)
        {
            result += strategyID.hashCode();
        }

        if (goodAfterTime != null)
        {
            result += goodAfterTime.hashCode();
        }

        if (clientStrategyID != null)
        {
            result += clientStrategyID.hashCode();
        }

        if (tradingSessionID != null)
        {
            result += tradingSessionID.hashCode();
        }

        if (triggeredPrice != null)
        {
            result += triggeredPrice.hashCode();
        }

        return result;
    }

    /**
     * Delegates to the static formatter, so an OrderBean prints exactly as any other Order passed
     * to toString(Order).
     */
    @Override
    public String toString()
    {
        return toString(this);
    }

    /**
     * Builds "[ClassName|name: value, ..." from the order's getters, includes only fields whose
     * isSet flag is on, then appends the custom-field text and a closing bracket. Lists print as
     * "name [a, b]" without a colon, and Quantity, Price and DiscretionOffsetValue values use
     * niceString(). For an OrderBean with only side set to some Side s, the text is
     * "[OrderBean|side: " + s + custom-field text + "]".
     */
    public static String toString(Order order)
    {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        // getSimpleName() reports the runtime class, so a subclass prints its own name, not
        // OrderBean.
        sb.append(order.getClass().getSimpleName());
        sb.append('|');

        // first stays true until a field is written, so ", " is placed only between fields and
        // never before the first one.
        boolean first = true;

        // The output is gated on the flag, not on the value: a field set to null still prints, as
        // "ordType: null" through StringBuilder.append(Object).
        if (order.isSetOrdType())
        {
            if (!first)
            {
                sb.append(", ");
            }

            // The label is a literal, so renaming the field leaves the printed name unchanged
            // until this text is edited too.
            sb.append("ordType");
            sb.append(": ");
            sb.append(order.getOrdType());
            first = false;
        }

        if (order.isSetTimeInForce())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("timeInForce");
            sb.append(": ");
            sb.append(order.getTimeInForce());
            first = false;
        }

        if (order.isSetExecutionConditions())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("executionConditions");
            // List fields open with " [" instead of ": ", giving for example "executionConditions
            // [c1, c2]".
            sb.append(" [");

            // The size is read once before the loop. An OrderBean that is flagged but holds no
            // list gets an empty list from its getter and prints "executionConditions []".
            int size = order.getExecutionConditions().size();

            for (int i = 0; i != size; i++)
            {
                if (i != 0)
                {
                    sb.append(", ");
                }
                // Elements go through append(Object), so a null element prints as null here
                // without a special case.
                sb.append(order.getExecutionConditions().get(i));
            }
            sb.append(']');
            first = false;
        }

        if (order.isSetOrdStatus())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("ordStatus");
            sb.append(": ");
            sb.append(order.getOrdStatus());
            first = false;
        }

        if (order.isSetCreationDate())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("creationDate");
            sb.append(": ");
            sb.append(order.getCreationDate());
            first = false;
        }

        if (order.isSetDate())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("date");
            sb.append(": ");
            sb.append(order.getDate());
            first = false;
        }

        if (order.isSetInitialDate())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("initialDate");
            sb.append(": ");
            sb.append(order.getInitialDate());
            first = false;
        }

        if (order.isSetTimeStamp())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("timeStamp");
            sb.append(": ");
            sb.append(order.getTimeStamp());
            first = false;
        }

        if (order.isSetClient())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("client");
            sb.append(": ");
            sb.append(order.getClient());
            first = false;
        }

        if (order.isSetQuantity())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("quantity");
            sb.append(": ");

            // Quantity values are formatted with niceString(), which needs an object, so a null
            // value is written as the text null instead.
            if (order.getQuantity() == null)
            {
                sb.append("null");
            }
            else
            {
                sb.append(order.getQuantity().niceString());
            }
            first = false;
        }

        if (order.isSetLeavesQuantity())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("leavesQuantity");
            sb.append(": ");

            if (order.getLeavesQuantity() == null)
            {
                sb.append("null");
            }
            else
            {
                sb.append(order.getLeavesQuantity().niceString());
            }
            first = false;
        }

        if (order.isSetCumulatedQuantity())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("cumulatedQuantity");
            sb.append(": ");

            if (order.getCumulatedQuantity() == null)
            {
                sb.append("null");
            }
            else
            {
                sb.append(order.getCumulatedQuantity().niceString());
            }
            first = false;
        }

        if (order.isSetPendingFilledQuantity())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("pendingFilledQuantity");
            sb.append(": ");

            if (order.getPendingFilledQuantity() == null)
            {
                sb.append("null");
            }
            else
            {
                sb.append(order.getPendingFilledQuantity().niceString());
            }
            first = false;
        }

        if (order.isSetSpreads())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("spreads");
            sb.append(" [");

            int size = order.getSpreads().size();

            for (int i = 0; i != size; i++)
            {
                if (i != 0)
                {
                    sb.append(", ");
                }
                // A null element prints as null instead of failing in niceString().
                if (order.getSpreads().get(i) == null)
                {
                    sb.append("null");
                }
                else
                {
                    sb.append(order.getSpreads().get(i).niceString());
                }
            }
            sb.append(']');
            first = false;
        }

        if (order.isSetPrice())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("price");
            sb.append(": ");

            if (order.getPrice() == null)
            {
                sb.append("null");
            }
            else
            {
                // Prices use the same null guard and niceString() formatting as quantities.
                sb.append(order.getPrice().niceString());
            }
            first = false;
        }

        if (order.isSetStopPrice())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("stopPrice");
            sb.append(": ");

            if (order.getStopPrice() == null)
            {
                sb.append("null");
            }
            else
            {
                sb.append(order.getStopPrice().niceString());
            }
            first = false;
        }

        if (order.isSetDiscretionOffsetValue())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("discretionOffsetValue");
            sb.append(": ");

            if (order.getDiscretionOffsetValue() == null)
            {
                sb.append("null");
            }
            else
            {
                sb.append(order.getDiscretionOffsetValue().niceString());
            }
            first = false;
        }

        if (order.isSetMinimumQuantity())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("minimumQuantity");
            sb.append(": ");

            if (order.getMinimumQuantity() == null)
            {
                sb.append("null");
            }
            else
            {
                sb.append(order.getMinimumQuantity().niceString());
            }
            first = false;
        }

        if (order.isSetIcebergPeak())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("icebergPeak");
            sb.append(": ");

            if (order.getIcebergPeak() == null)
            {
                sb.append("null");
            }
            else
            {
                sb.append(order.getIcebergPeak().niceString());
            }
            first = false;
        }

        if (order.isSetIcebergRefillPeriod())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("icebergRefillPeriod");
            sb.append(": ");
            // The int prints in decimal. An unset period is skipped entirely, but an explicit 0
            // prints as "icebergRefillPeriod: 0".
            sb.append(order.getIcebergRefillPeriod());
            first = false;
        }

        if (order.isSetAcknowledgeOnTradeTimeout())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("acknowledgeOnTradeTimeout");
            sb.append(": ");
            sb.append(order.getAcknowledgeOnTradeTimeout());
            first = false;
        }

        if (order.isSetOrderID())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("orderID");
            sb.append(": ");
            sb.append(order.getOrderID());
            first = false;
        }

        if (order.isSetClientOrderID())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("clientOrderID");
            sb.append(": ");
            sb.append(order.getClientOrderID());
            first = false;
        }

        if (order.isSetOrigClientOrderID())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("origClientOrderID");
            sb.append(": ");
            sb.append(order.getOrigClientOrderID());
            first = false;
        }

        if (order.isSetOwner())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("owner");
            sb.append(": ");
            // Nested structures such as owner print through their own toString(), so their layout
            // is set by those classes.
            sb.append(order.getOwner());
            first = false;
        }

        if (order.isSetSecurityDefinition())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("securityDefinition");
            sb.append(": ");
            sb.append(order.getSecurityDefinition());
            first = false;
        }

        if (order.isSetSide())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("side");
            sb.append(": ");
            sb.append(order.getSide());
            first = false;
        }

        if (order.isSetDistrib())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("distrib");
            sb.append(": ");
            sb.append(order.getDistrib());
            first = false;
        }

        if (order.isSetTradingConditions())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("tradingConditions");
            sb.append(" [");

            int size = order.getTradingConditions().size();

            for (int i = 0; i != size; i++)
            {
                if (i != 0)
                {
                    sb.append(", ");
                }
                // Trading conditions are appended through append(Object), like execution
                // conditions, so null elements print as null.
                sb.append(order.getTradingConditions().get(i));
            }
            sb.append(']');
            first = false;
        }

        if (order.isSetIndicative())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("indicative");
            sb.append(": ");
            // Booleans print as true or false once their flag is on, so an explicit false appears
            // while an unset one is omitted.
            sb.append(order.getIndicative());
            first = false;
        }

        if (order.isSetLocallyTradable())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("locallyTradable");
            sb.append(": ");
            sb.append(order.getLocallyTradable());
            first = false;
        }

        if (order.isSetExpireTimeStamp())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("expireTimeStamp");
            sb.append(": ");
            sb.append(order.getExpireTimeStamp());
            first = false;
        }

        if (order.isSetCounterpartMsg())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("counterpartMsg");
            sb.append(": ");
            sb.append(order.getCounterpartMsg());
            first = false;
        }

        if (order.isSetMatchingComment())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("matchingComment");
            sb.append(": ");
            sb.append(order.getMatchingComment());
            first = false;
        }

        if (order.isSetClientRFQID())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("clientRFQID");
            sb.append(": ");
            sb.append(order.getClientRFQID());
            first = false;
        }

        if (order.isSetRFQID())
        {
            if (!first)
            {
                sb.append(", ");
            }

            // The printed label keeps the field's lower-case r prefix, rFQID, rather than the
            // RFQID spelling used by the accessors.
            sb.append("rFQID");
            sb.append(": ");
            sb.append(order.getRFQID());
            first = false;
        }

        if (order.isSetMDEntryID())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("mDEntryID");
            sb.append(": ");
            sb.append(order.getMDEntryID());
            first = false;
        }

        if (order.isSetOrchestrationContext())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("orchestrationContext");
            sb.append(": ");
            sb.append(order.getOrchestrationContext());
            first = false;
        }

        if (order.isSetOrchestrationInformation())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("orchestrationInformation");
            sb.append(": ");
            sb.append(order.getOrchestrationInformation());
            first = false;
        }

        if (order.isSetOrchestrationParentID())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("orchestrationParentID");
            sb.append(": ");
            sb.append(order.getOrchestrationParentID());
            first = false;
        }

        if (order.isSetExecAuthority())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("execAuthority");
            sb.append(": ");
            sb.append(order.getExecAuthority());
            first = false;
        }

        if (order.isSetFailoverData())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("failoverData");
            sb.append(": ");
            sb.append(order.getFailoverData());
            first = false;
        }

        if (order.isSetDark())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("dark");
            sb.append(": ");
            sb.append(order.getDark());
            first = false;
        }

        if (order.isSetPeggingKey())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("peggingKey");
            sb.append(": ");
            sb.append(order.getPeggingKey());
            first = false;
        }

        if (order.isSetLastOperatorID())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("lastOperatorID");
            sb.append(": ");
            sb.append(order.getLastOperatorID());
            first = false;
        }

        if (order.isSetText())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("text");
            sb.append(": ");
            sb.append(order.getText());
            first = false;
        }

        if (order.isSetExternalClientOrderID())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("externalClientOrderID");
            sb.append(": ");
            sb.append(order.getExternalClientOrderID());
            first = false;
        }

        if (order.isSetExternalClientOrderIDPrefix())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("externalClientOrderIDPrefix");
            sb.append(": ");
            sb.append(order.getExternalClientOrderIDPrefix());
            first = false;
        }

        if (order.isSetTransactTimeStamp())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("transactTimeStamp");
            sb.append(": ");
            sb.append(order.getTransactTimeStamp());
            first = false;
        }

        if (order.isSetCurrency())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("currency");
            sb.append(": ");
            sb.append(order.getCurrency());
            first = false;
        }

        if (order.isSetAvgPx())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("avgPx");
            sb.append(": ");

            if (order.getAvgPx() == null)
            {
                sb.append("null");
            }
            else
            {
                sb.append(order.getAvgPx().niceString());
            }
            first = false;
        }

        if (order.isSetLastShares())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("lastShares");
            sb.append(": ");

            if (order.getLastShares() == null)
            {
                sb.append("null");
            }
            else
            {
                sb.append(order.getLastShares().niceString());
            }
            first = false;
        }

        if (order.isSetLastPx())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("lastPx");
            sb.append(": ");

            if (order.getLastPx() == null)
            {
                sb.append("null");
            }
            else
            {
                sb.append(order.getLastPx().niceString());
            }
            first = false;
        }

        if (order.isSetReason())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("reason");
            sb.append(": ");
            sb.append(order.getReason());
            first = false;
        }

        if (order.isSetLastLiquidityInd())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("lastLiquidityInd");
            sb.append(": ");
            sb.append(order.getLastLiquidityInd());
            first = false;
        }

        if (order.isSetMultiLegSecurityReference())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("multiLegSecurityReference");
            sb.append(": ");
            sb.append(order.getMultiLegSecurityReference());
            first = false;
        }

        if (order.isSetCounterpart())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("counterpart");
            sb.append(": ");
            sb.append(order.getCounterpart());
            first = false;
        }

        if (order.isSetCollaborativeStatus())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("collaborativeStatus");
            sb.append(": ");
            sb.append(order.getCollaborativeStatus());
            first = false;
        }

        if (order.isSetNegotiationID())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("negotiationID");
            sb.append(": ");
            sb.append(order.getNegotiationID());
            first = false;
        }

        if (order.isSetExecID())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("execID");
            sb.append(": ");
            sb.append(order.getExecID());
            first = false;
        }

        if (order.isSetBasketID())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("basketID");
            sb.append(": ");
            sb.append(order.getBasketID());
            first = false;
        }

        if (order.isSetPegPrice())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("pegPrice");
            sb.append(": ");

            if (order.getPegPrice() == null)
            {
                sb.append("null");
            }
            else
            {
                sb.append(order.getPegPrice().niceString());
            }
            first = false;
        }

        if (order.isSetProxy())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("proxy");
            sb.append(": ");
            sb.append(order.getProxy());
            // proxy prints even when false, as long as setProxy was called.
            first = false;
        }

        if (order.isSetCircuitBroken())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("circuitBroken");
            sb.append(": ");
            sb.append(order.getCircuitBroken());
            first = false;
        }

        if (order.isSetTriggerPriceType())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("triggerPriceType");
            sb.append(": ");
            sb.append(order.getTriggerPriceType());
            first = false;
        }

        if (order.isSetStrategyID())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("strategyID");
            sb.append(": ");
            sb.append(order.getStrategyID());
            first = false;
        }

        if (order.isSetGoodAfterTime())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("goodAfterTime");
            sb.append(": ");
            // goodAfterTime prints through the AbsoluteDate's own toString(), as expireTimeStamp
            // does.
            sb.append(order.getGoodAfterTime());
            first = false;
        }

        if (order.isSetClientStrategyID())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("clientStrategyID");
            sb.append(": ");
            sb.append(order.getClientStrategyID());
            first = false;
        }

        if (order.isSetTradingSessionID())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("tradingSessionID");
            sb.append(": ");
            sb.append(order.getTradingSessionID());
            first = false;
        }

        if (order.isSetTriggeredPrice())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("triggeredPrice");
            sb.append(": ");

            if (order.getTriggeredPrice() == null)
            {
                sb.append("null");
            }
            else
            {
                sb.append(order.getTriggeredPrice().niceString());
            }
            first = false;
        }

        // The custom-field text is appended straight after the last field, with no separator added
        // here, and it is added even when no field was printed.
        sb.append(customFieldsToString(order.getCustomFields()));

        sb.append(']');

        return sb.toString();
    }

    /**
     * Every field follows this pattern: isSetX reports the flag, getX returns the stored value,
     * and setX stores the value and turns the flag on.
     */
    @Override
    public boolean isSetOrdType()
    {
        return isSetOrdType;
    }

    /**
     * Defaults to false. setOrdType turns it on, and no method in this class turns it back off.
     */
    protected boolean isSetOrdType;

    @Override
    public OrdType getOrdType()
    {
        return ordType;
    }

    /**
     * Stores the value as given, null included, and marks the field set. After setOrdType(null),
     * toString therefore prints "ordType: null", while equals still treats the field like an unset
     * one.
     */
    @Override
    public void setOrdType(OrdType ordType)
    {
        this.ordType = ordType;
        this.isSetOrdType = true;
    }

    /**
     * Starts null; clone skips it, hashCode adds nothing for it, and equals requires null on the
     * other side while it stays null.
     */
    protected OrdType ordType = null;

    @Override
    public boolean isSetTimeInForce()
    {
        return isSetTimeInForce;
    }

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

    protected TimeInForce timeInForce = null;

    /**
     * The flag can be true while the list is null or empty, for example after
     * setExecutionConditions(Collections.EMPTY_LIST) or after removing the last element.
     */
    @Override
    public boolean isSetExecutionConditions()
    {
        return isSetExecutionConditions;
    }

    protected boolean isSetExecutionConditions;

    /**
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this order.
     * When nothing is stored, it returns the immutable Collections.emptyList(), on which add
     * throws UnsupportedOperationException.
     */
    @Override
    public List<ExecutionCondition> getExecutionConditions()
    {
        if (executionConditions != null)
        {
            return executionConditions;
        }
        return Collections.emptyList();
    }

    @Override
    public void setExecutionConditions(List<ExecutionCondition> values)
    {
        // Only the exact shared Collections.EMPTY_LIST instance is turned into null. Any other
        // list, empty or not, is stored by reference, so later changes by the caller show up here.
        // A null argument is stored as null and still marks the field set.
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
     * Counts the stored list and treats null as zero; null elements that came in through append or
     * the list setter are counted too.
     */
    @Override
    public int getExecutionConditionCount()
    {
        if (executionConditions != null)
        {
            return executionConditions.size();
        }
        else
        {
            return 0;
        }
    }

    /**
     * A null element is reported absent without searching, even if the list holds a null entry;
     * otherwise List.contains decides by equals.
     */
    @Override
    public boolean hasExecutionCondition(ExecutionCondition elt)
    {
        if (elt != null && executionConditions != null)
        {
            return executionConditions.contains(elt);
        }

        return false;
    }

    /**
     * Replaces the whole content with one element and reuses the stored list: [a, b] becomes [c]
     * after setExecutionCondition(c). The stored list may be one the caller handed to
     * setExecutionConditions, so clearing it also empties that caller's list. A null element
     * leaves the content unchanged but still marks the field set.
     */
    @Override
    public void setExecutionCondition(ExecutionCondition elt)
    {
        if (elt != null)
        {
            if (executionConditions == null)
            {
                executionConditions = new ArrayList<>();
            }
            else
            {
                executionConditions.clear();
            }
            executionConditions.add(elt);
        }
        this.isSetExecutionConditions = true;
    }

    /**
     * Adds every element of values to the end, nulls included, and creates the list on first use:
     * [a] plus [b, c] gives [a, b, c]. values must not be null, because addAll throws
     * NullPointerException on a null collection.
     */
    @Override
    public void appendExecutionConditions(List<ExecutionCondition> values)
    {
        if (executionConditions == null)
        {
            executionConditions = new ArrayList<>();
        }
        executionConditions.addAll(values);
        this.isSetExecutionConditions = true;
    }

    /**
     * Appends one non-null element and creates the list on first use. A null is ignored but still
     * marks the field set, so toString may then print an empty list.
     */
    @Override
    public void addExecutionCondition(ExecutionCondition elt)
    {
        if (elt != null)
        {
            if (executionConditions == null)
            {
                executionConditions = new ArrayList<>();
            }
            executionConditions.add(elt);
        }
        this.isSetExecutionConditions = true;
    }

    /**
     * Removes the first element equal to elt. The flag stays on, so removing the last element
     * leaves an empty list that is still marked set.
     */
    @Override
    public void removeExecutionCondition(ExecutionCondition elt)
    {
        if (elt != null && executionConditions != null)
        {
            executionConditions.remove(elt);
        }
    }

    /**
     * Stays null until a list is stored or an element is added; equals and hashCode treat null and
     * empty alike.
     */
    protected List<ExecutionCondition> executionConditions = null;

    @Override
    public boolean isSetOrdStatus()
    {
        return isSetOrdStatus;
    }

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

    protected OrdStatus ordStatus = null;

    @Override
    public boolean isSetCreationDate()
    {
        return isSetCreationDate;
    }

    protected boolean isSetCreationDate;

    @Override
    public DateField getCreationDate()
    {
        return creationDate;
    }

    @Override
    public void setCreationDate(DateField creationDate)
    {
        this.creationDate = creationDate;
        this.isSetCreationDate = true;
    }

    /**
     * DateField values are shared by reference in clone, unlike the AbsoluteDate fields, which are
     * cloned.
     */
    protected DateField creationDate = null;

    @Override
    public boolean isSetDate()
    {
        return isSetDate;
    }

    protected boolean isSetDate;

    @Override
    public DateField getDate()
    {
        return date;
    }

    @Override
    public void setDate(DateField date)
    {
        this.date = date;
        this.isSetDate = true;
    }

    protected DateField date = null;

    @Override
    public boolean isSetInitialDate()
    {
        return isSetInitialDate;
    }

    protected boolean isSetInitialDate;

    @Override
    public DateField getInitialDate()
    {
        return initialDate;
    }

    @Override
    public void setInitialDate(DateField initialDate)
    {
        this.initialDate = initialDate;
        this.isSetInitialDate = true;
    }

    protected DateField initialDate = null;

    @Override
    public boolean isSetTimeStamp()
    {
        return isSetTimeStamp;
    }

    protected boolean isSetTimeStamp;

    @Override
    public DateField getTimeStamp()
    {
        return timeStamp;
    }

    @Override
    public void setTimeStamp(DateField timeStamp)
    {
        this.timeStamp = timeStamp;
        this.isSetTimeStamp = true;
    }

    protected DateField timeStamp = null;

    @Override
    public boolean isSetClient()
    {
        return isSetClient;
    }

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

    protected UserID client = null;

    @Override
    public boolean isSetQuantity()
    {
        return isSetQuantity;
    }

    protected boolean isSetQuantity;

    @Override
    public Quantity getQuantity()
    {
        return quantity;
    }

    /**
     * No validation is done: any Quantity, including null, is accepted and marks the field set.
     */
    @Override
    public void setQuantity(Quantity quantity)
    {
        this.quantity = quantity;
        this.isSetQuantity = true;
    }

    /**
     * One of the Quantity fields that toString formats with niceString() behind a null guard.
     */
    protected Quantity quantity = null;

    @Override
    public boolean isSetLeavesQuantity()
    {
        return isSetLeavesQuantity;
    }

    protected boolean isSetLeavesQuantity;

    @Override
    public Quantity getLeavesQuantity()
    {
        return leavesQuantity;
    }

    @Override
    public void setLeavesQuantity(Quantity leavesQuantity)
    {
        this.leavesQuantity = leavesQuantity;
        this.isSetLeavesQuantity = true;
    }

    protected Quantity leavesQuantity = null;

    @Override
    public boolean isSetCumulatedQuantity()
    {
        return isSetCumulatedQuantity;
    }

    protected boolean isSetCumulatedQuantity;

    @Override
    public Quantity getCumulatedQuantity()
    {
        return cumulatedQuantity;
    }

    @Override
    public void setCumulatedQuantity(Quantity cumulatedQuantity)
    {
        this.cumulatedQuantity = cumulatedQuantity;
        this.isSetCumulatedQuantity = true;
    }

    protected Quantity cumulatedQuantity = null;

    @Override
    public boolean isSetPendingFilledQuantity()
    {
        return isSetPendingFilledQuantity;
    }

    protected boolean isSetPendingFilledQuantity;

    @Override
    public Quantity getPendingFilledQuantity()
    {
        return pendingFilledQuantity;
    }

    @Override
    public void setPendingFilledQuantity(Quantity pendingFilledQuantity)
    {
        this.pendingFilledQuantity = pendingFilledQuantity;
        this.isSetPendingFilledQuantity = true;
    }

    protected Quantity pendingFilledQuantity = null;

    /**
     * The spreads accessors below repeat the executionConditions contract for Price elements.
     */
    @Override
    public boolean isSetSpreads()
    {
        return isSetSpreads;
    }

    protected boolean isSetSpreads;

    /**
     * Like getExecutionConditions, returns the live stored list, or an immutable empty list when
     * none is stored.
     */
    @Override
    public List<Price> getSpreads()
    {
        if (spreads != null)
        {
            return spreads;
        }
        return Collections.emptyList();
    }

    @Override
    public void setSpreads(List<Price> values)
    {
        // Uses the same identity test as setExecutionConditions: only Collections.EMPTY_LIST
        // itself becomes null, and other lists are kept by reference.
        if (values == Collections.EMPTY_LIST)
        {
            this.spreads = null;
        }
        else
        {
            this.spreads = values;
        }
        this.isSetSpreads = true;
    }

    @Override
    public int getSpreadCount()
    {
        if (spreads != null)
        {
            return spreads.size();
        }
        else
        {
            return 0;
        }
    }

    @Override
    public boolean hasSpread(Price elt)
    {
        if (elt != null && spreads != null)
        {
            return spreads.contains(elt);
        }

        return false;
    }

    /**
     * For example, spreads [p1, p2] become [p3] after setSpread(p3); setSpread(null) keeps [p1,
     * p2] but marks the field set.
     */
    @Override
    public void setSpread(Price elt)
    {
        if (elt != null)
        {
            if (spreads == null)
            {
                spreads = new ArrayList<>();
            }
            else
            {
                spreads.clear();
            }
            spreads.add(elt);
        }
        this.isSetSpreads = true;
    }

    /**
     * Unlike addSpread and setSpread, this passes null entries through; toString prints them as
     * null instead of calling niceString() on them.
     */
    @Override
    public void appendSpreads(List<Price> values)
    {
        if (spreads == null)
        {
            spreads = new ArrayList<>();
        }
        spreads.addAll(values);
        this.isSetSpreads = true;
    }

    @Override
    public void addSpread(Price elt)
    {
        if (elt != null)
        {
            if (spreads == null)
            {
                spreads = new ArrayList<>();
            }
            spreads.add(elt);
        }
        this.isSetSpreads = true;
    }

    /**
     * Like removeExecutionCondition, this leaves isSetSpreads on even when the list ends up empty.
     */
    @Override
    public void removeSpread(Price elt)
    {
        if (elt != null && spreads != null)
        {
            spreads.remove(elt);
        }
    }

    /**
     * Null until first use, so getSpreadCount and hasSpread must check for null before touching
     * it.
     */
    protected List<Price> spreads = null;

    @Override
    public boolean isSetPrice()
    {
        return isSetPrice;
    }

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

    protected Price price = null;

    @Override
    public boolean isSetStopPrice()
    {
        return isSetStopPrice;
    }

    protected boolean isSetStopPrice;

    @Override
    public Price getStopPrice()
    {
        return stopPrice;
    }

    @Override
    public void setStopPrice(Price stopPrice)
    {
        this.stopPrice = stopPrice;
        this.isSetStopPrice = true;
    }

    protected Price stopPrice = null;

    @Override
    public boolean isSetDiscretionOffsetValue()
    {
        return isSetDiscretionOffsetValue;
    }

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

    /**
     * toString formats this with niceString(), like the Quantity and Price fields.
     */
    protected DiscretionOffsetValue discretionOffsetValue = null;

    @Override
    public boolean isSetMinimumQuantity()
    {
        return isSetMinimumQuantity;
    }

    protected boolean isSetMinimumQuantity;

    @Override
    public Quantity getMinimumQuantity()
    {
        return minimumQuantity;
    }

    @Override
    public void setMinimumQuantity(Quantity minimumQuantity)
    {
        this.minimumQuantity = minimumQuantity;
        this.isSetMinimumQuantity = true;
    }

    protected Quantity minimumQuantity = null;

    @Override
    public boolean isSetIcebergPeak()
    {
        return isSetIcebergPeak;
    }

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

    protected Quantity icebergPeak = null;

    @Override
    public boolean isSetIcebergRefillPeriod()
    {
        return isSetIcebergRefillPeriod;
    }

    protected boolean isSetIcebergRefillPeriod;

    /**
     * Returns 0 when unset; isSetIcebergRefillPeriod is the only way shown to tell that apart from
     * an explicit 0.
     */
    @Override
    public int getIcebergRefillPeriod()
    {
        return icebergRefillPeriod;
    }

    /**
     * Any int is accepted, negatives included; the flag is what marks the value as present.
     */
    @Override
    public void setIcebergRefillPeriod(int icebergRefillPeriod)
    {
        this.icebergRefillPeriod = icebergRefillPeriod;
        this.isSetIcebergRefillPeriod = true;
    }

    /**
     * The default 0 is also what hashCode adds when the field was never set.
     */
    protected int icebergRefillPeriod = 0;

    @Override
    public boolean isSetAcknowledgeOnTradeTimeout()
    {
        return isSetAcknowledgeOnTradeTimeout;
    }

    protected boolean isSetAcknowledgeOnTradeTimeout;

    /**
     * A 64-bit value; hashCode keeps only the low 32 bits of its sum with the running total.
     */
    @Override
    public long getAcknowledgeOnTradeTimeout()
    {
        return acknowledgeOnTradeTimeout;
    }

    /**
     * Any long is accepted; no range is checked.
     */
    @Override
    public void setAcknowledgeOnTradeTimeout(long acknowledgeOnTradeTimeout)
    {
        this.acknowledgeOnTradeTimeout = acknowledgeOnTradeTimeout;
        this.isSetAcknowledgeOnTradeTimeout = true;
    }

    /**
     * Defaults to 0L, which equals treats the same as an explicit setAcknowledgeOnTradeTimeout(0).
     */
    protected long acknowledgeOnTradeTimeout = 0L;

    @Override
    public boolean isSetOrderID()
    {
        return isSetOrderID;
    }

    protected boolean isSetOrderID;

    @Override
    public OrderID getOrderID()
    {
        return orderID;
    }

    @Override
    public void setOrderID(OrderID orderID)
    {
        this.orderID = orderID;
        this.isSetOrderID = true;
    }

    protected OrderID orderID = null;

    @Override
    public boolean isSetClientOrderID()
    {
        return isSetClientOrderID;
    }

    protected boolean isSetClientOrderID;

    @Override
    public ClientOrderID getClientOrderID()
    {
        return clientOrderID;
    }

    @Override
    public void setClientOrderID(ClientOrderID clientOrderID)
    {
        this.clientOrderID = clientOrderID;
        this.isSetClientOrderID = true;
    }

    protected ClientOrderID clientOrderID = null;

    @Override
    public boolean isSetOrigClientOrderID()
    {
        return isSetOrigClientOrderID;
    }

    protected boolean isSetOrigClientOrderID;

    @Override
    public ClientOrderID getOrigClientOrderID()
    {
        return origClientOrderID;
    }

    @Override
    public void setOrigClientOrderID(ClientOrderID origClientOrderID)
    {
        this.origClientOrderID = origClientOrderID;
        this.isSetOrigClientOrderID = true;
    }

    /**
     * Same ClientOrderID type as clientOrderID and externalClientOrderID; equals compares the
     * three independently.
     */
    protected ClientOrderID origClientOrderID = null;

    @Override
    public boolean isSetOwner()
    {
        return isSetOwner;
    }

    protected boolean isSetOwner;

    /**
     * Returns the stored User itself; clone is the only place in this class that copies it.
     */
    @Override
    public User getOwner()
    {
        return owner;
    }

    /**
     * Stores the User by reference, so later changes made through the caller's reference show up
     * in this order.
     */
    @Override
    public void setOwner(User owner)
    {
        this.owner = owner;
        this.isSetOwner = true;
    }

    /**
     * createDefault fills this with UserBean.createDefault(); a plain new OrderBean leaves it null
     * and unset.
     */
    protected User owner = null;

    @Override
    public boolean isSetSecurityDefinition()
    {
        return isSetSecurityDefinition;
    }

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
     * Filled by createDefault from SecurityDefinitionBean.createDefault() and cloned by clone.
     */
    protected SecurityDefinition securityDefinition = null;

    @Override
    public boolean isSetSide()
    {
        return isSetSide;
    }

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

    protected Side side = null;

    @Override
    public boolean isSetDistrib()
    {
        return isSetDistrib;
    }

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

    /**
     * Filled by createDefault from DistribBean.createDefault() and cloned by clone.
     */
    protected Distrib distrib = null;

    @Override
    public boolean isSetTradingConditions()
    {
        return isSetTradingConditions;
    }

    protected boolean isSetTradingConditions;

    /**
     * The third list follows the same contract: the live list when present, an immutable empty
     * list otherwise.
     */
    @Override
    public List<TradingCondition> getTradingConditions()
    {
        if (tradingConditions != null)
        {
            return tradingConditions;
        }
        return Collections.emptyList();
    }

    @Override
    public void setTradingConditions(List<TradingCondition> values)
    {
        // Collections.EMPTY_LIST maps to null; any other list is kept by reference and shared with
        // the caller.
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

    @Override
    public int getTradingConditionCount()
    {
        if (tradingConditions != null)
        {
            return tradingConditions.size();
        }
        else
        {
            return 0;
        }
    }

    @Override
    public boolean hasTradingCondition(TradingCondition elt)
    {
        if (elt != null && tradingConditions != null)
        {
            return tradingConditions.contains(elt);
        }

        return false;
    }

    /**
     * Clears and refills the stored list with the one element, which affects any caller that still
     * holds that list.
     */
    @Override
    public void setTradingCondition(TradingCondition elt)
    {
        if (elt != null)
        {
            if (tradingConditions == null)
            {
                tradingConditions = new ArrayList<>();
            }
            else
            {
                tradingConditions.clear();
            }
            tradingConditions.add(elt);
        }
        this.isSetTradingConditions = true;
    }

    /**
     * values must be non-null, and any null entries it holds are kept.
     */
    @Override
    public void appendTradingConditions(List<TradingCondition> values)
    {
        if (tradingConditions == null)
        {
            tradingConditions = new ArrayList<>();
        }
        tradingConditions.addAll(values);
        this.isSetTradingConditions = true;
    }

    @Override
    public void addTradingCondition(TradingCondition elt)
    {
        if (elt != null)
        {
            if (tradingConditions == null)
            {
                tradingConditions = new ArrayList<>();
            }
            tradingConditions.add(elt);
        }
        this.isSetTradingConditions = true;
    }

    /**
     * Leaves isSetTradingConditions on; with a null elt or no list stored, it does nothing.
     */
    @Override
    public void removeTradingCondition(TradingCondition elt)
    {
        if (elt != null && tradingConditions != null)
        {
            tradingConditions.remove(elt);
        }
    }

    protected List<TradingCondition> tradingConditions = null;

    @Override
    public boolean isSetIndicative()
    {
        return isSetIndicative;
    }

    protected boolean isSetIndicative;

    /**
     * Returns false when unset; equals tells that apart from an explicit false by comparing
     * isSetIndicative.
     */
    @Override
    public boolean getIndicative()
    {
        return indicative;
    }

    /**
     * Calling setIndicative(false) on a fresh order makes it unequal to another fresh order, since
     * the flags now differ although the values do not.
     */
    @Override
    public void setIndicative(boolean indicative)
    {
        this.indicative = indicative;
        this.isSetIndicative = true;
    }

    protected boolean indicative = false;

    @Override
    public boolean isSetLocallyTradable()
    {
        return isSetLocallyTradable;
    }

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

    /**
     * Follows the same flag-and-value rule in equals as indicative; hashCode adds 1 when it is
     * true.
     */
    protected boolean locallyTradable = false;

    @Override
    public boolean isSetExpireTimeStamp()
    {
        return isSetExpireTimeStamp;
    }

    protected boolean isSetExpireTimeStamp;

    /**
     * Returns the stored AbsoluteDate; clone gives the copy its own, and createDefault fills it
     * from AbsoluteDateBean.createDefault().
     */
    @Override
    public AbsoluteDate getExpireTimeStamp()
    {
        return expireTimeStamp;
    }

    /**
     * Stores the AbsoluteDate by reference; only clone makes a separate copy.
     */
    @Override
    public void setExpireTimeStamp(AbsoluteDate expireTimeStamp)
    {
        this.expireTimeStamp = expireTimeStamp;
        this.isSetExpireTimeStamp = true;
    }

    protected AbsoluteDate expireTimeStamp = null;

    @Override
    public boolean isSetCounterpartMsg()
    {
        return isSetCounterpartMsg;
    }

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

    /**
     * toString prints the String as it is, without quotes.
     */
    protected String counterpartMsg = null;

    @Override
    public boolean isSetMatchingComment()
    {
        return isSetMatchingComment;
    }

    protected boolean isSetMatchingComment;

    @Override
    public String getMatchingComment()
    {
        return matchingComment;
    }

    @Override
    public void setMatchingComment(String matchingComment)
    {
        this.matchingComment = matchingComment;
        this.isSetMatchingComment = true;
    }

    protected String matchingComment = null;

    @Override
    public boolean isSetClientRFQID()
    {
        return isSetClientRFQID;
    }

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

    protected ClientRFQID clientRFQID = null;

    @Override
    public boolean isSetRFQID()
    {
        return isSetRFQID;
    }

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

    protected RFQID rFQID = null;

    @Override
    public boolean isSetMDEntryID()
    {
        return isSetMDEntryID;
    }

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

    protected MDEntryID mDEntryID = null;

    @Override
    public boolean isSetOrchestrationContext()
    {
        return isSetOrchestrationContext;
    }

    protected boolean isSetOrchestrationContext;

    @Override
    public OrchestrationContext getOrchestrationContext()
    {
        return orchestrationContext;
    }

    @Override
    public void setOrchestrationContext(OrchestrationContext orchestrationContext)
    {
        this.orchestrationContext = orchestrationContext;
        this.isSetOrchestrationContext = true;
    }

    /**
     * Filled by createDefault and cloned by clone, as is orchestrationInformation.
     */
    protected OrchestrationContext orchestrationContext = null;

    @Override
    public boolean isSetOrchestrationInformation()
    {
        return isSetOrchestrationInformation;
    }

    protected boolean isSetOrchestrationInformation;

    @Override
    public OrchestrationInformation getOrchestrationInformation()
    {
        return orchestrationInformation;
    }

    @Override
    public void setOrchestrationInformation(OrchestrationInformation orchestrationInformation)
    {
        this.orchestrationInformation = orchestrationInformation;
        this.isSetOrchestrationInformation = true;
    }

    protected OrchestrationInformation orchestrationInformation = null;

    @Override
    public boolean isSetOrchestrationParentID()
    {
        return isSetOrchestrationParentID;
    }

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

    /**
     * Typed NegoID, unlike negotiationID, which is a NegotiationID; clone shares it by reference.
     */
    protected NegoID orchestrationParentID = null;

    @Override
    public boolean isSetExecAuthority()
    {
        return isSetExecAuthority;
    }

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

    protected UserID execAuthority = null;

    @Override
    public boolean isSetFailoverData()
    {
        return isSetFailoverData;
    }

    protected boolean isSetFailoverData;

    @Override
    public FailoverData getFailoverData()
    {
        return failoverData;
    }

    @Override
    public void setFailoverData(FailoverData failoverData)
    {
        this.failoverData = failoverData;
        this.isSetFailoverData = true;
    }

    /**
     * Filled by createDefault from FailoverDataBean.createDefault() and cloned by clone.
     */
    protected FailoverData failoverData = null;

    @Override
    public boolean isSetDark()
    {
        return isSetDark;
    }

    protected boolean isSetDark;

    @Override
    public boolean getDark()
    {
        return dark;
    }

    @Override
    public void setDark(boolean dark)
    {
        this.dark = dark;
        this.isSetDark = true;
    }

    /**
     * Defaults to false; equals also compares isSetDark, so an unset dark differs from an explicit
     * false.
     */
    protected boolean dark = false;

    @Override
    public boolean isSetPeggingKey()
    {
        return isSetPeggingKey;
    }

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

    protected PeggingKey peggingKey = null;

    @Override
    public boolean isSetLastOperatorID()
    {
        return isSetLastOperatorID;
    }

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

    protected UserID lastOperatorID = null;

    @Override
    public boolean isSetText()
    {
        return isSetText;
    }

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

    protected String text = null;

    @Override
    public boolean isSetExternalClientOrderID()
    {
        return isSetExternalClientOrderID;
    }

    protected boolean isSetExternalClientOrderID;

    @Override
    public ClientOrderID getExternalClientOrderID()
    {
        return externalClientOrderID;
    }

    @Override
    public void setExternalClientOrderID(ClientOrderID externalClientOrderID)
    {
        this.externalClientOrderID = externalClientOrderID;
        this.isSetExternalClientOrderID = true;
    }

    protected ClientOrderID externalClientOrderID = null;

    @Override
    public boolean isSetExternalClientOrderIDPrefix()
    {
        return isSetExternalClientOrderIDPrefix;
    }

    protected boolean isSetExternalClientOrderIDPrefix;

    @Override
    public String getExternalClientOrderIDPrefix()
    {
        return externalClientOrderIDPrefix;
    }

    @Override
    public void setExternalClientOrderIDPrefix(String externalClientOrderIDPrefix)
    {
        this.externalClientOrderIDPrefix = externalClientOrderIDPrefix;
        this.isSetExternalClientOrderIDPrefix = true;
    }

    protected String externalClientOrderIDPrefix = null;

    @Override
    public boolean isSetTransactTimeStamp()
    {
        return isSetTransactTimeStamp;
    }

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

    /**
     * Another DateField shared by reference in clone and printed with its own toString().
     */
    protected DateField transactTimeStamp = null;

    @Override
    public boolean isSetCurrency()
    {
        return isSetCurrency;
    }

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

    protected STCurrency currency = null;

    @Override
    public boolean isSetAvgPx()
    {
        return isSetAvgPx;
    }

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

    /**
     * Price field that toString formats with niceString() behind a null guard, like lastPx,
     * pegPrice and triggeredPrice.
     */
    protected Price avgPx = null;

    @Override
    public boolean isSetLastShares()
    {
        return isSetLastShares;
    }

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

    /**
     * Quantity field formatted with niceString() in toString, like the other quantities.
     */
    protected Quantity lastShares = null;

    @Override
    public boolean isSetLastPx()
    {
        return isSetLastPx;
    }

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

    protected Price lastPx = null;

    @Override
    public boolean isSetReason()
    {
        return isSetReason;
    }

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

    protected String reason = null;

    @Override
    public boolean isSetLastLiquidityInd()
    {
        return isSetLastLiquidityInd;
    }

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

    protected LastLiquidityInd lastLiquidityInd = null;

    @Override
    public boolean isSetMultiLegSecurityReference()
    {
        return isSetMultiLegSecurityReference;
    }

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

    protected SecurityID multiLegSecurityReference = null;

    @Override
    public boolean isSetCounterpart()
    {
        return isSetCounterpart;
    }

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

    protected UserID counterpart = null;

    @Override
    public boolean isSetCollaborativeStatus()
    {
        return isSetCollaborativeStatus;
    }

    protected boolean isSetCollaborativeStatus;

    @Override
    public String getCollaborativeStatus()
    {
        return collaborativeStatus;
    }

    @Override
    public void setCollaborativeStatus(String collaborativeStatus)
    {
        this.collaborativeStatus = collaborativeStatus;
        this.isSetCollaborativeStatus = true;
    }

    /**
     * Compared with String.equals, so values that differ only in case are unequal.
     */
    protected String collaborativeStatus = null;

    @Override
    public boolean isSetNegotiationID()
    {
        return isSetNegotiationID;
    }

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

    protected NegotiationID negotiationID = null;

    @Override
    public boolean isSetExecID()
    {
        return isSetExecID;
    }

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

    protected ExecutionID execID = null;

    @Override
    public boolean isSetBasketID()
    {
        return isSetBasketID;
    }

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

    protected BasketID basketID = null;

    @Override
    public boolean isSetPegPrice()
    {
        return isSetPegPrice;
    }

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

    protected Price pegPrice = null;

    @Override
    public boolean isSetProxy()
    {
        return isSetProxy;
    }

    protected boolean isSetProxy;

    @Override
    public boolean getProxy()
    {
        return proxy;
    }

    @Override
    public void setProxy(boolean proxy)
    {
        this.proxy = proxy;
        this.isSetProxy = true;
    }

    /**
     * Defaults to false; equals also compares isSetProxy, and hashCode adds 1 when it is true.
     */
    protected boolean proxy = false;

    @Override
    public boolean isSetCircuitBroken()
    {
        return isSetCircuitBroken;
    }

    protected boolean isSetCircuitBroken;

    @Override
    public boolean getCircuitBroken()
    {
        return circuitBroken;
    }

    @Override
    public void setCircuitBroken(boolean circuitBroken)
    {
        this.circuitBroken = circuitBroken;
        this.isSetCircuitBroken = true;
    }

    /**
     * Same flag-and-value rule as proxy in equals, and also copied by clone only when its flag is
     * on.
     */
    protected boolean circuitBroken = false;

    @Override
    public boolean isSetTriggerPriceType()
    {
        return isSetTriggerPriceType;
    }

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

    protected TriggerPriceType triggerPriceType = null;

    @Override
    public boolean isSetStrategyID()
    {
        return isSetStrategyID;
    }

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

    protected StrategyID strategyID = null;

    @Override
    public boolean isSetGoodAfterTime()
    {
        return isSetGoodAfterTime;
    }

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

    /**
     * Filled by createDefault from its own AbsoluteDateBean.createDefault() call, separate from
     * expireTimeStamp's.
     */
    protected AbsoluteDate goodAfterTime = null;

    @Override
    public boolean isSetClientStrategyID()
    {
        return isSetClientStrategyID;
    }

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

    protected ClientStrategyID clientStrategyID = null;

    @Override
    public boolean isSetTradingSessionID()
    {
        return isSetTradingSessionID;
    }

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

    protected TradingSessionID tradingSessionID = null;

    @Override
    public boolean isSetTriggeredPrice()
    {
        return isSetTriggeredPrice;
    }

    protected boolean isSetTriggeredPrice;

    @Override
    public Price getTriggeredPrice()
    {
        return triggeredPrice;
    }

    @Override
    public void setTriggeredPrice(Price triggeredPrice)
    {
        this.triggeredPrice = triggeredPrice;
        this.isSetTriggeredPrice = true;
    }

    /**
     * This is the last field and also the last entry that clone, equals, hashCode and toString
     * handle, so a field added after it needs a matching step in each of those four methods.
     */
    protected Price triggeredPrice = null;

    /**
     * Returns a constant that does not depend on any field; every OrderBean reports the same code.
     */
    @Override
    public short getCodecType()
    {
        return 12;
    }

    /**
     * Starts from a new OrderBean and fills only the eight nested structures, each from its own
     * createDefault factory, and each setter call turns that field's isSet flag on. Every other
     * field stays null, zero or false and unset. expireTimeStamp and goodAfterTime each get their
     * own factory call.
     */
    public static OrderBean createDefault()
    {
        OrderBean value = new OrderBean();
        value.setOwner(UserBean.createDefault());
        value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
        value.setDistrib(DistribBean.createDefault());
        value.setExpireTimeStamp(AbsoluteDateBean.createDefault());
        value.setOrchestrationContext(OrchestrationContextBean.createDefault());
        value.setOrchestrationInformation(OrchestrationInformationBean.createDefault());
        value.setFailoverData(FailoverDataBean.createDefault());
        value.setGoodAfterTime(AbsoluteDateBean.createDefault());
        return value;
    }

}
