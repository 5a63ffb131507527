package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.RPCRequestID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the RPCRequestID field type; it extends Codec rather than StructureCodec.
 */
public interface  RPCRequestIDCodec extends Codec<RPCRequestID> {
	public void encode(RPCRequestID strObj, Object buffer) throws MarshallingException;
	/**
	 * The key is typed Object, so the compiler accepts any value; its required form is up to the
	 * implementation.
	 */
	public RPCRequestID decode(Object buffer, Object key) throws MarshallingException;
}
