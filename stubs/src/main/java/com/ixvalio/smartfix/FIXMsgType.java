/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix;

/** FIX MsgType (35) values. */
public enum FIXMsgType {
	HEARTBEAT("0"), TEST_REQUEST("1"), RESEND_REQUEST("2"), REJECT("3"), SEQUENCE_RESET("4"), LOGOUT("5"), LOGON("A"),
	EXECUTION_REPORT("8"), ORDER_CANCEL_REJECT("9"), ORDER_SINGLE("D"), ORDER_CANCEL_REQUEST("F"),
	ORDER_CANCEL_REPLACE_REQUEST("G"), ORDER_STATUS_REQUEST("H"), MARKET_DATA_REQUEST("V"), MARKET_DATA_SNAPSHOT("W"),
	MARKET_DATA_INCREMENTAL_REFRESH("X"), MARKET_DATA_REQUEST_REJECT("Y"), MASS_QUOTE_ACKNOWLEDGEMENT("b"),
	MASS_QUOTE("i"), BUSINESS_MESSAGE_REJECT("j"), SECURITY_LIST_REQUEST("x"), SECURITY_LIST("y"),
	/** Any MsgType not listed here. */
	UNKNOWN("");

	private final String value;

	FIXMsgType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	/** The type of a MsgType value; UNKNOWN (never null) for a value not listed. */
	public static FIXMsgType fromValue(String value) {
		for (FIXMsgType t : values()) {
			if (t != UNKNOWN && t.value.equals(value)) {
				return t;
			}
		}
		return UNKNOWN;
	}
}
