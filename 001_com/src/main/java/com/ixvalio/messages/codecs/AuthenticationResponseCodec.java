/*
 * Declares how an AuthenticationResponse is written into an untyped buffer and rebuilt from a
 * buffer and key, as a structure codec.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.AuthenticationResponse;

public interface  AuthenticationResponseCodec extends StructureCodec<AuthenticationResponse> {
	public void encode(AuthenticationResponse strObj, Object buffer) throws MarshallingException;
	public AuthenticationResponse decode(Object buffer, Object key) throws MarshallingException;
}
