package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the PostTradeID field type; it extends Codec rather than StructureCodec.
 */
public interface  PostTradeIDCodec extends Codec<PostTradeID> {
	public void encode(PostTradeID strObj, Object buffer) throws MarshallingException;
	/**
	 * Decoding needs both buffer and key, and a failure throws the checked MarshallingException.
	 */
	public PostTradeID decode(Object buffer, Object key) throws MarshallingException;
}
