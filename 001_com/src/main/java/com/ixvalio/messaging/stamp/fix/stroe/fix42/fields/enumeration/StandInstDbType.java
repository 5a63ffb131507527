/*
 * Maps each standing-instruction database type to a one-digit code from "0" to "3" and back,
 * keeping each code both as a String and as a char array.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum StandInstDbType implements IFieldValue {


	 OTHER("0"), DTC_SID("1"), THOMSON_ALERT("2"), A_GLOBAL_CUSTODIAN("3");

	private char []array;
    private String value;
    private static final Map<String, StandInstDbType> lookUpCache;


 	static {
		lookUpCache = new HashMap<String, StandInstDbType>();
        for(final StandInstDbType value: EnumSet.allOf(StandInstDbType.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

	StandInstDbType(String value) {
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
     * fromValue("3") gives A_GLOBAL_CUSTODIAN, and codes outside "0" to "3" give null. The lookup
     * is a single HashMap get with no parsing, so "03" or " 3" also give null.
     */
    public static  StandInstDbType fromValue(String value) {
        return lookUpCache.get(value);
    }
	
	
}
