/*
 * Declares the message contract for a batch of trades with a request ID, status, last-packet flag
 * and reason. Each scalar field has an isSet, get and set method, and the trade list adds bulk,
 * single-element, lookup and count operations.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.TLReqID;

import java.util.List;

public interface TradeList extends Message {

    /**
     * Interface fields are implicitly public static final, so this one constant is shared by every
     * implementation.
     */
    static final short TradeList_CODEC_TYPE = 0x0031;

    public TradeList clone();

    public boolean isSetTLReqID();

    public TLReqID getTLReqID();

    public void setTLReqID(TLReqID value);

    public boolean isSetTrades();

    public void setTrades(List<Trade> values);

    public int getTradeCount();

    public boolean hasTrade(Trade elt);

    public List<Trade> getTrades();

    public void setTrade(Trade elt);

    public void appendTrades(List<Trade> values);

    public void addTrade(Trade elt);

    public void removeTrade(Trade elt);

    public boolean isSetStatus();

    public QueryStatus getStatus();

    public void setStatus(QueryStatus value);

    public boolean isSetLastPacket();

    public boolean getLastPacket();

    public void setLastPacket(boolean value);

    public boolean isSetReason();

    public String getReason();

    public void setReason(String value);

}
