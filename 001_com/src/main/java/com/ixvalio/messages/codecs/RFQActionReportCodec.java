package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.RFQActionReport;

/**
 * Codec for RFQActionReport structures; decode takes an extra key argument next to the buffer.
 */
public interface  RFQActionReportCodec extends StructureCodec<RFQActionReport> {
	public void encode(RFQActionReport strObj, Object buffer) throws MarshallingException;
	/**
	 * Decoding takes buffer and key; callers must catch or declare the checked
	 * MarshallingException.
	 */
	public RFQActionReport decode(Object buffer, Object key) throws MarshallingException;
}
