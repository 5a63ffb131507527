/*
 * Two-constant enum that maps BUY and SELL to the codes "1" and "2", with a static
 * code-to-constant map for parsing text back into a Side.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum Side implements IFieldValue {


	 BUY("1"), SELL("2");

	private char []array;
    private String value;
    private static final Map<String, Side> lookUpCache;


 	static {
		lookUpCache = new HashMap<String, Side>();
        for(final Side value: EnumSet.allOf(Side.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

	Side(String value) {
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
     * fromValue("2") returns SELL, and any other string, such as "3", returns null, so callers
     * must check the result.
     */
    public static  Side fromValue(String value) {
        return lookUpCache.get(value);
    }
	
	
}
