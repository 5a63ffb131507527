/*
 * Declares a security message that carries one RequestForQuote, exposed through isSet, get and set
 * methods, and returns its own type from clone.
 */
package com.ixvalio.messages.structures;

public interface RFQStateReport
extends SecurityMessage
{
	@Override
	public RFQStateReport clone();

    short RFQStateReport_CODEC_TYPE = 307;

	
	public boolean isSetRequestForQuote();
	public RequestForQuote getRequestForQuote();
	public void setRequestForQuote(RequestForQuote requestForQuote);

	

}
