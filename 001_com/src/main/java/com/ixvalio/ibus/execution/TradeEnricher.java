package com.ixvalio.ibus.execution;

import com.ixvalio.messages.structures.Trade;

/**
 * Enrichment is in place: implementations change the given trade and return nothing.
 */
public interface TradeEnricher {

    /**
     * Handle generic enrichment.
     * 
     * @param trade the trade to enrich
     */
    public void enrichTrade(Trade trade);
}
