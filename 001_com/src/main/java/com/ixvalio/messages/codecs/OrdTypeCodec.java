package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the OrdType field type; it extends Codec rather than StructureCodec.
 */
public interface  OrdTypeCodec extends Codec<OrdType> {
	/**
	 * The buffer is a plain Object, so each implementation decides which buffer type it accepts.
	 */
	public void encode(OrdType strObj, Object buffer) throws MarshallingException;
	public OrdType decode(Object buffer, Object key) throws MarshallingException;
}
