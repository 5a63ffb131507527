/*
 * Carries four request kinds as the codes "0" to "3"; each constant keeps its code as text and
 * chars for writing, and fromValue maps a parsed code back through a static HashMap.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SecurityRequestType implements IFieldValue {

	REQUEST_SECURITY_IDENTITY_AND_SPECIFICATIONS("0"),
	REQUEST_SECURITY_IDENTITY_FOR_THE_SPECIFICATIONS_PROVIDED("1"),
	REQUEST_LIST_SECURITY_TYPES("2"),
	REQUEST_LIST_SECURITIES("3")
	;

	private char[] array;
	private String value;

	SecurityRequestType(String value){
		this.value = value;
		this.array = value.toCharArray();
	}

	/**
	 * Returns the array made once in the constructor rather than converting value on each call;
	 * for "2" it holds the single char '2'.
	 */
	@Override
	public char[] getArray() {
		return array;
	}

	@Override
	public String getValue() {
		return value;
	}

	private static final Map<String,SecurityRequestType> lookUpCache;

	static{
		lookUpCache = new HashMap<String,SecurityRequestType>();
		for (SecurityRequestType value : EnumSet.allOf(SecurityRequestType.class)) {
			lookUpCache.put(value.getValue(), value);
		}
	}

	public static SecurityRequestType fromValue(String value) {
		return lookUpCache.get(value);
	}

}
