/*
 * Declares a market data request message, a SecurityMessage that carries a market depth, a Distrib
 * structure, a request id, conflation and depth settings, a subscription type, a query, a client
 * and several boolean options. Every field has an isSet test next to its getter and setter, so an
 * assigned default can be told from an absent value. The VWAP quantities form a list with methods
 * to count, test, add, append and remove entries.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.ConflationType;
import com.ixvalio.messages.fields.DepthType;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.MarketDepth;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SubscriptionType;
import com.ixvalio.messages.fields.UserID;

import java.util.List;

public interface MarketDataRequest
        extends SecurityMessage 
{
    /**
     * Codec type number 57 for this message; it must not collide with the codes of other
     * structures, such as 60 for the report and 274 for the batch form.
     */
    public static final short MarketDataRequest_CODEC_TYPE = 57;
    
    MarketDataRequest clone();
    
    public boolean isSetMarketDepth();
    public MarketDepth getMarketDepth();
    public void setMarketDepth(MarketDepth b);

    /**
     * Distrib is a nested structure type from this package rather than a field value.
     */
    public boolean isSetDistrib();
    public Distrib getDistrib();
    public void setDistrib(Distrib b);

    public boolean isSetMDReqID();
    public MDReqID getMDReqID();
    public void setMDReqID(MDReqID b);

    public boolean isSetMarketChangeFeedbackEnabled();
    public boolean getMarketChangeFeedbackEnabled();
    public void setMarketChangeFeedbackEnabled(boolean b);

    public boolean isSetConflationEnabled();
    public boolean getConflationEnabled();
    public void setConflationEnabled(boolean b);

    /**
     * Primitive long; read isSetConflationPeriod before treating 0 as a real period.
     */
    public boolean isSetConflationPeriod();
    public long getConflationPeriod();
    public void setConflationPeriod(long b);

    public boolean isSetConflationType();
    public ConflationType getConflationType();
    public void setConflationType(ConflationType b);

    public boolean isSetDepthType();
    public DepthType getDepthType();
    public void setDepthType(DepthType b);

    public boolean isSetSubscriptionType();
    public SubscriptionType getSubscriptionType();
    public void setSubscriptionType(SubscriptionType b);

    public boolean isSetWithBestAggregation();
    public boolean getWithBestAggregation();
    public void setWithBestAggregation(boolean b);

    public boolean isSetQuery();
    public Query getQuery();
    public void setQuery(Query b);

    public boolean isSetWithTradeInformation();
    public boolean getWithTradeInformation();
    public void setWithTradeInformation(boolean b);

    /**
     * The per-element methods use a lower-case "vwap" in their names while the list methods use
     * "Vwap"; callers must match each spelling exactly.
     */
    public boolean isSetVwapQuantities();
    public void setVwapQuantities(List<Quantity> l);
    public int getvwapQuantityCount();
    public boolean hasvwapQuantity(Quantity k);
    public List<Quantity> getVwapQuantities();
    public void setvwapQuantity(Quantity k);
    public void appendVwapQuantities(List<Quantity> l);
    public void addvwapQuantity(Quantity k);
    public void removevwapQuantity(Quantity k);

    /**
     * Kept in the single request; the batch form declares no client accessors.
     */
    public boolean isSetClient();
    public UserID getClient();
    public void setClient(UserID b);

}
