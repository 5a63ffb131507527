/*
 * Pairs each constant with a one-character code, offered both as a String and as a char array
 * through IFieldValue. A static HashMap, filled once when the class loads, lets fromValue turn a
 * received code back into its constant.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum Adjustment implements IFieldValue {
    CANCEL("1"),
    ERROR("2"),
    CORRECTION("3");

    private char[] array;
    private String value;

    Adjustment(String value) {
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

    private static final Map<String, Adjustment> lookUpCache;
    static
    {
        lookUpCache = new HashMap<String, Adjustment>();
        for(Adjustment value: EnumSet.allOf(Adjustment.class))
        {
            lookUpCache.put(value.getValue(), value);
        }
    }

    /**
     * Lookup is an exact string match: "3" gives CORRECTION, while "4", " 3" or null give null.
     */
    public static Adjustment fromValue(String value)
    {
        return lookUpCache.get(value);
    }
}
