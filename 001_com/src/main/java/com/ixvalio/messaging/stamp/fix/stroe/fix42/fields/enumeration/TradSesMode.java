/*
 * Maps the three trading-session modes, TESTING, SIMULATED and PRODUCTION, to the codes "1" to "3"
 * and back, through a static code-to-constant map.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum TradSesMode implements IFieldValue {


	 TESTING("1"), SIMULATED("2"), PRODUCTION("3");

	private char []array;
    private String value;
    private static final Map<String, TradSesMode> lookUpCache;


 	static {
		lookUpCache = new HashMap<String, TradSesMode>();
        for(final TradSesMode value: EnumSet.allOf(TradSesMode.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

	TradSesMode(String value) {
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
     * fromValue("3") returns PRODUCTION. The lookup is an exact string match, so unknown codes
     * return null instead of throwing.
     */
    public static  TradSesMode fromValue(String value) {
        return lookUpCache.get(value);
    }
	
	
}
