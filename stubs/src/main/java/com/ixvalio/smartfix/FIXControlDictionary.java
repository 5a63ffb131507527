/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix;

/** Standard header fields of a FIX message; the identifier is the tag number. */
public enum FIXControlDictionary {
	H_BeginString("8"), H_BodyLength("9"), H_MsgType("35"), H_SenderCompID("49"), H_TargetCompID("56"), H_MsgSeqNum("34"),
	H_PossDupFlag("43"), H_SendingTime("52"), H_OrigSendingTime("122"), T_CheckSum("10");

	private final String identifier;

	FIXControlDictionary(String identifier) {
		this.identifier = identifier;
	}

	public String getIdentifier() {
		return identifier;
	}

	static boolean isHeaderField(String tag) {
		for (FIXControlDictionary d : values()) {
			if (d.identifier.equals(tag)) {
				return true;
			}
		}
		return false;
	}
}
