/*
 * Links six constants to single-letter codes, "A" to "E" plus "Z", storing each as a String and as
 * a char array. A static map, built once at class load, lets fromValue decode a letter into its
 * constant.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum DKReason implements IFieldValue {
    UNKNOWN_SYMBOL("A"),
    WRONG_SIDE("B"),
    QUANTITY_EXCEEDS_ORDER("C"),
    NO_MATCHING_ORDER("D"),
    PRICE_EXCEEDS_LIMIT("E"),
    OTHER("Z");

    private char[] array;
    private String value;

    DKReason(String value) {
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

    private static final Map<String, DKReason> lookUpCache;
    static
    {
        lookUpCache = new HashMap<String, DKReason>();
        for(DKReason value: EnumSet.allOf(DKReason.class))
        {
            lookUpCache.put(value.getValue(), value);
        }
    }

    /**
     * The letters skip from "E" to "Z", so "F" through "Y" all return null, while "Z" returns
     * OTHER.
     */
    public static DKReason fromValue(String value)
    {
        return lookUpCache.get(value);
    }
}
