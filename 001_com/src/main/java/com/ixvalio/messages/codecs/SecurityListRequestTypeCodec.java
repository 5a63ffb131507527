package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SecurityListRequestType;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the SecurityListRequestType field type; it extends Codec rather than StructureCodec.
 */
public interface  SecurityListRequestTypeCodec extends Codec<SecurityListRequestType> {
	/**
	 * The key is untyped, so the compiler accepts any object, and checking its form rests with the
	 * implementation.
	 */
	public void encode(SecurityListRequestType strObj, Object buffer) throws MarshallingException;
	public SecurityListRequestType decode(Object buffer, Object key) throws MarshallingException;
}
