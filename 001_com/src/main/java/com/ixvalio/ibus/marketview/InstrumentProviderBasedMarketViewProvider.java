/*
 * Extends the in-memory store so that a user with no stored markets gets a generated set.
 * Instruments matching a configurable query are grouped by security class name, and each group
 * becomes one market with one channel per instrument. Users who do have stored markets get a copy
 * of their list as in the parent. setIBusRegistry must run before getMarkets, since it supplies
 * the instrument provider and the directory used to build channel distributions.
 */
package com.ixvalio.ibus.marketview;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.instruments.InstrumentProvider;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.ChannelID;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.MarketID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Channel;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.Market;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InstrumentProviderBasedMarketViewProvider extends InMemoryMarketViewProvider implements IBusRegistryAware {
    IBusRegistry registry;
    InstrumentProvider instrumentProvider;
    
    @Override
    public void setIBusRegistry(IBusRegistry aRegistry) {
        registry = aRegistry;
        // Cached once when the registry is set; getMarkets and createChannel use this field rather
        // than asking the registry each time.
        instrumentProvider = registry.getInstrumentProvider();
    }

    /**
     * Matches every instrument by default; replaced through setQuery.
     */
    private String query = "find instrument i where true;";

    /**
     * Users without stored markets get one market per security class, built from the query's instruments.
     */
    @Override
    public List<Market> getMarkets(UserID aSenderSubID, Map<String, Object> aCustomFields) {
        readLock.lock();
        List<Market> markets;
        try {
            markets = marketsByUser.get(aSenderSubID);
            // Generated markets are returned but never put into marketsByUser. Each call for such
            // a user therefore rebuilds them with fresh IDs from the counter, and the instrument
            // query runs while the read lock is held.
            if (markets == null) {
                markets = new ArrayList<Market>();
                List<SecurityDefinition> secDefs = instrumentProvider.getInstrumentsByQuery(Query.createQuery(query), false);
                // Example: instruments A and B of class "Bond" and C of class "Equity" give Bond
                // -> [A, B] and Equity -> [C], hence two markets. HashMap iteration leaves the
                // market order unspecified.
                Map<String, List<String>> theMarkets = new HashMap<String, List<String>>();
                for (SecurityDefinition secDef : secDefs) {
                    final String className = secDef.getSecurityClassName();
                    List<String> secIDs = theMarkets.get(className);
                    if (secIDs == null) {
                        secIDs = new ArrayList<String>();
                        theMarkets.put(className, secIDs);
                    }
                    secIDs.add( secDef.getSecurityID().getValue());
                }
                for (Map.Entry<String, List<String>> market : theMarkets.entrySet()) {
                    final Market mkt = createDummyMarket(aSenderSubID, market.getKey(), market.getValue());
                    markets.add(mkt);
                }
                return markets;
            }
            markets = new ArrayList<Market>(markets);
        } finally {
            readLock.unlock();
        }
        return markets;
    }
    /**
     * Shared by all users and calls. nextMarketId is synchronized because getMarkets holds only
     * the read lock, which several threads can hold at once.
     */
    private int marketIdCpt = 1;
    
    private synchronized int nextMarketId() {
        return marketIdCpt++;
    }

    private Market createDummyMarket(UserID userId, String marketName, List<String> securities) {
        MarketID marketID = MarketID.createMarketID(Integer.toString(nextMarketId()));
        Market market = STMessageFactory.newMarket(marketID, userId);
        market.setName(marketName);
        for (String securityID : securities) {
            market.addChannel(createChannel(userId, securityID, marketID));
        }
        return market;
    }

    private Channel createChannel(UserID userId, String secIdAsString, MarketID marketID) {
        // The channel ID is userId.toString() followed by the security ID, e.g. "u1" and "X" give
        // "u1X", so the same user and instrument get the same channel ID on every call.
        ChannelID channelID = ChannelID.createChannelID(userId.toString()+ secIdAsString);
        SecurityID securityID = SecurityID.createSecurityID(secIdAsString);
        SecurityDefinition secDef = instrumentProvider.getInstrumentBySecurityID(securityID);
        Channel res = STMessageFactory.newChannel(channelID,secIdAsString, secDef);
        res.setCanSeeAllOwnerOrders(true);
        // Every generated channel gets the same settings: depth 5, withCompil and
        // canSeeAllOwnerOrders set to true.
        res.setDepthSubscriptionSize(5);
        res.setWithCompil(true);
        res.setMarketID(marketID);
        Distrib d = STMessageFactory.newDistrib();
        // The distribution has a single MANUAL end point addressed to the directory's root user
        // group.
        d.addEndPoint(STMessageFactory.newDistribEndPoint(registry.getDirectoryProvider().getRootUserGroup().getUserGroupID(), EndPointType.MANUAL()));
        res.setDistrib(d);
        return res;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String aQuery) {
        query = aQuery;
    }
}
