package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SpreadID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the SpreadID field type; it extends Codec rather than StructureCodec.
 */
public interface  SpreadIDCodec extends Codec<SpreadID> {
	/**
	 * Buffer and key are both Object, so passing them in the wrong order still compiles.
	 */
	public void encode(SpreadID strObj, Object buffer) throws MarshallingException;
	public SpreadID decode(Object buffer, Object key) throws MarshallingException;
}
