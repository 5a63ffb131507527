/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix.codec;

import com.ixvalio.smartfix.SessionRejectReason;

/** A FIX message the codec refuses: the offending tag and the session reject reason to answer with. */
public class FIXCodecException extends RuntimeException {
	private static final long serialVersionUID = 1L;
	private final String fieldTag;
	private final SessionRejectReason sessionRejectReason;

	public FIXCodecException(String fieldTag, SessionRejectReason sessionRejectReason) {
		super("Tag " + fieldTag + ": " + sessionRejectReason);
		this.fieldTag = fieldTag;
		this.sessionRejectReason = sessionRejectReason;
	}

	public String getFieldTag() {
		return fieldTag;
	}

	public SessionRejectReason getSessionRejectReason() {
		return sessionRejectReason;
	}
}
