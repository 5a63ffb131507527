/*
 * Gives quote reject reasons the same two-way mapping: each constant holds its code as text and as
 * chars, and a static map from code to constant, built after all constants exist, answers
 * fromValue.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum QuoteRejectReason implements IFieldValue {

	UNKNOWN_SYMBOL("1"),
	EXCHANGE("2"),
	QUOTE_REQUEST_EXCEEDS_LIMIT("3"),
	TOO_LATE_TO_ENTER("4"),
	UNKNOWN_QUOTE("5"),
	DUPLICATE_QUOTE_7("6"),
	INVALID_PRICE("8"),
	NOT_AUTHORIZED_TO_QUOTE_SECURITY("9")
	;

	private char[] array;
	private String value;

	QuoteRejectReason(String value){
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

	private static final Map<String,QuoteRejectReason> lookUpCache;

	static{
		lookUpCache = new HashMap<String,QuoteRejectReason>();
		for (QuoteRejectReason value : EnumSet.allOf(QuoteRejectReason.class)) {
			lookUpCache.put(value.getValue(), value);
		}
	}

	/**
	 * No constant carries "7", so fromValue("7") returns null, as does any other unlisted code;
	 * "6" yields DUPLICATE_QUOTE_7.
	 */
	public static QuoteRejectReason fromValue(String value) {
		return lookUpCache.get(value);
	}

}
