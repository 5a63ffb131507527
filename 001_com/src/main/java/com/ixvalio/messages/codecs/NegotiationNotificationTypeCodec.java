package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.NegotiationNotificationType;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the NegotiationNotificationType field type; it extends Codec rather than StructureCodec.
 */
public interface  NegotiationNotificationTypeCodec extends Codec<NegotiationNotificationType> {
	public void encode(NegotiationNotificationType strObj, Object buffer) throws MarshallingException;
	/**
	 * Reads a NegotiationNotificationType from buffer, with key as an extra untyped argument
	 * beside it.
	 */
	public NegotiationNotificationType decode(Object buffer, Object key) throws MarshallingException;
}
