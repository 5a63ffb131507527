package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PositionReqID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the PositionReqID field type; it extends Codec rather than StructureCodec.
 */
public interface  PositionReqIDCodec extends Codec<PositionReqID> {
	public void encode(PositionReqID strObj, Object buffer) throws MarshallingException;
	/**
	 * Decoding takes buffer and key and throws MarshallingException when the buffer cannot be
	 * decoded.
	 */
	public PositionReqID decode(Object buffer, Object key) throws MarshallingException;
}
