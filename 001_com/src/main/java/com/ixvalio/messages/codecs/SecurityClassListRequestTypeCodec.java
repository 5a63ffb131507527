package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SecurityClassListRequestType;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the SecurityClassListRequestType field type; it extends Codec rather than StructureCodec.
 */
public interface  SecurityClassListRequestTypeCodec extends Codec<SecurityClassListRequestType> {
	/**
	 * The key is typed Object, so any value compiles here, and what it must be rests with the
	 * implementation.
	 */
	public void encode(SecurityClassListRequestType strObj, Object buffer) throws MarshallingException;
	public SecurityClassListRequestType decode(Object buffer, Object key) throws MarshallingException;
}
