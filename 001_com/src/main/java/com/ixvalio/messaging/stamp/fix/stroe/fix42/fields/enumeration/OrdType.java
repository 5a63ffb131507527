/*
 * Six order types carry codes "1" to "4" plus the letters "P" and "K"; each stores its code as a
 * String and as a char array, and a map filled once at class load backs fromValue.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum OrdType implements IFieldValue {
    MARKET("1"),
    LIMIT("2"),
    STOP("3"),
    STOP_LIMIT("4"),
    PEGGED("P"),
    MARKET_WITH_LEFTOVER_AS_LIMIT("K"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, OrdType> lookUpCache;

    static {
        lookUpCache = new HashMap<String, OrdType>();
        for (OrdType value : EnumSet.allOf(OrdType.class)){
            lookUpCache.put(value.getValue(), value);
        }
    }

    OrdType(String value) {
        this.value = value;
        this.array = value.toCharArray();
    }

    public char[] getArray() {
        return array;
    }

    public String getValue() {
        return value;
    }

    /**
     * For example "K" returns MARKET_WITH_LEFTOVER_AS_LIMIT and "5" returns null.
     */
    public static OrdType fromValue(String value){
        return lookUpCache.get(value);
    }
}
