package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the TLReqID field type; it extends Codec rather than StructureCodec.
 */
public interface  TLReqIDCodec extends Codec<TLReqID> {
	/**
	 * The buffer is a plain Object, so nothing at compile time ties it to one kind.
	 */
	public void encode(TLReqID strObj, Object buffer) throws MarshallingException;
	public TLReqID decode(Object buffer, Object key) throws MarshallingException;
}
