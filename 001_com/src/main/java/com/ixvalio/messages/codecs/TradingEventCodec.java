package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.TradingEvent;

/**
 * Codec for TradingEvent structures; decode takes an extra key argument next to the buffer.
 */
public interface  TradingEventCodec extends StructureCodec<TradingEvent> {
	/**
	 * Besides encode, the inherited encodeCustomFields writes the custom fields of a TradingEvent.
	 */
	public void encode(TradingEvent strObj, Object buffer) throws MarshallingException;
	public TradingEvent decode(Object buffer, Object key) throws MarshallingException;
}
