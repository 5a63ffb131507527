package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeReportStatus;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the TradeReportStatus field type; it extends Codec rather than StructureCodec.
 */
public interface  TradeReportStatusCodec extends Codec<TradeReportStatus> {
	/**
	 * Failures are declared as MarshallingException, and the Object-typed buffer is not
	 * type-checked when compiling.
	 */
	public void encode(TradeReportStatus strObj, Object buffer) throws MarshallingException;
	public TradeReportStatus decode(Object buffer, Object key) throws MarshallingException;
}
