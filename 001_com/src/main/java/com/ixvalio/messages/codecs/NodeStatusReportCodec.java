package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.NodeStatusReport;

/**
 * Codec for NodeStatusReport structures; decode takes an extra key argument next to the buffer.
 */
public interface  NodeStatusReportCodec extends StructureCodec<NodeStatusReport> {
	/**
	 * Writes the NodeStatusReport into the caller's buffer; the method itself returns nothing.
	 */
	public void encode(NodeStatusReport strObj, Object buffer) throws MarshallingException;
	public NodeStatusReport decode(Object buffer, Object key) throws MarshallingException;
}
