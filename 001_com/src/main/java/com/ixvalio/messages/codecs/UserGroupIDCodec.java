package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the UserGroupID field type; it extends Codec rather than StructureCodec.
 */
public interface  UserGroupIDCodec extends Codec<UserGroupID> {
	/**
	 * The buffer and key are untyped, so each implementation checks which types it supports.
	 */
	public void encode(UserGroupID strObj, Object buffer) throws MarshallingException;
	public UserGroupID decode(Object buffer, Object key) throws MarshallingException;
}
