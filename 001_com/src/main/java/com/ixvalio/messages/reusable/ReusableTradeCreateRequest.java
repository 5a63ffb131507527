/*
 * Holds a trade-create request made of three optional parts: a request ID, a trade and message
 * routing. Each part is paired with a flag that its setter raises and recycle lowers, so one
 * instance can be filled, read and reset for reuse. The flags, not null checks, decide which parts
 * toString prints, except routing, which is always printed. The routing getter builds a
 * MessageRoutingBean on first read when none is held.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.TradeReqID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.TradeCreateRequest;

public class ReusableTradeCreateRequest extends ReusableCustomField implements TradeCreateRequest  {
    @Override
    public void recycle() {
        // The base state is reset first, then every field and its flag are cleared.
        super.recycle();
        isSetTradeReqID = false;
        tradeReqID = null;
        isSetTrade = false;
        trade = null;
        isSetMessageRouting = false;
        messageRouting = null;
    }

    private boolean isSetTradeReqID;
    @Override
    public boolean isSetTradeReqID() {
        return isSetTradeReqID;
    }

    protected TradeReqID tradeReqID = null;

    private boolean isSetTrade;
    @Override
    public boolean isSetTrade() {
        return isSetTrade;
    }

    protected Trade trade;

    private boolean isSetMessageRouting;
    @Override
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }

    protected MessageRouting messageRouting;

    public TradeReqID getTradeReqID() {
        return tradeReqID;
    }

    public void setTradeReqID(TradeReqID value) {
        // The flag is raised even for a null value, so after setTradeReqID(null) isSetTradeReqID
        // is true, getTradeReqID returns null and toString prints tradeReqID: null.
        tradeReqID = value;
        isSetTradeReqID = true;
    }

    public Trade getTrade() {
        return trade;
    }

    public void setTrade(Trade value) {
        this.trade = value;
        isSetTrade = true;
    }

    public MessageRouting getMessageRouting() {
        // A bean created here does not raise isSetMessageRouting. Because recycle nulls the field,
        // the first read after each recycle creates another one.
        if (messageRouting == null) {
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }

    public void setMessageRouting(MessageRouting value) {
        messageRouting = value;
        isSetMessageRouting = true;
    }

    @Override
    public ReusableTradeCreateRequest clone() {
        return this;
    }

    @Override
    public String toString() {
        return ReusableTradeCreateRequest.toString(this);
    }

    public static String toString(ReusableTradeCreateRequest reusableTradeCreateRequest) {
        StringBuilder sb = new StringBuilder();
        sb.append('['); sb.append(reusableTradeCreateRequest.getClass().getSimpleName()); sb.append('|');
        boolean first = true;

        if (!first) sb.append(", ");
        // Printed without checking its flag and read through the getter, so describing an empty
        // request also creates its routing bean.
        sb.append("messageRouting"); sb.append(": "); sb.append(reusableTradeCreateRequest.getMessageRouting());
        first = false;

        if(reusableTradeCreateRequest.isSetTradeReqID()) {
            if (!first) sb.append(", ");
            sb.append("tradeReqID"); sb.append(": "); sb.append(reusableTradeCreateRequest.getTradeReqID());
            first = false;
        }

        if(reusableTradeCreateRequest.isSetTrade()) {
            if (!first) sb.append(", ");
            sb.append("trade"); sb.append(": "); sb.append(reusableTradeCreateRequest.getTrade());
            first = false;
        }


        // Custom fields from the base class come last, just before the closing bracket.
        sb.append(customFieldsToString(reusableTradeCreateRequest.getCustomFields()));

        sb.append(']');
        return sb.toString();
    }

    @Override
    public short getCodecType() {
        return 0xfc;
    }
}
