package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the SecurityID field type; it extends Codec rather than StructureCodec.
 */
public interface  SecurityIDCodec extends Codec<SecurityID> {
	public void encode(SecurityID strObj, Object buffer) throws MarshallingException;
	/**
	 * Buffer and key are both plain Object, so a wrong type or a swapped order still compiles.
	 */
	public SecurityID decode(Object buffer, Object key) throws MarshallingException;
}
