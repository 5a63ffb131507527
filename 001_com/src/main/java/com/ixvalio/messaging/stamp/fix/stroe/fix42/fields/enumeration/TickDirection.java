/*
 * Maps the four tick-direction constants to the codes "0" through "3" and back, through a static
 * code-to-constant map.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum TickDirection implements IFieldValue {


	 PLUS_TICK("0"), ZEROPLUS_TICK("1"), MINUS_TICK("2"), ZEROMINUS_TICK("3");

	private char []array;
    private String value;
    private static final Map<String, TickDirection> lookUpCache;


 	static {
		// Filled once during class initialisation and afterwards only read, through fromValue.
		lookUpCache = new HashMap<String, TickDirection>();
        for(final TickDirection value: EnumSet.allOf(TickDirection.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

	TickDirection(String value) {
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
     * fromValue("1") returns ZEROPLUS_TICK, while "4" is not a key and returns null.
     */
    public static  TickDirection fromValue(String value) {
        return lookUpCache.get(value);
    }
	
	
}
