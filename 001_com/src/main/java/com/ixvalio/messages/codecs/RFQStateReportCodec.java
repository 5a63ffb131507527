package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.RFQStateReport;

/**
 * Codec for RFQStateReport structures; decode takes an extra key argument next to the buffer.
 */
public interface  RFQStateReportCodec extends StructureCodec<RFQStateReport> {
	/**
	 * Since encode returns void, the caller keeps the buffer and reads the encoded RFQStateReport
	 * from it afterwards.
	 */
	public void encode(RFQStateReport strObj, Object buffer) throws MarshallingException;
	public RFQStateReport decode(Object buffer, Object key) throws MarshallingException;
}
