package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.PositionReport;

/**
 * Codec for PositionReport structures; decode takes an extra key argument next to the buffer.
 */
public interface  PositionReportCodec extends StructureCodec<PositionReport> {
	/**
	 * Writes strObj into buffer; because buffer is an Object, its concrete type is never checked
	 * here.
	 */
	public void encode(PositionReport strObj, Object buffer) throws MarshallingException;
	public PositionReport decode(Object buffer, Object key) throws MarshallingException;
}
