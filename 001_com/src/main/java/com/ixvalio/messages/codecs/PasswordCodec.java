package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the Password field type; it extends Codec rather than StructureCodec.
 */
public interface  PasswordCodec extends Codec<Password> {
	/**
	 * The buffer is an Object, so the accepted buffer type is left to the implementation.
	 */
	public void encode(Password strObj, Object buffer) throws MarshallingException;
	public Password decode(Object buffer, Object key) throws MarshallingException;
}
