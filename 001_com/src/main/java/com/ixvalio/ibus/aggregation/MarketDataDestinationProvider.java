package com.ixvalio.ibus.aggregation;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.UserID;

/**
 * Resolves the destination of market data for a request message.
 */
public interface MarketDataDestinationProvider {

    /**
     * Returns the user market data for msg is sent to.
     */
    UserID getDestination(Message msg);

}
