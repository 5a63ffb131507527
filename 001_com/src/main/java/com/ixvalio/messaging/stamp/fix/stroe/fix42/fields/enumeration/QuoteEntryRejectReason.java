/*
 * Pairs each quote-entry reject reason with its code string, "1" to "9", and converts in both
 * directions: getValue and getArray supply the code for output, and fromValue turns a received
 * code back into a constant.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum QuoteEntryRejectReason implements IFieldValue {

	UNKNOWN_SYMBOL("1"),
	EXCHANGE("2"),
	QUOTE_EXCEEDS_LIMIT("3"),
	TOO_LATE_TO_ENTER("4"),
	UNKNOWN_QUOTE("5"),
	DUPLICATE_QUOTE("6"),
	INVALID_BIDASK_SPREAD("7"),
	INVALID_PRICE("8"),
	NOT_AUTHORIZED_TO_QUOTE_SECURITY("9")
	;

	private char[] array;
	private String value;

	QuoteEntryRejectReason(String value){
		this.value = value;
		// The char form is computed once here, so getArray returns this same array on every call
		// instead of converting value again.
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

	private static final Map<String,QuoteEntryRejectReason> lookUpCache;

	static{
		lookUpCache = new HashMap<String,QuoteEntryRejectReason>();
		for (QuoteEntryRejectReason value : EnumSet.allOf(QuoteEntryRejectReason.class)) {
			lookUpCache.put(value.getValue(), value);
		}
	}

	public static QuoteEntryRejectReason fromValue(String value) {
		return lookUpCache.get(value);
	}

}
