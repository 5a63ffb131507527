/*
 * Stands in for a trade blotter with no storage. Cancel, correct and query all return an empty
 * list, while createTrade hands back the trade it was given.
 */
package com.ixvalio.ibus.blotter;

import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.services.ServiceException;

import java.util.Collections;
import java.util.List;

public class DummyTradeBlotterProvider implements TradeBlotterProvider {

    @Override
    public List<Trade> cancelTrade(UserID modifier, Trade trade) {
        return Collections.emptyList();
    }

    @Override
    public List<Trade> correctTrade(UserID modifier, Trade trade) throws ServiceException {
     // ServiceException is declared but never thrown here.
     return Collections.emptyList(); 
    }

    @Override
    public List<Trade> getTradesByQuery(Query query, boolean fetchUser, boolean fetchInstrument, boolean fetchVersions) {
        return Collections.emptyList();
    }

    @Override
    public Trade createTrade(UserID modifier, Trade trade) {
     // Returns the same Trade object it received, unchanged and not stored anywhere, so later
     // queries still return nothing.
     return trade;
    }

}
