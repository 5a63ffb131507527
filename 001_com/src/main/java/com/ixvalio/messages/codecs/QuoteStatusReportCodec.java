package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.QuoteStatusReport;

/**
 * Codec for QuoteStatusReport structures; decode takes an extra key argument next to the buffer.
 */
public interface  QuoteStatusReportCodec extends StructureCodec<QuoteStatusReport> {
	public void encode(QuoteStatusReport strObj, Object buffer) throws MarshallingException;
	/**
	 * Decoding takes buffer and key, and a failure is thrown as the checked MarshallingException.
	 */
	public QuoteStatusReport decode(Object buffer, Object key) throws MarshallingException;
}
