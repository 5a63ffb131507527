/*
 * Maps the two solicited-flag constants to the letters "Y" and "N" and back, through a static map
 * filled when the class loads.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SolicitedFlag implements IFieldValue {


	 WAS_SOLCITIED("Y"), WAS_NOT_SOLICITED("N");

	private char []array;
    private String value;
    private static final Map<String, SolicitedFlag> lookUpCache;


 	static {
		lookUpCache = new HashMap<String, SolicitedFlag>();
        for(final SolicitedFlag value: EnumSet.allOf(SolicitedFlag.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

	SolicitedFlag(String value) {
		this.value = value;
		array = value.toCharArray();
	}
	
    /**
     * Returns the array made in the constructor itself, not a copy, so every caller gets the same
     * instance.
     */
    public  char[] getArray() {
    	return array;
    };

    public  String getValue() {
    	return value;
    };


    public static  SolicitedFlag fromValue(String value) {
        return lookUpCache.get(value);
    }
	
	
}
