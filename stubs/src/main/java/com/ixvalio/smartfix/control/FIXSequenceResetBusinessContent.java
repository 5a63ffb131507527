/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix.control;

/** Sequence reset (35=4): GapFillFlag (123), NewSeqNo (36). */
public class FIXSequenceResetBusinessContent extends FIXControlBusinessContent {
	public FIXSequenceResetBusinessContent() {
		super("4");
	}

	public long getNewSeqNo() {
		return getLong("36", 0);
	}

	public boolean isGapFill() {
		return "Y".equals(getField("123"));
	}

	public void set(boolean gapFill, long newSeqNo) {
		setField("123", gapFill ? "Y" : null);
		setField("36", Long.valueOf(newSeqNo));
	}
}
