/*
 * Gives two constants the codes "0" and "1", kept both as a String and as a char array. fromValue
 * decodes a code through a static HashMap, filled once at class initialisation.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum CoveredOrUncovered implements IFieldValue {
    COVERED("0"),
    UNCOVERED("1");

    private char[] array;
    private String value;

    CoveredOrUncovered(String value) {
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

    private static final Map<String, CoveredOrUncovered> lookUpCache;
    static
    {
        // Map filled from every constant, so it holds exactly two keys, "0" and "1".
        lookUpCache = new HashMap<String, CoveredOrUncovered>();
        for(CoveredOrUncovered value: EnumSet.allOf(CoveredOrUncovered.class))
        {
            lookUpCache.put(value.getValue(), value);
        }
    }

    /**
     * Any other input, including "2", an empty string or null, returns null.
     */
    public static CoveredOrUncovered fromValue(String value)
    {
        return lookUpCache.get(value);
    }
}
