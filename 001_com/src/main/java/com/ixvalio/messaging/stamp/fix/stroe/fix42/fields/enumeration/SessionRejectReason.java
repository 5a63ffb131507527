/*
 * Maps session-level reject reasons to the codes "0" through "11" and back; the constructor keeps
 * each code as text and chars, and the static block registers every constant in lookUpCache under
 * its code for fromValue.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SessionRejectReason implements IFieldValue {

	INVALID_TAG_NUMBER("0"),
	REQUIRED_TAG_MISSING("1"),
	TAG_NOT_DEFINED_FOR_THIS_MESSAGE_TYPE("2"),
	UNDEFINED_TAG("3"),
	TAG_SPECIFIED_WITHOUT_A_VALUE("4"),
	VALUE_IS_INCORRECT("5"),
	INCORRECT_DATA_FORMAT_FOR_VALUE("6"),
	DECRYPTION_PROBLEM("7"),
	SIGNATURE_PROBLEM("8"),
	COMPID_PROBLEM("9"),
	SENDINGTIME_ACCURACY_PROBLEM("10"),
	/**
	 * This constant's code is two characters long, so its getArray result holds '1' and '1'.
	 */
	E("11")
	;

	private char[] array;
	private String value;

	SessionRejectReason(String value){
		this.value = value;
		this.array = value.toCharArray();
	}

	@Override
	public char[] getArray() {
		return array;
	}

	@Override
	public String getValue() {
		return value;
	}

	private static final Map<String,SessionRejectReason> lookUpCache;

	static{
		lookUpCache = new HashMap<String,SessionRejectReason>();
		for (SessionRejectReason value : EnumSet.allOf(SessionRejectReason.class)) {
			lookUpCache.put(value.getValue(), value);
		}
	}

	/**
	 * Unknown codes such as "12" return null.
	 */
	public static SessionRejectReason fromValue(String value) {
		return lookUpCache.get(value);
	}

}
