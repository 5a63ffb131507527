/*
 * Holds six security-response codes, "1" to "6", each as a String and a char[]; a lookup map,
 * filled from EnumSet.allOf once the constants exist, lets fromValue turn a received code into its
 * constant.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SecurityResponseType implements IFieldValue {

	ACCEPT_SECURITY_PROPOSAL_AS_IS("1"),
	ACCEPT_SECURITY_PROPOSAL_WITH_REVISIONS_AS_INDICATED_IN_THE_MESSAGE("2"),
	LIST_OF_SECURITY_TYPES_RETURNED_PER_REQUEST("3"),
	LIST_OF_SECURITIES_RETURNED_PER_REQUEST("4"),
	REJECT_SECURITY_PROPOSAL("5"),
	CAN_NOT_MATCH_SELECTION_CRITERIA("6")
	;

	private char[] array;
	private String value;

	SecurityResponseType(String value){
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

	private static final Map<String,SecurityResponseType> lookUpCache;

	static{
		lookUpCache = new HashMap<String,SecurityResponseType>();
		for (SecurityResponseType value : EnumSet.allOf(SecurityResponseType.class)) {
			lookUpCache.put(value.getValue(), value);
		}
	}

	/**
	 * A code outside "1" to "6", such as "0", "7" or " 1" with a leading space, returns null
	 * rather than throwing, so callers must check the result.
	 */
	public static SecurityResponseType fromValue(String value) {
		return lookUpCache.get(value);
	}

}
