/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix.control;

/** Resend request (35=2): BeginSeqNo (7), EndSeqNo (16, 0 = up to the last). */
public class FIXResendRequestBusinessContent extends FIXControlBusinessContent {
	public FIXResendRequestBusinessContent() {
		super("2");
	}

	public long getBeginSeqNo() {
		return getLong("7", 1);
	}

	public long getEndSeqNo() {
		return getLong("16", 0);
	}

	public void setRange(long beginSeqNo, long endSeqNo) {
		setField("7", Long.valueOf(beginSeqNo));
		setField("16", Long.valueOf(endSeqNo));
	}
}
