package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.TradeAcknowledgementReport;

/**
 * Codec for TradeAcknowledgementReport structures; decode takes an extra key argument next to the buffer.
 */
public interface  TradeAcknowledgementReportCodec extends StructureCodec<TradeAcknowledgementReport> {
	public void encode(TradeAcknowledgementReport strObj, Object buffer) throws MarshallingException;
	/**
	 * Custom fields are read by the inherited decodeCustomFields, which takes the structure being
	 * decoded and a buffer.
	 */
	public TradeAcknowledgementReport decode(Object buffer, Object key) throws MarshallingException;
}
