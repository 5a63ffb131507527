package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.TradeCancelRequest;

/**
 * Codec for TradeCancelRequest structures; decode takes an extra key argument next to the buffer.
 */
public interface  TradeCancelRequestCodec extends StructureCodec<TradeCancelRequest> {
	/**
	 * The inherited setCodecFactory and setObjectFactory throw IllegalArgumentException when given
	 * null.
	 */
	public void encode(TradeCancelRequest strObj, Object buffer) throws MarshallingException;
	public TradeCancelRequest decode(Object buffer, Object key) throws MarshallingException;
}
