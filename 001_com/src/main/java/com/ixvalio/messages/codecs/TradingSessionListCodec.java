package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.TradingSessionList;

/**
 * Codec for TradingSessionList structures; decode takes an extra key argument next to the buffer.
 */
public interface  TradingSessionListCodec extends StructureCodec<TradingSessionList> {
	/**
	 * Beyond these two methods, this structure codec inherits factory setters and custom-field
	 * encode and decode.
	 */
	public void encode(TradingSessionList strObj, Object buffer) throws MarshallingException;
	public TradingSessionList decode(Object buffer, Object key) throws MarshallingException;
}
