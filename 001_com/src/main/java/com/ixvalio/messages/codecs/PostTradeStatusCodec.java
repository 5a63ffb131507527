package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PostTradeStatus;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the PostTradeStatus field type; it extends Codec rather than StructureCodec.
 */
public interface  PostTradeStatusCodec extends Codec<PostTradeStatus> {
	/**
	 * The buffer is an Object, so the compiler cannot check the buffer class passed in.
	 */
	public void encode(PostTradeStatus strObj, Object buffer) throws MarshallingException;
	public PostTradeStatus decode(Object buffer, Object key) throws MarshallingException;
}
