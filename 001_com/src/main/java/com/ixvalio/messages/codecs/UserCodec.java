package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.User;

/**
 * Codec for User structures; decode takes an extra key argument next to the buffer.
 */
public interface  UserCodec extends StructureCodec<User> {
	/**
	 * Both arguments are untyped, so each implementation decides which buffer and key types it
	 * accepts.
	 */
	public void encode(User strObj, Object buffer) throws MarshallingException;
	public User decode(Object buffer, Object key) throws MarshallingException;
}
