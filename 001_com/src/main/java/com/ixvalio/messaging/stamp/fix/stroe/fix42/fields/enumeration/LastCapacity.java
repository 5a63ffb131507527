/*
 * Four constants map to the digit codes "1" to "4"; each holds its code both as a String and as a
 * char array, and fromValue reverses the mapping through a map filled once when the class loads.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum LastCapacity implements IFieldValue {
    AGENT("1"),
    CROSS_AS_AGENT("2"),
    CROSS_AS_PRINCIPAL("3"),
    PRINCIPAL("4"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, LastCapacity> lookUpCache;

    static {
        lookUpCache = new HashMap<String, LastCapacity>();
        for (LastCapacity value : EnumSet.allOf(LastCapacity.class)){
            lookUpCache.put(value.getValue(), value);
        }
    }

    LastCapacity(String value) {
        this.value = value;
        // toCharArray yields a one-element array here, e.g. "3" becomes ['3'].
        this.array = value.toCharArray();
    }

    public char[] getArray() {
        return array;
    }

    public String getValue() {
        return value;
    }

    public static LastCapacity fromValue(String value){
        return lookUpCache.get(value);
    }
}
