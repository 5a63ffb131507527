/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

/** Identifiers of the control header fields. */
public enum STAMPControlDictionary {
	ControlClass, SequenceNumber, LastSequenceReceived, ErrorText, SessionName, SourceAddress, DestAddress,
	HeartBeatPeriod, Password, SendingTime, PossDupFlag, BeginSeqNum, EndSeqNum, NewSeqNum, TestReqID, StampVersion;

	/** Prefix of the header fields carrying a logon's extra parameters. */
	public static final String EXTRA_PREFIX = "X-";

	public String getIdentifier() {
		return name();
	}
}
