/*
 * Writes a resume-matching status as a single char taken from its value, and on decode maps the
 * char read back to an instance through getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ResumeMatchingStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryResumeMatchingStatusCodec implements ResumeMatchingStatusCodec {
	public BinaryResumeMatchingStatusCodec() {}

	public void encode(ResumeMatchingStatus resumeMatchingStatus, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			if (resumeMatchingStatus != null) {
				// Exactly one char is written, and decode reads exactly one back, so the payload
				// needs no length prefix.
				buff.putChar(resumeMatchingStatus.getValue());
			} else {
				// Null is refused with MarshallingException, while decode signals a bad buffer
				// with IllegalArgumentException.
				throw new MarshallingException("Null Object");
			}
		} else {
			throw new MarshallingException("Bad buffer used");
		}
	}

	@SuppressWarnings("unused")
	public ResumeMatchingStatus decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// The lookup result is returned as is, without any check of what it gives for an
			// unlisted char.
			ResumeMatchingStatus resumeMatchingStatus = ResumeMatchingStatus.getUniqueInstanceByValue(buff.getChar());

			return resumeMatchingStatus;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	public Class<ResumeMatchingStatus> getRelativeClass() {
		return ResumeMatchingStatus.class;
	}
}
