package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.QuoterStatusUpdate;

/**
 * Codec for QuoterStatusUpdate structures; decode takes an extra key argument next to the buffer.
 */
public interface  QuoterStatusUpdateCodec extends StructureCodec<QuoterStatusUpdate> {
	/**
	 * The buffer is an Object, so which buffer types are accepted depends on the implementation.
	 */
	public void encode(QuoterStatusUpdate strObj, Object buffer) throws MarshallingException;
	public QuoterStatusUpdate decode(Object buffer, Object key) throws MarshallingException;
}
