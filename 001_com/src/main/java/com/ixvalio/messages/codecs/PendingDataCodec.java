package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.PendingData;

/**
 * Codec for PendingData structures; decode takes an extra key argument next to the buffer.
 */
public interface  PendingDataCodec extends StructureCodec<PendingData> {
	public void encode(PendingData strObj, Object buffer) throws MarshallingException;
	/**
	 * Takes the key together with the buffer and throws MarshallingException when decoding fails.
	 */
	public PendingData decode(Object buffer, Object key) throws MarshallingException;
}
