/*
 * Declares operations on requests for quote: lookup by ID, which can throw ServiceException, and
 * two independent expirations, one for the request and one for its price, each set at a date,
 * after a timeout or now, or cancelled. Two more methods cancel the requests or quotes from a user
 * and return an int.
 */
package com.ixvalio.ibus.rfq;

import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.services.ServiceException;

import java.util.Date;

/**
 * Controller for various action on request for quotes
 * 
 * 
 */
public interface RFQController {
	
    public RequestForQuote getRequestForQuote(RFQID rfqID) throws ServiceException;
    
	public void makeExpireAt(RFQID rfqID, Date expireOn);
	
	public void makeExpireIn(RFQID rfqID, TimeOut expireIn);
	
	public void makeExpireNow(RFQID rfqID);

	public void cancelExpiration(RFQID rfqID);

    public void makePriceExpireAt(RFQID rfqID, Date expireOn);
	
	public void makePriceExpireIn(RFQID rfqID, TimeOut expireIn);
	
	public void makePriceExpireNow(RFQID rfqID);

	public void cancelPriceExpiration(RFQID rfqID);
    
	public int cancelRFQs(final UserID from);
	
	public int cancelQuotes(final UserID from);

}
