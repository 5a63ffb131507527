/*
 * Callback contract receiving a quote together with the request for quote it answers.
 */
package com.ixvalio.ibus.rfq;

import com.ixvalio.messages.structures.Quote;
import com.ixvalio.messages.structures.RequestForQuote;

/**
 * Listener interface for quote
 * 
 */
public interface QuoteListener {
    public void onQuote(Quote quote, RequestForQuote quoteRequest);
}
