package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the QueryStatus field type; it extends Codec rather than StructureCodec.
 */
public interface  QueryStatusCodec extends Codec<QueryStatus> {
	/**
	 * Writes strObj into an untyped buffer; failures are thrown as MarshallingException.
	 */
	public void encode(QueryStatus strObj, Object buffer) throws MarshallingException;
	public QueryStatus decode(Object buffer, Object key) throws MarshallingException;
}
