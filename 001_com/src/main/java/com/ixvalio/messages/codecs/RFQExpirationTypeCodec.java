package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.RFQExpirationType;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the RFQExpirationType field type; it extends Codec rather than StructureCodec.
 */
public interface  RFQExpirationTypeCodec extends Codec<RFQExpirationType> {
	public void encode(RFQExpirationType strObj, Object buffer) throws MarshallingException;
	/**
	 * Buffer and key are plain Object, so a wrong buffer type still compiles and is left to the
	 * implementation.
	 */
	public RFQExpirationType decode(Object buffer, Object key) throws MarshallingException;
}
