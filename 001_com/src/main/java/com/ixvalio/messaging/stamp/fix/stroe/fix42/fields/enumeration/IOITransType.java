/*
 * Ties three one-letter codes to enum constants in both directions: each constant keeps its code
 * as a String and as a char array, and a map filled once at class load serves fromValue.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum IOITransType implements IFieldValue {
    NEW("N"),
    CANCEL("C"),
    REPLACE("R"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, IOITransType> lookUpCache;

    static {
        lookUpCache = new HashMap<String, IOITransType>();
        for (IOITransType value : EnumSet.allOf(IOITransType.class)){
            lookUpCache.put(value.getValue(), value);
        }
    }

    IOITransType(String value) {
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
     * Exact, case-sensitive lookup: "R" returns REPLACE, while "r" or null returns null.
     */
    public static IOITransType fromValue(String value){
        return lookUpCache.get(value);
    }
}
