package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PositionRequestType;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the PositionRequestType field type; it extends Codec rather than StructureCodec.
 */
public interface  PositionRequestTypeCodec extends Codec<PositionRequestType> {
	/**
	 * Writes strObj into an untyped buffer; every error is thrown as the checked
	 * MarshallingException.
	 */
	public void encode(PositionRequestType strObj, Object buffer) throws MarshallingException;
	public PositionRequestType decode(Object buffer, Object key) throws MarshallingException;
}
