package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.TradeReqID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.TradeCorrectRequest;

/**
 * Reusable correct request. It has the same layout as the cancel request and differs only by
 * interface and codec type.
 */
public class ReusableTradeCorrectRequest
        extends ReusableCustomField
        implements TradeCorrectRequest {

    /**
     * Resets the request id, the trade reference and messageRouting, with their set-flags.
     */
    @Override
    public void recycle() {
        // Clears the custom fields held by the superclass before this class's own fields.
        super.recycle();
        isSetTradeReqID = false;
        tradeReqID = null;

        isSetTrade = false;
        // Only the reference is dropped. Whoever supplied the Trade still owns it.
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
        // May return null until setTrade is called, and again after recycle().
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
        // Creates an empty bean on first access. isSetMessageRouting stays false unless the setter
        // is called.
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
    public ReusableTradeCorrectRequest clone() {
        // Identity clone, so no independent copy exists.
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
    public static String toString(final ReusableTradeCorrectRequest reusableTradeCorrectRequest) {
        final StringBuilder sb = new StringBuilder();
        boolean first = true;

        sb.append('[');
        sb.append(reusableTradeCorrectRequest.getClass().getSimpleName());
        sb.append('|');

        // This condition is always false because first was just initialised, so messageRouting is
        // printed first with no leading comma.
        if (!first) {
            sb.append(", ");
        }

        sb.append("messageRouting");
        sb.append(": ");

        // Printing may create the routing bean as a side effect.
        sb.append(reusableTradeCorrectRequest.getMessageRouting());
        first = false;
        if (reusableTradeCorrectRequest.isSetTradeReqID()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("tradeReqID");
            sb.append(": ");

            sb.append(reusableTradeCorrectRequest.getTradeReqID());
            first = false;
        }

        if (reusableTradeCorrectRequest.isSetTrade()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("trade");
            sb.append(": ");

            sb.append(reusableTradeCorrectRequest.getTrade());
            first = false;
        }

        sb.append(customFieldsToString(reusableTradeCorrectRequest.getCustomFields()));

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
        // Codec type id. It sits next to the cancel request's 18, and the two must stay distinct.
        return 17;
    }
}
