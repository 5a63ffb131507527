/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix;

/** BusinessRejectReason (380) values of a Business Message Reject. */
public enum BusinessRejectReason {
	OTHER("0"), UNKNOWN_ID("1"), UNKNOWN_SECURITY("2"), UNSUPPORTED_MESSAGE_TYPE("3"), APPLICATION_NOT_AVAILABLE("4"),
	CONDITIONALLY_REQUIRED_FIELD_MISSING("5");

	private final String value;

	BusinessRejectReason(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public static BusinessRejectReason fromValue(String value) {
		for (BusinessRejectReason r : values()) {
			if (r.value.equals(value)) {
				return r;
			}
		}
		// Other FIX reason codes, such as 6 (Not authorized), give null.
		return null;
	}
}
