/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix.control;

/** Business message reject (35=j): RefSeqNum (45), RefMsgType (372), BusinessRejectReason (380), Text (58). */
public class FIXBusinessRejectBusinessContent extends FIXControlBusinessContent {
	public FIXBusinessRejectBusinessContent() {
		super("j");
	}

	public long getRefSeqNum() {
		return getLong("45", 0);
	}

	public com.ixvalio.smartfix.BusinessRejectReason getBusinessRejectReason() {
		return com.ixvalio.smartfix.BusinessRejectReason.fromValue(getField("380"));
	}
}
