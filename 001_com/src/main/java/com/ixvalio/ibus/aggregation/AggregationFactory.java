/*
 * Creates an Aggregation for a request and its provider set, given a snapshot sender and a scope
 * definer factory.
 */
package com.ixvalio.ibus.aggregation;

import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataRequest;

import java.util.Set;

public interface AggregationFactory
{

    public Aggregation newAggregation(MarketDataAggregationSender marketDataAggregationSender, MarketDataRequest mdr, Set<UserID> lpEndPoints, AggregationScopeDefinerFactory scopeDefinerFactory);

}
