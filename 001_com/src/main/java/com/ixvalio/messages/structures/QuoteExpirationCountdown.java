package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.TimeOut;

/**
 * Message telling how long remains before a quote expires, keyed by quoteID and the RFQ id.
 */
public interface QuoteExpirationCountdown
        extends SecurityMessage
{
	/**
	 * The codec type identifying this message when it is encoded and decoded.
	 */
	static public final short  QuoteExpirationCountdown_CODEC_TYPE   = (short)253;
	
	public QuoteExpirationCountdown  clone();
	
	/**
	 * Has the field {@code countdown} been set?
	 */
	public boolean  isSetCountdown();
	
	/**
	 * Remaining time as a TimeOut, or null if not set. Check isSetCountdown to tell unset from
	 * null.
	 */
	public TimeOut  getCountdown();
	
	public void setCountdown(final TimeOut  countdown);
	
	/**
	 * Has the field {@code quoteID} been set?
	 */
	public boolean  isSetQuoteID();
	
	public QuoteID  getQuoteID();
	
	public void setQuoteID(final QuoteID    quoteID);
	
	/**
	 * Has the field {@code rFQID} been set?
	 */
	public boolean  isSetRFQID();
	
	public RFQID    getRFQID();
	
	public void setRFQID(final RFQID    rFQID);
	
	
}
