package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.NodeStatus;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the NodeStatus field type; it extends Codec rather than StructureCodec.
 */
public interface  NodeStatusCodec extends Codec<NodeStatus> {
	public void encode(NodeStatus strObj, Object buffer) throws MarshallingException;
	/**
	 * Reads a NodeStatus from buffer; failures come back as MarshallingException.
	 */
	public NodeStatus decode(Object buffer, Object key) throws MarshallingException;
}
