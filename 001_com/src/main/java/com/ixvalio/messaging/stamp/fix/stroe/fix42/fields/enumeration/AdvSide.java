/*
 * Ties each of the four constants to a one-letter code, kept both as a String and as a char array.
 * fromValue reads a static map, built once at class load, to turn a code back into its constant.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum AdvSide implements IFieldValue {
    BUY("B"),
    SELL("S"),
    CROSS("X"),
    TRADE("T");

    private char[] array;
    private String value;

    AdvSide(String value) {
        this.value = value;
        this.array = value.toCharArray();
    }

    @Override
    public char[] getArray() {
        return array;
    }

    @Override
    public String getValue() {
        return value;
    }

    private static final Map<String, AdvSide> lookUpCache;
    static
    {
        lookUpCache = new HashMap<String, AdvSide>();
        // EnumSet.allOf yields constants in declaration order, so a repeated code would keep only
        // the later constant; here all four codes differ.
        for(AdvSide value: EnumSet.allOf(AdvSide.class))
        {
            lookUpCache.put(value.getValue(), value);
        }
    }

    public static AdvSide fromValue(String value)
    {
        return lookUpCache.get(value);
    }
}
