/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix;

import com.ixvalio.stamp4j.SessionID;

/** Identity of a FIX session: BeginString, SenderCompID and TargetCompID, as seen from this side. */
public class FIXSessionID extends SessionID {
	private final String beginString;
	private final String senderCompID;
	private final String targetCompID;

	public FIXSessionID(String beginString, String senderCompID, String targetCompID) {
		this.beginString = beginString;
		this.senderCompID = senderCompID;
		this.targetCompID = targetCompID;
	}

	public String getBeginString() {
		return beginString;
	}

	public String getSenderCompID() {
		return senderCompID;
	}

	public String getTargetCompID() {
		return targetCompID;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof FIXSessionID && toString().equals(o.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return beginString + ":" + senderCompID + "->" + targetCompID;
	}
}
