/*
 * Codes two sources as "1" and "2", stored per constant as text and chars; fromValue maps a code
 * back through a HashMap filled once at class load.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SettlInstSource implements IFieldValue {

	BROKER("1"),
	INSTITUTION("2")
	;

	private char[] array;
	private String value;

	SettlInstSource(String value){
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

	private static final Map<String,SettlInstSource> lookUpCache;

	static{
		// Filled from EnumSet.allOf, so any constant added to the list above is registered without
		// further changes here.
		lookUpCache = new HashMap<String,SettlInstSource>();
		for (SettlInstSource value : EnumSet.allOf(SettlInstSource.class)) {
			lookUpCache.put(value.getValue(), value);
		}
	}

	public static SettlInstSource fromValue(String value) {
		return lookUpCache.get(value);
	}

}
