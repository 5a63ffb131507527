/*
 * Two-valued flag whose constants carry the wire letters "Y" and "N"; fromValue reads a letter
 * back through a map filled at class load.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ReportToExch implements IFieldValue {

	YES("Y"),
	NO("N")
	;

	private char[] array;
	private String value;

	ReportToExch(String value){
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

	private static final Map<String,ReportToExch> lookUpCache;

	static{
		lookUpCache = new HashMap<String,ReportToExch>();
		for (ReportToExch value : EnumSet.allOf(ReportToExch.class)) {
			lookUpCache.put(value.getValue(), value);
		}
	}

	/**
	 * Only the exact strings "Y" and "N" resolve; "y", "" or null return null.
	 */
	public static ReportToExch fromValue(String value) {
		return lookUpCache.get(value);
	}

}
