/*
 * Assigns four constants the codes "0" to "3", each kept as a String and as a char array for
 * IFieldValue. A static HashMap, filled once when the class loads, maps a code to its constant for
 * fromValue.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum CxlRejReason implements IFieldValue {
    TOO_LATE_TO_CANCEL("0"),
    UNKNOWN_ORDER("1"),
    BROKER_OPTION("2"),
    ALREADY_PENDING("3");

    private char[] array;
    private String value;

    /**
     * The array copy of the code is made once here, e.g. "3" becomes {'3'}, and getArray returns
     * it directly.
     */
    CxlRejReason(String value) {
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

    private static final Map<String, CxlRejReason> lookUpCache;
    static
    {
        lookUpCache = new HashMap<String, CxlRejReason>();
        for(CxlRejReason value: EnumSet.allOf(CxlRejReason.class))
        {
            lookUpCache.put(value.getValue(), value);
        }
    }

    /**
     * "3" gives ALREADY_PENDING; "4" or null gives null.
     */
    public static CxlRejReason fromValue(String value)
    {
        return lookUpCache.get(value);
    }
}
