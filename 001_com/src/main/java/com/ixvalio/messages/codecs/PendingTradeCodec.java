package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.PendingTrade;

/**
 * Codec for PendingTrade structures; decode takes an extra key argument next to the buffer.
 */
public interface  PendingTradeCodec extends StructureCodec<PendingTrade> {
	/**
	 * Writes strObj into buffer; because buffer is an Object, the compiler does not check its
	 * type.
	 */
	public void encode(PendingTrade strObj, Object buffer) throws MarshallingException;
	public PendingTrade decode(Object buffer, Object key) throws MarshallingException;
}
