package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MineQuoteRequest;

/**
 * Codec for MineQuoteRequest structures; decode takes an extra key argument next to the buffer.
 */
public interface  MineQuoteRequestCodec extends StructureCodec<MineQuoteRequest> {
	/**
	 * The output goes into the given buffer, whose concrete type this interface leaves open.
	 */
	public void encode(MineQuoteRequest strObj, Object buffer) throws MarshallingException;
	public MineQuoteRequest decode(Object buffer, Object key) throws MarshallingException;
}
