/*
 * Declares encode and decode for ChangeNegotiationStateStatus, which is treated as a field value
 * through Codec rather than as a structure.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ChangeNegotiationStateStatus;
import com.ixvalio.messages.marshalling.MarshallingException;

public abstract interface ChangeNegotiationStateStatusCodec
	extends Codec<ChangeNegotiationStateStatus>
{
	public abstract void encode(ChangeNegotiationStateStatus changeNegotiationStateStatus, Object buffer)
	    throws MarshallingException;

	public abstract ChangeNegotiationStateStatus decode(Object buffer, Object context)
	    throws MarshallingException;
}
