package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.TradeReqID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.TradeCancelRequest;

/**
 * Reusable cancel request that carries a Trade by reference. Unlike securityDefinition in the
 * other classes, the trade is stored, not copied.
 */
public class ReusableTradeCancelRequest
        extends ReusableCustomField
        implements TradeCancelRequest {

    /**
     * Both fields, messageRouting and their flags are cleared.
     */
    @Override
    public void recycle() {
        // Clears the custom fields held by the superclass before this class's own fields.
        super.recycle();
        isSetTradeReqID = false;
        tradeReqID = null;

        isSetTrade = false;
        // Only the reference is dropped. The Trade object itself is not recycled here.
        trade = null;

        isSetMessageRouting = false;
        messageRouting = null;

    }

    private boolean isSetTradeReqID;

    /**
     * Indicates whether the field value has been set.<br>
     *
     * @return <code>true</code> if the field has been set, <code>false</code> otherwise.
     */
    public boolean isSetTradeReqID() { return isSetTradeReqID; }

    protected TradeReqID tradeReqID = null;

    /**
     * Returns the TradeReqID field value.<br>
     * <br><br>
     * @return tradeReqID field value.
     */
    public TradeReqID getTradeReqID() { return tradeReqID; }

    /**
     * Sets the TradeReqID field value.<br>
     *
     * @param value the TradeReqID.
     */
    public void setTradeReqID(final TradeReqID value) { tradeReqID = value;isSetTradeReqID = true;  }

    private boolean isSetTrade;
    protected Trade trade;

    /**
     * Indicates whether the referenced component or its fields are set.<br>
     *
     * @return <code>true</code> if the component has been set, <code>false</code> otherwise.
     */
    public boolean isSetTrade() { return isSetTrade; }

    /**
     * Returns the trade field value.<br><br>
     *
     * @return the trade value object
     */
    public Trade getTrade() {
        // May return null, because there is no lazy creation as there is for messageRouting.
        return trade;
    }

    /**
     * Sets a new value for Trade field.
     *
     * @param value the new value
     */
    public void setTrade(final Trade value) {
        trade = value;
        
        isSetTrade = true;
    }

    private boolean isSetMessageRouting;
    protected MessageRouting messageRouting;

    /**
     * Indicates whether the referenced component or its fields are set.<br>
     *
     * @return <code>true</code> if the component has been set, <code>false</code> otherwise.
     */
    public boolean isSetMessageRouting() { return isSetMessageRouting; }

    /**
     * Returns the messageRouting field value, creating it on first access.<br><br>
     *
     * @return the message routing value object
     */
    public MessageRouting getMessageRouting() {
        // Lazy creation keeps the result non-null without marking the routing as set.
        if (messageRouting == null) {
            messageRouting = new MessageRoutingBean();
        }

        return messageRouting;
    }

    /**
     * Sets a new value for MessageRouting field.
     *
     * @param value the new value
     */
    public void setMessageRouting(final MessageRouting value) {
        messageRouting = value;
        
        isSetMessageRouting = true;
    }

    /**
     * Returns this same instance; no copy is made.
     *
     * @return this instance
     */
    @Override
    public ReusableTradeCancelRequest clone() {
        // Returns the same object, so a "clone" is recycled along with the original.
        return this;
    }

    /**
     * String representation of the object
     *
     * @return String representation of the object.
     */
    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Returns a String representation for this object
     *
     * @return String representation for this object.
     */
    public static String toString(final ReusableTradeCancelRequest reusableTradeCancelRequest) {
        final StringBuilder sb = new StringBuilder();
        boolean first = true;

        sb.append('[');
        sb.append(reusableTradeCancelRequest.getClass().getSimpleName());
        sb.append('|');

        // first is always true at this point, so no separator is written and messageRouting is
        // always the first entry.
        if (!first) {
            sb.append(", ");
        }

        sb.append("messageRouting");
        sb.append(": ");

        // Printing may create the routing bean as a side effect.
        sb.append(reusableTradeCancelRequest.getMessageRouting());
        first = false;
        if (reusableTradeCancelRequest.isSetTradeReqID()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("tradeReqID");
            sb.append(": ");

            sb.append(reusableTradeCancelRequest.getTradeReqID());
            first = false;
        }

        if (reusableTradeCancelRequest.isSetTrade()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("trade");
            sb.append(": ");

            sb.append(reusableTradeCancelRequest.getTrade());
            first = false;
        }

        sb.append(customFieldsToString(reusableTradeCancelRequest.getCustomFields()));

        sb.append(']');
        return sb.toString();
    }

    /**
     * Returns the type of subtype Id.
     *
     * @return the type of subtype Id.
     */
    @Override
    public short getCodecType() {
        // Codec type id for this message. It must not collide with the ids of other reusable
        // message classes.
        return 18;
    }
}
