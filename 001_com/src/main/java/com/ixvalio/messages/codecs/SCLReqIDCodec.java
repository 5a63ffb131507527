package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SCLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the SCLReqID field type; it extends Codec rather than StructureCodec.
 */
public interface  SCLReqIDCodec extends Codec<SCLReqID> {
	/**
	 * encode returns void, so the encoded SCLReqID ends up only in the buffer the caller passes.
	 */
	public void encode(SCLReqID strObj, Object buffer) throws MarshallingException;
	public SCLReqID decode(Object buffer, Object key) throws MarshallingException;
}
