/*
 * Gives each of three constants a one-digit code, held as a String and as a char array. A static
 * HashMap built at class load resolves a code back to its constant through fromValue.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum AllocHandlInst implements IFieldValue {
    MATCH("1"),
    FORWARD("2"),
    FORWARD_AND_MATCH("3");

    private char[] array;
    private String value;

    /**
     * The char array is derived once from the code, e.g. "2" becomes {'2'}, so getArray needs no
     * conversion per call.
     */
    AllocHandlInst(String value) {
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

    private static final Map<String, AllocHandlInst> lookUpCache;
    static
    {
        lookUpCache = new HashMap<String, AllocHandlInst>();
        for(AllocHandlInst value: EnumSet.allOf(AllocHandlInst.class))
        {
            lookUpCache.put(value.getValue(), value);
        }
    }

    /**
     * "3" gives FORWARD_AND_MATCH; any other text, such as "0", gives null.
     */
    public static AllocHandlInst fromValue(String value)
    {
        return lookUpCache.get(value);
    }
}
