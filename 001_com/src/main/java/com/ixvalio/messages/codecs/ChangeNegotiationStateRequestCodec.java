/*
 * Declares encode and decode for ChangeNegotiationStateRequest, which is handled as a structure
 * through StructureCodec rather than as a single field value.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.ChangeNegotiationStateRequest;

public abstract interface ChangeNegotiationStateRequestCodec
extends StructureCodec<ChangeNegotiationStateRequest>
{
	public abstract void encode(ChangeNegotiationStateRequest changeNegotiationStateRequest, Object buffer)
	    throws MarshallingException;

	public abstract ChangeNegotiationStateRequest decode(Object buffer, Object context)
	    throws MarshallingException;
}
