package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.ResumeMatchingReport;

/**
 * Codec for ResumeMatchingReport structures; decode takes an extra key argument next to the buffer.
 */
public interface  ResumeMatchingReportCodec extends StructureCodec<ResumeMatchingReport> {
	/**
	 * Both methods can throw the checked MarshallingException, so code calling either one must
	 * handle it or declare it.
	 */
	public void encode(ResumeMatchingReport strObj, Object buffer) throws MarshallingException;
	public ResumeMatchingReport decode(Object buffer, Object key) throws MarshallingException;
}
