/*
 * Two constants map to "A" and "S", each stored as a String and a char array; a map built at class
 * load lets fromValue resolve a code to its constant.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum LocalTradingStatus implements IFieldValue {
    ACTIVATED("A"),
    SUSPENDED("S"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, LocalTradingStatus> lookUpCache;

    static {
        lookUpCache = new HashMap<String, LocalTradingStatus>();
        for (LocalTradingStatus value : EnumSet.allOf(LocalTradingStatus.class)) {
            // Keys must stay unique: a second constant with an existing code would replace the
            // first in this map.
            lookUpCache.put(value.getValue(), value);
        }
    }

    LocalTradingStatus(String value) {
        this.value = value;
        this.array = value.toCharArray();
    }

    public char[] getArray() {
        return array;
    }

    public String getValue() {
        return value;
    }

    public static LocalTradingStatus fromValue(String value){
        return lookUpCache.get(value);
    }
}
