/*
 * Maps the five trading-session statuses to the codes "1" to "5" and back. Each constant holds its
 * code as a String and as a char array, and a static map built when the class loads does the
 * reverse lookup.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum TradSesStatus implements IFieldValue {


	 HALTED("1"), OPEN("2"), CLOSED("3"), PREOPEN("4"), PRECLOSE("5");

	private char []array;
    private String value;
    private static final Map<String, TradSesStatus> lookUpCache;


 	static {
		lookUpCache = new HashMap<String, TradSesStatus>();
        for(final TradSesStatus value: EnumSet.allOf(TradSesStatus.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

	TradSesStatus(String value) {
		this.value = value;
		array = value.toCharArray();
	}
	
    public  char[] getArray() {
    	return array;
    };

    public  String getValue() {
    	return value;
    };


    /**
     * fromValue("4") returns PREOPEN, while "0", "6" or null return null.
     */
    public static  TradSesStatus fromValue(String value) {
        return lookUpCache.get(value);
    }
	
	
}
