package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.StrLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the StrLReqID field type; it extends Codec rather than StructureCodec.
 */
public interface  StrLReqIDCodec extends Codec<StrLReqID> {
	public void encode(StrLReqID strObj, Object buffer) throws MarshallingException;
	/**
	 * Buffer and key are both Object, so the compiler cannot catch them being swapped.
	 */
	public StrLReqID decode(Object buffer, Object key) throws MarshallingException;
}
