package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PositionID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the PositionID field type; it extends Codec rather than StructureCodec.
 */
public interface  PositionIDCodec extends Codec<PositionID> {
	public void encode(PositionID strObj, Object buffer) throws MarshallingException;
	/**
	 * Returns the decoded PositionID; a failure is thrown as the checked MarshallingException.
	 */
	public PositionID decode(Object buffer, Object key) throws MarshallingException;
}
