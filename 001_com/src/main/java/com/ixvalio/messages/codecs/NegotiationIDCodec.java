package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the NegotiationID field type; it extends Codec rather than StructureCodec.
 */
public interface  NegotiationIDCodec extends Codec<NegotiationID> {
	public void encode(NegotiationID strObj, Object buffer) throws MarshallingException;
	/**
	 * key's meaning is not fixed here; buffer and key are both plain Object.
	 */
	public NegotiationID decode(Object buffer, Object key) throws MarshallingException;
}
