package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.RFQAction;

/**
 * Codec for RFQAction structures; decode takes an extra key argument next to the buffer.
 */
public interface  RFQActionCodec extends StructureCodec<RFQAction> {
	public void encode(RFQAction strObj, Object buffer) throws MarshallingException;
	/**
	 * Returns the decoded RFQAction and throws MarshallingException when decoding fails.
	 */
	public RFQAction decode(Object buffer, Object key) throws MarshallingException;
}
