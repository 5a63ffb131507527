package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.UserGroupChangeNotification;

/**
 * Codec for UserGroupChangeNotification structures; decode takes an extra key argument next to the buffer.
 */
public interface  UserGroupChangeNotificationCodec extends StructureCodec<UserGroupChangeNotification> {
	/**
	 * Both buffer and key are untyped Objects, so an implementation must reject or ignore types it
	 * cannot handle.
	 */
	public void encode(UserGroupChangeNotification strObj, Object buffer) throws MarshallingException;
	public UserGroupChangeNotification decode(Object buffer, Object key) throws MarshallingException;
}
