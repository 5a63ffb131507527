package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.TradingSessionChangeNotification;

/**
 * Codec for TradingSessionChangeNotification structures; decode takes an extra key argument next to the buffer.
 */
public interface  TradingSessionChangeNotificationCodec extends StructureCodec<TradingSessionChangeNotification> {
	public void encode(TradingSessionChangeNotification strObj, Object buffer) throws MarshallingException;
	/**
	 * Custom fields are decoded by the inherited decodeCustomFields, which is given the structure
	 * being decoded and a buffer.
	 */
	public TradingSessionChangeNotification decode(Object buffer, Object key) throws MarshallingException;
}
