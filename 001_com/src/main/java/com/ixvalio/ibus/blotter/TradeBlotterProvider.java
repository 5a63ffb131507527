package com.ixvalio.ibus.blotter;

import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Trade;

import java.util.List;

/**
 * Interface for retrieving a Trade from an underlying (persistence) store
 */
public interface TradeBlotterProvider {

    /**
     * Returns the list of {@link Trade} for the provided query
     *
     * @param query
     *            the query
     * @return the list of {@link Trade} for the provided query
     */
    List<Trade> getTradesByQuery(Query query, boolean fetchUser, boolean fetchInstrument, boolean fetchVersions);

    /**
     * Creates a new Trade
     *
     * @param createRequest
     *            the trade to create
     * @return the created trade
     */
    Trade createTrade(UserID requester, Trade createRequest);

    /**
     * Both return the versions written, empty when nothing was changed.
     */
    List<Trade> cancelTrade(UserID requester, Trade cancelRequest);
    List<Trade> correctTrade(UserID requester, Trade correctRequest);
}
