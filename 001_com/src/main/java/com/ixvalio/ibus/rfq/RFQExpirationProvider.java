package com.ixvalio.ibus.rfq;

import com.ixvalio.messages.fields.RFQExpirationType;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.structures.Quote;
import com.ixvalio.messages.structures.QuoteRequest;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.UpdateQuoteRequest;

/***
 * Customize the various expiration settings for RFQs
 * 
 * 
 */
public interface RFQExpirationProvider {
	
	/**
	 * Timeouts applied when an RFQ is created; the OnUpdate variants apply when it is updated.
	 */
	public TimeOut getExpiration(QuoteRequest request);
	
	public TimeOut getProposedPriceExpiration(QuoteRequest request);
	
	public TimeOut getExpirationOnUpdate(UpdateQuoteRequest request);
	
	public TimeOut getProposedPriceExpirationOnUpdate(UpdateQuoteRequest request);

    /**
     * Whether the RFQ countdown is filtered out while the proposed price countdown is running.
     */
    public boolean filterOutRFQCountdownWhileProposedPriceCountdown();
    
    /**
     * Allow to be notified with a countdown event before expiration.
     * 
     * @param quote
     * @param countdownHappenRank
     * @param expiredRFQId
     */
    public boolean shouldSendExpirationMessage(Quote quote, int countdownHappenRank, RFQID expiredRFQId);
    
    /**
     * Whether the expiration message should be sent to the requester.
     * 
     * @param request
     * @param countdownHappenRank
     * @param currentType
     */
    public boolean shouldSendExpirationMessageToRequester(RequestForQuote request, int countdownHappenRank, RFQExpirationType currentType);

    /**
     * Whether the expiration message should be sent to the quoters.
     * 
     * @param request
     * @param countdownHappenRank
     * @param currentType
     */
    public boolean shouldSendExpirationMessageToQuoters(RequestForQuote request, int countdownHappenRank, RFQExpirationType currentType);

}
