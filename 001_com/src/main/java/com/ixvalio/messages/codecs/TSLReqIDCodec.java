package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TSLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the TSLReqID field type; it extends Codec rather than StructureCodec.
 */
public interface  TSLReqIDCodec extends Codec<TSLReqID> {
	public void encode(TSLReqID strObj, Object buffer) throws MarshallingException;
	/**
	 * Buffer and key are both Object, so swapping them still compiles.
	 */
	public TSLReqID decode(Object buffer, Object key) throws MarshallingException;
}
