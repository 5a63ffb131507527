/*
 * Enriches a message from the order, request for quote or strategy it relates to, or enriches an
 * outgoing message alone; each method returns the resulting Message.
 */
package com.ixvalio.ibus.enriching;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.Strategy;

public interface MessageEnricher {

    public Message enrichMessageForOrder(Message unenrichedMsg, Order order);
    public Message enrichMessageForRFQ(Message unenrichedMsg, RequestForQuote rfq);
    public Message enrichMessageForStrategy(Message unenrichedMsg, Strategy strategy);
    public Message enrichOutgoingMessage(Message unenrichedMsg);
}
