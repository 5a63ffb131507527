/*
 * Holds one trade-information record as a set of optional fields, each paired with a boolean flag
 * that records whether its setter has been called, and provides copying, comparison, hashing and
 * text rendering over those fields. Every setter stores its value and raises the flag even when
 * the value is null, so "set" and "non-null" are separate states. equals and hashCode go by the
 * values, while toString goes by the flags. The post-trade ID list stays null until something is
 * stored and is exposed as an empty list meanwhile. clone gives the copy its own post-trade ID
 * list and its own security definition, and shares the other field objects by reference.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.PriceType;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TradeInformationID;
import com.ixvalio.messages.fields.TradeSequenceID;
import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.fields.Trend;
import com.ixvalio.messages.fields.UserID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements TradeInformation on top of AbstractStructure; every field and flag is protected, so
 * subclasses can read a value and its isSet flag directly.
 */
public class TradeInformationBean extends AbstractStructure implements TradeInformation {

    private static final long serialVersionUID = 10275539472837495L;

    @Override
    public TradeInformationBean clone() {
        // The object from super.clone() is then given each non-null value through its setter,
        // which also raises that field's flag on the copy; a null field is left as super.clone()
        // produced it.
        TradeInformationBean cloned = (TradeInformationBean) super.clone();
        if (tradeSequenceID != null) {
            cloned.setTradeSequenceID(tradeSequenceID);
        }
        if (execAuthority != null) {
            cloned.setExecAuthority(execAuthority);
        }
        if (date != null) {
            cloned.setDate(date);
        }
        if (quantity != null) {
            cloned.setQuantity(quantity);
        }
        if (price != null) {
            cloned.setPrice(price);
        }
        if (aggressorSide != null) {
            cloned.setAggressorSide(aggressorSide);
        }
        if (priceType != null) {
            cloned.setPriceType(priceType);
        }
        if (securityDefinition != null) {
            // The security definition is the only field deep-copied with its own clone(), so
            // editing the copy's definition leaves this object's definition untouched.
            cloned.setSecurityDefinition(securityDefinition.clone());
        }
        if (trend != null) {
            cloned.setTrend(trend);
        }
        if (marketTime != null) {
            cloned.setMarketTime(marketTime);
        }
        if (gatewayTime != null) {
            cloned.setGatewayTime(gatewayTime);
        }
        if (tradeInformationID != null) {
            cloned.setTradeInformationID(tradeInformationID);
        }
        if (orderID != null) {
            cloned.setOrderID(orderID);
        }
        if (postTradeIDs != null) {
            // A fresh list keeps adds and removes on the copy from reaching this list, and null
            // entries are dropped, so [a, null, b] becomes [a, b] in the copy.
            List<PostTradeID> postTradeIDsCopy = new ArrayList<PostTradeID>(postTradeIDs.size());
            for (int i = 0; i < postTradeIDs.size(); i++) {
                PostTradeID elt = postTradeIDs.get(i);
                if (elt != null) {
                    postTradeIDsCopy.add(elt);
                }
            }
            cloned.setPostTradeIDs(postTradeIDsCopy);
        }
        // reversal is a primitive that can never be null, so its flag instead of a null check
        // decides whether it is copied.
        if (isSetReversal) {
            cloned.setReversal(reversal);
        }
        if (publishTime != null) {
            cloned.setPublishTime(publishTime);
        }
        if (tradeStatus != null) {
            cloned.setTradeStatus(tradeStatus);
        }
        return cloned;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(obj instanceof TradeInformation)) {
            return false;
        }
        TradeInformation other = (TradeInformation) obj;
        if (tradeSequenceID == null) {
            if (other.getTradeSequenceID() != null) {
                return false;
            }
        } else if (!tradeSequenceID.equals(other.getTradeSequenceID())) {
            return false;
        }
        if (execAuthority == null) {
            if (other.getExecAuthority() != null) {
                return false;
            }
        } else if (!execAuthority.equals(other.getExecAuthority())) {
            return false;
        }
        if (date == null) {
            if (other.getDate() != null) {
                return false;
            }
        } else if (!date.equals(other.getDate())) {
            return false;
        }
        if (quantity == null) {
            if (other.getQuantity() != null) {
                return false;
            }
        } else if (!quantity.equals(other.getQuantity())) {
            return false;
        }
        if (price == null) {
            if (other.getPrice() != null) {
                return false;
            }
        } else if (!price.equals(other.getPrice())) {
            return false;
        }
        if (aggressorSide == null) {
            if (other.getAggressorSide() != null) {
                return false;
            }
        } else if (!aggressorSide.equals(other.getAggressorSide())) {
            return false;
        }
        if (priceType == null) {
            if (other.getPriceType() != null) {
                return false;
            }
        } else if (!priceType.equals(other.getPriceType())) {
            return false;
        }
        if (securityDefinition == null) {
            if (other.getSecurityDefinition() != null) {
                return false;
            }
        } else if (!securityDefinition.equals(other.getSecurityDefinition())) {
            return false;
        }
        if (trend == null) {
            if (other.getTrend() != null) {
                return false;
            }
        } else if (!trend.equals(other.getTrend())) {
            return false;
        }
        if (marketTime == null) {
            if (other.getMarketTime() != null) {
                return false;
            }
        } else if (!marketTime.equals(other.getMarketTime())) {
            return false;
        }
        if (gatewayTime == null) {
            if (other.getGatewayTime() != null) {
                return false;
            }
        } else if (!gatewayTime.equals(other.getGatewayTime())) {
            return false;
        }
        if (tradeInformationID == null) {
            if (other.getTradeInformationID() != null) {
                return false;
            }
        } else if (!tradeInformationID.equals(other.getTradeInformationID())) {
            return false;
        }
        if (orderID == null) {
            if (other.getOrderID() != null) {
                return false;
            }
        } else if (!orderID.equals(other.getOrderID())) {
            return false;
        }
        // A null list here matches an empty list on the other side; a bean that never got IDs
        // therefore equals one whose IDs were set to an empty ArrayList, because this class's
        // getPostTradeIDs returns an empty list for null.
        if (postTradeIDs == null) {
            if (!other.getPostTradeIDs().isEmpty()) {
                return false;
            }
        } else if (!postTradeIDs.equals(other.getPostTradeIDs())) {
            return false;
        }
        // For the primitive reversal both the flag and the value must match, so an explicit false
        // differs from the default false of an unset field.
        if (isSetReversal != other.isSetReversal()) {
            return false;
        } else if (reversal != other.getReversal()) {
            return false;
        }
        if (publishTime == null) {
            if (other.getPublishTime() != null) {
                return false;
            }
        } else if (!publishTime.equals(other.getPublishTime())) {
            return false;
        }
        if (tradeStatus == null) {
            if (other.getTradeStatus() != null) {
                return false;
            }
        } else if (!tradeStatus.equals(other.getTradeStatus())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds the hash of each non-null field onto super.hashCode(); because the parts are
        // summed, the result does not depend on field order, and int overflow simply wraps around.
        int result = 0;
        result += super.hashCode();
        if (tradeSequenceID != null) {
            result += tradeSequenceID.hashCode();
        }
        if (execAuthority != null) {
            result += execAuthority.hashCode();
        }
        if (date != null) {
            result += date.hashCode();
        }
        if (quantity != null) {
            result += quantity.hashCode();
        }
        if (price != null) {
            result += price.hashCode();
        }
        if (aggressorSide != null) {
            result += aggressorSide.hashCode();
        }
        if (priceType != null) {
            result += priceType.hashCode();
        }
        if (securityDefinition != null) {
            result += securityDefinition.hashCode();
        }
        if (trend != null) {
            result += trend.hashCode();
        }
        if (marketTime != null) {
            result += marketTime.hashCode();
        }
        if (gatewayTime != null) {
            result += gatewayTime.hashCode();
        }
        if (tradeInformationID != null) {
            result += tradeInformationID.hashCode();
        }
        if (orderID != null) {
            result += orderID.hashCode();
        }
        // An empty list adds nothing, just like a null list, which keeps the hash in step with
        // equals treating the two as equal.
        if (postTradeIDs != null && !postTradeIDs.isEmpty()) {
            result += postTradeIDs.hashCode();
        }
        // reversal contributes 1 when true and 0 when false; its isSet flag is not hashed.
        result += reversal ? 1 : 0;
        if (publishTime != null) {
            result += publishTime.hashCode();
        }
        if (tradeStatus != null) {
            result += tradeStatus.hashCode();
        }
        return result;
    }

    @Override
    public String toString() {
        // Delegates to the static form so that any TradeInformation implementation can share one
        // text format.
        return toString(this);
    }

    /**
     * Builds text shaped like [SimpleName|name: value, name: value], listing only fields whose
     * isSet flag is true, in a fixed order, and then the custom fields text before the closing
     * bracket. For a bean with only trend and reversal=true set, the text begins
     * [TradeInformationBean|trend: <trend>, reversal: true, followed by the custom fields text and
     * ].
     */
    public static String toString(TradeInformation tradeInformation) {
        StringBuilder sb = new StringBuilder();
        // i and size serve only the post-trade ID loop further down.
        int i, size;
        sb.append('[');
        sb.append(tradeInformation.getClass().getSimpleName());
        sb.append('|');

        // first suppresses the ", " separator in front of whichever flagged field is printed
        // first.
        boolean first = true;
        if (tradeInformation.isSetTradeSequenceID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("tradeSequenceID");
            sb.append(": ");
            sb.append(tradeInformation.getTradeSequenceID());
            first = false;
        }
        if (tradeInformation.isSetExecAuthority()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("execAuthority");
            sb.append(": ");
            sb.append(tradeInformation.getExecAuthority());
            first = false;
        }
        if (tradeInformation.isSetDate()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("date");
            sb.append(": ");
            sb.append(tradeInformation.getDate());
            first = false;
        }
        if (tradeInformation.isSetQuantity()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("quantity");
            sb.append(": ");
            // A quantity flagged as set can still be null, and calling niceString() on it would
            // throw NullPointerException, so the word null is printed instead.
            if (tradeInformation.getQuantity() == null) {
                sb.append("null");
            } else {
                sb.append(tradeInformation.getQuantity().niceString());
            }
            first = false;
        }
        if (tradeInformation.isSetPrice()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("price");
            sb.append(": ");
            // Same null guard as quantity, for the same reason.
            if (tradeInformation.getPrice() == null) {
                sb.append("null");
            } else {
                sb.append(tradeInformation.getPrice().niceString());
            }
            first = false;
        }
        if (tradeInformation.isSetAggressorSide()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("aggressorSide");
            sb.append(": ");
            sb.append(tradeInformation.getAggressorSide());
            first = false;
        }
        if (tradeInformation.isSetPriceType()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("priceType");
            sb.append(": ");
            sb.append(tradeInformation.getPriceType());
            first = false;
        }
        if (tradeInformation.isSetSecurityDefinition()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("securityDefinition");
            sb.append(": ");
            sb.append(tradeInformation.getSecurityDefinition());
            first = false;
        }
        if (tradeInformation.isSetTrend()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("trend");
            sb.append(": ");
            sb.append(tradeInformation.getTrend());
            first = false;
        }
        if (tradeInformation.isSetMarketTime()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("marketTime");
            sb.append(": ");
            sb.append(tradeInformation.getMarketTime());
            first = false;
        }
        if (tradeInformation.isSetGatewayTime()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("gatewayTime");
            sb.append(": ");
            sb.append(tradeInformation.getGatewayTime());
            first = false;
        }
        if (tradeInformation.isSetTradeInformationID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("tradeInformationID");
            sb.append(": ");
            sb.append(tradeInformation.getTradeInformationID());
            first = false;
        }
        if (tradeInformation.isSetOrderID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("orderID");
            sb.append(": ");
            sb.append(tradeInformation.getOrderID());
            first = false;
        }
        if (tradeInformation.isSetPostTradeIDs()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("postTradeIDs");
            // The list is printed with a space and brackets instead of ": ", for example
            // postTradeIDs [a, b]; an empty list whose flag is set prints postTradeIDs [].
            sb.append(" [");
            // size is read once before the loop, while the getter is called again for each
            // element.
            size = tradeInformation.getPostTradeIDs().size();
            for (i = 0; i != size; i++) {
                if (i != 0) {
                    sb.append(", ");
                }
                sb.append(tradeInformation.getPostTradeIDs().get(i));
            }
            sb.append(']');
            first = false;
        }
        if (tradeInformation.isSetReversal()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("reversal");
            sb.append(": ");
            sb.append(tradeInformation.getReversal());
            first = false;
        }
        if (tradeInformation.isSetPublishTime()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("publishTime");
            sb.append(": ");
            sb.append(tradeInformation.getPublishTime());
            first = false;
        }
        if (tradeInformation.isSetTradeStatus()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("tradeStatus");
            sb.append(": ");
            sb.append(tradeInformation.getTradeStatus());
            first = false;
        }
        // The result of customFieldsToString is appended exactly as returned, with no separator
        // added here.
        sb.append(customFieldsToString(tradeInformation.getCustomFields()));
        sb.append(']');

        return sb.toString();
    }

    //---------------------------------------------------------------------------------------------
    // TradeInformation

    @Override
    public boolean isSetTradeSequenceID() {
        return isSetTradeSequenceID;
    }
    /**
     * Each isSet flag starts false and is raised only by a setter; no method in this class lowers
     * one again, so a raised flag means that a setter was called, even if it was given null.
     */
    protected boolean isSetTradeSequenceID;
    protected TradeSequenceID tradeSequenceID = null;

    @Override
    public TradeSequenceID getTradeSequenceID() {
        return tradeSequenceID;
    }

    /**
     * Like every setter below, this accepts null and still marks the field as set, and toString
     * then prints that field as null.
     */
    @Override
    public void setTradeSequenceID(TradeSequenceID value) {
        tradeSequenceID = value;
        isSetTradeSequenceID = true;
    }

    @Override
    public boolean isSetExecAuthority() {
        return isSetExecAuthority;
    }
    protected boolean isSetExecAuthority;
    protected UserID execAuthority = null;

    @Override
    public UserID getExecAuthority() {
        return execAuthority;
    }

    @Override
    public void setExecAuthority(UserID value) {
        execAuthority = value;
        isSetExecAuthority = true;
    }

    @Override
    public boolean isSetDate() {
        return isSetDate;
    }
    protected boolean isSetDate;
    protected DateField date = null;

    @Override
    public DateField getDate() {
        return date;
    }

    @Override
    public void setDate(DateField value) {
        date = value;
        isSetDate = true;
    }

    @Override
    public boolean isSetQuantity() {
        return isSetQuantity;
    }
    protected boolean isSetQuantity;
    protected Quantity quantity = null;

    @Override
    public Quantity getQuantity() {
        return quantity;
    }

    @Override
    public void setQuantity(Quantity value) {
        quantity = value;
        isSetQuantity = true;
    }

    @Override
    public boolean isSetPrice() {
        return isSetPrice;
    }
    protected boolean isSetPrice;
    protected Price price = null;

    @Override
    public Price getPrice() {
        return price;
    }

    @Override
    public void setPrice(Price value) {
        price = value;
        isSetPrice = true;
    }

    @Override
    public boolean isSetAggressorSide() {
        return isSetAggressorSide;
    }
    protected boolean isSetAggressorSide;
    protected Side aggressorSide = null;

    @Override
    public Side getAggressorSide() {
        return aggressorSide;
    }

    @Override
    public void setAggressorSide(Side value) {
        aggressorSide = value;
        isSetAggressorSide = true;
    }

    @Override
    public boolean isSetPriceType() {
        return isSetPriceType;
    }
    protected boolean isSetPriceType;
    protected PriceType priceType = null;

    @Override
    public PriceType getPriceType() {
        return priceType;
    }

    @Override
    public void setPriceType(PriceType value) {
        priceType = value;
        isSetPriceType = true;
    }

    @Override
    public boolean isSetSecurityDefinition() {
        return isSetSecurityDefinition;
    }
    protected boolean isSetSecurityDefinition;
    protected SecurityDefinition securityDefinition = null;

    @Override
    public SecurityDefinition getSecurityDefinition() {
        return securityDefinition;
    }

    @Override
    public void setSecurityDefinition(SecurityDefinition value) {
        securityDefinition = value;
        isSetSecurityDefinition = true;
    }

    @Override
    public boolean isSetTrend() {
        return isSetTrend;
    }
    protected boolean isSetTrend;
    protected Trend trend = null;

    @Override
    public Trend getTrend() {
        return trend;
    }

    @Override
    public void setTrend(Trend value) {
        trend = value;
        isSetTrend = true;
    }

    @Override
    public boolean isSetMarketTime() {
        return isSetMarketTime;
    }
    protected boolean isSetMarketTime;
    protected DateField marketTime = null;

    @Override
    public DateField getMarketTime() {
        return marketTime;
    }

    @Override
    public void setMarketTime(DateField value) {
        marketTime = value;
        isSetMarketTime = true;
    }

    @Override
    public boolean isSetGatewayTime() {
        return isSetGatewayTime;
    }
    protected boolean isSetGatewayTime;
    protected DateField gatewayTime = null;

    @Override
    public DateField getGatewayTime() {
        return gatewayTime;
    }

    @Override
    public void setGatewayTime(DateField value) {
        gatewayTime = value;
        isSetGatewayTime = true;
    }

    @Override
    public boolean isSetTradeInformationID() {
        return isSetTradeInformationID;
    }
    protected boolean isSetTradeInformationID;
    protected TradeInformationID tradeInformationID = null;

    @Override
    public TradeInformationID getTradeInformationID() {
        return tradeInformationID;
    }

    @Override
    public void setTradeInformationID(TradeInformationID value) {
        tradeInformationID = value;
        isSetTradeInformationID = true;
    }

    @Override
    public boolean isSetOrderID() {
        return isSetOrderID;
    }
    protected boolean isSetOrderID;
    protected OrderID orderID = null;

    @Override
    public OrderID getOrderID() {
        return orderID;
    }

    @Override
    public void setOrderID(OrderID value) {
        orderID = value;
        isSetOrderID = true;
    }

    @Override
    public boolean isSetPostTradeIDs() {
        return isSetPostTradeIDs;
    }
    protected boolean isSetPostTradeIDs;
    /**
     * Stays null until IDs are stored, so a bean with no IDs allocates no list; the accessors
     * below treat null as empty.
     */
    protected List<PostTradeID> postTradeIDs = null;

    @Override
    public List<PostTradeID> getPostTradeIDs() {
        // Never returns null. When the list is null the shared immutable Collections.emptyList()
        // comes back, which rejects add and remove. Otherwise the internal list itself is
        // returned, so changes made through it alter this bean.
        if (postTradeIDs != null) {
            return postTradeIDs;
        }
        return Collections.emptyList();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setPostTradeIDs(List<PostTradeID> values) {
        // The identity test against the shared Collections.EMPTY_LIST, the same instance
        // Collections.emptyList() returns, stores null instead of that immutable list, so later
        // addPostTradeID calls can allocate a mutable one. An example is passing another unset
        // bean's getPostTradeIDs() result. Any other list, including an empty ArrayList, is stored
        // by reference, so the caller's later changes show up here.
        if (values == Collections.EMPTY_LIST) {
            postTradeIDs = null;
        } else {
            postTradeIDs = values;
        }
        isSetPostTradeIDs = true;
    }

    @Override
    public int getPostTradeIDCount() {
        // Counts the stored list as it is, so null entries added through appendPostTradeIDs are
        // counted too.
        if (postTradeIDs != null) {
            return postTradeIDs.size();
        }
        return 0;
    }

    @Override
    public boolean hasPostTradeID(PostTradeID elt) {
        // A null argument returns false without searching the list.
        if ((elt != null) && (postTradeIDs != null)) {
            return postTradeIDs.contains(elt);
        }
        return false;
    }

    @Override
    public void setPostTradeID(PostTradeID elt) {
        // Replaces the contents with this single element by clearing the existing list in place,
        // so a list earlier passed to setPostTradeIDs is itself emptied. A null element changes
        // nothing but still marks the field as set.
        if (elt != null) {
            if (postTradeIDs == null) {
                postTradeIDs = new ArrayList<PostTradeID>();
            } else {
                postTradeIDs.clear();
            }
            postTradeIDs.add(elt);
        }
        isSetPostTradeIDs = true;
    }

    @Override
    public void appendPostTradeIDs(List<PostTradeID> values) {
        if (postTradeIDs == null) {
            postTradeIDs = new ArrayList<PostTradeID>();
        }
        // Unlike addPostTradeID, the elements are added without a null check, so null entries in
        // values enter the list.
        postTradeIDs.addAll(values);
        isSetPostTradeIDs = true;
    }

    @Override
    public void addPostTradeID(PostTradeID elt) {
        if (elt != null) {
            if (postTradeIDs == null) {
                postTradeIDs = new ArrayList<PostTradeID>();
            }
            postTradeIDs.add(elt);
        }
        isSetPostTradeIDs = true;
    }

    @Override
    public void removePostTradeID(PostTradeID elt) {
        // List.remove(Object) removes only the first equal element, and the isSet flag stays
        // raised even if the list becomes empty.
        if ((elt != null) && (postTradeIDs != null)) {
            postTradeIDs.remove(elt);
        }
    }

    @Override
    public boolean isSetReversal() {
        return isSetReversal;
    }
    protected boolean isSetReversal;
    /**
     * A primitive cannot be null, so isSetReversal is the only way to tell an explicit false from
     * the default false.
     */
    protected boolean reversal = false;

    @Override
    public boolean getReversal() {
        return reversal;
    }

    @Override
    public void setReversal(boolean value) {
        reversal = value;
        isSetReversal = true;
    }

    @Override
    public boolean isSetPublishTime() {
        return isSetPublishTime;
    }
    protected boolean isSetPublishTime;
    protected DateField publishTime = null;

    @Override
    public DateField getPublishTime() {
        return publishTime;
    }

    @Override
    public void setPublishTime(DateField value) {
        publishTime = value;
        isSetPublishTime = true;
    }

    @Override
    public boolean isSetTradeStatus() {
        return isSetTradeStatus;
    }
    protected boolean isSetTradeStatus;
    protected TradeStatus tradeStatus = null;

    @Override
    public TradeStatus getTradeStatus() {
        return tradeStatus;
    }

    @Override
    public void setTradeStatus(TradeStatus value) {
        tradeStatus = value;
        isSetTradeStatus = true;
    }

    //---------------------------------------------------------------------------------------------
    // Codec

    @Override
    public short getCodecType() {
        // Returns the same fixed type number for every instance, whatever the field values are.
        return (short) 302;
    }

    //---------------------------------------------------------------------------------------------

    public static TradeInformationBean createDefault() {
        // Only the security definition is prefilled, with its own default. Every other field stays
        // null with its flag down, so toString of the result lists only securityDefinition plus
        // the custom fields text.
        TradeInformationBean value;
        value = new TradeInformationBean();
        value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
        return value;
    }
}
