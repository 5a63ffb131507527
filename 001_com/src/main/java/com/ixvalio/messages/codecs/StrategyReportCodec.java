package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.StrategyReport;

/**
 * Codec for StrategyReport structures; decode takes an extra key argument next to the buffer.
 */
public interface  StrategyReportCodec extends StructureCodec<StrategyReport> {
	public void encode(StrategyReport strObj, Object buffer) throws MarshallingException;
	/**
	 * The key is typed Object, so any value compiles and its required form is set by the
	 * implementation.
	 */
	public StrategyReport decode(Object buffer, Object key) throws MarshallingException;
}
