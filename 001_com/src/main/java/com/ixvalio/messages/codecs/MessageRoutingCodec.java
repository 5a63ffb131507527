package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;

/**
 * Codec for MessageRouting structures; decode takes an extra key argument next to the buffer.
 */
public interface  MessageRoutingCodec extends StructureCodec<MessageRouting> {
	public void encode(MessageRouting strObj, Object buffer) throws MarshallingException;
	/**
	 * decode needs both the buffer and a key; their types are not fixed by this interface.
	 */
	public MessageRouting decode(Object buffer, Object key) throws MarshallingException;
}
