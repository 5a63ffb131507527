package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PartyListRequestType;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the PartyListRequestType field type; it extends Codec rather than StructureCodec.
 */
public interface  PartyListRequestTypeCodec extends Codec<PartyListRequestType> {
	public void encode(PartyListRequestType strObj, Object buffer) throws MarshallingException;
	/**
	 * Reads from buffer using key, and throws the checked MarshallingException when decoding
	 * fails.
	 */
	public PartyListRequestType decode(Object buffer, Object key) throws MarshallingException;
}
