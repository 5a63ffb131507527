package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.PositionNotification;

/**
 * Codec for PositionNotification structures; decode takes an extra key argument next to the buffer.
 */
public interface  PositionNotificationCodec extends StructureCodec<PositionNotification> {
	public void encode(PositionNotification strObj, Object buffer) throws MarshallingException;
	/**
	 * Returns the decoded notification; the checked MarshallingException must be caught or
	 * declared by callers.
	 */
	public PositionNotification decode(Object buffer, Object key) throws MarshallingException;
}
