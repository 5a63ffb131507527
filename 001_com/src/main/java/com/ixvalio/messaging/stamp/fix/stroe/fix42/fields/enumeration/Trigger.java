/*
 * Maps the three trigger constants ADMIN, RECONCILIATION and LP to the codes "0" to "2" and back,
 * through a static code-to-constant map.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum Trigger implements IFieldValue {


	 ADMIN("0"), RECONCILIATION("1"), LP("2");

	private char []array;
    private String value;
    private static final Map<String, Trigger> lookUpCache;


 	static {
		lookUpCache = new HashMap<String, Trigger>();
        for(final Trigger value: EnumSet.allOf(Trigger.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

	Trigger(String value) {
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
     * fromValue("2") returns LP, while a code with no constant, such as "3", returns null.
     */
    public static  Trigger fromValue(String value) {
        return lookUpCache.get(value);
    }
	
	
}
