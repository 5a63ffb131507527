/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix;

import com.ixvalio.stamp4j.ControlClassEnum;

/** The FIX session-level (administrative) message types. */
public enum FIXControlClassEnum implements ControlClassEnum {
	Heartbeat("0"), TestRequest("1"), ResendRequest("2"), Reject("3"), SequenceReset("4"), Logout("5"), Logon("A");

	private final String msgType;

	FIXControlClassEnum(String msgType) {
		this.msgType = msgType;
	}

	public String getMsgType() {
		return msgType;
	}

	/** The control class of a MsgType, or null for an application message type. */
	public static FIXControlClassEnum codeOf(String msgType) {
		for (FIXControlClassEnum c : values()) {
			if (c.msgType.equals(msgType)) {
				return c;
			}
		}
		return null;
	}
}
