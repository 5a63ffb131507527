package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.RFQFailoverData;

/**
 * Codec for RFQFailoverData structures; decode takes an extra key argument next to the buffer.
 */
public interface  RFQFailoverDataCodec extends StructureCodec<RFQFailoverData> {
	/**
	 * Both methods declare the checked MarshallingException, so every caller must catch it or
	 * declare it too.
	 */
	public void encode(RFQFailoverData strObj, Object buffer) throws MarshallingException;
	public RFQFailoverData decode(Object buffer, Object key) throws MarshallingException;
}
