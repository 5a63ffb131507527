/*
 * Yes/no flag encoded as "Y" or "N", with the String and char[] forms fixed per constant and a
 * reverse map from letter to constant built once at class load.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ResetSeqNumFlag implements IFieldValue {

	YES_RESET_SEQUENCE_NUMBERS("Y"),
	NO("N")
	;

	private char[] array;
	private String value;

	ResetSeqNumFlag(String value){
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

	private static final Map<String,ResetSeqNumFlag> lookUpCache;

	static{
		// Runs after both constants are constructed, because enum constants are initialized before
		// later static members, so each getValue here is already set.
		lookUpCache = new HashMap<String,ResetSeqNumFlag>();
		for (ResetSeqNumFlag value : EnumSet.allOf(ResetSeqNumFlag.class)) {
			lookUpCache.put(value.getValue(), value);
		}
	}

	public static ResetSeqNumFlag fromValue(String value) {
		return lookUpCache.get(value);
	}

}
