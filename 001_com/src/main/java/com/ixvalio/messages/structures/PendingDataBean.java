/*
 * Holds the data of a pending order as a mutable bean in which each value sits in a protected
 * field paired with a boolean flag that its setter raises, so an unset value can be told apart
 * from one set to null, zero or false. clone copies the object, gives it fresh copies of the two
 * condition lists and clones of four nested structures, and shares the other values. equals
 * compares against any PendingData through its getters and treats a null list like an empty one,
 * as hashCode does by skipping empty lists. The static toString(PendingData) prints only the
 * values whose flags are raised, followed by the custom fields, and createDefault returns an
 * instance whose four nested structures already hold their own defaults.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Helper class that extends AbstractStructure and implements
 * PendingData.  Provides a default representation of PendingData.
 *
 * @see PendingData
 */
public class PendingDataBean extends AbstractStructure implements PendingData {

    /**
     * Fixed serialization version; changing it makes streams written with the current value fail
     * to deserialize into this class.
     */
    private static final long serialVersionUID = 10275539472837495L;

    /**
     * Builds the copy in two steps: super.clone() creates the instance, then every non-null
     * reference field and every flagged primitive is written again through its setter, which also
     * raises the matching flag on the copy. Distrib, OrchestrationInformation, SecurityDefinition
     * and AbsoluteDate values are cloned, the two lists are rebuilt, and all other values (IDs,
     * quantities, prices, enums, strings) are the same objects in both beans.
     */
    @Override
    public PendingDataBean clone() {
        // The cast holds because the runtime class of the result is this class or a subclass, so a
        // subclass that calls this method still gets a PendingDataBean.
        PendingDataBean cloned = (PendingDataBean) super.clone();

        // Only non-null fields are re-set, so a field that was set explicitly to null is not
        // passed through a setter here and its flag on the copy is not raised by this method.
        if (clientOrderID != null) {
            cloned.setClientOrderID(clientOrderID);
        }

        if (origClientOrderID != null) {
            cloned.setOrigClientOrderID(origClientOrderID);
        }

        if (qty != null) {
            cloned.setQty(qty);
        }

        if (leavesQty != null) {
            cloned.setLeavesQty(leavesQty);
        }

        if (decimalPrice != null) {
            cloned.setDecimalPrice(decimalPrice);
        }

        if (timeout != null) {
            cloned.setTimeout(timeout);
        }

        if (icebergPeak != null) {
            cloned.setIcebergPeak(icebergPeak);
        }

        if (minimumQuantity != null) {
            cloned.setMinimumQuantity(minimumQuantity);
        }

        if (stopPrice != null) {
            cloned.setStopPrice(stopPrice);
        }

        if (ordType != null) {
            cloned.setOrdType(ordType);
        }

        if (timeInForce != null) {
            cloned.setTimeInForce(timeInForce);
        }

        if (currency != null) {
            cloned.setCurrency(currency);
        }

        // The primitives dark, acknowledgeOnTradeTimeout and icebergRefillPeriod have no null to
        // test, so their own flags decide whether the setter runs.
        if (isSetDark) {
            cloned.setDark(dark);
        }

        if (peggingKey != null) {
            cloned.setPeggingKey(peggingKey);
        }

        if (isSetAcknowledgeOnTradeTimeout) {
            cloned.setAcknowledgeOnTradeTimeout(acknowledgeOnTradeTimeout);
        }

        if (basketID != null) {
            cloned.setBasketID(basketID);
        }

        if (client != null) {
            cloned.setClient(client);
        }

        if (counterpartMsg != null) {
            cloned.setCounterpartMsg(counterpartMsg);
        }

        if (discretionOffsetValue != null) {
            cloned.setDiscretionOffsetValue(discretionOffsetValue);
        }

        // Nested structures are cloned rather than shared, so changes made through the copy's
        // getDistrib() do not reach the original.
        if (distrib != null) {
            cloned.setDistrib(distrib.clone());
        }

        if (executionConditions != null) {
            // A new ArrayList sized to the source lets the copy add and remove conditions without
            // touching the original's list; the condition objects themselves stay shared.
            List<ExecutionCondition> executionConditionsCopy = new ArrayList<ExecutionCondition> (executionConditions.size());
            for (int i = 0; i < executionConditions.size(); i++) {
                ExecutionCondition elt = executionConditions.get(i);
                // Null entries are dropped, so a source list [a, null, b] becomes [a, b] in the
                // copy, and the copy can then differ from the original under equals.
                if (elt != null) {
                    executionConditionsCopy.add(elt);
                }
            }
            cloned.setExecutionConditions(executionConditionsCopy);
        }

        if (isSetIcebergRefillPeriod) {
            cloned.setIcebergRefillPeriod(icebergRefillPeriod);
        }

        // Cloned for the same reason as distrib: the copy must not share this mutable nested
        // structure.
        if (orchestrationInformation != null) {
            cloned.setOrchestrationInformation(orchestrationInformation.clone());
        }

        if (tradingConditions != null) {
            List<TradingCondition> tradingConditionsCopy = new ArrayList<TradingCondition> (tradingConditions.size());
            for (int i = 0; i < tradingConditions.size(); i++) {
                TradingCondition elt = tradingConditions.get(i);
                if (elt != null) {
                    tradingConditionsCopy.add(elt);
                }
            }
            cloned.setTradingConditions(tradingConditionsCopy);
        }

        if (triggerPriceType != null) {
            cloned.setTriggerPriceType(triggerPriceType);
        }

        if (securityDefinition != null) {
            cloned.setSecurityDefinition(securityDefinition.clone());
        }

        if (side != null) {
            cloned.setSide(side);
        }

        if (reason != null) {
            cloned.setReason(reason);
        }

        // goodAfterTime is a nested structure as well, so it is cloned instead of shared.
        if (goodAfterTime != null) {
            cloned.setGoodAfterTime(goodAfterTime.clone());
        }

        return cloned;
    }

    /**
     * Compares field by field against any PendingData implementation, reading the other side only
     * through its getters, so a bean can equal another class that implements the same interface.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Rejects null as well as objects of any other type, because instanceof is false for null.
        if (!(obj instanceof PendingData)) {
            return false;
        }
        PendingData other = (PendingData) obj;

         // Each reference field follows the same pattern: both null, or this value's equals
         // accepts the other's value; the first mismatch returns false at once.
         if (clientOrderID == null) {
            if (other.getClientOrderID() != null)
                return false;
        } else if(!(clientOrderID.equals(other.getClientOrderID())))
            return false;

        if (origClientOrderID == null) {
            if (other.getOrigClientOrderID() != null)
                return false;
        } else if(!(origClientOrderID.equals(other.getOrigClientOrderID())))
            return false;

        if (qty == null) {
            if (other.getQty() != null)
                return false;
        } else if(!(qty.equals(other.getQty())))
            return false;

        if (leavesQty == null) {
            if (other.getLeavesQty() != null)
                return false;
        } else if(!(leavesQty.equals(other.getLeavesQty())))
            return false;

        if (decimalPrice == null) {
            if (other.getDecimalPrice() != null)
                return false;
        } else if(!(decimalPrice.equals(other.getDecimalPrice())))
            return false;

        if (timeout == null) {
            if (other.getTimeout() != null)
                return false;
        } else if(!(timeout.equals(other.getTimeout())))
            return false;

        if (icebergPeak == null) {
            if (other.getIcebergPeak() != null)
                return false;
        } else if(!(icebergPeak.equals(other.getIcebergPeak())))
            return false;

        if (minimumQuantity == null) {
            if (other.getMinimumQuantity() != null)
                return false;
        } else if(!(minimumQuantity.equals(other.getMinimumQuantity())))
            return false;

        if (stopPrice == null) {
            if (other.getStopPrice() != null)
                return false;
        } else if(!(stopPrice.equals(other.getStopPrice())))
            return false;

        if (ordType == null) {
            if (other.getOrdType() != null)
                return false;
        } else if(!(ordType.equals(other.getOrdType())))
            return false;

        if (timeInForce == null) {
            if (other.getTimeInForce() != null)
                return false;
        } else if(!(timeInForce.equals(other.getTimeInForce())))
            return false;

        if (currency == null) {
            if (other.getCurrency() != null)
                return false;
        } else if(!(currency.equals(other.getCurrency())))
            return false;

        // dark is the only field whose set flag takes part in the comparison, so an unset dark
        // never equals a dark set to false, even though both read false.
        if (isSetDark != other.isSetDark())
            return false;
        else if (dark != other.getDark())
            return false;

        if (peggingKey == null) {
            if (other.getPeggingKey() != null)
                return false;
        } else if(!(peggingKey.equals(other.getPeggingKey())))
            return false;

        // Compared by value alone; an unset value of 0 equals an explicit
        // setAcknowledgeOnTradeTimeout(0).
        if (acknowledgeOnTradeTimeout != other.getAcknowledgeOnTradeTimeout())
            return false;

        if (basketID == null) {
            if (other.getBasketID() != null)
                return false;
        } else if(!(basketID.equals(other.getBasketID())))
            return false;

        if (client == null) {
            if (other.getClient() != null)
                return false;
        } else if(!(client.equals(other.getClient())))
            return false;

        if (counterpartMsg == null) {
            if (other.getCounterpartMsg() != null)
                return false;
        } else if(!(counterpartMsg.equals(other.getCounterpartMsg())))
            return false;

        if (discretionOffsetValue == null) {
            if (other.getDiscretionOffsetValue() != null)
                return false;
        } else if(!(discretionOffsetValue.equals(other.getDiscretionOffsetValue())))
            return false;

        if (distrib == null) {
            if (other.getDistrib() != null)
                return false;
        } else if(!(distrib.equals(other.getDistrib())))
            return false;

        // A null list here matches an empty list on the other side because the other's getter
        // turns null into an empty list; for example a bean with no conditions equals one holding
        // an empty ArrayList, and the reverse also holds since an empty ArrayList equals
        // Collections.emptyList().
        if (executionConditions == null) {
            if (!other.getExecutionConditions().isEmpty())
                return false;
        } else if(!(executionConditions.equals(other.getExecutionConditions())))
            return false;

        // Compared by value alone, so unset and explicitly set to 0 are equal.
        if (icebergRefillPeriod != other.getIcebergRefillPeriod())
            return false;

        if (orchestrationInformation == null) {
            if (other.getOrchestrationInformation() != null)
                return false;
        } else if(!(orchestrationInformation.equals(other.getOrchestrationInformation())))
            return false;

        if (tradingConditions == null) {
            if (!other.getTradingConditions().isEmpty())
                return false;
        } else if(!(tradingConditions.equals(other.getTradingConditions())))
            return false;

        if (triggerPriceType == null) {
            if (other.getTriggerPriceType() != null)
                return false;
        } else if(!(triggerPriceType.equals(other.getTriggerPriceType())))
            return false;

        if (securityDefinition == null) {
            if (other.getSecurityDefinition() != null)
                return false;
        } else if(!(securityDefinition.equals(other.getSecurityDefinition())))
            return false;

        if (side == null) {
            if (other.getSide() != null)
                return false;
        } else if(!(side.equals(other.getSide())))
            return false;

        if (reason == null) {
            if (other.getReason() != null)
                return false;
        } else if(!(reason.equals(other.getReason())))
            return false;

        if (goodAfterTime == null) {
            if (other.getGoodAfterTime() != null)
                return false;
        } else if(!(goodAfterTime.equals(other.getGoodAfterTime())))
            return false;

        // Every compared field matched.
        return true;
    }

    /**
     * Adds up the superclass hash and the hash of each non-null field; addition makes the order of
     * terms irrelevant, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int result = 0;
        // The superclass contribution comes first, so two beans with identical fields here can
        // still hash differently if that part differs.
        result += super.hashCode();

        if (clientOrderID != null) {
            result += clientOrderID.hashCode();
        }

        if (origClientOrderID != null) {
            result += origClientOrderID.hashCode();
        }

        if (qty != null) {
            result += qty.hashCode();
        }

        if (leavesQty != null) {
            result += leavesQty.hashCode();
        }

        if (decimalPrice != null) {
            result += decimalPrice.hashCode();
        }

        if (timeout != null) {
            result += timeout.hashCode();
        }

        if (icebergPeak != null) {
            result += icebergPeak.hashCode();
        }

        if (minimumQuantity != null) {
            result += minimumQuantity.hashCode();
        }

        if (stopPrice != null) {
            result += stopPrice.hashCode();
        }

        if (ordType != null) {
            result += ordType.hashCode();
        }

        if (timeInForce != null) {
            result += timeInForce.hashCode();
        }

        if (currency != null) {
            result += currency.hashCode();
        }

        // A boolean adds 1 for true and 0 for false.
        result += dark ? 1 : 0;

        if (peggingKey != null) {
            result += peggingKey.hashCode();
        }

        // Compound assignment narrows the long sum back to int, so only the low 32 bits of the
        // value count: a value of 4294967301 (2^32 + 5) adds the same as 5.
        result += acknowledgeOnTradeTimeout;

        if (basketID != null) {
            result += basketID.hashCode();
        }

        if (client != null) {
            result += client.hashCode();
        }

        if (counterpartMsg != null) {
            result += counterpartMsg.hashCode();
        }

        if (discretionOffsetValue != null) {
            result += discretionOffsetValue.hashCode();
        }

        if (distrib != null) {
            result += distrib.hashCode();
        }

        // Empty lists are skipped so that a null list and an empty list, which equals treats as
        // equal, also give the same hash.
        if (executionConditions != null && !executionConditions.isEmpty()) {
            result += executionConditions.hashCode();
        }

        // The int is added directly, so a refill period of 0, set or not, adds nothing.
        result += icebergRefillPeriod;

        if (orchestrationInformation != null) {
            result += orchestrationInformation.hashCode();
        }

        if (tradingConditions != null && !tradingConditions.isEmpty()) {
            result += tradingConditions.hashCode();
        }

        if (triggerPriceType != null) {
            result += triggerPriceType.hashCode();
        }

        if (securityDefinition != null) {
            result += securityDefinition.hashCode();
        }

        if (side != null) {
            result += side.hashCode();
        }

        if (reason != null) {
            result += reason.hashCode();
        }

        if (goodAfterTime != null) {
            result += goodAfterTime.hashCode();
        }

        return result;
    }

    /**
     * Delegates to the static form so the same format serves this bean and any other PendingData.
     */
    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Output looks like "[ClassName|name: value, name: value" followed by the custom-field text
     * and "]"; only values whose isSet flag is true appear. For example, a bean with only qty and
     * dark=true set prints its qty nice string and then ", dark: true" before the custom fields.
     */
    public static String toString(final PendingData pendingData) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(pendingData.getClass().getSimpleName());
        sb.append('|');
        // Tracks whether anything has been written yet, so ", " goes before every entry except the
        // first one printed.
        boolean first = true;

        // The flag, not the value, decides printing, so a field set to null shows as
        // "clientOrderID: null" and an unset field is omitted.
        if (pendingData.isSetClientOrderID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("clientOrderID");
            sb.append(": ");
            sb.append(pendingData.getClientOrderID());
            first = false;
        }

        if (pendingData.isSetOrigClientOrderID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("origClientOrderID");
            sb.append(": ");
            sb.append(pendingData.getOrigClientOrderID());
            first = false;
        }

        if (pendingData.isSetQty()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("qty");
            sb.append(": ");
            // Quantity and Price values are printed through niceString(), which needs a non-null
            // receiver, so a value set to null is written as the text "null" instead.
            if (pendingData.getQty() == null) {
                sb.append("null");
            } else {
                sb.append(pendingData.getQty().niceString());
            }
            first = false;
        }

        if (pendingData.isSetLeavesQty()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("leavesQty");
            sb.append(": ");
            if (pendingData.getLeavesQty() == null) {
                sb.append("null");
            } else {
                sb.append(pendingData.getLeavesQty().niceString());
            }
            first = false;
        }

        if (pendingData.isSetDecimalPrice()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("decimalPrice");
            sb.append(": ");
            if (pendingData.getDecimalPrice() == null) {
                sb.append("null");
            } else {
                sb.append(pendingData.getDecimalPrice().niceString());
            }
            first = false;
        }

        if (pendingData.isSetTimeout()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("timeout");
            sb.append(": ");
            // Values without a special format go to StringBuilder.append(Object), which writes
            // "null" for a null reference.
            sb.append(pendingData.getTimeout());
            first = false;
        }

        if (pendingData.isSetIcebergPeak()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("icebergPeak");
            sb.append(": ");
            if (pendingData.getIcebergPeak() == null) {
                sb.append("null");
            } else {
                sb.append(pendingData.getIcebergPeak().niceString());
            }
            first = false;
        }

        if (pendingData.isSetMinimumQuantity()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("minimumQuantity");
            sb.append(": ");
            if (pendingData.getMinimumQuantity() == null) {
                sb.append("null");
            } else {
                sb.append(pendingData.getMinimumQuantity().niceString());
            }
            first = false;
        }

        if (pendingData.isSetStopPrice()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("stopPrice");
            sb.append(": ");
            if (pendingData.getStopPrice() == null) {
                sb.append("null");
            } else {
                sb.append(pendingData.getStopPrice().niceString());
            }
            first = false;
        }

        if (pendingData.isSetOrdType()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("ordType");
            sb.append(": ");
            sb.append(pendingData.getOrdType());
            first = false;
        }

        if (pendingData.isSetTimeInForce()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("timeInForce");
            sb.append(": ");
            sb.append(pendingData.getTimeInForce());
            first = false;
        }

        if (pendingData.isSetCurrency()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("currency");
            sb.append(": ");
            sb.append(pendingData.getCurrency());
            first = false;
        }

        if (pendingData.isSetDark()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("dark");
            sb.append(": ");
            sb.append(pendingData.getDark());
            first = false;
        }

        if (pendingData.isSetPeggingKey()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("peggingKey");
            sb.append(": ");
            sb.append(pendingData.getPeggingKey());
            first = false;
        }

        if (pendingData.isSetAcknowledgeOnTradeTimeout()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("acknowledgeOnTradeTimeout");
            sb.append(": ");
            sb.append(pendingData.getAcknowledgeOnTradeTimeout());
            first = false;
        }

        if (pendingData.isSetBasketID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("basketID");
            sb.append(": ");
            sb.append(pendingData.getBasketID());
            first = false;
        }

        if (pendingData.isSetClient()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("client");
            sb.append(": ");
            sb.append(pendingData.getClient());
            first = false;
        }

        if (pendingData.isSetCounterpartMsg()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("counterpartMsg");
            sb.append(": ");
            sb.append(pendingData.getCounterpartMsg());
            first = false;
        }

        if (pendingData.isSetDiscretionOffsetValue()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("discretionOffsetValue");
            sb.append(": ");
            if (pendingData.getDiscretionOffsetValue() == null) {
                sb.append("null");
            } else {
                sb.append(pendingData.getDiscretionOffsetValue().niceString());
            }
            first = false;
        }

        if (pendingData.isSetDistrib()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("distrib");
            sb.append(": ");
            sb.append(pendingData.getDistrib());
            first = false;
        }

        // Lists use " [" in place of ": " and list their elements separated by ", ", e.g.
        // "executionConditions [a, b]"; a list set to null prints as "executionConditions []"
        // because the getter returns an empty list.
        if (pendingData.isSetExecutionConditions()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("executionConditions");
            sb.append(" [");
            // Size is read once before the loop, and each element is fetched again through the
            // getter by index.
            int size = pendingData.getExecutionConditions().size();
            for (int i = 0; i != size; i++) {
                if (i != 0) {
                    sb.append(", ");
                }
                sb.append(pendingData.getExecutionConditions().get(i));
            }
            sb.append(']');
            first = false;
        }

        if (pendingData.isSetIcebergRefillPeriod()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("icebergRefillPeriod");
            sb.append(": ");
            sb.append(pendingData.getIcebergRefillPeriod());
            first = false;
        }

        if (pendingData.isSetOrchestrationInformation()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("orchestrationInformation");
            sb.append(": ");
            sb.append(pendingData.getOrchestrationInformation());
            first = false;
        }

        if (pendingData.isSetTradingConditions()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("tradingConditions");
            sb.append(" [");
            int size = pendingData.getTradingConditions().size();
            for (int i = 0; i != size; i++) {
                if (i != 0) {
                    sb.append(", ");
                }
                sb.append(pendingData.getTradingConditions().get(i));
            }
            sb.append(']');
            first = false;
        }

        if (pendingData.isSetTriggerPriceType()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("triggerPriceType");
            sb.append(": ");
            sb.append(pendingData.getTriggerPriceType());
            first = false;
        }

        if (pendingData.isSetSecurityDefinition()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("securityDefinition");
            sb.append(": ");
            sb.append(pendingData.getSecurityDefinition());
            first = false;
        }

        if (pendingData.isSetSide()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("side");
            sb.append(": ");
            sb.append(pendingData.getSide());
            first = false;
        }

        if (pendingData.isSetReason()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("reason");
            sb.append(": ");
            sb.append(pendingData.getReason());
            first = false;
        }

        if (pendingData.isSetGoodAfterTime()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("goodAfterTime");
            sb.append(": ");
            sb.append(pendingData.getGoodAfterTime());
            first = false;
        }
        // Custom fields from getCustomFields() are rendered by customFieldsToString and placed
        // just before the closing bracket, after the named fields.
        sb.append(customFieldsToString(pendingData.getCustomFields()));
        sb.append(']');
        // The closing bracket is always written, even when no field is set and the text is just
        // "[ClassName|" plus the custom fields.
        return sb.toString();
    }

    /**
     * Reports whether setClientOrderID has been called, regardless of the value passed.
     */
    @Override
    public boolean isSetClientOrderID() {
        return isSetClientOrderID;
    }

    /**
     * Every value in this class follows this pattern: a field that starts null, zero or false plus
     * a flag that starts false and is raised by the setter; no method in this class lowers a flag
     * again.
     */
    protected ClientOrderID clientOrderID = null;
    protected boolean isSetClientOrderID;

    public ClientOrderID getClientOrderID() {
        return clientOrderID;
    }

    /**
     * Marks the field set even when the argument is null, which is how a value can be explicitly
     * cleared while still showing in toString.
     */
    public void setClientOrderID(ClientOrderID clientOrderID) {
        this.clientOrderID = clientOrderID;
        this.isSetClientOrderID = true;
    }

    @Override
    public boolean isSetOrigClientOrderID() {
        return isSetOrigClientOrderID;
    }

    protected ClientOrderID origClientOrderID = null;
    protected boolean isSetOrigClientOrderID;

    public ClientOrderID getOrigClientOrderID() {
        return origClientOrderID;
    }

    public void setOrigClientOrderID(ClientOrderID origClientOrderID) {
        this.origClientOrderID = origClientOrderID;
        this.isSetOrigClientOrderID = true;
    }

    @Override
    public boolean isSetQty() {
        return isSetQty;
    }

    protected Quantity qty = null;
    protected boolean isSetQty;

    public Quantity getQty() {
        return qty;
    }

    public void setQty(Quantity qty) {
        this.qty = qty;
        this.isSetQty = true;
    }

    @Override
    public boolean isSetLeavesQty() {
        return isSetLeavesQty;
    }

    protected Quantity leavesQty = null;
    protected boolean isSetLeavesQty;

    public Quantity getLeavesQty() {
        return leavesQty;
    }

    public void setLeavesQty(Quantity leavesQty) {
        this.leavesQty = leavesQty;
        this.isSetLeavesQty = true;
    }

    @Override
    public boolean isSetDecimalPrice() {
        return isSetDecimalPrice;
    }

    protected Price decimalPrice = null;
    protected boolean isSetDecimalPrice;

    public Price getDecimalPrice() {
        return decimalPrice;
    }

    public void setDecimalPrice(Price decimalPrice) {
        this.decimalPrice = decimalPrice;
        this.isSetDecimalPrice = true;
    }

    @Override
    public boolean isSetTimeout() {
        return isSetTimeout;
    }

    protected DateField timeout = null;
    protected boolean isSetTimeout;

    public DateField getTimeout() {
        return timeout;
    }

    public void setTimeout(DateField timeout) {
        this.timeout = timeout;
        this.isSetTimeout = true;
    }

    @Override
    public boolean isSetIcebergPeak() {
        return isSetIcebergPeak;
    }

    protected Quantity icebergPeak = null;
    protected boolean isSetIcebergPeak;

    public Quantity getIcebergPeak() {
        return icebergPeak;
    }

    public void setIcebergPeak(Quantity icebergPeak) {
        this.icebergPeak = icebergPeak;
        this.isSetIcebergPeak = true;
    }

    @Override
    public boolean isSetMinimumQuantity() {
        return isSetMinimumQuantity;
    }

    protected Quantity minimumQuantity = null;
    protected boolean isSetMinimumQuantity;

    public Quantity getMinimumQuantity() {
        return minimumQuantity;
    }

    public void setMinimumQuantity(Quantity minimumQuantity) {
        this.minimumQuantity = minimumQuantity;
        this.isSetMinimumQuantity = true;
    }

    @Override
    public boolean isSetStopPrice() {
        return isSetStopPrice;
    }

    protected Price stopPrice = null;
    protected boolean isSetStopPrice;

    public Price getStopPrice() {
        return stopPrice;
    }

    public void setStopPrice(Price stopPrice) {
        this.stopPrice = stopPrice;
        this.isSetStopPrice = true;
    }

    @Override
    public boolean isSetOrdType() {
        return isSetOrdType;
    }

    protected OrdType ordType = null;
    protected boolean isSetOrdType;

    public OrdType getOrdType() {
        return ordType;
    }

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

    public TimeInForce getTimeInForce() {
        return timeInForce;
    }

    public void setTimeInForce(TimeInForce timeInForce) {
        this.timeInForce = timeInForce;
        this.isSetTimeInForce = true;
    }

    @Override
    public boolean isSetCurrency() {
        return isSetCurrency;
    }

    protected STCurrency currency = null;
    protected boolean isSetCurrency;

    public STCurrency getCurrency() {
        return currency;
    }

    public void setCurrency(STCurrency currency) {
        this.currency = currency;
        this.isSetCurrency = true;
    }

    @Override
    public boolean isSetDark() {
        return isSetDark;
    }

    /**
     * Primitive fields cannot hold null, so the flag is the only way to tell an unset dark from
     * one set to false.
     */
    protected boolean dark = false;
    protected boolean isSetDark;

    public boolean getDark() {
        return dark;
    }

    public void setDark(boolean dark) {
        this.dark = dark;
        this.isSetDark = true;
    }

    @Override
    public boolean isSetPeggingKey() {
        return isSetPeggingKey;
    }

    protected PeggingKey peggingKey = null;
    protected boolean isSetPeggingKey;

    public PeggingKey getPeggingKey() {
        return peggingKey;
    }

    public void setPeggingKey(PeggingKey peggingKey) {
        this.peggingKey = peggingKey;
        this.isSetPeggingKey = true;
    }

    @Override
    public boolean isSetAcknowledgeOnTradeTimeout() {
        return isSetAcknowledgeOnTradeTimeout;
    }

    /**
     * Defaults to 0; only isSetAcknowledgeOnTradeTimeout shows whether 0 was actually set.
     */
    protected long acknowledgeOnTradeTimeout = 0;
    protected boolean isSetAcknowledgeOnTradeTimeout;

    public long getAcknowledgeOnTradeTimeout() {
        return acknowledgeOnTradeTimeout;
    }

    public void setAcknowledgeOnTradeTimeout(long acknowledgeOnTradeTimeout) {
        this.acknowledgeOnTradeTimeout = acknowledgeOnTradeTimeout;
        this.isSetAcknowledgeOnTradeTimeout = true;
    }

    @Override
    public boolean isSetBasketID() {
        return isSetBasketID;
    }

    protected BasketID basketID = null;
    protected boolean isSetBasketID;

    public BasketID getBasketID() {
        return basketID;
    }

    public void setBasketID(BasketID basketID) {
        this.basketID = basketID;
        this.isSetBasketID = true;
    }

    @Override
    public boolean isSetClient() {
        return isSetClient;
    }

    protected UserID client = null;
    protected boolean isSetClient;

    public UserID getClient() {
        return client;
    }

    public void setClient(UserID client) {
        this.client = client;
        this.isSetClient = true;
    }

    @Override
    public boolean isSetCounterpartMsg() {
        return isSetCounterpartMsg;
    }

    /**
     * Plain string with no wrapper type; toString writes it as is, and clone shares the same
     * String reference.
     */
    protected String counterpartMsg = null;
    protected boolean isSetCounterpartMsg;

    public String getCounterpartMsg() {
        return counterpartMsg;
    }

    public void setCounterpartMsg(String counterpartMsg) {
        this.counterpartMsg = counterpartMsg;
        this.isSetCounterpartMsg = true;
    }

    @Override
    public boolean isSetDiscretionOffsetValue() {
        return isSetDiscretionOffsetValue;
    }

    protected DiscretionOffsetValue discretionOffsetValue = null;
    protected boolean isSetDiscretionOffsetValue;

    public DiscretionOffsetValue getDiscretionOffsetValue() {
        return discretionOffsetValue;
    }

    public void setDiscretionOffsetValue(DiscretionOffsetValue discretionOffsetValue) {
        this.discretionOffsetValue = discretionOffsetValue;
        this.isSetDiscretionOffsetValue = true;
    }

    @Override
    public boolean isSetDistrib() {
        return isSetDistrib;
    }

    /**
     * Nested structure that clone copies with distrib.clone() and createDefault fills with
     * DistribBean.createDefault().
     */
    protected Distrib distrib = null;
    protected boolean isSetDistrib;

    public Distrib getDistrib() {
        return distrib;
    }

    public void setDistrib(Distrib distrib) {
        this.distrib = distrib;
        this.isSetDistrib = true;
    }

    @Override
    public boolean isSetExecutionConditions() {
        return isSetExecutionConditions;
    }

    /**
     * Left null until a condition is stored; null and empty are treated alike by the getter,
     * equals and hashCode.
     */
    protected List<ExecutionCondition> executionConditions = null;
    protected boolean isSetExecutionConditions;

    /**
     * Returns the stored list itself, so callers see and can change its contents; when nothing is
     * stored it returns the immutable Collections.emptyList(), which rejects changes.
     */
    public List<ExecutionCondition> getExecutionConditions() {
        if (executionConditions != null) return executionConditions; else return Collections.emptyList();
    }

    /**
     * Stores the caller's list by reference without copying, so later changes the caller makes to
     * that list show up here, and the methods below that add, clear or remove work on that same
     * list.
     */
    public void setExecutionConditions(final List<ExecutionCondition> values) {
         // Identity comparison: only the shared Collections.EMPTY_LIST instance is turned into
         // null, while any other empty list is kept as given.
         if (values == Collections.EMPTY_LIST) {
             this.executionConditions = null;
         } else {
             this.executionConditions = values;
         }
         // The flag is raised in both branches, so passing EMPTY_LIST still prints as an empty
         // list in toString.
         this.isSetExecutionConditions = true;
    }

    /**
     * Returns 0 for a null list instead of failing.
     */
    public int getExecutionConditionCount() {
        if(this.executionConditions != null) {
            return executionConditions.size();
        }
        return 0;
    }

    /**
     * Returns false for a null element or no list; otherwise List.contains decides through the
     * element's equals.
     */
    public boolean hasExecutionCondition(final ExecutionCondition elt) {
        if ((elt != null) && (this.executionConditions != null)) {
            return executionConditions.contains(elt);
        }

        return false;
    }

    /**
     * Replaces the whole contents with the single element, e.g. [a, b] becomes [c] after
     * setExecutionCondition(c).
     */
    public void setExecutionCondition(final ExecutionCondition elt) {
        if (elt != null) {
            if (executionConditions == null) {
                executionConditions = new ArrayList<ExecutionCondition>();
            } else {
                // Clears in place rather than allocating, so a list handed in through
                // setExecutionConditions is emptied for its other holders too.
                executionConditions.clear();
            }
            executionConditions.add(elt);
        }

        // A null element leaves the contents unchanged but still raises the flag.
        this.isSetExecutionConditions = true;
    }

    /**
     * values must not be null, since ArrayList.addAll would throw; its elements are added as they
     * are, nulls included, unlike in addExecutionCondition.
     */
    public void appendExecutionConditions(final List<ExecutionCondition> values) {
        if (executionConditions == null) {
            executionConditions = new ArrayList<ExecutionCondition>();
        }
        executionConditions.addAll(values);
        this.isSetExecutionConditions = true;
    }

    /**
     * Appends one element, creating the list on first use; a null element is ignored but the flag
     * is still raised.
     */
    public void addExecutionCondition(final ExecutionCondition elt) {
        if (elt != null) {
            if (executionConditions == null) {
                executionConditions = new ArrayList<ExecutionCondition>();
            }
            executionConditions.add(elt);
        }

        this.isSetExecutionConditions = true;
    }

    /**
     * Removes only the first equal occurrence, and leaves the set flag as it is even when the list
     * becomes empty.
     */
    public void removeExecutionCondition(final ExecutionCondition elt) {
        if ((elt != null) && (executionConditions != null)) {
            executionConditions.remove(elt);
        }
    }

    @Override
    public boolean isSetIcebergRefillPeriod() {
        return isSetIcebergRefillPeriod;
    }

    /**
     * Defaults to 0; only isSetIcebergRefillPeriod shows whether 0 was actually set.
     */
    protected int icebergRefillPeriod = 0;
    protected boolean isSetIcebergRefillPeriod;

    public int getIcebergRefillPeriod() {
        return icebergRefillPeriod;
    }

    public void setIcebergRefillPeriod(int icebergRefillPeriod) {
        this.icebergRefillPeriod = icebergRefillPeriod;
        this.isSetIcebergRefillPeriod = true;
    }

    @Override
    public boolean isSetOrchestrationInformation() {
        return isSetOrchestrationInformation;
    }

    protected OrchestrationInformation orchestrationInformation = null;
    protected boolean isSetOrchestrationInformation;

    public OrchestrationInformation getOrchestrationInformation() {
        return orchestrationInformation;
    }

    public void setOrchestrationInformation(OrchestrationInformation orchestrationInformation) {
        this.orchestrationInformation = orchestrationInformation;
        this.isSetOrchestrationInformation = true;
    }

    @Override
    public boolean isSetTradingConditions() {
        return isSetTradingConditions;
    }

    /**
     * Same storage rules as executionConditions: null until a condition is stored, an empty list
     * from the getter, and null treated like empty by equals and hashCode.
     */
    protected List<TradingCondition> tradingConditions = null;
    protected boolean isSetTradingConditions;

    public List<TradingCondition> getTradingConditions() {
        if (tradingConditions != null) return tradingConditions; else return Collections.emptyList();
    }

    /**
     * Only the Collections.EMPTY_LIST instance itself becomes null; any other list is kept by
     * reference and shared with the caller.
     */
    public void setTradingConditions(final List<TradingCondition> values) {
         if (values == Collections.EMPTY_LIST) {
             this.tradingConditions = null;
         } else {
             this.tradingConditions = values;
         }
         this.isSetTradingConditions = true;
    }

    public int getTradingConditionCount() {
        if(this.tradingConditions != null) {
            return tradingConditions.size();
        }
        return 0;
    }

    public boolean hasTradingCondition(final TradingCondition elt) {
        if ((elt != null) && (this.tradingConditions != null)) {
            return tradingConditions.contains(elt);
        }

        return false;
    }

    /**
     * Replaces the contents with a single condition and clears the existing list in place; a null
     * element changes nothing but still raises the flag.
     */
    public void setTradingCondition(final TradingCondition elt) {
        if (elt != null) {
            if (tradingConditions == null) {
                tradingConditions = new ArrayList<TradingCondition>();
            } else {
                tradingConditions.clear();
            }
            tradingConditions.add(elt);
        }

        this.isSetTradingConditions = true;
    }

    /**
     * values must not be null; its elements, nulls included, are added after the existing ones.
     */
    public void appendTradingConditions(final List<TradingCondition> values) {
        if (tradingConditions == null) {
            tradingConditions = new ArrayList<TradingCondition>();
        }
        tradingConditions.addAll(values);
        this.isSetTradingConditions = true;
    }

    /**
     * Appends one non-null condition, creating the list on first use, and raises the flag in every
     * case.
     */
    public void addTradingCondition(final TradingCondition elt) {
        if (elt != null) {
            if (tradingConditions == null) {
                tradingConditions = new ArrayList<TradingCondition>();
            }
            tradingConditions.add(elt);
        }

        this.isSetTradingConditions = true;
    }

    /**
     * Removes the first equal occurrence if present and leaves the flag as it is.
     */
    public void removeTradingCondition(final TradingCondition elt) {
        if ((elt != null) && (tradingConditions != null)) {
            tradingConditions.remove(elt);
        }
    }

    @Override
    public boolean isSetTriggerPriceType() {
        return isSetTriggerPriceType;
    }

    protected TriggerPriceType triggerPriceType = null;
    protected boolean isSetTriggerPriceType;

    public TriggerPriceType getTriggerPriceType() {
        return triggerPriceType;
    }

    public void setTriggerPriceType(TriggerPriceType triggerPriceType) {
        this.triggerPriceType = triggerPriceType;
        this.isSetTriggerPriceType = true;
    }

    @Override
    public boolean isSetSecurityDefinition() {
        return isSetSecurityDefinition;
    }

    protected SecurityDefinition securityDefinition = null;
    protected boolean isSetSecurityDefinition;

    public SecurityDefinition getSecurityDefinition() {
        return securityDefinition;
    }

    public void setSecurityDefinition(SecurityDefinition securityDefinition) {
        this.securityDefinition = securityDefinition;
        this.isSetSecurityDefinition = true;
    }

    @Override
    public boolean isSetSide() {
        return isSetSide;
    }

    protected Side side = null;
    protected boolean isSetSide;

    public Side getSide() {
        return side;
    }

    public void setSide(Side side) {
        this.side = side;
        this.isSetSide = true;
    }

    @Override
    public boolean isSetReason() {
        return isSetReason;
    }

    protected String reason = null;
    protected boolean isSetReason;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
        this.isSetReason = true;
    }

    @Override
    public boolean isSetGoodAfterTime() {
        return isSetGoodAfterTime;
    }

    /**
     * Nested structure that clone copies with goodAfterTime.clone() and createDefault fills with
     * AbsoluteDateBean.createDefault().
     */
    protected AbsoluteDate goodAfterTime = null;
    protected boolean isSetGoodAfterTime;

    public AbsoluteDate getGoodAfterTime() {
        return goodAfterTime;
    }

    public void setGoodAfterTime(AbsoluteDate goodAfterTime) {
        this.goodAfterTime = goodAfterTime;
        this.isSetGoodAfterTime = true;
    }

    /**
     * Returns the same constant for every instance, independent of any field.
     */
    @Override
    public short getCodecType() {
        return 13;
    }

    /**
     * Only the four nested structures are filled, each with its own default and its flag raised;
     * every other field stays unset, so this result is not equal to a plain new PendingDataBean().
     */
    public static PendingDataBean createDefault() {
        PendingDataBean value = new PendingDataBean();
        value.setDistrib( DistribBean.createDefault());
        value.setOrchestrationInformation( OrchestrationInformationBean.createDefault());
        value.setSecurityDefinition( SecurityDefinitionBean.createDefault());
        value.setGoodAfterTime( AbsoluteDateBean.createDefault());
        return value;
    }
}
