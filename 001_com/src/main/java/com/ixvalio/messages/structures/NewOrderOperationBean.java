/*
 * Holds one new-order request as a mutable structure in which every field is paired with an isSet
 * flag that its setter raises, so an explicitly set value, including null, false or 0, can be told
 * apart from a field never touched. The clone, equals, hashCode and toString overrides walk the
 * fields in the same fixed order. clone rebuilds a copy through the setters, equals reads the
 * other side only through the NewOrderOperation getters, and toString prints only fields whose
 * flags are raised. The two list fields stay null until first filled, and their getters hide that
 * null behind an empty list.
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
 * Implements the NewOrderOperation interface, and equals accepts any implementation of it, not
 * only this class. All state lives in protected fields, so subclasses can read or write a value
 * without going through a setter, which leaves its isSet flag unchanged.
 */
public class NewOrderOperationBean extends AbstractStructure implements NewOrderOperation {

    /**
     * Standard Java serialization version; changing it makes instances serialized under the old
     * value fail to deserialize into this class.
     */
    private static final long serialVersionUID = 10275539472837495L;

    /**
     * Builds the copy by starting from super.clone() and then passing each field of this instance
     * through the copy's setter. Reference fields are handed over only when non-null, and
     * primitive fields only when their isSet flag is raised. The setters raise the copy's flags as
     * they go, so a field is marked set on the copy exactly when this gate lets it through. A
     * reference field that is set but null is therefore not re-set here.
     */
    @Override
    public NewOrderOperationBean clone() {
        // The cast holds because super.clone() returns an object of the runtime class of this
        // instance, which is this class or a subclass of it.
        NewOrderOperationBean cloned = (NewOrderOperationBean) super.clone();

        // The five nested structures (security definition, the two AbsoluteDate values,
        // orchestration information and distrib) are duplicated with their own clone(), so editing
        // them on the copy does not reach this instance.
        if (this.securityDefinition != null) {
            cloned.setSecurityDefinition(this.securityDefinition.clone());
        }

        if (this.clOrdID != null) {
            // Identifier, quantity, price, string and enum-like fields are assigned as is, so the
            // copy and this instance hold the same objects for these fields.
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

        // Primitive fields cannot be null, so the isSet flag is the gate instead; an unset refill
        // period keeps whatever value super.clone() left on the copy.
        if (this.isSetIcebergRefillPeriod) {
            cloned.setIcebergRefillPeriod(this.icebergRefillPeriod);
        }

        if (this.ordType != null) {
            cloned.setOrdType(this.ordType);
        }

        if (this.timeInForce != null) {
            cloned.setTimeInForce(this.timeInForce);
        }

        // The list gets a new ArrayList of its own, so adding to or removing from the copy's list
        // does not change this instance's list; the element objects themselves are shared.
        if (this.executionConditions != null) {

            List<ExecutionCondition> executionConditionsCopy = new ArrayList<ExecutionCondition>(this.executionConditions.size());
            for (int i=0; i<this.executionConditions.size(); i++) {

                ExecutionCondition elt = this.executionConditions.get(i);

                // Null elements are dropped during the copy, so a source list [A, null, B] becomes
                // [A, B] on the clone and the two lists then differ in size.
                if (elt != null) {
                    executionConditionsCopy.add(elt);
                }

            }

            // Passing a freshly built ArrayList avoids the setter's special case for the shared
            // empty list. An empty source list therefore yields an empty, modifiable list on the
            // copy rather than null.
            cloned.setExecutionConditions(executionConditionsCopy);

        }

        if (this.price != null) {
            cloned.setPrice(this.price);
        }

        // Booleans follow the same rule as the refill period: copied only when flagged, so an
        // unset false stays unset on the copy.
        if (this.isSetIndicative) {
            cloned.setIndicative(this.indicative);
        }

        if (this.isSetDark) {
            cloned.setDark(this.dark);
        }

        if (this.stopPx != null) {
            cloned.setStopPx(this.stopPx);
        }

        // Deep-cloned like the other nested structures; in contrast, transactTimeStamp just below
        // is a DateField and is shared by reference.
        if (this.expireTimeStamp != null) {
            cloned.setExpireTimeStamp(this.expireTimeStamp.clone());
        }

        if (this.transactTimeStamp != null) {
            cloned.setTransactTimeStamp(this.transactTimeStamp);
        }

        if (this.text != null) {
            cloned.setText(this.text);
        }

        if (this.mDEntryID != null) {
            cloned.setMDEntryID(this.mDEntryID);
        }

        if (this.rFQID != null) {
            cloned.setRFQID(this.rFQID);
        }

        // Same copy-and-drop-nulls treatment as executionConditions: a new ArrayList, same element
        // objects, null entries skipped.
        if (this.tradingConditions != null) {

            List<TradingCondition> tradingConditionsCopy = new ArrayList<TradingCondition>(this.tradingConditions.size());
            for (int i=0; i<this.tradingConditions.size(); i++) {

                TradingCondition elt = this.tradingConditions.get(i);

                if (elt != null) {
                    tradingConditionsCopy.add(elt);
                }

            }

            cloned.setTradingConditions(tradingConditionsCopy);

        }

        // The acknowledge timeout is a long and is gated on its flag like the other primitives.
        if (this.isSetAcknowledgeOnTradeTimeout) {
            cloned.setAcknowledgeOnTradeTimeout(this.acknowledgeOnTradeTimeout);
        }

        if (this.counterpartMsg != null) {
            cloned.setCounterpartMsg(this.counterpartMsg);
        }

        if (this.clientRFQID != null) {
            cloned.setClientRFQID(this.clientRFQID);
        }

        if (this.orchestrationInformation != null) {
            cloned.setOrchestrationInformation(this.orchestrationInformation.clone());
        }

        if (this.client != null) {
            cloned.setClient(this.client);
        }

        if (this.execAuthority != null) {
            cloned.setExecAuthority(this.execAuthority);
        }

        if (this.distrib != null) {
            cloned.setDistrib(this.distrib.clone());
        }

        if (this.peggingKey != null) {
            cloned.setPeggingKey(this.peggingKey);
        }

        if (this.discretionOffsetValue != null) {
            cloned.setDiscretionOffsetValue(this.discretionOffsetValue);
        }

        if (this.isSetSuspended) {
            cloned.setSuspended(this.suspended);
        }

        if (this.currency != null) {
            cloned.setCurrency(this.currency);
        }

        if (this.ownerID != null) {
            cloned.setOwnerID(this.ownerID);
        }

        if (this.basketID != null) {
            cloned.setBasketID(this.basketID);
        }

        if (this.triggerPriceType != null) {
            cloned.setTriggerPriceType(this.triggerPriceType);
        }

        // goodAfterTime is the second AbsoluteDate field and, like expireTimeStamp, is cloned
        // rather than shared.
        if (this.goodAfterTime != null) {
            cloned.setGoodAfterTime(this.goodAfterTime.clone());
        }

        if (this.tradingSessionID != null) {
            cloned.setTradingSessionID(this.tradingSessionID);
        }

        // Custom fields and any state held by the parent class are whatever super.clone()
        // produced; this method does not touch them.
        return cloned;

    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch.
     * Reference fields use a null-safe pattern: a null field matches only a null getter result,
     * otherwise the field's own equals decides. Only indicative, dark and suspended also compare
     * their isSet flags; for every other field, unset and set-to-null look the same because both
     * hold null or the primitive default.
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        // Checking the interface rather than this class lets a bean equal another
        // NewOrderOperation implementation whose getters return the same values. Every later read
        // of the other side therefore goes through its getters.
        if (!(obj instanceof NewOrderOperation)) {
            return false;
        }

        NewOrderOperation other = (NewOrderOperation) obj;

        // If this side is null, the other must also be null; if not, this side's equals decides,
        // which also returns false when the other getter yields null.
        if (this.securityDefinition == null) {
            if (other.getSecurityDefinition() != null) {
                return false;
            }
        } else if (!this.securityDefinition.equals(other.getSecurityDefinition())) {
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

        // Compared with plain inequality, so an unset refill period (0) equals one explicitly set
        // to 0.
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

        // A null list here matches an other list that is empty, because this class's getter turns
        // null into an empty list. For example, a bean with no execution conditions equals one
        // whose list was set to a new empty ArrayList.
        if (this.executionConditions == null) {
            if (!other.getExecutionConditions().isEmpty()) {
                return false;
            }
        } else if (!this.executionConditions.equals(other.getExecutionConditions())) {
            return false;
        }

        if (this.price == null) {
            if (other.getPrice() != null) {
                return false;
            }
        } else if (!this.price.equals(other.getPrice())) {
            return false;
        }

        // For indicative, the isSet flags must match as well as the values. An unset false
        // therefore differs from an explicitly set false, unlike the refill period above.
        if (this.isSetIndicative != other.isSetIndicative()) {
            return false;
        }

        // Reached only when both flags agree, so this compares two set values or the two default
        // falses.
        if (this.indicative != other.getIndicative()) {
            return false;
        }

        if (this.isSetDark != other.isSetDark()) {
            return false;
        }

        if (this.dark != other.getDark()) {
            return false;
        }

        if (this.stopPx == null) {
            if (other.getStopPx() != null) {
                return false;
            }
        } else if (!this.stopPx.equals(other.getStopPx())) {
            return false;
        }

        if (this.expireTimeStamp == null) {
            if (other.getExpireTimeStamp() != null) {
                return false;
            }
        } else if (!this.expireTimeStamp.equals(other.getExpireTimeStamp())) {
            return false;
        }

        if (this.transactTimeStamp == null) {
            if (other.getTransactTimeStamp() != null) {
                return false;
            }
        } else if (!this.transactTimeStamp.equals(other.getTransactTimeStamp())) {
            return false;
        }

        if (this.text == null) {
            if (other.getText() != null) {
                return false;
            }
        } else if (!this.text.equals(other.getText())) {
            return false;
        }

        if (this.mDEntryID == null) {
            if (other.getMDEntryID() != null) {
                return false;
            }
        } else if (!this.mDEntryID.equals(other.getMDEntryID())) {
            return false;
        }

        if (this.rFQID == null) {
            if (other.getRFQID() != null) {
                return false;
            }
        } else if (!this.rFQID.equals(other.getRFQID())) {
            return false;
        }

        // Same null-versus-empty rule as executionConditions, applied to the trading conditions
        // list.
        if (this.tradingConditions == null) {
            if (!other.getTradingConditions().isEmpty()) {
                return false;
            }
        } else if (!this.tradingConditions.equals(other.getTradingConditions())) {
            return false;
        }

        // Plain long comparison with no flag check, so unset and explicitly set to 0 compare
        // equal.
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

        if (this.clientRFQID == null) {
            if (other.getClientRFQID() != null) {
                return false;
            }
        } else if (!this.clientRFQID.equals(other.getClientRFQID())) {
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

        if (this.execAuthority == null) {
            if (other.getExecAuthority() != null) {
                return false;
            }
        } else if (!this.execAuthority.equals(other.getExecAuthority())) {
            return false;
        }

        if (this.distrib == null) {
            if (other.getDistrib() != null) {
                return false;
            }
        } else if (!this.distrib.equals(other.getDistrib())) {
            return false;
        }

        if (this.peggingKey == null) {
            if (other.getPeggingKey() != null) {
                return false;
            }
        } else if (!this.peggingKey.equals(other.getPeggingKey())) {
            return false;
        }

        if (this.discretionOffsetValue == null) {
            if (other.getDiscretionOffsetValue() != null) {
                return false;
            }
        } else if (!this.discretionOffsetValue.equals(other.getDiscretionOffsetValue())) {
            return false;
        }

        // suspended follows the indicative and dark rule: flag first, then value.
        if (this.isSetSuspended != other.isSetSuspended()) {
            return false;
        }

        if (this.suspended != other.getSuspended()) {
            return false;
        }

        if (this.currency == null) {
            if (other.getCurrency() != null) {
                return false;
            }
        } else if (!this.currency.equals(other.getCurrency())) {
            return false;
        }

        if (this.ownerID == null) {
            if (other.getOwnerID() != null) {
                return false;
            }
        } else if (!this.ownerID.equals(other.getOwnerID())) {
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

        if (this.tradingSessionID == null) {
            if (other.getTradingSessionID() != null) {
                return false;
            }
        } else if (!this.tradingSessionID.equals(other.getTradingSessionID())) {
            return false;
        }

        // No custom fields and no parent-class state are compared; only the fields listed above
        // decide equality.
        return true;

    }

    /**
     * Sums the parent's hash and a contribution from each field; adding makes the result
     * independent of field order and lets int overflow wrap silently. Null references add nothing,
     * booleans add 1 or 0, and primitive numbers add their value directly. isSet flags are not
     * included.
     */
    @Override
    public int hashCode() {

        int result = 0;

        // The parent's hash is the starting term, so anything AbstractStructure.hashCode depends
        // on also changes this result.
        result += super.hashCode();

        if (this.securityDefinition != null) {
            result += this.securityDefinition.hashCode();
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

        // The int refill period is added as is, so a period of 5 raises the hash by exactly 5 and
        // negative periods lower it.
        result += this.icebergRefillPeriod;

        if (this.ordType != null) {
            result += this.ordType.hashCode();
        }

        if (this.timeInForce != null) {
            result += this.timeInForce.hashCode();
        }

        // A null list and an empty list both add nothing, since equals treats them as equal.
        if (this.executionConditions != null && !this.executionConditions.isEmpty()) {
            result += this.executionConditions.hashCode();
        }

        if (this.price != null) {
            result += this.price.hashCode();
        }

        // true adds 1 and false adds 0, whether or not the flag was set; this matches equals,
        // where set false and unset false on both sides still compare equal.
        result += this.indicative ? 1 : 0;
        result += this.dark ? 1 : 0;
        if (this.stopPx != null) {
            result += this.stopPx.hashCode();
        }

        if (this.expireTimeStamp != null) {
            result += this.expireTimeStamp.hashCode();
        }

        if (this.transactTimeStamp != null) {
            result += this.transactTimeStamp.hashCode();
        }

        if (this.text != null) {
            result += this.text.hashCode();
        }

        if (this.mDEntryID != null) {
            result += this.mDEntryID.hashCode();
        }

        if (this.rFQID != null) {
            result += this.rFQID.hashCode();
        }

        // The trading conditions list is summed under the same empty-or-null rule as the execution
        // conditions list above.
        if (this.tradingConditions != null && !this.tradingConditions.isEmpty()) {
            result += this.tradingConditions.hashCode();
        }

        // Compound assignment with a long narrows the sum back to int, keeping only the low 32
        // bits. A timeout of 0x100000005L therefore adds 5, the same as a timeout of 5.
        result += this.acknowledgeOnTradeTimeout;
        if (this.counterpartMsg != null) {
            result += this.counterpartMsg.hashCode();
        }

        if (this.clientRFQID != null) {
            result += this.clientRFQID.hashCode();
        }

        if (this.orchestrationInformation != null) {
            result += this.orchestrationInformation.hashCode();
        }

        if (this.client != null) {
            result += this.client.hashCode();
        }

        if (this.execAuthority != null) {
            result += this.execAuthority.hashCode();
        }

        if (this.distrib != null) {
            result += this.distrib.hashCode();
        }

        if (this.peggingKey != null) {
            result += this.peggingKey.hashCode();
        }

        if (this.discretionOffsetValue != null) {
            result += this.discretionOffsetValue.hashCode();
        }

        // suspended adds 1 or 0 like the other booleans.
        result += this.suspended ? 1 : 0;
        if (this.currency != null) {
            result += this.currency.hashCode();
        }

        if (this.ownerID != null) {
            result += this.ownerID.hashCode();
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

        if (this.tradingSessionID != null) {
            result += this.tradingSessionID.hashCode();
        }

        return result;

    }

    /**
     * Delegates to the static form so that any NewOrderOperation, including this bean, prints in
     * one shared format.
     */
    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Builds "[SimpleName|name: value, name: value...]" from the fields whose isSet flags are
     * raised, in declaration order. Quantity, price and discretion-offset fields print through
     * niceString, and lists print as "name [a, b]" with no colon. Unset fields are omitted
     * entirely. For example, a bean with only side and price set prints its class name, then
     * "side: " with the side's text, ", price: " with the price's nice string, then any
     * custom-field text and "]".
     */
    public static String toString(NewOrderOperation newOrderOperation) {

        StringBuilder sb = new StringBuilder();

        sb.append('[');
        // getSimpleName reflects the runtime class, so a subclass instance prints its own name
        // here.
        sb.append(newOrderOperation.getClass().getSimpleName());
        sb.append('|');

        // Tracks whether anything has been written yet, so the ", " separator goes only between
        // entries and never right after the "|".
        boolean first = true;

        // Gated on the isSet flag rather than on null, so a field explicitly set to null still
        // appears, printed as "null" by StringBuilder.append.
        if (newOrderOperation.isSetSecurityDefinition()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("securityDefinition");
            sb.append(": ");
            sb.append(newOrderOperation.getSecurityDefinition());
            first = false;

        }

        if (newOrderOperation.isSetClOrdID()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("clOrdID");
            sb.append(": ");
            sb.append(newOrderOperation.getClOrdID());
            first = false;

        }

        if (newOrderOperation.isSetSide()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("side");
            sb.append(": ");
            sb.append(newOrderOperation.getSide());
            first = false;

        }

        if (newOrderOperation.isSetOrderQty()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("orderQty");
            sb.append(": ");
            // niceString is called on the value, so the null case must be handled first; a
            // Quantity set to null prints "null" instead of throwing.
            if (newOrderOperation.getOrderQty() == null) {
                sb.append("null");
            } else {
                sb.append(newOrderOperation.getOrderQty().niceString());
            }
            first = false;

        }

        if (newOrderOperation.isSetMinQty()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("minQty");
            sb.append(": ");
            if (newOrderOperation.getMinQty() == null) {
                sb.append("null");
            } else {
                sb.append(newOrderOperation.getMinQty().niceString());
            }
            first = false;

        }

        if (newOrderOperation.isSetIcebergPeak()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("icebergPeak");
            sb.append(": ");
            if (newOrderOperation.getIcebergPeak() == null) {
                sb.append("null");
            } else {
                sb.append(newOrderOperation.getIcebergPeak().niceString());
            }
            first = false;

        }

        if (newOrderOperation.isSetIcebergRefillPeriod()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("icebergRefillPeriod");
            sb.append(": ");
            // The int prints as its decimal value; an explicitly set 0 shows as
            // "icebergRefillPeriod: 0".
            sb.append(newOrderOperation.getIcebergRefillPeriod());
            first = false;

        }

        if (newOrderOperation.isSetOrdType()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("ordType");
            sb.append(": ");
            sb.append(newOrderOperation.getOrdType());
            first = false;

        }

        if (newOrderOperation.isSetTimeInForce()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("timeInForce");
            sb.append(": ");
            sb.append(newOrderOperation.getTimeInForce());
            first = false;

        }

        // A flagged list whose field is null still prints, as "executionConditions []", because
        // the getter substitutes an empty list.
        if (newOrderOperation.isSetExecutionConditions()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("executionConditions");
            sb.append(" [");

            // The size is read once, and each element is fetched by index through the getter; for
            // a list [A, B] the loop writes "A, B" between the brackets.
            int size = newOrderOperation.getExecutionConditions().size();
            for (int i=0; i != size; i++) {

                if (i != 0) {
                    sb.append(", ");
                }

                sb.append(newOrderOperation.getExecutionConditions().get(i));

            }

            sb.append(']');
            first = false;

        }

        if (newOrderOperation.isSetPrice()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("price");
            sb.append(": ");
            if (newOrderOperation.getPrice() == null) {
                sb.append("null");
            } else {
                sb.append(newOrderOperation.getPrice().niceString());
            }
            first = false;

        }

        if (newOrderOperation.isSetIndicative()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("indicative");
            sb.append(": ");
            // Booleans print as true or false, and only when their flag is raised, so an unset
            // false is not shown.
            sb.append(newOrderOperation.getIndicative());
            first = false;

        }

        if (newOrderOperation.isSetDark()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("dark");
            sb.append(": ");
            sb.append(newOrderOperation.getDark());
            first = false;

        }

        if (newOrderOperation.isSetStopPx()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("stopPx");
            sb.append(": ");
            if (newOrderOperation.getStopPx() == null) {
                sb.append("null");
            } else {
                sb.append(newOrderOperation.getStopPx().niceString());
            }
            first = false;

        }

        if (newOrderOperation.isSetExpireTimeStamp()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("expireTimeStamp");
            sb.append(": ");
            sb.append(newOrderOperation.getExpireTimeStamp());
            first = false;

        }

        if (newOrderOperation.isSetTransactTimeStamp()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("transactTimeStamp");
            sb.append(": ");
            sb.append(newOrderOperation.getTransactTimeStamp());
            first = false;

        }

        if (newOrderOperation.isSetText()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("text");
            sb.append(": ");
            sb.append(newOrderOperation.getText());
            first = false;

        }

        if (newOrderOperation.isSetMDEntryID()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("mDEntryID");
            sb.append(": ");
            sb.append(newOrderOperation.getMDEntryID());
            first = false;

        }

        if (newOrderOperation.isSetRFQID()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("rFQID");
            sb.append(": ");
            sb.append(newOrderOperation.getRFQID());
            first = false;

        }

        if (newOrderOperation.isSetTradingConditions()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("tradingConditions");
            sb.append(" [");

            int size = newOrderOperation.getTradingConditions().size();
            for (int i=0; i != size; i++) {

                if (i != 0) {
                    sb.append(", ");
                }

                sb.append(newOrderOperation.getTradingConditions().get(i));

            }

            sb.append(']');
            first = false;

        }

        if (newOrderOperation.isSetAcknowledgeOnTradeTimeout()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("acknowledgeOnTradeTimeout");
            sb.append(": ");
            // The long timeout prints as its full decimal value here, even though hashCode keeps
            // only its low 32 bits.
            sb.append(newOrderOperation.getAcknowledgeOnTradeTimeout());
            first = false;

        }

        if (newOrderOperation.isSetCounterpartMsg()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("counterpartMsg");
            sb.append(": ");
            sb.append(newOrderOperation.getCounterpartMsg());
            first = false;

        }

        if (newOrderOperation.isSetClientRFQID()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("clientRFQID");
            sb.append(": ");
            sb.append(newOrderOperation.getClientRFQID());
            first = false;

        }

        if (newOrderOperation.isSetOrchestrationInformation()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("orchestrationInformation");
            sb.append(": ");
            sb.append(newOrderOperation.getOrchestrationInformation());
            first = false;

        }

        if (newOrderOperation.isSetClient()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("client");
            sb.append(": ");
            sb.append(newOrderOperation.getClient());
            first = false;

        }

        if (newOrderOperation.isSetExecAuthority()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("execAuthority");
            sb.append(": ");
            sb.append(newOrderOperation.getExecAuthority());
            first = false;

        }

        if (newOrderOperation.isSetDistrib()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("distrib");
            sb.append(": ");
            sb.append(newOrderOperation.getDistrib());
            first = false;

        }

        if (newOrderOperation.isSetPeggingKey()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("peggingKey");
            sb.append(": ");
            sb.append(newOrderOperation.getPeggingKey());
            first = false;

        }

        if (newOrderOperation.isSetDiscretionOffsetValue()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("discretionOffsetValue");
            sb.append(": ");
            if (newOrderOperation.getDiscretionOffsetValue() == null) {
                sb.append("null");
            } else {
                sb.append(newOrderOperation.getDiscretionOffsetValue().niceString());
            }
            first = false;

        }

        if (newOrderOperation.isSetSuspended()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("suspended");
            sb.append(": ");
            sb.append(newOrderOperation.getSuspended());
            first = false;

        }

        if (newOrderOperation.isSetCurrency()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("currency");
            sb.append(": ");
            sb.append(newOrderOperation.getCurrency());
            first = false;

        }

        if (newOrderOperation.isSetOwnerID()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("ownerID");
            sb.append(": ");
            sb.append(newOrderOperation.getOwnerID());
            first = false;

        }

        if (newOrderOperation.isSetBasketID()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("basketID");
            sb.append(": ");
            sb.append(newOrderOperation.getBasketID());
            first = false;

        }

        if (newOrderOperation.isSetTriggerPriceType()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("triggerPriceType");
            sb.append(": ");
            sb.append(newOrderOperation.getTriggerPriceType());
            first = false;

        }

        if (newOrderOperation.isSetGoodAfterTime()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("goodAfterTime");
            sb.append(": ");
            sb.append(newOrderOperation.getGoodAfterTime());
            first = false;

        }

        if (newOrderOperation.isSetTradingSessionID()) {

            if (!first) {
                sb.append(", ");
            }

            sb.append("tradingSessionID");
            sb.append(": ");
            sb.append(newOrderOperation.getTradingSessionID());
            first = false;

        }

        // The custom-field text is appended directly, with no separator added here, so any leading
        // comma or spacing comes from customFieldsToString itself.
        sb.append(customFieldsToString(newOrderOperation.getCustomFields()));

        sb.append(']');

        return sb.toString();

    }

    /**
     * Each field has a protected isSet flag beside it; Java starts it at false, only the matching
     * setter raises it, and nothing here lowers it again. The flag is what toString consults, and
     * for primitive fields it is also the only way to tell "never set" from a set default.
     */
    protected boolean isSetSecurityDefinition;
    @Override
    public boolean isSetSecurityDefinition() {
        return this.isSetSecurityDefinition;
    }
    /**
     * Null means either unset or explicitly set to null; isSetSecurityDefinition tells the two
     * apart.
     */
    protected SecurityDefinition securityDefinition = null;

    protected boolean isSetClOrdID;
    @Override
    public boolean isSetClOrdID() {
        return this.isSetClOrdID;
    }
    protected ClientOrderID clOrdID = null;

    protected boolean isSetSide;
    @Override
    public boolean isSetSide() {
        return this.isSetSide;
    }
    protected Side side = null;

    protected boolean isSetOrderQty;
    @Override
    public boolean isSetOrderQty() {
        return this.isSetOrderQty;
    }
    protected Quantity orderQty = null;

    protected boolean isSetMinQty;
    @Override
    public boolean isSetMinQty() {
        return this.isSetMinQty;
    }
    protected Quantity minQty = null;

    protected boolean isSetIcebergPeak;
    @Override
    public boolean isSetIcebergPeak() {
        return this.isSetIcebergPeak;
    }
    protected Quantity icebergPeak = null;

    protected boolean isSetIcebergRefillPeriod;
    @Override
    public boolean isSetIcebergRefillPeriod() {
        return this.isSetIcebergRefillPeriod;
    }
    /**
     * Zero is both the initial value and a legal set value, so isSetIcebergRefillPeriod is the
     * only record of whether a caller supplied it.
     */
    protected int icebergRefillPeriod = 0;

    protected boolean isSetOrdType;
    @Override
    public boolean isSetOrdType() {
        return this.isSetOrdType;
    }
    protected OrdType ordType = null;

    protected boolean isSetTimeInForce;
    @Override
    public boolean isSetTimeInForce() {
        return this.isSetTimeInForce;
    }
    protected TimeInForce timeInForce = null;

    protected boolean isSetExecutionConditions;
    @Override
    public boolean isSetExecutionConditions() {
        return this.isSetExecutionConditions;
    }
    /**
     * Stays null until a caller supplies or adds elements. The getter turns null into an empty
     * list, and the count and has-methods treat null as having no elements.
     */
    protected List<ExecutionCondition> executionConditions = null;

    protected boolean isSetPrice;
    @Override
    public boolean isSetPrice() {
        return this.isSetPrice;
    }
    protected Price price = null;

    protected boolean isSetIndicative;
    @Override
    public boolean isSetIndicative() {
        return this.isSetIndicative;
    }
    /**
     * false doubles as the unset default; equals compares isSetIndicative too, so two beans
     * differing only in whether this was set are not equal.
     */
    protected boolean indicative = false;

    protected boolean isSetDark;
    @Override
    public boolean isSetDark() {
        return this.isSetDark;
    }
    protected boolean dark = false;

    protected boolean isSetStopPx;
    @Override
    public boolean isSetStopPx() {
        return this.isSetStopPx;
    }
    protected Price stopPx = null;

    protected boolean isSetExpireTimeStamp;
    @Override
    public boolean isSetExpireTimeStamp() {
        return this.isSetExpireTimeStamp;
    }
    protected AbsoluteDate expireTimeStamp = null;

    protected boolean isSetTransactTimeStamp;
    @Override
    public boolean isSetTransactTimeStamp() {
        return this.isSetTransactTimeStamp;
    }
    protected DateField transactTimeStamp = null;

    protected boolean isSetText;
    @Override
    public boolean isSetText() {
        return this.isSetText;
    }
    protected String text = null;

    protected boolean isSetMDEntryID;
    @Override
    public boolean isSetMDEntryID() {
        return this.isSetMDEntryID;
    }
    protected MDEntryID mDEntryID = null;

    protected boolean isSetRFQID;
    @Override
    public boolean isSetRFQID() {
        return this.isSetRFQID;
    }
    protected RFQID rFQID = null;

    protected boolean isSetTradingConditions;
    @Override
    public boolean isSetTradingConditions() {
        return this.isSetTradingConditions;
    }
    protected List<TradingCondition> tradingConditions = null;

    protected boolean isSetAcknowledgeOnTradeTimeout;
    @Override
    public boolean isSetAcknowledgeOnTradeTimeout() {
        return this.isSetAcknowledgeOnTradeTimeout;
    }
    /**
     * Long timeout whose 0 default is indistinguishable from an explicit 0 except through its
     * flag.
     */
    protected long acknowledgeOnTradeTimeout = 0l;

    protected boolean isSetCounterpartMsg;
    @Override
    public boolean isSetCounterpartMsg() {
        return this.isSetCounterpartMsg;
    }
    protected String counterpartMsg = null;

    protected boolean isSetClientRFQID;
    @Override
    public boolean isSetClientRFQID() {
        return this.isSetClientRFQID;
    }
    protected ClientRFQID clientRFQID = null;

    protected boolean isSetOrchestrationInformation;
    @Override
    public boolean isSetOrchestrationInformation() {
        return this.isSetOrchestrationInformation;
    }
    protected OrchestrationInformation orchestrationInformation = null;

    protected boolean isSetClient;
    @Override
    public boolean isSetClient() {
        return this.isSetClient;
    }
    protected UserID client = null;

    protected boolean isSetExecAuthority;
    @Override
    public boolean isSetExecAuthority() {
        return this.isSetExecAuthority;
    }
    protected UserID execAuthority = null;

    protected boolean isSetDistrib;
    @Override
    public boolean isSetDistrib() {
        return this.isSetDistrib;
    }
    protected Distrib distrib = null;

    protected boolean isSetPeggingKey;
    @Override
    public boolean isSetPeggingKey() {
        return this.isSetPeggingKey;
    }
    protected PeggingKey peggingKey = null;

    protected boolean isSetDiscretionOffsetValue;
    @Override
    public boolean isSetDiscretionOffsetValue() {
        return this.isSetDiscretionOffsetValue;
    }
    protected DiscretionOffsetValue discretionOffsetValue = null;

    protected boolean isSetSuspended;
    @Override
    public boolean isSetSuspended() {
        return this.isSetSuspended;
    }
    protected boolean suspended = false;

    protected boolean isSetCurrency;
    @Override
    public boolean isSetCurrency() {
        return this.isSetCurrency;
    }
    protected STCurrency currency = null;

    protected boolean isSetOwnerID;
    @Override
    public boolean isSetOwnerID() {
        return this.isSetOwnerID;
    }
    protected UserID ownerID = null;

    protected boolean isSetBasketID;
    @Override
    public boolean isSetBasketID() {
        return this.isSetBasketID;
    }
    protected BasketID basketID = null;

    protected boolean isSetTriggerPriceType;
    @Override
    public boolean isSetTriggerPriceType() {
        return this.isSetTriggerPriceType;
    }
    protected TriggerPriceType triggerPriceType = null;

    protected boolean isSetGoodAfterTime;
    @Override
    public boolean isSetGoodAfterTime() {
        return this.isSetGoodAfterTime;
    }
    protected AbsoluteDate goodAfterTime = null;

    protected boolean isSetTradingSessionID;
    @Override
    public boolean isSetTradingSessionID() {
        return this.isSetTradingSessionID;
    }
    protected TradingSessionID tradingSessionID = null;

    /**
     * Returns the stored reference itself, so changes made to the returned structure change this
     * bean.
     */
    @Override
    public SecurityDefinition getSecurityDefinition() {
        return this.securityDefinition;
    }

    /**
     * Stores the given reference without copying and marks the field set even when the value is
     * null; the same store-and-flag pattern is used by every single-value setter below.
     */
    @Override
    public void setSecurityDefinition(SecurityDefinition securityDefinition) {
        this.securityDefinition = securityDefinition;
        this.isSetSecurityDefinition = true;
    }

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
    public Side getSide() {
        return this.side;
    }

    @Override
    public void setSide(Side side) {
        this.side = side;
        this.isSetSide = true;
    }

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
    public Quantity getMinQty() {
        return this.minQty;
    }

    @Override
    public void setMinQty(Quantity minQty) {
        this.minQty = minQty;
        this.isSetMinQty = true;
    }

    @Override
    public Quantity getIcebergPeak() {
        return this.icebergPeak;
    }

    @Override
    public void setIcebergPeak(Quantity icebergPeak) {
        this.icebergPeak = icebergPeak;
        this.isSetIcebergPeak = true;
    }

    /**
     * Returns 0 for an unset period; callers that must tell "unset" from "0" check
     * isSetIcebergRefillPeriod first.
     */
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
    public OrdType getOrdType() {
        return this.ordType;
    }

    @Override
    public void setOrdType(OrdType ordType) {
        this.ordType = ordType;
        this.isSetOrdType = true;
    }

    @Override
    public TimeInForce getTimeInForce() {
        return this.timeInForce;
    }

    @Override
    public void setTimeInForce(TimeInForce timeInForce) {
        this.timeInForce = timeInForce;
        this.isSetTimeInForce = true;
    }

    /**
     * Never returns null. When nothing is stored, it returns the shared immutable empty list, so
     * callers must not try to add to that result; otherwise it returns the live stored list, and
     * changes to it change this bean.
     */
    @Override
    public List<ExecutionCondition> getExecutionConditions() {

        if (this.executionConditions != null) {
            return this.executionConditions;
        }

        return Collections.emptyList();

    }

    /**
     * Stores the caller's list by reference, so later changes to that list show through this bean.
     * It marks the field set in every case, including for an empty list.
     */
    @Override
    public void setExecutionConditions(List<ExecutionCondition> values) {

        // An identity check against the shared immutable empty list, which Collections.emptyList
        // also returns. That exact instance is stored as null, so a later add or append builds a
        // new ArrayList instead of calling add on a list that rejects it; any other empty list is
        // stored as given.
        if (values == Collections.EMPTY_LIST) {
            this.executionConditions = null;
        } else {
            this.executionConditions = values;
        }

        this.isSetExecutionConditions = true;

    }

    /**
     * A null list counts as 0, matching the empty list the getter would return.
     */
    @Override
    public int getExecutionConditionCount() {

        if (this.executionConditions != null) {
            return this.executionConditions.size();
        }

        return 0;

    }

    /**
     * Null elements and a null list both answer false; otherwise List.contains decides using the
     * element's equals.
     */
    @Override
    public boolean hasExecutionCondition(ExecutionCondition elt) {

        if (elt != null && this.executionConditions != null) {
            return this.executionConditions.contains(elt);
        }

        return false;

    }

    /**
     * Replaces the whole list with a single element: a missing list is created and an existing one
     * is cleared first, so [A, B] becomes [C]. A null argument changes nothing in the list but
     * still marks the field set.
     */
    @Override
    public void setExecutionCondition(ExecutionCondition elt) {

        if (elt != null) {

            if (this.executionConditions == null) {
                this.executionConditions = new ArrayList<ExecutionCondition>();
            } else {
                // clear works on the stored list in place, so if that list came from
                // setExecutionConditions, the caller's own list is emptied too.
                this.executionConditions.clear();
            }

            this.executionConditions.add(elt);

        }

        this.isSetExecutionConditions = true;

    }

    /**
     * Adds every element of the given list to the end, creating an ArrayList on first use; for
     * example [A] appended with [B, C] gives [A, B, C]. Unlike addExecutionCondition, null entries
     * in the argument are added as they are, and a null argument makes addAll throw
     * NullPointerException.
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
     * Appends one element, creating the list on first use; a null element is ignored, but the
     * field is still marked set.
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
     * Removes the first element equal to the argument, if any, and leaves the isSet flag
     * unchanged. Removing the last element leaves an empty list rather than null; equals treats
     * that the same as null.
     */
    @Override
    public void removeExecutionCondition(ExecutionCondition elt) {

        if (elt != null && this.executionConditions != null ) {
            this.executionConditions.remove(elt);
        }

    }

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
    public boolean getIndicative() {
        return this.indicative;
    }

    @Override
    public void setIndicative(boolean indicative) {
        this.indicative = indicative;
        this.isSetIndicative = true;
    }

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
    public Price getStopPx() {
        return this.stopPx;
    }

    @Override
    public void setStopPx(Price stopPx) {
        this.stopPx = stopPx;
        this.isSetStopPx = true;
    }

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
    public DateField getTransactTimeStamp() {
        return this.transactTimeStamp;
    }

    @Override
    public void setTransactTimeStamp(DateField transactTimeStamp) {
        this.transactTimeStamp = transactTimeStamp;
        this.isSetTransactTimeStamp = true;
    }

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
    public MDEntryID getMDEntryID() {
        return this.mDEntryID;
    }

    @Override
    public void setMDEntryID(MDEntryID mDEntryID) {
        this.mDEntryID = mDEntryID;
        this.isSetMDEntryID = true;
    }

    @Override
    public RFQID getRFQID() {
        return this.rFQID;
    }

    @Override
    public void setRFQID(RFQID rFQID) {
        this.rFQID = rFQID;
        this.isSetRFQID = true;
    }

    /**
     * Same contract as getExecutionConditions: never null, shared immutable empty list when
     * nothing is stored, live list otherwise.
     */
    @Override
    public List<TradingCondition> getTradingConditions() {

        if (this.tradingConditions != null) {
            return this.tradingConditions;
        }

        return Collections.emptyList();

    }

    /**
     * Same identity rule as setExecutionConditions: only the shared empty-list instance becomes
     * null, and any other list is stored by reference and marked set.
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

    /**
     * Zero when the trading conditions list is null.
     */
    @Override
    public int getTradingConditionCount() {

        if (this.tradingConditions != null) {
            return this.tradingConditions.size();
        }

        return 0;

    }

    /**
     * False for a null element or a missing list; otherwise List.contains decides.
     */
    @Override
    public boolean hasTradingCondition(TradingCondition elt) {

        if (elt != null && this.tradingConditions != null) {
            return this.tradingConditions.contains(elt);
        }

        return false;

    }

    /**
     * Replaces the trading conditions with one element, clearing the stored list in place; a null
     * argument only raises the flag.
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
     * Appends every element, nulls included, creating the list on first use; a null argument makes
     * addAll throw NullPointerException.
     */
    @Override
    public void appendTradingConditions(List<TradingCondition> values) {

        if (this.tradingConditions == null) {
            this.tradingConditions = new ArrayList<TradingCondition>();
        }

        this.tradingConditions.addAll(values);
        this.isSetTradingConditions = true;

    }

    /**
     * Appends one non-null element, creating the list on first use; a null argument only raises
     * the flag.
     */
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
     * Removes the first equal element, if any, without lowering the flag or setting the list back
     * to null.
     */
    @Override
    public void removeTradingCondition(TradingCondition elt) {

        if (elt != null && this.tradingConditions != null ) {
            this.tradingConditions.remove(elt);
        }

    }

    /**
     * Returns 0 when unset; isSetAcknowledgeOnTradeTimeout tells that apart from an explicit 0.
     */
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
    public String getCounterpartMsg() {
        return this.counterpartMsg;
    }

    @Override
    public void setCounterpartMsg(String counterpartMsg) {
        this.counterpartMsg = counterpartMsg;
        this.isSetCounterpartMsg = true;
    }

    @Override
    public ClientRFQID getClientRFQID() {
        return this.clientRFQID;
    }

    @Override
    public void setClientRFQID(ClientRFQID clientRFQID) {
        this.clientRFQID = clientRFQID;
        this.isSetClientRFQID = true;
    }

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
    public UserID getClient() {
        return this.client;
    }

    @Override
    public void setClient(UserID client) {
        this.client = client;
        this.isSetClient = true;
    }

    @Override
    public UserID getExecAuthority() {
        return this.execAuthority;
    }

    @Override
    public void setExecAuthority(UserID execAuthority) {
        this.execAuthority = execAuthority;
        this.isSetExecAuthority = true;
    }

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
    public PeggingKey getPeggingKey() {
        return this.peggingKey;
    }

    @Override
    public void setPeggingKey(PeggingKey peggingKey) {
        this.peggingKey = peggingKey;
        this.isSetPeggingKey = true;
    }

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
    public boolean getSuspended() {
        return this.suspended;
    }

    @Override
    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
        this.isSetSuspended = true;
    }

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
    public UserID getOwnerID() {
        return this.ownerID;
    }

    @Override
    public void setOwnerID(UserID ownerID) {
        this.ownerID = ownerID;
        this.isSetOwnerID = true;
    }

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
    public TriggerPriceType getTriggerPriceType() {
        return this.triggerPriceType;
    }

    @Override
    public void setTriggerPriceType(TriggerPriceType triggerPriceType) {
        this.triggerPriceType = triggerPriceType;
        this.isSetTriggerPriceType = true;
    }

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
    public TradingSessionID getTradingSessionID() {
        return this.tradingSessionID;
    }

    @Override
    public void setTradingSessionID(TradingSessionID tradingSessionID) {
        this.tradingSessionID = tradingSessionID;
        this.isSetTradingSessionID = true;
    }

    /**
     * A fixed value, the same for every instance; it plays no part in equals, hashCode or
     * toString.
     */
    @Override
    public short getCodecType() {
        return 337;
    }

    /**
     * Returns a bean whose five nested structure fields hold default instances and are marked set;
     * every other field stays unset. Because those five flags are raised, toString of a fresh
     * default bean already lists securityDefinition, expireTimeStamp, orchestrationInformation,
     * distrib and goodAfterTime.
     */
    public static NewOrderOperationBean createDefault() {

        NewOrderOperationBean value = new NewOrderOperationBean();
        value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
        // AbsoluteDateBean.createDefault is called once for each of the two date fields, rather
        // than one result being shared between them.
        value.setExpireTimeStamp(AbsoluteDateBean.createDefault());
        value.setOrchestrationInformation(OrchestrationInformationBean.createDefault());
        value.setDistrib(DistribBean.createDefault());
        value.setGoodAfterTime(AbsoluteDateBean.createDefault());

        return value;

    }

}
