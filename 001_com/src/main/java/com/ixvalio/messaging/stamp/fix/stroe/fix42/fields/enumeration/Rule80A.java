/*
 * Maps each Rule80A constant to a single uppercase letter and back: the constructor stores the
 * letter as a String and a char array, and the static block indexes all constants by that letter,
 * so fromValue is one map lookup.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum Rule80A implements IFieldValue {

	AGENCY_SINGLE_ORDER("A"),
	SHORT_EXEMPT_TRANSACTION_B("B"),
	PROGRAM_ORDER_NONINDEX_ARB_FOR_MEMBER_FIRMORG("C"),
	PROGRAM_ORDER_INDEX_ARB_FOR_MEMBER_FIRMORG("D"),
	REGISTERED_EQUITY_MARKET_MAKER_TRADES("E"),
	SHORT_EXEMPT_TRANSACTION_F("F"),
	/**
	 * The letters are not contiguous; G, I, Q and V have no constant, so fromValue returns null
	 * for them.
	 */
	SHORT_EXEMPT_TRANSACTION_H("H"),
	PROGRAM_ORDER_INDEX_ARB_FOR_INDIVIDUAL_CUSTOMER("J"),
	PROGRAM_ORDER_NONINDEX_ARB_FOR_INDIVIDUAL_CUSTOMER("K"),
	SHORT_EXEMPT_AFFILIATED("L"),
	PROGRAM_ORDER_INDEX_ARB_FOR_OTHER_MEMBER("M"),
	PROGRAM_ORDER_NONINDEX_ARB_FOR_OTHER_MEMBER("N"),
	COMPETING_DEALER_TRADES_O("O"),
	PRINCIPAL("P"),
	COMPETING_DEALER_TRADES_R("R"),
	SPECIALIST_TRADES("S"),
	COMPETING_DEALER_TRADES_T("T"),
	PROGRAM_ORDER_INDEX_ARB_FOR_OTHER_AGENCY("U"),
	ALL_OTHER_ORDERS_AS_AGENT_FOR_OTHER_MEMBER("W"),
	SHORT_EXEMPT_NOT_AFFILIATED("X"),
	PROGRAM_ORDER_NONINDEX_ARB_FOR_OTHER_AGENCY("Y"),
	SHORT_EXEMPT_NONMEMBER("Z")
	;

	private char[] array;
	private String value;

	Rule80A(String value){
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

	private static final Map<String,Rule80A> lookUpCache;

	static{
		lookUpCache = new HashMap<String,Rule80A>();
		for (Rule80A value : EnumSet.allOf(Rule80A.class)) {
			// Every letter in this enum is distinct; a repeated letter would make put keep only
			// the later constant, hiding the earlier one from fromValue.
			lookUpCache.put(value.getValue(), value);
		}
	}

	public static Rule80A fromValue(String value) {
		return lookUpCache.get(value);
	}

}
