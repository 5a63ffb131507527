/*
 * Maps the two unsolicited-indicator constants to "Y" and "N" and back, storing each letter as a
 * String and as a char array.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum UnsolicitedIndicator implements IFieldValue {


	 MESSAGE_IS_BEING_SENT_UNSOLICITED("Y"), MESSAGE_IS_BEING_SENT_AS_A_RESULT_OF_A_PRIOR_REQUEST("N");

	private char []array;
    private String value;
    private static final Map<String, UnsolicitedIndicator> lookUpCache;


 	static {
		lookUpCache = new HashMap<String, UnsolicitedIndicator>();
        for(final UnsolicitedIndicator value: EnumSet.allOf(UnsolicitedIndicator.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

	UnsolicitedIndicator(String value) {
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
     * fromValue("Y") returns MESSAGE_IS_BEING_SENT_UNSOLICITED and "N" returns the other constant.
     * The match is case-sensitive, so "y" returns null.
     */
    public static  UnsolicitedIndicator fromValue(String value) {
        return lookUpCache.get(value);
    }
	
	
}
