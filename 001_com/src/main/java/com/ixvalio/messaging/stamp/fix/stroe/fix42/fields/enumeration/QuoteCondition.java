/*
 * Maps each quote-condition constant to its one-letter wire value, kept both as a String and as a
 * char array, and resolves a received value back to its constant through a map filled once when
 * the class loads.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum QuoteCondition implements IFieldValue {

	OPEN_ACTIVE("A"),
	CLOSED_INACTIVE("B"),
	EXCHANGE_BEST("C"),
	CONSOLIDATED_BEST("D"),
	LOCKED("E"),
	CROSSED("F"),
	DEPTH("G"),
	FAST_TRADING("H"),
	NONFIRM("I")
	;

	private char[] array;
	private String value;

	QuoteCondition(String value){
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

	private static final Map<String,QuoteCondition> lookUpCache;

	static{
		lookUpCache = new HashMap<String,QuoteCondition>();
		for (QuoteCondition value : EnumSet.allOf(QuoteCondition.class)) {
			lookUpCache.put(value.getValue(), value);
		}
	}

	public static QuoteCondition fromValue(String value) {
		// Exact, case-sensitive lookup: "C" gives EXCHANGE_BEST, while "c", "J" or null give null.
		return lookUpCache.get(value);
	}

}
