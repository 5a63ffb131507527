/*
 * Maps each settlement-type constant to a one-digit code and back, using a static code-to-constant
 * map filled from every constant when the class loads.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SettlmntTyp implements IFieldValue {


	 REGULAR("0"), CASH("1"), NEXT_DAY("2"), TPLUS2("3"), TPLUS3("4"), TPLUS4("5"), FUTURE("6"), WHEN_ISSUED("7"), SELLERS_OPTION("8"), TPLUS5("9");

	private char []array;
    private String value;
    private static final Map<String, SettlmntTyp> lookUpCache;


 	static {
		// The enum's constants are built before this block runs, so every getValue() here is
		// already set. If two constants shared a code, the later one would replace the earlier one
		// in the map.
		lookUpCache = new HashMap<String, SettlmntTyp>();
        for(final SettlmntTyp value: EnumSet.allOf(SettlmntTyp.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

	SettlmntTyp(String value) {
		this.value = value;
		array = value.toCharArray();
	}
	
    public  char[] getArray() {
    	return array;
    };

    public  String getValue() {
    	return value;
    };


    public static  SettlmntTyp fromValue(String value) {
        return lookUpCache.get(value);
    }
	
	
}
