package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SpreadGroupID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the SpreadGroupID field type; it extends Codec rather than StructureCodec.
 */
public interface  SpreadGroupIDCodec extends Codec<SpreadGroupID> {
	public void encode(SpreadGroupID strObj, Object buffer) throws MarshallingException;
	/**
	 * encode returns void, so the encoded SpreadGroupID can only be written into the buffer the
	 * caller supplies.
	 */
	public SpreadGroupID decode(Object buffer, Object key) throws MarshallingException;
}
