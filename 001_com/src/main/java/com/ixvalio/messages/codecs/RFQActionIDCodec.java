package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.RFQActionID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the RFQActionID field type; it extends Codec rather than StructureCodec.
 */
public interface  RFQActionIDCodec extends Codec<RFQActionID> {
	/**
	 * Writes strObj into an untyped buffer; failures are thrown as MarshallingException.
	 */
	public void encode(RFQActionID strObj, Object buffer) throws MarshallingException;
	public RFQActionID decode(Object buffer, Object key) throws MarshallingException;
}
