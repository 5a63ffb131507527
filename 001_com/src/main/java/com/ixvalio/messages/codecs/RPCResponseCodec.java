package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.RPCResponse;

/**
 * Codec for RPCResponse structures; decode takes an extra key argument next to the buffer.
 */
public interface  RPCResponseCodec extends StructureCodec<RPCResponse> {
	/**
	 * encode has no return value, so the encoded RPCResponse exists only in the buffer handed in.
	 */
	public void encode(RPCResponse strObj, Object buffer) throws MarshallingException;
	public RPCResponse decode(Object buffer, Object key) throws MarshallingException;
}
