package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.RFQLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the RFQLReqID field type; it extends Codec rather than StructureCodec.
 */
public interface  RFQLReqIDCodec extends Codec<RFQLReqID> {
	/**
	 * encode writes into the caller's buffer and returns nothing, so a failure can only surface as
	 * MarshallingException.
	 */
	public void encode(RFQLReqID strObj, Object buffer) throws MarshallingException;
	public RFQLReqID decode(Object buffer, Object key) throws MarshallingException;
}
