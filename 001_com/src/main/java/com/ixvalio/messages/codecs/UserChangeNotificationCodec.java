package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.UserChangeNotification;

/**
 * Codec for UserChangeNotification structures; decode takes an extra key argument next to the buffer.
 */
public interface  UserChangeNotificationCodec extends StructureCodec<UserChangeNotification> {
	/**
	 * Buffer and key are plain Objects here, so implementations must check their runtime types
	 * themselves.
	 */
	public void encode(UserChangeNotification strObj, Object buffer) throws MarshallingException;
	public UserChangeNotification decode(Object buffer, Object key) throws MarshallingException;
}
