package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.RFQID;

/**
 * Cancel message for a quote, carrying its own quoteID, the origQuoteID it refers to and the RFQ
 * id.
 */
public interface QuoteCancel
        extends SecurityMessage
{
	/**
	 * The codec type identifying this message. QuoteCancelBean returns it from getCodecType.
	 */
	static public final short  QuoteCancel_CODEC_TYPE   = (short)314;
	
	public QuoteCancel  clone();
	
	/**
	 * Has the field {@code quoteID} been set?
	 */
	public boolean  isSetQuoteID();
	
	public QuoteID  getQuoteID();
	
	public void setQuoteID(final QuoteID    quoteID);
	
	/**
	 * Has the field {@code origQuoteID} been set?
	 */
	public boolean  isSetOrigQuoteID();
	
	public QuoteID  getOrigQuoteID();
	
	public void setOrigQuoteID(final QuoteID    origQuoteID);
	
	/**
	 * Has the field {@code rFQID} been set?
	 */
	public boolean  isSetRFQID();
	
	public RFQID    getRFQID();
	
	public void setRFQID(final RFQID    rFQID);
	
}
