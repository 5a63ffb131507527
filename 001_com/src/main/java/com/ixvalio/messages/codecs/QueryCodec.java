package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the Query field type; it extends Codec rather than StructureCodec.
 */
public interface  QueryCodec extends Codec<Query> {
	public void encode(Query strObj, Object buffer) throws MarshallingException;
	/**
	 * Returns the decoded Query and throws MarshallingException when decoding fails.
	 */
	public Query decode(Object buffer, Object key) throws MarshallingException;
}
