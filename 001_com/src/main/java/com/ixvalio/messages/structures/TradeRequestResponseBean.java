/*
 * Holds a response to a trade request as a mutable message structure: a request ID, two status
 * values, the original trade, a list of trades, a reason text and message routing. Each property
 * has a value field plus a boolean flag that its setter raises. toString prints only flagged
 * properties, while equals and hashCode look at the values alone. The trade list stays null until
 * something is added, and getTrades hands back an empty list in that case. Message routing is
 * created on first read, so its getter never returns null.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.TradeReportStatus;
import com.ixvalio.messages.fields.TradeReqID;
import com.ixvalio.messages.fields.TradeStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TradeRequestResponseBean extends AbstractStructure implements TradeRequestResponse
{
    private static final long serialVersionUID = 10275539472837495l;

    /**
     * Starts from the superclass copy, then passes each non-null value back through its setter,
     * which also raises that property's flag on the copy. The original trade, each trade and the
     * routing are cloned, while the ID, the statuses and the reason are shared by reference. Null
     * entries in the trade list are dropped, so a source list of [t1, null, t2] gives the copy a
     * list of two trades.
     */
    @Override
    public TradeRequestResponseBean clone() {
        TradeRequestResponseBean cloned = (TradeRequestResponseBean)super.clone();
        if(tradeReqID != null)
            cloned.setTradeReqID(this.tradeReqID);
        if(tradeReportStatus != null)
            cloned.setTradeReportStatus(this.tradeReportStatus);
        if(tradeStatus != null)
            cloned.setTradeStatus(this.tradeStatus);
        if(originalTrade != null)
            cloned.setOriginalTrade(this.originalTrade.clone());
        if(trades != null) {
            List<Trade> tradesCopy = new ArrayList<Trade>(trades.size());
            for(int i=0; i<trades.size(); i++) {
                final Trade elt = trades.get(i);
                if(elt != null)
                    tradesCopy.add(elt.clone());
            }
            cloned.setTrades(tradesCopy);
        }
        if(reason != null)
            cloned.setReason(this.reason);
        if(messageRouting != null)
            cloned.setMessageRouting(this.messageRouting.clone());
        return cloned;
    }

    /**
     * Accepts any TradeRequestResponse, not only this bean, and compares values only, so the isSet
     * flags take no part in equality.
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj)
            return true;

        if(!(obj instanceof TradeRequestResponse))
            return false;

        final TradeRequestResponse other = (TradeRequestResponse)obj;

        if(tradeReqID == null) {
            if(other.getTradeReqID() != null)
                return false;
        } else if(!tradeReqID.equals(other.getTradeReqID())) {
            return false;
        }

        if(tradeReportStatus == null) {
            if(other.getTradeReportStatus() != null)
                return false;
        } else if(!tradeReportStatus.equals(other.getTradeReportStatus())) {
            return false;
        }

        if(tradeStatus == null) {
            if(other.getTradeStatus() != null)
                return false;
        } else if(!tradeStatus.equals(other.getTradeStatus())) {
            return false;
        }

        if(originalTrade == null) {
            if(other.getOriginalTrade() != null)
                return false;
        } else if(!originalTrade.equals(other.getOriginalTrade())) {
            return false;
        }

        // A null list here matches another object whose getTrades is empty, so a bean never given
        // trades equals one given an empty list.
        if(trades == null) {
            if(!other.getTrades().isEmpty())
                return false;
        }
        else if(!trades.equals(other.getTrades())) {
            return false;
        }

        if(reason == null) {
            if(other.getReason() != null)
                return false;
        } else if(!reason.equals(other.getReason())) {
            return false;
        }

        // Goes through the getter, which creates an empty routing on first use, so this comparison
        // can change the bean's state.
        if(!getMessageRouting().equals(other.getMessageRouting())) {
            return false;
        }

        return true;
    }

    /**
     * Sums the superclass hash and the hash of every non-null value, so the order of the fields
     * does not matter.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result += super.hashCode();
        if(tradeReqID != null) {
            result += tradeReqID.hashCode();
        }
        if(tradeReportStatus != null) {
            result += tradeReportStatus.hashCode();
        }
        if(tradeStatus != null) {
            result += tradeStatus.hashCode();
        }
        if(originalTrade != null) {
            result += originalTrade.hashCode();
        }
        // An empty trade list is skipped just like a null one, so the two cases that equals treats
        // as equal also hash the same.
        if(this.trades != null && !this.trades.isEmpty()) {
            result += this.trades.hashCode();
        }
        if(reason != null) {
            result += reason.hashCode();
        }
        // Reads the field rather than the getter, so no routing is created while hashing.
        if(messageRouting != null) {
            result += messageRouting.hashCode();
        }
        return result;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Static so that any TradeRequestResponse prints the same way, for example
     * [TradeRequestResponseBean|messageRouting: R, tradeReqID: X] followed by the custom fields
     * text. Apart from routing, a property appears only when its flag is set, so a property set to
     * null prints as null while one never set is left out.
     */
    public static String toString(TradeRequestResponse tradeRequestResponse) {
        StringBuilder sb = new StringBuilder();

        sb.append('[');

        sb.append(tradeRequestResponse.getClass().getSimpleName());
        sb.append('|');

        boolean first = true;

        // message routing is always present, so it is always printed
        {
            if(!first)
                sb.append(", ");
            sb.append("messageRouting");
            sb.append(": ");
            sb.append(tradeRequestResponse.getMessageRouting());
            first = false;
        }

        if(tradeRequestResponse.isSetTradeReqID()) {
            if(!first)
                sb.append(", ");
            sb.append("tradeReqID");
            sb.append(": ");
            sb.append(tradeRequestResponse.getTradeReqID());
            first = false;
        }

        if(tradeRequestResponse.isSetTradeReportStatus()) {
            if(!first)
                sb.append(", ");
            sb.append("tradeReportStatus");
            sb.append(": ");
            sb.append(tradeRequestResponse.getTradeReportStatus());
            first = false;
        }

        if(tradeRequestResponse.isSetTradeStatus()) {
            if(!first)
                sb.append(", ");
            sb.append("tradeStatus");
            sb.append(": ");
            sb.append(tradeRequestResponse.getTradeStatus());
            first = false;
        }

        if(tradeRequestResponse.isSetOriginalTrade()) {
            if(!first)
                sb.append(", ");
            sb.append("originalTrade");
            sb.append(": ");
            sb.append(tradeRequestResponse.getOriginalTrade());
            first = false;
        }

        // Trades print without a colon, as trades [t1, t2]; a list set to the empty list still
        // prints as trades [] because the flag is raised.
        if(tradeRequestResponse.isSetTrades()) {
            final int size = tradeRequestResponse.getTrades().size();
            if(!first)
                sb.append(", ");
            sb.append("trades");
            sb.append(" [");
            for(int i=0; i!=size; i++) {
                if(i != 0)
                    sb.append(", ");
                sb.append(tradeRequestResponse.getTrades().get(i));
            }
            sb.append(']');
            first = false;
        }

        if(tradeRequestResponse.isSetReason()) {
            if(!first)
                sb.append(", ");
            sb.append("reason");
            sb.append(": ");
            sb.append(tradeRequestResponse.getReason());
            first = false;
        }

        // Custom fields held by AbstractStructure go last, just before the closing bracket.
        sb.append(AbstractStructure.customFieldsToString(tradeRequestResponse.getCustomFields()));

        sb.append(']');

        return sb.toString();
    }

    /**
     * Each isSet flag starts false and is raised only by a setter or a list mutator; no method in
     * this class lowers it again.
     */
    protected boolean isSetTradeReqID = false;

    @Override
    public boolean isSetTradeReqID() {
        return isSetTradeReqID;
    }

    protected TradeReqID tradeReqID = null;

    protected boolean isSetTradeReportStatus = false;

    @Override
    public TradeReqID getTradeReqID() {
        return this.tradeReqID;
    }

    @Override
    public void setTradeReqID(TradeReqID tradeReqID) {
        this.tradeReqID = tradeReqID;
        isSetTradeReqID = true;
    }

    @Override
    public boolean isSetTradeReportStatus() {
        return isSetTradeReportStatus;
    }

    protected TradeReportStatus tradeReportStatus = null;

    protected boolean isSetTradeStatus = false;

    @Override
    public TradeReportStatus getTradeReportStatus() {
        return this.tradeReportStatus;
    }

    @Override
    public void setTradeReportStatus(TradeReportStatus tradeReportStatus) {
        this.tradeReportStatus = tradeReportStatus;
        isSetTradeReportStatus = true;
    }

    @Override
    public boolean isSetTradeStatus() {
        return isSetTradeStatus;
    }

    protected TradeStatus tradeStatus = null;

    protected boolean isSetOriginalTrade = false;

    @Override
    public TradeStatus getTradeStatus() {
        return this.tradeStatus;
    }

    @Override
    public void setTradeStatus(TradeStatus tradeStatus) {
        this.tradeStatus = tradeStatus;
        isSetTradeStatus = true;
    }

    @Override
    public boolean isSetOriginalTrade() {
        return isSetOriginalTrade;
    }

    protected Trade originalTrade = null;

    protected boolean isSetTrades = false;

    @Override
    public Trade getOriginalTrade() {
        return this.originalTrade;
    }

    @Override
    public void setOriginalTrade(Trade originalTrade) {
        this.originalTrade = originalTrade;
        isSetOriginalTrade = true;
    }

    @Override
    public boolean isSetTrades() {
        return isSetTrades;
    }

    /**
     * Null until a trade is added or a list is set; getTrades hides the null behind an empty list.
     */
    protected List<Trade> trades = null;

    protected boolean isSetReason = false;

    @Override
    public List<Trade> getTrades() {
        if(this.trades != null)
            return this.trades;
        return Collections.emptyList();
    }

    /**
     * The list from Collections.emptyList is the shared EMPTY_LIST constant, so getTrades output
     * passed back in stores null instead of that immutable list, and a later addTrade can then
     * build a fresh ArrayList. Any other list, null included, is stored without copying, so later
     * add and remove calls change the caller's list.
     */
    @Override
    public void setTrades(List<Trade> values) {
        if(values == Collections.EMPTY_LIST)
            this.trades = null;
        else
            this.trades = values;
        isSetTrades = true;
    }

    @Override
    public int getTradeCount() {
        return (this.trades != null) ? this.trades.size() : 0;
    }

    @Override
    public boolean hasTrade(Trade elt) {
        return (elt != null && this.trades != null) ? this.trades.contains(elt) : false;
    }

    /**
     * Replaces the whole list with just this trade. A null trade leaves the list as it was but
     * still raises the flag.
     */
    @Override
    public void setTrade(Trade elt) {
        if(elt != null) {
            if(this.trades == null)
                this.trades = new ArrayList<Trade>();
            else
                this.trades.clear();
            this.trades.add(elt);
        }
        isSetTrades = true;
    }

    /**
     * Adds all given trades with no null filtering of its own, unlike addTrade, which skips a null
     * element.
     */
    @Override
    public void appendTrades(List<Trade> values) {
        if(this.trades == null)
            this.trades = new ArrayList<Trade>();
        this.trades.addAll(values);
        isSetTrades = true;
    }

    @Override
    public void addTrade(Trade elt) {
        if(elt != null) {
            if(this.trades == null)
                this.trades = new ArrayList<Trade>();
            this.trades.add(elt);
        }
        isSetTrades = true;
    }

    /**
     * Leaves the isSet flag raised even when the list ends up empty.
     */
    @Override
    public void removeTrade(Trade elt) {
        if(elt != null && this.trades != null)
            this.trades.remove(elt);
    }

    @Override
    public boolean isSetReason() {
        return isSetReason;
    }

    protected String reason = null;

    @Override
    public String getReason() {
        return this.reason;
    }

    @Override
    public void setReason(String reason) {
        this.reason = reason;
        isSetReason = true;
    }

    /**
     * Always true because getMessageRouting supplies a routing whenever the field is null.
     */
    @Override
    public boolean isSetMessageRouting() {
        return true;
    }

    protected MessageRouting messageRouting = null;

    @Override
    public MessageRouting getMessageRouting() {
        if(this.messageRouting == null)
            this.messageRouting = new MessageRoutingBean();
        return this.messageRouting;
    }

    @Override
    public void setMessageRouting(MessageRouting messageRouting) {
        this.messageRouting = messageRouting;
    }

    @Override
    public short getCodecType() {
        return 267;
    }

    /**
     * Builds a sample with a default original trade, a single default trade and default routing.
     * The ID, status and reason properties are left unset.
     */
    public static TradeRequestResponseBean createDefault() {
        TradeRequestResponseBean value = new TradeRequestResponseBean();
        value.setOriginalTrade(TradeBean.createDefault());
        Trade trades = TradeBean.createDefault();
        value.addTrade(trades);
        value.setMessageRouting(MessageRoutingBean.createDefault());
        return value;
    }
}
