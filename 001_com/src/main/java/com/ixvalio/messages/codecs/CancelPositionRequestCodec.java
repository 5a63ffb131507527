/*
 * Declares encode and decode for CancelPositionRequest, which is handled as a structure through
 * StructureCodec rather than as a plain field codec.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.CancelPositionRequest;

public abstract interface CancelPositionRequestCodec
extends StructureCodec<CancelPositionRequest>
{
	public abstract void encode(CancelPositionRequest cancelPositionRequest, Object buffer)
	    throws MarshallingException;

	public abstract CancelPositionRequest decode(Object buffer, Object context)
	    throws MarshallingException;
}
