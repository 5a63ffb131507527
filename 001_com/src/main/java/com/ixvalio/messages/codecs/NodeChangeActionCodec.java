package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.NodeChangeAction;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the NodeChangeAction field type; it extends Codec rather than StructureCodec.
 */
public interface  NodeChangeActionCodec extends Codec<NodeChangeAction> {
	/**
	 * The buffer is an untyped Object, so the compiler cannot check its kind.
	 */
	public void encode(NodeChangeAction strObj, Object buffer) throws MarshallingException;
	public NodeChangeAction decode(Object buffer, Object key) throws MarshallingException;
}
