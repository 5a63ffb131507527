/*
 * Holds the fields of an order cancel/replace request as a mutable bean. Almost every field pairs
 * a value with an isSet flag that only its setter raises, so callers can tell an explicit null, 0
 * or false from a field that was never set. clone, createDefault and the list helpers all write
 * through those setters, so they keep the flags in step. equals, hashCode and toString read the
 * values, while toString prints only flagged fields plus messageRouting, which has no flag, always
 * counts as set and is created on first read by its getter.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements OrderCancelReplaceRequest by storing each field directly in a protected member next
 * to its isSet flag. Every getter and setter reads or writes only these members, apart from the
 * base-class custom fields used by toString and the lazily created messageRouting.
 */
public class OrderCancelReplaceRequestBean extends AbstractStructure implements OrderCancelReplaceRequest {
    /**
     * A fixed serialization id, so changing it stops earlier serialized instances of this class
     * from being read back.
     */
    private static final long serialVersionUID = 10275539472837495L;

    /**
     * Builds a copy that shares most field values but gets its own condition lists and its own
     * clones of the nested structures (expiry, orchestration, distribution, good-after time,
     * security definition, routing). Each copied field is written through its setter, which also
     * raises that field's isSet flag on the copy.
     */
    @Override
    public OrderCancelReplaceRequestBean clone() {
        // The base class produces the initial copy, and the steps below then replace individual
        // fields on it. Reference fields that are null are skipped here, so they keep whatever the
        // base copy holds.
        OrderCancelReplaceRequestBean cloned = (OrderCancelReplaceRequestBean) super.clone();
        if (this.orderID != null) {
            cloned.setOrderID(this.orderID);
        }
        if (this.origClOrdID != null) {
            cloned.setOrigClOrdID(this.origClOrdID);
        }
        if (this.clOrdID != null) {
            cloned.setClOrdID(this.clOrdID);
        }
        if (this.side != null) {
            cloned.setSide(this.side);
        }
        if (this.orderQty != null) {
            cloned.setOrderQty(this.orderQty);
        }
        if (this.minQty != null) {
            cloned.setMinQty(this.minQty);
        }
        if (this.icebergPeak != null) {
            cloned.setIcebergPeak(this.icebergPeak);
        }
        // Primitive fields cannot be null, so their isSet flag decides whether the value is
        // copied. An unset refill period is not passed through the setter and so is not flagged on
        // the copy by this step.
        if (this.isSetIcebergRefillPeriod) {
            cloned.setIcebergRefillPeriod(this.icebergRefillPeriod);
        }
        if (this.ordType != null) {
            cloned.setOrdType(this.ordType);
        }
        if (this.timeInForce != null) {
            cloned.setTimeInForce(this.timeInForce);
        }
        if (this.executionConditions != null) {
            // A fresh ArrayList of the same size is created, so adding to or removing from the
            // copy's list does not touch the original list. The ExecutionCondition elements
            // themselves are shared.
            List<ExecutionCondition> executionConditionsCopy = new ArrayList<ExecutionCondition>(
                this.executionConditions.size());
            for (int i = 0; i < this.executionConditions.size(); i++) {
                ExecutionCondition elt = this.executionConditions.get(i);
                // Null entries are dropped. For example, a source list [a, null, b] becomes [a, b]
                // in the copy, so the copy can differ in size from the source.
                if (elt != null) {
                    executionConditionsCopy.add(elt);
                }
            }
            // Passing a new ArrayList, never the Collections.EMPTY_LIST instance, means the setter
            // always stores it as given, even when it is empty.
            cloned.setExecutionConditions(executionConditionsCopy);
        }
        if (this.stopPx != null) {
            cloned.setStopPx(this.stopPx);
        }
        if (this.price != null) {
            cloned.setPrice(this.price);
        }
        if (this.isSetIndicative) {
            cloned.setIndicative(this.indicative);
        }
        if (this.isSetDark) {
            cloned.setDark(this.dark);
        }
        if (this.expireTimeStamp != null) {
            // Date and structure fields are cloned so that later changes to the original's nested
            // objects are not seen through the copy.
            cloned.setExpireTimeStamp(this.expireTimeStamp.clone());
        }
        if (this.text != null) {
            cloned.setText(this.text);
        }
        if (this.tradingConditions != null) {
            List<TradingCondition> tradingConditionsCopy = new ArrayList<TradingCondition>(
                this.tradingConditions.size());
            for (int i = 0; i < this.tradingConditions.size(); i++) {
                TradingCondition elt = this.tradingConditions.get(i);
                if (elt != null) {
                    tradingConditionsCopy.add(elt);
                }
            }
            cloned.setTradingConditions(tradingConditionsCopy);
        }
        if (this.isSetAcknowledgeOnTradeTimeout) {
            cloned.setAcknowledgeOnTradeTimeout(this.acknowledgeOnTradeTimeout);
        }
        if (this.counterpartMsg != null) {
            cloned.setCounterpartMsg(this.counterpartMsg);
        }
        if (this.orchestrationInformation != null) {
            // Orchestration and distribution data get their own clone. The neighbouring
            // identifier, user and key fields are shared references.
            cloned.setOrchestrationInformation(this.orchestrationInformation.clone());
        }
        if (this.client != null) {
            cloned.setClient(this.client);
        }
        if (this.distrib != null) {
            cloned.setDistrib(this.distrib.clone());
        }
        if (this.discretionOffsetValue != null) {
            cloned.setDiscretionOffsetValue(this.discretionOffsetValue);
        }
        if (this.ownerID != null) {
            cloned.setOwnerID(this.ownerID);
        }
        if (this.peggingKey != null) {
            cloned.setPeggingKey(this.peggingKey);
        }
        if (this.currency != null) {
            cloned.setCurrency(this.currency);
        }
        if (this.transactTimeStamp != null) {
            // transactTimeStamp is a DateField and is shared, unlike the AbsoluteDate fields,
            // which are cloned.
            cloned.setTransactTimeStamp(this.transactTimeStamp);
        }
        if (this.basketID != null) {
            cloned.setBasketID(this.basketID);
        }
        if (this.triggerPriceType != null) {
            cloned.setTriggerPriceType(this.triggerPriceType);
        }
        if (this.goodAfterTime != null) {
            cloned.setGoodAfterTime(this.goodAfterTime.clone());
        }
        if (this.securityDefinition != null) {
            cloned.setSecurityDefinition(this.securityDefinition.clone());
        }
        if (this.messageRouting != null) {
            // This reads the field directly rather than calling getMessageRouting, so a source
            // whose routing was never created leaves the copy's routing null until its getter
            // creates one.
            cloned.setMessageRouting(this.messageRouting.clone());
        }
        // The copy is returned with the same codec type and the same values, so equals against the
        // source holds as long as the cloned nested structures compare equal to their originals.
        return cloned;
    }



    /**
     * Compares field by field through the other object's getters, so any OrderCancelReplaceRequest
     * implementation, not only this bean, can compare equal. It stops at the first field that
     * differs.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof OrderCancelReplaceRequest)) {
            return false;
        }

        OrderCancelReplaceRequest other = (OrderCancelReplaceRequest) obj;

        // Each reference field follows one pattern. Two nulls match, a null on one side only does
        // not match, and otherwise the field's own equals decides.
        if (this.orderID == null) {
            if (other.getOrderID() != null) {
                return false;
            }
        } else if (!this.orderID.equals(other.getOrderID())) {
            return false;
        }
        if (this.origClOrdID == null) {
            if (other.getOrigClOrdID() != null) {
                return false;
            }
        } else if (!this.origClOrdID.equals(other.getOrigClOrdID())) {
            return false;
        }
        if (this.clOrdID == null) {
            if (other.getClOrdID() != null) {
                return false;
            }
        } else if (!this.clOrdID.equals(other.getClOrdID())) {
            return false;
        }
        if (this.side == null) {
            if (other.getSide() != null) {
                return false;
            }
        } else if (!this.side.equals(other.getSide())) {
            return false;
        }
        if (this.orderQty == null) {
            if (other.getOrderQty() != null) {
                return false;
            }
        } else if (!this.orderQty.equals(other.getOrderQty())) {
            return false;
        }
        if (this.minQty == null) {
            if (other.getMinQty() != null) {
                return false;
            }
        } else if (!this.minQty.equals(other.getMinQty())) {
            return false;
        }
        if (this.icebergPeak == null) {
            if (other.getIcebergPeak() != null) {
                return false;
            }
        } else if (!this.icebergPeak.equals(other.getIcebergPeak())) {
            return false;
        }
        // For the refill period only the value is compared. An unset period (0) and a period
        // explicitly set to 0 compare as equal.
        if (this.icebergRefillPeriod != other.getIcebergRefillPeriod()) {
            return false;
        }
        if (this.ordType == null) {
            if (other.getOrdType() != null) {
                return false;
            }
        } else if (!this.ordType.equals(other.getOrdType())) {
            return false;
        }
        if (this.timeInForce == null) {
            if (other.getTimeInForce() != null) {
                return false;
            }
        } else if (!this.timeInForce.equals(other.getTimeInForce())) {
            return false;
        }
        // A null list here counts as empty, because the other side's getter returns an empty list
        // rather than null. For example, null against [] is equal and null against [c] is not. A
        // stored [] against another bean's null list compares [] with the empty list and is also
        // equal.
        if (this.executionConditions == null) {
            if (!other.getExecutionConditions().isEmpty()) {
                return false;
            }
        } else if (!this.executionConditions.equals(other.getExecutionConditions())) {
            return false;
        }
        if (this.stopPx == null) {
            if (other.getStopPx() != null) {
                return false;
            }
        } else if (!this.stopPx.equals(other.getStopPx())) {
            return false;
        }
        if (this.price == null) {
            if (other.getPrice() != null) {
                return false;
            }
        } else if (!this.price.equals(other.getPrice())) {
            return false;
        }
        // For indicative and dark, both the isSet flag and the value must match. An unset false
        // therefore differs from an explicit false.
        if (this.isSetIndicative != other.isSetIndicative()) {
            return false;
        }
        if (this.indicative != other.getIndicative()) {
            return false;
        }
        if (this.isSetDark != other.isSetDark()) {
            return false;
        }
        if (this.dark != other.getDark()) {
            return false;
        }
        if (this.expireTimeStamp == null) {
            if (other.getExpireTimeStamp() != null) {
                return false;
            }
        } else if (!this.expireTimeStamp.equals(other.getExpireTimeStamp())) {
            return false;
        }
        if (this.text == null) {
            if (other.getText() != null) {
                return false;
            }
        } else if (!this.text.equals(other.getText())) {
            return false;
        }
        if (this.tradingConditions == null) {
            if (!other.getTradingConditions().isEmpty()) {
                return false;
            }
        } else if (!this.tradingConditions.equals(other.getTradingConditions())) {
            return false;
        }
        // Only the long value is compared here, so an unset timeout and an explicit 0 are equal.
        if (this.acknowledgeOnTradeTimeout != other.getAcknowledgeOnTradeTimeout()) {
            return false;
        }
        if (this.counterpartMsg == null) {
            if (other.getCounterpartMsg() != null) {
                return false;
            }
        } else if (!this.counterpartMsg.equals(other.getCounterpartMsg())) {
            return false;
        }
        if (this.orchestrationInformation == null) {
            if (other.getOrchestrationInformation() != null) {
                return false;
            }
        } else if (!this.orchestrationInformation.equals(other.getOrchestrationInformation())) {
            return false;
        }
        if (this.client == null) {
            if (other.getClient() != null) {
                return false;
            }
        } else if (!this.client.equals(other.getClient())) {
            return false;
        }
        if (this.distrib == null) {
            if (other.getDistrib() != null) {
                return false;
            }
        } else if (!this.distrib.equals(other.getDistrib())) {
            return false;
        }
        if (this.discretionOffsetValue == null) {
            if (other.getDiscretionOffsetValue() != null) {
                return false;
            }
        } else if (!this.discretionOffsetValue.equals(other.getDiscretionOffsetValue())) {
            return false;
        }
        if (this.ownerID == null) {
            if (other.getOwnerID() != null) {
                return false;
            }
        } else if (!this.ownerID.equals(other.getOwnerID())) {
            return false;
        }
        if (this.peggingKey == null) {
            if (other.getPeggingKey() != null) {
                return false;
            }
        } else if (!this.peggingKey.equals(other.getPeggingKey())) {
            return false;
        }
        if (this.currency == null) {
            if (other.getCurrency() != null) {
                return false;
            }
        } else if (!this.currency.equals(other.getCurrency())) {
            return false;
        }
        if (this.transactTimeStamp == null) {
            if (other.getTransactTimeStamp() != null) {
                return false;
            }
        } else if (!this.transactTimeStamp.equals(other.getTransactTimeStamp())) {
            return false;
        }
        if (this.basketID == null) {
            if (other.getBasketID() != null) {
                return false;
            }
        } else if (!this.basketID.equals(other.getBasketID())) {
            return false;
        }
        if (this.triggerPriceType == null) {
            if (other.getTriggerPriceType() != null) {
                return false;
            }
        } else if (!this.triggerPriceType.equals(other.getTriggerPriceType())) {
            return false;
        }
        if (this.goodAfterTime == null) {
            if (other.getGoodAfterTime() != null) {
                return false;
            }
        } else if (!this.goodAfterTime.equals(other.getGoodAfterTime())) {
            return false;
        }
        if (this.securityDefinition == null) {
            if (other.getSecurityDefinition() != null) {
                return false;
            }
        } else if (!this.securityDefinition.equals(other.getSecurityDefinition())) {
            return false;
        }
        // Routing goes through the getters on both sides, so comparing can create an empty
        // MessageRoutingBean on either object whose routing was null. Two beans that never had
        // routing set each create one and compare those.
        if (!getMessageRouting().equals(other.getMessageRouting())) {
            return false;
        }
        return true;
    }

    /**
     * Adds up the hash codes of the non-null fields on top of the base-class hash. Addition does
     * not depend on order, and every field that equals treats as matching contributes the same
     * amount here.
     */
    @Override
    public int hashCode() {
        int result = 0;

        // The base-class hash is the starting value, and each field below adds to it. int overflow
        // simply wraps around.
        result += super.hashCode();
        if (this.orderID != null) {
            result += this.orderID.hashCode();
        }
        if (this.origClOrdID != null) {
            result += this.origClOrdID.hashCode();
        }
        if (this.clOrdID != null) {
            result += this.clOrdID.hashCode();
        }
        if (this.side != null) {
            result += this.side.hashCode();
        }
        if (this.orderQty != null) {
            result += this.orderQty.hashCode();
        }
        if (this.minQty != null) {
            result += this.minQty.hashCode();
        }
        if (this.icebergPeak != null) {
            result += this.icebergPeak.hashCode();
        }
        // The primitive refill period is added as it stands, so an unset period adds 0, just like
        // an explicit 0.
        result += this.icebergRefillPeriod;
        if (this.ordType != null) {
            result += this.ordType.hashCode();
        }
        if (this.timeInForce != null) {
            result += this.timeInForce.hashCode();
        }
        // Null and empty lists both add nothing, in line with equals treating a null list as
        // empty. For example, null and [] hash the same, while [c] adds the list's element-based
        // hash.
        if (this.executionConditions != null && !this.executionConditions.isEmpty()) {
            result += this.executionConditions.hashCode();
        }
        if (this.stopPx != null) {
            result += this.stopPx.hashCode();
        }
        if (this.price != null) {
            result += this.price.hashCode();
        }
        // Each boolean adds 1 when true. For example, indicative=true, dark=false and a refill
        // period of 30 together add 31.
        result += (this.indicative) ? 1 : 0;
        result += (this.dark) ? 1 : 0;
        if (this.expireTimeStamp != null) {
            result += this.expireTimeStamp.hashCode();
        }
        if (this.text != null) {
            result += this.text.hashCode();
        }
        if (this.tradingConditions != null && !this.tradingConditions.isEmpty()) {
            result += this.tradingConditions.hashCode();
        }
        // The long timeout is narrowed to its low 32 bits. For example, 4294967297L adds 1 and
        // 5000L adds 5000.
        result += (int) this.acknowledgeOnTradeTimeout;
        if (this.counterpartMsg != null) {
            result += this.counterpartMsg.hashCode();
        }
        if (this.orchestrationInformation != null) {
            result += this.orchestrationInformation.hashCode();
        }
        if (this.client != null) {
            result += this.client.hashCode();
        }
        if (this.distrib != null) {
            result += this.distrib.hashCode();
        }
        if (this.discretionOffsetValue != null) {
            result += this.discretionOffsetValue.hashCode();
        }
        if (this.ownerID != null) {
            result += this.ownerID.hashCode();
        }
        if (this.peggingKey != null) {
            result += this.peggingKey.hashCode();
        }
        if (this.currency != null) {
            result += this.currency.hashCode();
        }
        if (this.transactTimeStamp != null) {
            result += this.transactTimeStamp.hashCode();
        }
        if (this.basketID != null) {
            result += this.basketID.hashCode();
        }
        if (this.triggerPriceType != null) {
            result += this.triggerPriceType.hashCode();
        }
        if (this.goodAfterTime != null) {
            result += this.goodAfterTime.hashCode();
        }
        if (this.securityDefinition != null) {
            result += this.securityDefinition.hashCode();
        }
        // The field is read directly, so hashing never creates a routing object. A null routing
        // adds nothing, while equals would compare the lazily created empty routing instead.
        if (this.messageRouting != null) {
            result += this.messageRouting.hashCode();
        }
        return result;
    }

    /**
     * Delegates to the static formatter so that all implementations of the interface share one
     * text layout.
     */
    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Builds "[SimpleName|field: value, ...]" from only the fields whose isSet flag is true, plus
     * messageRouting, which is always printed. The base-class custom fields are appended before
     * the closing bracket. For example, a bean with only side set prints
     * "[OrderCancelReplaceRequestBean|messageRouting: <routing>, side: <side><custom fields>]".
     */
    public static String toString(OrderCancelReplaceRequest orderCancelReplaceRequest) {
        StringBuilder sb = new StringBuilder();

        sb.append('[');
        // This is the runtime class of the argument, so another implementation shows its own
        // simple name.
        sb.append(orderCancelReplaceRequest.getClass().getSimpleName());
        sb.append('|');

        // Tracks whether a separator is needed. Because messageRouting is always printed, every
        // field after it is preceded by ", ".
        boolean first = true;

        // The security definition, when set, is the one field printed before routing. At this
        // point first is always true, so no separator is written.
        if (orderCancelReplaceRequest.isSetSecurityDefinition()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("securityDefinition");
            sb.append(": ");
            sb.append(orderCancelReplaceRequest.getSecurityDefinition());
            first = false;
        }
        if (!first) {
            sb.append(", ");
        }
        // Routing is printed unconditionally through getMessageRouting, which creates an empty
        // routing if none exists, so printing can change a bean whose routing was null.
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(orderCancelReplaceRequest.getMessageRouting());
        // messageRouting is required
        first = false;
        if (orderCancelReplaceRequest.isSetOrderID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("orderID");
            sb.append(": ");
            sb.append(orderCancelReplaceRequest.getOrderID());
            first = false;
        }
        if (orderCancelReplaceRequest.isSetOrigClOrdID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("origClOrdID");
            sb.append(": ");
            sb.append(orderCancelReplaceRequest.getOrigClOrdID());
            first = false;
        }
        if (orderCancelReplaceRequest.isSetClOrdID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("clOrdID");
            sb.append(": ");
            sb.append(orderCancelReplaceRequest.getClOrdID());
            first = false;
        }
        if (orderCancelReplaceRequest.isSetSide()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("side");
            sb.append(": ");
            sb.append(orderCancelReplaceRequest.getSide());
            first = false;
        }
        if (orderCancelReplaceRequest.isSetOrderQty()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("orderQty");
            sb.append(": ");
            // Quantity and price fields use niceString. A field that was set to null prints the
            // word null, since niceString would otherwise be called on null.
            if (orderCancelReplaceRequest.getOrderQty() == null) {
                sb.append("null");
            } else {
                sb.append(orderCancelReplaceRequest.getOrderQty().niceString());
            }
            first = false;
        }
        if (orderCancelReplaceRequest.isSetMinQty()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("minQty");
            sb.append(": ");
            if (orderCancelReplaceRequest.getMinQty() == null) {
                sb.append("null");
            } else {
                sb.append(orderCancelReplaceRequest.getMinQty().niceString());
            }
            first = false;
        }
        if (orderCancelReplaceRequest.isSetIcebergPeak()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("icebergPeak");
            sb.append(": ");
            if (orderCancelReplaceRequest.getIcebergPeak() == null) {
                sb.append("null");
            } else {
                sb.append(orderCancelReplaceRequest.getIcebergPeak().niceString());
            }
            first = false;
        }
        // The refill period is printed only when explicitly set, so a default 0 does not appear.
        if (orderCancelReplaceRequest.isSetIcebergRefillPeriod()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("icebergRefillPeriod");
            sb.append(": ");
            sb.append(orderCancelReplaceRequest.getIcebergRefillPeriod());
            first = false;
        }
        if (orderCancelReplaceRequest.isSetOrdType()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("ordType");
            sb.append(": ");
            sb.append(orderCancelReplaceRequest.getOrdType());
            first = false;
        }
        if (orderCancelReplaceRequest.isSetTimeInForce()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("timeInForce");
            sb.append(": ");
            sb.append(orderCancelReplaceRequest.getTimeInForce());
            first = false;
        }
        // Lists are printed as "name [a, b]" with no colon. A flagged list that is null or empty
        // prints "name []".
        if (orderCancelReplaceRequest.isSetExecutionConditions()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("executionConditions");
            sb.append(" [");
            // The size is read once, while each element is read through a fresh getter call, and
            // get(i) is indexed against that size.
            int size = orderCancelReplaceRequest.getExecutionConditions().size();
            for (int i = 0; i != size; i++) {
                if (i != 0) {
                    sb.append(", ");
                }
                sb.append(orderCancelReplaceRequest.getExecutionConditions().get(i));
            }
            sb.append(']');
            first = false;
        }
        if (orderCancelReplaceRequest.isSetStopPx()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("stopPx");
            sb.append(": ");
            if (orderCancelReplaceRequest.getStopPx() == null) {
                sb.append("null");
            } else {
                sb.append(orderCancelReplaceRequest.getStopPx().niceString());
            }
            first = false;
        }
        if (orderCancelReplaceRequest.isSetPrice()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("price");
            sb.append(": ");
            if (orderCancelReplaceRequest.getPrice() == null) {
                sb.append("null");
            } else {
                sb.append(orderCancelReplaceRequest.getPrice().niceString());
            }
            first = false;
        }
        // Booleans appear only when their flag is set, so an unset false is left out, and an
        // explicit false prints "indicative: false".
        if (orderCancelReplaceRequest.isSetIndicative()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("indicative");
            sb.append(": ");
            sb.append(orderCancelReplaceRequest.getIndicative());
            first = false;
        }
        if (orderCancelReplaceRequest.isSetDark()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("dark");
            sb.append(": ");
            sb.append(orderCancelReplaceRequest.getDark());
            first = false;
        }
        if (orderCancelReplaceRequest.isSetExpireTimeStamp()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("expireTimeStamp");
            sb.append(": ");
            sb.append(orderCancelReplaceRequest.getExpireTimeStamp());
            first = false;
        }
        if (orderCancelReplaceRequest.isSetText()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("text");
            sb.append(": ");
            sb.append(orderCancelReplaceRequest.getText());
            first = false;
        }
        if (orderCancelReplaceRequest.isSetTradingConditions()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("tradingConditions");
            sb.append(" [");
            int size = orderCancelReplaceRequest.getTradingConditions().size();
            for (int i = 0; i != size; i++) {
                if (i != 0) {
                    sb.append(", ");
                }
                sb.append(orderCancelReplaceRequest.getTradingConditions().get(i));
            }
            sb.append(']');
            first = false;
        }
        if (orderCancelReplaceRequest.isSetAcknowledgeOnTradeTimeout()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("acknowledgeOnTradeTimeout");
            sb.append(": ");
            sb.append(orderCancelReplaceRequest.getAcknowledgeOnTradeTimeout());
            first = false;
        }
        if (orderCancelReplaceRequest.isSetCounterpartMsg()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("counterpartMsg");
            sb.append(": ");
            sb.append(orderCancelReplaceRequest.getCounterpartMsg());
            first = false;
        }
        if (orderCancelReplaceRequest.isSetOrchestrationInformation()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("orchestrationInformation");
            sb.append(": ");
            sb.append(orderCancelReplaceRequest.getOrchestrationInformation());
            first = false;
        }
        if (orderCancelReplaceRequest.isSetClient()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("client");
            sb.append(": ");
            sb.append(orderCancelReplaceRequest.getClient());
            first = false;
        }
        if (orderCancelReplaceRequest.isSetDistrib()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("distrib");
            sb.append(": ");
            sb.append(orderCancelReplaceRequest.getDistrib());
            first = false;
        }
        if (orderCancelReplaceRequest.isSetDiscretionOffsetValue()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("discretionOffsetValue");
            sb.append(": ");
            if (orderCancelReplaceRequest.getDiscretionOffsetValue() == null) {
                sb.append("null");
            } else {
                sb.append(orderCancelReplaceRequest.getDiscretionOffsetValue().niceString());
            }
            first = false;
        }
        if (orderCancelReplaceRequest.isSetOwnerID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("ownerID");
            sb.append(": ");
            sb.append(orderCancelReplaceRequest.getOwnerID());
            first = false;
        }
        if (orderCancelReplaceRequest.isSetPeggingKey()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("peggingKey");
            sb.append(": ");
            sb.append(orderCancelReplaceRequest.getPeggingKey());
            first = false;
        }
        if (orderCancelReplaceRequest.isSetCurrency()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("currency");
            sb.append(": ");
            sb.append(orderCancelReplaceRequest.getCurrency());
            first = false;
        }
        if (orderCancelReplaceRequest.isSetTransactTimeStamp()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("transactTimeStamp");
            sb.append(": ");
            sb.append(orderCancelReplaceRequest.getTransactTimeStamp());
            first = false;
        }
        if (orderCancelReplaceRequest.isSetBasketID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("basketID");
            sb.append(": ");
            sb.append(orderCancelReplaceRequest.getBasketID());
            first = false;
        }
        if (orderCancelReplaceRequest.isSetTriggerPriceType()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("triggerPriceType");
            sb.append(": ");
            sb.append(orderCancelReplaceRequest.getTriggerPriceType());
            first = false;
        }
        if (orderCancelReplaceRequest.isSetGoodAfterTime()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("goodAfterTime");
            sb.append(": ");
            sb.append(orderCancelReplaceRequest.getGoodAfterTime());
            first = false;
        }
        // Custom fields are formatted by the base class and appended directly, with no separator
        // added here.
        sb.append(customFieldsToString(orderCancelReplaceRequest.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /**
     * Every isSet method returns the flag raised by the matching setter. Nothing in this class
     * lowers a flag once it is raised.
     */
    @Override
    public boolean isSetOrderID() {
        return isSetOrderID;
    }


    /**
     * Each field is stored with a companion flag. The value alone cannot tell "never set" from
     * "set to null".
     */
    protected OrderID orderID = null;
    protected boolean isSetOrderID;

    @Override
    public OrderID getOrderID() {
        return this.orderID;
    }

    /**
     * Setters store the value and raise the flag even for null, so setOrderID(null) makes
     * isSetOrderID true, and toString then prints "orderID: null".
     */
    @Override
    public void setOrderID(OrderID orderID) {
        this.orderID = orderID;
        this.isSetOrderID = true;
    }

    @Override
    public boolean isSetOrigClOrdID() {
        return isSetOrigClOrdID;
    }


    protected ClientOrderID origClOrdID = null;
    protected boolean isSetOrigClOrdID;

    @Override
    public ClientOrderID getOrigClOrdID() {
        return this.origClOrdID;
    }

    @Override
    public void setOrigClOrdID(ClientOrderID origClOrdID) {
        this.origClOrdID = origClOrdID;
        this.isSetOrigClOrdID = true;
    }

    @Override
    public boolean isSetClOrdID() {
        return isSetClOrdID;
    }


    protected ClientOrderID clOrdID = null;
    protected boolean isSetClOrdID;

    @Override
    public ClientOrderID getClOrdID() {
        return this.clOrdID;
    }

    @Override
    public void setClOrdID(ClientOrderID clOrdID) {
        this.clOrdID = clOrdID;
        this.isSetClOrdID = true;
    }

    @Override
    public boolean isSetSide() {
        return isSetSide;
    }


    protected Side side = null;
    protected boolean isSetSide;

    @Override
    public Side getSide() {
        return this.side;
    }

    @Override
    public void setSide(Side side) {
        this.side = side;
        this.isSetSide = true;
    }

    @Override
    public boolean isSetOrderQty() {
        return isSetOrderQty;
    }


    protected Quantity orderQty = null;
    protected boolean isSetOrderQty;

    @Override
    public Quantity getOrderQty() {
        return this.orderQty;
    }

    @Override
    public void setOrderQty(Quantity orderQty) {
        this.orderQty = orderQty;
        this.isSetOrderQty = true;
    }

    @Override
    public boolean isSetMinQty() {
        return isSetMinQty;
    }


    protected Quantity minQty = null;
    protected boolean isSetMinQty;

    @Override
    public Quantity getMinQty() {
        return this.minQty;
    }

    @Override
    public void setMinQty(Quantity minQty) {
        this.minQty = minQty;
        this.isSetMinQty = true;
    }

    @Override
    public boolean isSetIcebergPeak() {
        return isSetIcebergPeak;
    }


    protected Quantity icebergPeak = null;
    protected boolean isSetIcebergPeak;

    @Override
    public Quantity getIcebergPeak() {
        return this.icebergPeak;
    }

    @Override
    public void setIcebergPeak(Quantity icebergPeak) {
        this.icebergPeak = icebergPeak;
        this.isSetIcebergPeak = true;
    }


    @Override
    public boolean isSetIcebergRefillPeriod() {
        return isSetIcebergRefillPeriod;
    }

    /**
     * The int default is 0. Whether 0 was chosen or merely defaulted is known only through
     * isSetIcebergRefillPeriod.
     */
    protected int icebergRefillPeriod = 0;
    protected boolean isSetIcebergRefillPeriod;

    @Override
    public int getIcebergRefillPeriod() {
        return this.icebergRefillPeriod;
    }

    @Override
    public void setIcebergRefillPeriod(int icebergRefillPeriod) {
        this.icebergRefillPeriod = icebergRefillPeriod;
        this.isSetIcebergRefillPeriod = true;
    }

    @Override
    public boolean isSetOrdType() {
        return isSetOrdType;
    }


    protected OrdType ordType = null;
    protected boolean isSetOrdType;

    @Override
    public OrdType getOrdType() {
        return this.ordType;
    }

    @Override
    public void setOrdType(OrdType ordType) {
        this.ordType = ordType;
        this.isSetOrdType = true;
    }

    @Override
    public boolean isSetTimeInForce() {
        return isSetTimeInForce;
    }


    protected TimeInForce timeInForce = null;
    protected boolean isSetTimeInForce;

    @Override
    public TimeInForce getTimeInForce() {
        return this.timeInForce;
    }

    @Override
    public void setTimeInForce(TimeInForce timeInForce) {
        this.timeInForce = timeInForce;
        this.isSetTimeInForce = true;
    }

    @Override
    public boolean isSetExecutionConditions() {
        return isSetExecutionConditions;
    }


    /**
     * Null means no list has been stored or created yet. The add and set helpers create an
     * ArrayList on demand.
     */
    protected List<ExecutionCondition> executionConditions = null;
    protected boolean isSetExecutionConditions;

    /**
     * Returns the stored list itself, so callers mutating it change this bean. When nothing is
     * stored it returns the immutable empty list, which rejects changes.
     */
    @Override
    public List<ExecutionCondition> getExecutionConditions() {
        if (this.executionConditions != null) {
            return this.executionConditions;
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * The identity check is against the Collections.EMPTY_LIST instance only. That instance is
     * stored as null, so later adds can create a mutable list. Any other list, empty or not, is
     * kept by reference and not copied.
     */
    @Override
    public void setExecutionConditions(List<ExecutionCondition> values) {
        if (values == Collections.EMPTY_LIST) {
            this.executionConditions = null;
        } else {
            this.executionConditions = values;
        }
        this.isSetExecutionConditions = true;
    }

    /**
     * Null counts as zero elements, in line with the getter's empty-list fallback.
     */
    @Override
    public int getExecutionConditionCount() {
        if (this.executionConditions != null) {
            return this.executionConditions.size();
        } else {
            return 0;
        }
    }

    /**
     * A null element or a missing list both give false, without scanning.
     */
    @Override
    public boolean hasExecutionCondition(ExecutionCondition elt) {
        if (elt != null && this.executionConditions != null) {
            return this.executionConditions.contains(elt);
        } else {
            return false;
        }
    }

    /**
     * Replaces the contents with the single element, reusing the existing list by clearing it. A
     * null element leaves the list untouched yet still raises the flag.
     */
    @Override
    public void setExecutionCondition(ExecutionCondition elt) {
        if (elt != null) {
            if (this.executionConditions == null) {
                this.executionConditions = new ArrayList<ExecutionCondition>();
            } else {
                this.executionConditions.clear();
            }
            this.executionConditions.add(elt);
        }
        this.isSetExecutionConditions = true;
    }

    /**
     * Creates the list when absent and then adds every value. The values argument must not be
     * null, since addAll would throw NullPointerException. If the stored list came from
     * setExecutionConditions, the caller's list is the one that grows.
     */
    @Override
    public void appendExecutionConditions(List<ExecutionCondition> values) {
        if (this.executionConditions == null) {
            this.executionConditions = new ArrayList<ExecutionCondition>();
        }
        this.executionConditions.addAll(values);
        this.isSetExecutionConditions = true;
    }

    /**
     * Null elements are ignored, but the flag is still raised. For example,
     * addExecutionCondition(null) on an unset bean leaves the list null and makes toString print
     * "executionConditions []".
     */
    @Override
    public void addExecutionCondition(ExecutionCondition elt) {
        if (elt != null) {
            if (this.executionConditions == null) {
                this.executionConditions = new ArrayList<ExecutionCondition>();
            }
            this.executionConditions.add(elt);
        }
        this.isSetExecutionConditions = true;
    }

    /**
     * Removes the first matching element. The flag stays raised even when the list becomes empty.
     */
    @Override
    public void removeExecutionCondition(ExecutionCondition elt) {
        if (elt != null && this.executionConditions != null) {
            this.executionConditions.remove(elt);
        }
    }

    @Override
    public boolean isSetStopPx() {
        return isSetStopPx;
    }


    protected Price stopPx = null;
    protected boolean isSetStopPx;

    @Override
    public Price getStopPx() {
        return this.stopPx;
    }

    @Override
    public void setStopPx(Price stopPx) {
        this.stopPx = stopPx;
        this.isSetStopPx = true;
    }

    @Override
    public boolean isSetPrice() {
        return isSetPrice;
    }


    protected Price price = null;
    protected boolean isSetPrice;

    @Override
    public Price getPrice() {
        return this.price;
    }

    @Override
    public void setPrice(Price price) {
        this.price = price;
        this.isSetPrice = true;
    }

    @Override
    public boolean isSetIndicative() {
        return isSetIndicative;
    }

    /**
     * Defaults to false. isSetIndicative tells an explicit false from the default, and equals
     * compares both the value and the flag.
     */
    protected boolean indicative = false;
    protected boolean isSetIndicative;

    @Override
    public boolean getIndicative() {
        return this.indicative;
    }

    @Override
    public void setIndicative(boolean indicative) {
        this.indicative = indicative;
        this.isSetIndicative = true;
    }

    @Override
    public boolean isSetDark() {
        return isSetDark;
    }

    protected boolean dark = false;
    protected boolean isSetDark;

    @Override
    public boolean getDark() {
        return this.dark;
    }

    @Override
    public void setDark(boolean dark) {
        this.dark = dark;
        this.isSetDark = true;
    }

    @Override
    public boolean isSetExpireTimeStamp() {
        return isSetExpireTimeStamp;
    }


    /**
     * An AbsoluteDate, which clone copies by its own clone and createDefault fills with a default
     * instance.
     */
    protected AbsoluteDate expireTimeStamp = null;
    protected boolean isSetExpireTimeStamp;

    @Override
    public AbsoluteDate getExpireTimeStamp() {
        return this.expireTimeStamp;
    }

    @Override
    public void setExpireTimeStamp(AbsoluteDate expireTimeStamp) {
        this.expireTimeStamp = expireTimeStamp;
        this.isSetExpireTimeStamp = true;
    }


    @Override
    public boolean isSetText() {
        return isSetText;
    }

    protected String text = null;
    protected boolean isSetText;

    @Override
    public String getText() {
        return this.text;
    }

    @Override
    public void setText(String text) {
        this.text = text;
        this.isSetText = true;
    }

    @Override
    public boolean isSetTradingConditions() {
        return isSetTradingConditions;
    }


    /**
     * Follows the same rules as executionConditions: stored by reference, null when absent, and
     * reported as an empty list by the getter.
     */
    protected List<TradingCondition> tradingConditions = null;
    protected boolean isSetTradingConditions;

    @Override
    public List<TradingCondition> getTradingConditions() {
        if (this.tradingConditions != null) {
            return this.tradingConditions;
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Only the Collections.EMPTY_LIST instance itself is turned into null. A caller's own empty
     * list is kept.
     */
    @Override
    public void setTradingConditions(List<TradingCondition> values) {
        if (values == Collections.EMPTY_LIST) {
            this.tradingConditions = null;
        } else {
            this.tradingConditions = values;
        }
        this.isSetTradingConditions = true;
    }

    @Override
    public int getTradingConditionCount() {
        if (this.tradingConditions != null) {
            return this.tradingConditions.size();
        } else {
            return 0;
        }
    }

    @Override
    public boolean hasTradingCondition(TradingCondition elt) {
        if (elt != null && this.tradingConditions != null) {
            return this.tradingConditions.contains(elt);
        } else {
            return false;
        }
    }

    /**
     * Clears and refills the existing list with one element. A null element changes nothing but
     * still raises the flag.
     */
    @Override
    public void setTradingCondition(TradingCondition elt) {
        if (elt != null) {
            if (this.tradingConditions == null) {
                this.tradingConditions = new ArrayList<TradingCondition>();
            } else {
                this.tradingConditions.clear();
            }
            this.tradingConditions.add(elt);
        }
        this.isSetTradingConditions = true;
    }

    /**
     * values must be non-null. The elements are appended after any existing ones, and duplicates
     * are kept.
     */
    @Override
    public void appendTradingConditions(List<TradingCondition> values) {
        if (this.tradingConditions == null) {
            this.tradingConditions = new ArrayList<TradingCondition>();
        }
        this.tradingConditions.addAll(values);
        this.isSetTradingConditions = true;
    }

    @Override
    public void addTradingCondition(TradingCondition elt) {
        if (elt != null) {
            if (this.tradingConditions == null) {
                this.tradingConditions = new ArrayList<TradingCondition>();
            }
            this.tradingConditions.add(elt);
        }
        this.isSetTradingConditions = true;
    }

    /**
     * Removing does not lower isSetTradingConditions, so an emptied list is still printed as
     * "tradingConditions []".
     */
    @Override
    public void removeTradingCondition(TradingCondition elt) {
        if (elt != null && this.tradingConditions != null) {
            this.tradingConditions.remove(elt);
        }
    }

    @Override
    public boolean isSetAcknowledgeOnTradeTimeout() {
        return isSetAcknowledgeOnTradeTimeout;
    }

    /**
     * A long whose default is 0. hashCode folds it to an int and equals compares only the value.
     */
    protected long acknowledgeOnTradeTimeout = 0;
    protected boolean isSetAcknowledgeOnTradeTimeout;

    @Override
    public long getAcknowledgeOnTradeTimeout() {
        return this.acknowledgeOnTradeTimeout;
    }

    @Override
    public void setAcknowledgeOnTradeTimeout(long acknowledgeOnTradeTimeout) {
        this.acknowledgeOnTradeTimeout = acknowledgeOnTradeTimeout;
        this.isSetAcknowledgeOnTradeTimeout = true;
    }

    @Override
    public boolean isSetCounterpartMsg() {
        return isSetCounterpartMsg;
    }


    protected String counterpartMsg = null;
    protected boolean isSetCounterpartMsg;

    @Override
    public String getCounterpartMsg() {
        return this.counterpartMsg;
    }

    @Override
    public void setCounterpartMsg(String counterpartMsg) {
        this.counterpartMsg = counterpartMsg;
        this.isSetCounterpartMsg = true;
    }

    @Override
    public boolean isSetOrchestrationInformation() {
        return isSetOrchestrationInformation;
    }


    /**
     * A nested structure that clone copies deeply and createDefault fills with its default
     * instance.
     */
    protected OrchestrationInformation orchestrationInformation = null;
    protected boolean isSetOrchestrationInformation;

    @Override
    public OrchestrationInformation getOrchestrationInformation() {
        return this.orchestrationInformation;
    }

    @Override
    public void setOrchestrationInformation(OrchestrationInformation orchestrationInformation) {
        this.orchestrationInformation = orchestrationInformation;
        this.isSetOrchestrationInformation = true;
    }

    @Override
    public boolean isSetClient() {
        return isSetClient;
    }


    protected UserID client = null;
    protected boolean isSetClient;

    @Override
    public UserID getClient() {
        return this.client;
    }

    @Override
    public void setClient(UserID client) {
        this.client = client;
        this.isSetClient = true;
    }

    @Override
    public boolean isSetDistrib() {
        return isSetDistrib;
    }


    protected Distrib distrib = null;
    protected boolean isSetDistrib;

    @Override
    public Distrib getDistrib() {
        return this.distrib;
    }

    @Override
    public void setDistrib(Distrib distrib) {
        this.distrib = distrib;
        this.isSetDistrib = true;
    }

    @Override
    public boolean isSetDiscretionOffsetValue() {
        return isSetDiscretionOffsetValue;
    }


    protected DiscretionOffsetValue discretionOffsetValue = null;
    protected boolean isSetDiscretionOffsetValue;

    @Override
    public DiscretionOffsetValue getDiscretionOffsetValue() {
        return this.discretionOffsetValue;
    }

    @Override
    public void setDiscretionOffsetValue(DiscretionOffsetValue discretionOffsetValue) {
        this.discretionOffsetValue = discretionOffsetValue;
        this.isSetDiscretionOffsetValue = true;
    }

    @Override
    public boolean isSetOwnerID() {
        return isSetOwnerID;
    }


    protected UserID ownerID = null;
    protected boolean isSetOwnerID;

    @Override
    public UserID getOwnerID() {
        return this.ownerID;
    }

    @Override
    public void setOwnerID(UserID ownerID) {
        this.ownerID = ownerID;
        this.isSetOwnerID = true;
    }

    @Override
    public boolean isSetPeggingKey() {
        return isSetPeggingKey;
    }


    protected PeggingKey peggingKey = null;
    protected boolean isSetPeggingKey;

    @Override
    public PeggingKey getPeggingKey() {
        return this.peggingKey;
    }

    @Override
    public void setPeggingKey(PeggingKey peggingKey) {
        this.peggingKey = peggingKey;
        this.isSetPeggingKey = true;
    }

    @Override
    public boolean isSetCurrency() {
        return isSetCurrency;
    }


    protected STCurrency currency = null;
    protected boolean isSetCurrency;

    @Override
    public STCurrency getCurrency() {
        return this.currency;
    }

    @Override
    public void setCurrency(STCurrency currency) {
        this.currency = currency;
        this.isSetCurrency = true;
    }

    @Override
    public boolean isSetTransactTimeStamp() {
        return isSetTransactTimeStamp;
    }


    protected DateField transactTimeStamp = null;
    protected boolean isSetTransactTimeStamp;

    @Override
    public DateField getTransactTimeStamp() {
        return this.transactTimeStamp;
    }

    @Override
    public void setTransactTimeStamp(DateField transactTimeStamp) {
        this.transactTimeStamp = transactTimeStamp;
        this.isSetTransactTimeStamp = true;
    }

    @Override
    public boolean isSetBasketID() {
        return isSetBasketID;
    }


    protected BasketID basketID = null;
    protected boolean isSetBasketID;

    @Override
    public BasketID getBasketID() {
        return this.basketID;
    }

    @Override
    public void setBasketID(BasketID basketID) {
        this.basketID = basketID;
        this.isSetBasketID = true;
    }

    @Override
    public boolean isSetTriggerPriceType() {
        return isSetTriggerPriceType;
    }


    protected TriggerPriceType triggerPriceType = null;
    protected boolean isSetTriggerPriceType;

    @Override
    public TriggerPriceType getTriggerPriceType() {
        return this.triggerPriceType;
    }

    @Override
    public void setTriggerPriceType(TriggerPriceType triggerPriceType) {
        this.triggerPriceType = triggerPriceType;
        this.isSetTriggerPriceType = true;
    }

    @Override
    public boolean isSetGoodAfterTime() {
        return isSetGoodAfterTime;
    }


    protected AbsoluteDate goodAfterTime = null;
    protected boolean isSetGoodAfterTime;

    @Override
    public AbsoluteDate getGoodAfterTime() {
        return this.goodAfterTime;
    }

    @Override
    public void setGoodAfterTime(AbsoluteDate goodAfterTime) {
        this.goodAfterTime = goodAfterTime;
        this.isSetGoodAfterTime = true;
    }

    @Override
    public boolean isSetSecurityDefinition() {
        return isSetSecurityDefinition;
    }


    /**
     * Set by createDefault and printed before routing by toString when flagged.
     */
    protected SecurityDefinition securityDefinition = null;
    protected boolean isSetSecurityDefinition;

    @Override
    public SecurityDefinition getSecurityDefinition() {
        return this.securityDefinition;
    }

    @Override
    public void setSecurityDefinition(SecurityDefinition securityDefinition) {
        this.securityDefinition = securityDefinition;
        this.isSetSecurityDefinition = true;
    }

    /**
     * Always true, because routing has no flag and its getter always supplies a value.
     */
    @Override
    public boolean isSetMessageRouting() {
        return true;
    }


    /**
     * Null until set or first read. Only getMessageRouting fills it, so direct field reads (clone,
     * hashCode) can still see null.
     */
    protected MessageRouting messageRouting = null;

    /**
     * Lazily creates an empty MessageRoutingBean on first read and keeps it, so reads after that
     * return the same object.
     */
    @Override
    public MessageRouting getMessageRouting() {
        if (this.messageRouting == null) {
            this.messageRouting = new MessageRoutingBean();
        }
        return this.messageRouting;
    }

    /**
     * Accepts null, and a following getMessageRouting call then creates a fresh empty routing.
     */
    @Override
    public void setMessageRouting(MessageRouting messageRouting) {
        this.messageRouting = messageRouting;
    }


    /**
     * A constant that does not depend on any field value.
     */
    @Override
    public short getCodecType() {
        return 65;
    }

    /**
     * Creates an instance of OrderCancelReplaceRequest with its nested structures
     * created and initialized with their own defaults.
     */

    public static OrderCancelReplaceRequestBean createDefault() {
        // Starts from an empty bean and fills only the six nested structures with their own
        // defaults through the setters. Those fields are therefore flagged as set, while every
        // scalar, identifier and list field stays unset.
        OrderCancelReplaceRequestBean value = new OrderCancelReplaceRequestBean();
        value.setExpireTimeStamp(AbsoluteDateBean.createDefault());
        value.setOrchestrationInformation(OrchestrationInformationBean.createDefault());
        value.setDistrib(DistribBean.createDefault());
        value.setGoodAfterTime(AbsoluteDateBean.createDefault());
        value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
        // Routing is set explicitly here, so the getter's lazy creation is not relied on, and
        // clone copies this default routing by its clone.
        value.setMessageRouting(MessageRoutingBean.createDefault());
        return value;
    }

}
