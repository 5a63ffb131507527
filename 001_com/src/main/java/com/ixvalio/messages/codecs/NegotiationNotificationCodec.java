package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.NegotiationNotification;

/**
 * Codec for NegotiationNotification structures; decode takes an extra key argument next to the buffer.
 */
public interface  NegotiationNotificationCodec extends StructureCodec<NegotiationNotification> {
	/**
	 * Output lands in the caller's buffer; the interface leaves the buffer's concrete type open.
	 */
	public void encode(NegotiationNotification strObj, Object buffer) throws MarshallingException;
	public NegotiationNotification decode(Object buffer, Object key) throws MarshallingException;
}
