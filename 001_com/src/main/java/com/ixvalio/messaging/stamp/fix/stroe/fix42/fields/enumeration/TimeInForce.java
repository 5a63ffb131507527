/*
 * Maps each time-in-force constant to its one-digit code and back. The codes are not contiguous,
 * since only "0", "1", "3", "4", "6" and "9" are defined.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum TimeInForce implements IFieldValue {


	 DAY("0"), GOOD_TILL_CANCEL("1"), IMMEDIATE_OR_CANCEL("3"), FILL_OR_KILL("4"), GOOD_TILL_DATE("6"), GOOD_TILL_EXECUTION("9");

	private char []array;
    private String value;
    private static final Map<String, TimeInForce> lookUpCache;


 	static {
		lookUpCache = new HashMap<String, TimeInForce>();
        for(final TimeInForce value: EnumSet.allOf(TimeInForce.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

	TimeInForce(String value) {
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
     * Only the six defined codes resolve: fromValue("6") returns GOOD_TILL_DATE, while "2", "5",
     * "7" or "8" return null.
     */
    public static  TimeInForce fromValue(String value) {
        return lookUpCache.get(value);
    }
	
	
}
