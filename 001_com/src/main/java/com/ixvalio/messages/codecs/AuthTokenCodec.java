/*
 * Declares how an AuthToken field is written into an untyped buffer and read back from a buffer
 * and key.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.AuthToken;
import com.ixvalio.messages.marshalling.MarshallingException;

public interface  AuthTokenCodec extends Codec<AuthToken> {
	public void encode(AuthToken strObj, Object buffer) throws MarshallingException;
	public AuthToken decode(Object buffer, Object key) throws MarshallingException;
}
