/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix;

/** SessionRejectReason (373) values of a session Reject. */
public enum SessionRejectReason {
	INVALID_TAG_NUMBER("0"), REQUIRED_TAG_MISSING("1"), VALUE_IS_INCORRECT("5"), INCORRECT_DATA_FORMAT_FOR_VALUE("6"),
	COMPID_PROBLEM("9"), INVALID_MSGTYPE("11"), TAG_APPEARS_MORE_THAN_ONCE("13"), REPEATING_GROUP_FIELDS_OUT_OF_ORDER("15"),
	INCORRECT_NUMINGROUP_COUNT_FOR_REPEATING_GROUP("16");

	private final String value;

	SessionRejectReason(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public static SessionRejectReason fromValue(String value) {
		for (SessionRejectReason r : values()) {
			if (r.value.equals(value)) {
				return r;
			}
		}
		return null;
	}
}
