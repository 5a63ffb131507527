package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PositionListReqID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the PositionListReqID field type; it extends Codec rather than StructureCodec.
 */
public interface  PositionListReqIDCodec extends Codec<PositionListReqID> {
	public void encode(PositionListReqID strObj, Object buffer) throws MarshallingException;
	/**
	 * Decoding takes buffer and key, and reports failure through the checked MarshallingException.
	 */
	public PositionListReqID decode(Object buffer, Object key) throws MarshallingException;
}
