package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageCollection;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the MessageCollection field type; it extends Codec rather than StructureCodec.
 */
public interface  MessageCollectionCodec extends Codec<MessageCollection> {
	/**
	 * Encodes a whole MessageCollection into buffer; failures surface as MarshallingException.
	 */
	public void encode(MessageCollection strObj, Object buffer) throws MarshallingException;
	public MessageCollection decode(Object buffer, Object key) throws MarshallingException;
}
