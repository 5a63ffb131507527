package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the PLReqID field type; it extends Codec rather than StructureCodec.
 */
public interface  PLReqIDCodec extends Codec<PLReqID> {
	/**
	 * The buffer is an Object, so the accepted buffer type is set by the implementation.
	 */
	public void encode(PLReqID strObj, Object buffer) throws MarshallingException;
	public PLReqID decode(Object buffer, Object key) throws MarshallingException;
}
