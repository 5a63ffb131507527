package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.TradeReport;

/**
 * Codec for TradeReport structures; decode takes an extra key argument next to the buffer.
 */
public interface  TradeReportCodec extends StructureCodec<TradeReport> {
	public void encode(TradeReport strObj, Object buffer) throws MarshallingException;
	/**
	 * Custom fields are decoded by the inherited decodeCustomFields, apart from this method.
	 */
	public TradeReport decode(Object buffer, Object key) throws MarshallingException;
}
