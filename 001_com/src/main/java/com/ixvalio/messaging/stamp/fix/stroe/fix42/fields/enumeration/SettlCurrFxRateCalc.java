/*
 * Two-valued setting carried as "M" or "D"; each constant keeps its letter as a String and a
 * char[], and fromValue turns a letter back into its constant through a static map.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SettlCurrFxRateCalc implements IFieldValue {

	MULTIPLY("M"),
	DIVIDE("D")
	;

	private char[] array;
	private String value;

	SettlCurrFxRateCalc(String value){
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

	private static final Map<String,SettlCurrFxRateCalc> lookUpCache;

	static{
		lookUpCache = new HashMap<String,SettlCurrFxRateCalc>();
		for (SettlCurrFxRateCalc value : EnumSet.allOf(SettlCurrFxRateCalc.class)) {
			lookUpCache.put(value.getValue(), value);
		}
	}

	/**
	 * "M" yields MULTIPLY; anything other than "M" or "D", including null, yields null.
	 */
	public static SettlCurrFxRateCalc fromValue(String value) {
		return lookUpCache.get(value);
	}

}
