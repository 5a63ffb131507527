package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.UserGroupChangeAction;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the UserGroupChangeAction field type; it extends Codec rather than StructureCodec.
 */
public interface  UserGroupChangeActionCodec extends Codec<UserGroupChangeAction> {
	/**
	 * The buffer is an Object, so any implementation must check which buffer types it accepts.
	 */
	public void encode(UserGroupChangeAction strObj, Object buffer) throws MarshallingException;
	public UserGroupChangeAction decode(Object buffer, Object key) throws MarshallingException;
}
