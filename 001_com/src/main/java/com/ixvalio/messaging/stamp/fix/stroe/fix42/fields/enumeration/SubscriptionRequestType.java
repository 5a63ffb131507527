/*
 * Maps the three subscription request types to the codes "0", "1" and "2" and back. A static map
 * keyed by code is filled from every constant once the constants exist.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SubscriptionRequestType implements IFieldValue {


	 SNAPSHOT("0"), SNAPSHOT_PLUS_UPDATES("1"), DISABLE_PREVIOUS("2");

	private char []array;
    private String value;
    private static final Map<String, SubscriptionRequestType> lookUpCache;


 	static {
		lookUpCache = new HashMap<String, SubscriptionRequestType>();
        for(final SubscriptionRequestType value: EnumSet.allOf(SubscriptionRequestType.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

	/**
	 * Each constant keeps its code twice: as the String used as the lookup-map key, and as a char
	 * array made once here so that getArray does no conversion per call.
	 */
	SubscriptionRequestType(String value) {
		this.value = value;
		array = value.toCharArray();
	}
	
    public  char[] getArray() {
    	return array;
    };

    public  String getValue() {
    	return value;
    };


    public static  SubscriptionRequestType fromValue(String value) {
        return lookUpCache.get(value);
    }
	
	
}
