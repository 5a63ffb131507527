/*
 * Declares the encode and decode pair for CancelQuoteRequest structures, typed through
 * StructureCodec.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.CancelQuoteRequest;

public abstract interface CancelQuoteRequestCodec
	extends StructureCodec<CancelQuoteRequest>
{
	public abstract void encode(CancelQuoteRequest cancelQuoteRequest, Object buffer)
	    throws MarshallingException;

	public abstract CancelQuoteRequest decode(Object buffer, Object context)
	    throws MarshallingException;
}
