package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.SupervisionReport;

/**
 * Codec for SupervisionReport structures; decode takes an extra key argument next to the buffer.
 */
public interface  SupervisionReportCodec extends StructureCodec<SupervisionReport> {
	public void encode(SupervisionReport strObj, Object buffer) throws MarshallingException;
	/**
	 * Custom fields have their own inherited encodeCustomFields and decodeCustomFields methods
	 * alongside this decode.
	 */
	public SupervisionReport decode(Object buffer, Object key) throws MarshallingException;
}
