package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.RFQPendingData;

/**
 * Codec for RFQPendingData structures; decode takes an extra key argument next to the buffer.
 */
public interface  RFQPendingDataCodec extends StructureCodec<RFQPendingData> {
	/**
	 * The buffer is typed Object, so the compiler cannot check that the caller passes the buffer
	 * kind expected here.
	 */
	public void encode(RFQPendingData strObj, Object buffer) throws MarshallingException;
	public RFQPendingData decode(Object buffer, Object key) throws MarshallingException;
}
