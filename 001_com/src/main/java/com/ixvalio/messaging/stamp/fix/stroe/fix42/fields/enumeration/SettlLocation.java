/*
 * Maps each settlement-location constant to a three-letter text code and back. The constructor
 * stores the code as a String and as a char array, and a static map built once when the class
 * loads turns codes back into constants.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SettlLocation implements IFieldValue {


	 CEDEL("CED"), DEPOSITORY_TRUST_COMPANY("DTC"), EUROCLEAR("EUR"), FEDERAL_BOOK_ENTRY("FED"), PHYSICAL("PNY"), PARTICIPANT_TRUST_COMPANY("PTC"), LOCAL_MARKET_SETTLE_LOCATION("ISO");

	private char []array;
    private String value;
    private static final Map<String, SettlLocation> lookUpCache;


 	static {
		lookUpCache = new HashMap<String, SettlLocation>();
        for(final SettlLocation value: EnumSet.allOf(SettlLocation.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

	SettlLocation(String value) {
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
     * The lookup is exact and case-sensitive: "EUR" gives EUROCLEAR, while "eur", an unknown code
     * or null gives null.
     */
    public static  SettlLocation fromValue(String value) {
        return lookUpCache.get(value);
    }
	
	
}
