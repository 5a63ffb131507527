package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.SuspendMatchingReport;

/**
 * Codec for SuspendMatchingReport structures; decode takes an extra key argument next to the buffer.
 */
public interface  SuspendMatchingReportCodec extends StructureCodec<SuspendMatchingReport> {
	/**
	 * This inherits setCodecFactory and setObjectFactory from StructureCodec, and both reject null
	 * with IllegalArgumentException.
	 */
	public void encode(SuspendMatchingReport strObj, Object buffer) throws MarshallingException;
	public SuspendMatchingReport decode(Object buffer, Object key) throws MarshallingException;
}
