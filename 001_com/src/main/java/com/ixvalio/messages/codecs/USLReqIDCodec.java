package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.USLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the USLReqID field type; it extends Codec rather than StructureCodec.
 */
public interface  USLReqIDCodec extends Codec<USLReqID> {
	/**
	 * Any object compiles as the buffer, and which kinds work depends on the implementation.
	 */
	public void encode(USLReqID strObj, Object buffer) throws MarshallingException;
	public USLReqID decode(Object buffer, Object key) throws MarshallingException;
}
