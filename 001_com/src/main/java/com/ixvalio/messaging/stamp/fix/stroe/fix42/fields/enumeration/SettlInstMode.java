/*
 * Codes settlement-instruction modes as "0" to "3"; each constant stores its code twice, as a
 * String and as a char array, and a static map indexed by code serves fromValue.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SettlInstMode implements IFieldValue {

	DEFAULT("0"),
	STANDING_INSTRUCTIONS_PROVIDED("1"),
	SPECIFIC_ALLOCATION_ACCOUNT_OVERRIDING("2"),
	SPECIFIC_ALLOCATION_ACCOUNT_STANDING("3")
	;

	private char[] array;
	private String value;

	SettlInstMode(String value){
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

	private static final Map<String,SettlInstMode> lookUpCache;

	static{
		lookUpCache = new HashMap<String,SettlInstMode>();
		for (SettlInstMode value : EnumSet.allOf(SettlInstMode.class)) {
			lookUpCache.put(value.getValue(), value);
		}
	}

	/**
	 * Returns null for codes outside "0" to "3"; "0" resolves to DEFAULT rather than null, so only
	 * a null result signals an unknown code.
	 */
	public static SettlInstMode fromValue(String value) {
		return lookUpCache.get(value);
	}

}
