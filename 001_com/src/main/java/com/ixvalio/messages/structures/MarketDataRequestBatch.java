/*
 * Declares a batch request that takes the same request fields as the single market data request,
 * with a depth, a Distrib structure, an id, conflation and depth settings, a subscription type, a
 * query, boolean options and a VWAP quantity list. It extends Message directly instead of
 * SecurityMessage, so whatever SecurityMessage adds is not part of this interface. It also has no
 * client accessors, which the single request has. Each field has an isSet test next to its getter
 * and setter.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.ConflationType;
import com.ixvalio.messages.fields.DepthType;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.MarketDepth;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SubscriptionType;

import java.util.List;

/**
 * Batch version of {@link MarketDataRequest}.
 */
public interface MarketDataRequestBatch
        extends Message
{
    /**
     * Codec type number 274, which keeps batch messages apart from single requests with code 57.
     */
    public static final short MarketDataRequestBatch_CODEC_TYPE = 274;
    
    MarketDataRequestBatch clone();
    
    public boolean isSetMarketDepth();
    public MarketDepth getMarketDepth();
    public void setMarketDepth(MarketDepth b);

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
     * Primitive long, so the isSet test is the only way to tell an assigned 0 from an absent
     * period.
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

    public boolean isSetQuery();
    public Query getQuery();
    public void setQuery(Query b);

    public boolean isSetWithTradeInformation();
    public boolean getWithTradeInformation();
    public void setWithTradeInformation(boolean b);

    /**
     * As in the single request, the per-element methods spell "vwap" in lower case while the list
     * methods use "Vwap".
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
     * Declared here after the VWAP group rather than before the query, as in the single request;
     * the method set is the same.
     */
    public boolean isSetWithBestAggregation();
    public boolean getWithBestAggregation();
    public void setWithBestAggregation(boolean b);

}
