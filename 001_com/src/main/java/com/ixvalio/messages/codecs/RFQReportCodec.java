package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.RFQReport;

/**
 * Codec for RFQReport structures; decode takes an extra key argument next to the buffer.
 */
public interface  RFQReportCodec extends StructureCodec<RFQReport> {
	public void encode(RFQReport strObj, Object buffer) throws MarshallingException;
	/**
	 * decode needs both buffer and key; either being the wrong type is not caught at compile time.
	 */
	public RFQReport decode(Object buffer, Object key) throws MarshallingException;
}
