/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix.control;

/** Session reject (35=3): RefSeqNum (45), RefTagID (371), RefMsgType (372), SessionRejectReason (373), Text (58). */
public class FIXSessionRejectBusinessContent extends FIXControlBusinessContent {
	public FIXSessionRejectBusinessContent() {
		super("3");
	}

	public long getRefSeqNum() {
		return getLong("45", 0);
	}

	public String getRefTagID() {
		return getField("371");
	}

	public String getRefMsgType() {
		return getField("372");
	}

	public com.ixvalio.smartfix.SessionRejectReason getSessionRejectReason() {
		return com.ixvalio.smartfix.SessionRejectReason.fromValue(getField("373"));
	}

	public String getText() {
		return getField("58");
	}

	public void set(long refSeqNum, String refTagID, String refMsgType, com.ixvalio.smartfix.SessionRejectReason reason, String text) {
		setField("45", Long.valueOf(refSeqNum));
		setField("371", refTagID);
		setField("372", refMsgType);
		setField("373", reason != null ? reason.getValue() : null);
		setField("58", text);
	}
}
