/*
 * Declares encode and decode for CancelMarketDataRequest, which is typed as a structure through
 * StructureCodec rather than plain Codec.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.CancelMarketDataRequest;

public abstract interface CancelMarketDataRequestCodec
	extends StructureCodec<CancelMarketDataRequest>
{
	public abstract void encode(CancelMarketDataRequest cancelMarketDataRequest, Object buffer)
	    throws MarshallingException;

	public abstract CancelMarketDataRequest decode(Object buffer, Object context)
	    throws MarshallingException;
}
