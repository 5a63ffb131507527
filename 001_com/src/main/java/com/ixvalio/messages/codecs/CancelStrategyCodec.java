/*
 * Declares encode and decode for CancelStrategy, which is handled as a structure through
 * StructureCodec.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.CancelStrategy;

public abstract interface CancelStrategyCodec
extends StructureCodec<CancelStrategy>
{
	public abstract void encode(CancelStrategy cancelStrategy, Object buffer)
	    throws MarshallingException;

	public abstract CancelStrategy decode(Object buffer, Object context)
	    throws MarshallingException;
}
