package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.UserGroup;

/**
 * Codec for UserGroup structures; decode takes an extra key argument next to the buffer.
 */
public interface  UserGroupCodec extends StructureCodec<UserGroup> {
	/**
	 * Implementations receive an untyped buffer and key and must check their runtime types
	 * themselves.
	 */
	public void encode(UserGroup strObj, Object buffer) throws MarshallingException;
	public UserGroup decode(Object buffer, Object key) throws MarshallingException;
}
