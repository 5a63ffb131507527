/*
 * Declares encode and decode for BroadcastMessage, which is handled as a structure through
 * StructureCodec rather than plain Codec.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.BroadcastMessage;

public abstract interface BroadcastMessageCodec
  extends StructureCodec<BroadcastMessage>
{
	public abstract void encode(BroadcastMessage broadcastMessage, Object buffer)
	    throws MarshallingException;

	public abstract BroadcastMessage decode(Object buffer, Object context)
	    throws MarshallingException;
}
