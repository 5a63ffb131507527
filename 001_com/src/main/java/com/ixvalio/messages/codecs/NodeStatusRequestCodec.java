package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.NodeStatusRequest;

/**
 * Codec for NodeStatusRequest structures; decode takes an extra key argument next to the buffer.
 */
public interface  NodeStatusRequestCodec extends StructureCodec<NodeStatusRequest> {
	public void encode(NodeStatusRequest strObj, Object buffer) throws MarshallingException;
	/**
	 * buffer and key are both Object; neither type is checked at compile time.
	 */
	public NodeStatusRequest decode(Object buffer, Object key) throws MarshallingException;
}
