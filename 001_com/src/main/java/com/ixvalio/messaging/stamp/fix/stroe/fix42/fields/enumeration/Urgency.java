/*
 * Maps the three urgency levels NORMAL, FLASH and BACKGROUND to the codes "0" to "2" and back,
 * through a static map filled when the class loads.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum Urgency implements IFieldValue {


	 NORMAL("0"), FLASH("1"), BACKGROUND("2");

	private char []array;
    private String value;
    private static final Map<String, Urgency> lookUpCache;


 	static {
		lookUpCache = new HashMap<String, Urgency>();
        for(final Urgency value: EnumSet.allOf(Urgency.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

	Urgency(String value) {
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
     * fromValue("1") returns FLASH, and any string other than "0" to "2" returns null.
     */
    public static  Urgency fromValue(String value) {
        return lookUpCache.get(value);
    }
	
	
}
