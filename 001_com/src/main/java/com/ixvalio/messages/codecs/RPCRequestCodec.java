package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.RPCRequest;

/**
 * Codec for RPCRequest structures; decode takes an extra key argument next to the buffer.
 */
public interface  RPCRequestCodec extends StructureCodec<RPCRequest> {
	/**
	 * The buffer is an untyped Object, so matching it to what the implementation reads or writes
	 * rests with callers.
	 */
	public void encode(RPCRequest strObj, Object buffer) throws MarshallingException;
	public RPCRequest decode(Object buffer, Object key) throws MarshallingException;
}
