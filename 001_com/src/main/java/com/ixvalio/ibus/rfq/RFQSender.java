package com.ixvalio.ibus.rfq;

import com.ixvalio.messages.fields.RFQID;

/**
 * Resends a quote that was already produced for an RFQ.
 */
public interface RFQSender {

	/**
	 * Resend existing quote to the original quote receiver.
	 * 
	 * @param rfqID
	 */
	public void forceResendQuote(RFQID rfqID);

}
