/*
 * Maps the three trading-session methods to the codes "1", "2" and "3" and back, using a static
 * map that the static block fills from every constant.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum TradSesMethod implements IFieldValue {


	 ELECTRONIC("1"), OPEN_OUTCRY("2"), TWO_PARTY("3");

	private char []array;
    private String value;
    private static final Map<String, TradSesMethod> lookUpCache;


 	static {
		lookUpCache = new HashMap<String, TradSesMethod>();
        for(final TradSesMethod value: EnumSet.allOf(TradSesMethod.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

	TradSesMethod(String value) {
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
     * fromValue("3") returns TWO_PARTY. No constant has "0", so fromValue("0") returns null, as
     * does any unlisted string.
     */
    public static  TradSesMethod fromValue(String value) {
        return lookUpCache.get(value);
    }
	
	
}
