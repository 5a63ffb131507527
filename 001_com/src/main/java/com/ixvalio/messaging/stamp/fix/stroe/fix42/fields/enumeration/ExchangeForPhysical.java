/*
 * Turns a "Y" or "N" code into TRUE or FALSE and back, with a map from code to constant filled
 * once when the enum is loaded.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ExchangeForPhysical implements IFieldValue{

    TRUE("Y"),
    FALSE("N"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, ExchangeForPhysical> lookUpCache = new HashMap<String, ExchangeForPhysical>();
    static {
        for (ExchangeForPhysical value : EnumSet.allOf(ExchangeForPhysical.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

    ExchangeForPhysical(String value) {
        this.value = value;
        this.array = value.toCharArray();
    }

    /**
     * The same array object is handed out on every call; it is built once in the constructor.
     */
    public char[] getArray() {
        return array;
    }

    public String getValue() {
        return value;
    }

    public static ExchangeForPhysical fromValue(String value) {
        return lookUpCache.get(value);
    }
}
