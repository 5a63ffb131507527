/*
 * Contract for storing and changing a user's market views and the channels inside them. Change
 * operations return a MarketViewChangeReport carrying the outcome status and a reason, while
 * getMarkets returns the sender's markets.
 */
package com.ixvalio.ibus.marketview;

import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Channel;
import com.ixvalio.messages.structures.Market;
import com.ixvalio.messages.structures.MarketViewChangeReport;

import java.util.List;
import java.util.Map;

public interface MarketViewProvider  {
    MarketViewChangeReport createMarketView(Market aMarket, UserID aUserID);

    MarketViewChangeReport updateMarketView(Market aMarket, UserID aUserID);

    MarketViewChangeReport deleteMarketView(Market aMarket, UserID aUserID);

    /**
     * aCustomFields is part of the signature but is not read by the implementations shown.
     */
    List<Market> getMarkets(UserID aSenderSubID, Map<String, Object> aCustomFields);

    MarketViewChangeReport addChannel(Market aMarket, Channel aChannel, UserID aSenderSubID);

    MarketViewChangeReport updateChannel(Market aMarket, Channel aChannel, UserID aSenderSubID);

    MarketViewChangeReport removeChannel(Market aMarket, Channel aChannel, UserID aSenderSubID);
}
