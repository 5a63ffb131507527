package com.ixvalio.ibus.aggregation;

import com.ixvalio.ibus.distribution.MarketDataTransformer;
import com.ixvalio.ibus.feed.MarketListener;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.services.BaseInvokationService;
import com.ixvalio.st.usermgt.UserConnectionListener;

import java.util.Collection;

/**
 * interface controlling the market data aggregator, in charge of aggregating market data on inbound market data and dispatching them on outbounds market data request
 */
public interface AggregationEngine extends UserConnectionListener
{
    /**
     * Depth used when a request does not give its own depth.
     */
    public final static int  DEFAULT_MARKET_DEPTH = 5;

    /**
     * Must be invoked first to initialize internal components 
     */
    public void start();

    /**
     * Stops the engine
     */
    public void stop();

    /**
     * Method to register and aggregate a <code>Market Data Request</code>
     *
     * @param mdr
     */
    public void onMarketDataRequest(MarketDataRequest mdr);

    /**
     * Method to unregister a previously aggregated <code>Market Data Request</code>
     *
     * @param cmdr
     */
    public void onCancelMarketDataRequest(CancelMarketDataRequest cmdr);

    /**
     * Handles a new market data snapshot coming from admin/LPs
     *
     * @param mds
     */
    public void onMarketDataSnapshot(MarketDataSnapshot mds);

    /**
     * Builds the aggregated <code>Market Data Snapshot</code> for a <code>MarketDataRequest</code>
     *
     * @param marketDataRequest
     * @return the computed <code>Market Data Snapshot</code>
     */
    public MarketDataSnapshot snapshotMarket(MarketDataRequest marketDataRequest);

    /**
     * Registers a <code>MarketListener</code> for a <code>MarketDataRequest</code>
     *
     * @param rmdr
     * @param listener
     * @throws IllegalArgumentException
     */
    public void registerMarketListener(MarketDataRequest rmdr, MarketListener listener) throws IllegalArgumentException;

    /**
     * Removes a registered <code>MarketListener</code>
     *
     * @param cmdr
     * @param listener
     * @throws IllegalArgumentException
     */
    public void removeMarketListener(CancelMarketDataRequest cmdr, MarketListener listener) throws IllegalArgumentException;

    /**
     * check whether marketListener is registered
     *
     * @param securityID
     * @param uuid
     * @param listener
     */
    public boolean isMarketListenerRegistered(SecurityID securityID, UserID uuid, MarketListener listener);

    /**
     *  Inject an already instantiated BaseInvokationService
     *
     * @param baseInvokationService
     */
    public void setBaseInvokationService(BaseInvokationService baseInvokationService);

    /**
     * Injects the transformer dependency
     *  
     * @param marketDataTransformer
     */
    public void setMarketDataTransformer(MarketDataTransformer marketDataTransformer);

    /**
     * send back most aggregated market data
     */
    public void forceResendMarketDataSnapshot(SecurityID securityID, UserID userId);

    /**
     * Halts the market data of a liquidity provider for a security
     * @param liqProvID
     * @param securityID
     * @param text
     */
    void haltMarketData(UserID liqProvID, SecurityID securityID, String text);

    /**
     * Restores the market data of a liquidity provider for a security
     * @param liqProvID
     * @param securityID
     */
    void restoreMarketData(UserID liqProvID, SecurityID securityID);
    
    /**
     * roll back a started MarketDataRequest
     * @param mdr
     */
    void rollbackMarketDataRequest(MarketDataRequest mdr);
    
    /**
     * roll back a cancelled MarketDataRequest
     * @param cmdr
     */
    void rollbackCancelMarketDataRequest(CancelMarketDataRequest cmdr);

    /**
     * returns all started MarketDataRequests
     */
    Collection<MarketDataRequest> getAllMarketDataRequests();  
    
    /**
     * Tells whether a matching request is currently registered.
     */
    boolean isSubscribed(MarketDataRequest mdr);
    
    void invalidateDistribution(UserID userID, MDReqID mdrId);
    
    void invalidateRequest(UserID userID, MDReqID mdrId);
    
    /**
     * Clears the aggregated high, low, last and other stats for the security.
     */
    void resetInstrumentStats(SecurityID securityID );
}
