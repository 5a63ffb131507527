/*
 * Maps trading-status codes from "1" to "20" to constants; a code may be one or two characters, so
 * the char form varies in length, and fromValue reverses the mapping through a static map keyed on
 * the full string.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SecurityTradingStatus implements IFieldValue {

	OPENING_DELAY("1"),
	TRADING_HALT("2"),
	RESUME("3"),
	NO_OPENNO_RESUME("4"),
	PRICE_INDICATION("5"),
	TRADING_RANGE_INDICATION("6"),
	MARKET_IMBALANCE_BUY("7"),
	MARKET_IMBALANCE_SELL("8"),
	MARKET_ON_CLOSE_IMBALANCE_BUY("9"),
	/**
	 * "11" has no constant, so fromValue("11") returns null.
	 */
	MARKET_ON_CLOSE_IMBALANCE_SELL("10"),
	NO_MARKET_IMBALANCE("12"),
	NO_MARKET_ON_CLOSE_IMBALANCE("13"),
	ITS_PREOPENING("14"),
	NEW_PRICE_INDICATION("15"),
	TRADE_DISSEMINATION_TIME("16"),
	READY_TO_TRADE("17"),
	NOT_AVAILABLE_FOR_TRADING("18"),
	NOT_TRADED_ON_THIS_MARKET("19"),
	UNKNOWN_OR_INVALID("20")
	;

	private char[] array;
	private String value;

	SecurityTradingStatus(String value){
		this.value = value;
		// For "10" this yields the two chars '1' and '0', and for "7" the single char '7'.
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

	private static final Map<String,SecurityTradingStatus> lookUpCache;

	static{
		lookUpCache = new HashMap<String,SecurityTradingStatus>();
		for (SecurityTradingStatus value : EnumSet.allOf(SecurityTradingStatus.class)) {
			lookUpCache.put(value.getValue(), value);
		}
	}

	/**
	 * Whole-string match: "01" does not find OPENING_DELAY, only "1" does.
	 */
	public static SecurityTradingStatus fromValue(String value) {
		return lookUpCache.get(value);
	}

}
