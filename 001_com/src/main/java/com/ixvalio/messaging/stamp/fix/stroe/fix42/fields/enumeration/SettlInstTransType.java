/*
 * Codes the transaction types New, Cancel and Replace as "N", "C" and "R"; each constant keeps its
 * letter as a String and a char array, and fromValue decodes a letter through a static map.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SettlInstTransType implements IFieldValue {

	NEW("N"),
	CANCEL("C"),
	REPLACE("R") 
	;

	private char[] array;
	private String value;

	SettlInstTransType(String value){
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

	private static final Map<String,SettlInstTransType> lookUpCache;

	static{
		lookUpCache = new HashMap<String,SettlInstTransType>();
		for (SettlInstTransType value : EnumSet.allOf(SettlInstTransType.class)) {
			lookUpCache.put(value.getValue(), value);
		}
	}

	/**
	 * "R" returns REPLACE; lower-case letters, other letters and null return null.
	 */
	public static SettlInstTransType fromValue(String value) {
		return lookUpCache.get(value);
	}

}
