package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.StpNotification;

/**
 * Codec for StpNotification structures; decode takes an extra key argument next to the buffer.
 */
public interface  StpNotificationCodec extends StructureCodec<StpNotification> {
	/**
	 * The key is typed Object, so any value compiles here and what it must be rests with the
	 * implementation.
	 */
	public void encode(StpNotification strObj, Object buffer) throws MarshallingException;
	public StpNotification decode(Object buffer, Object key) throws MarshallingException;
}
