/*
 * Gives nine constants the single-digit codes "1" to "9", each kept as a String and as a char
 * array. A static map, filled once at class load, lets fromValue turn a code back into its
 * constant.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum Benchmark implements IFieldValue {
    CURVE("1"),
    FIVEYR("2"),
    OLD5("3"),
    TENYR("4"),
    OLD10("5"),
    THIRTYYR("6"),
    OLD30("7"),
    THREEMOLIBOR("8"),
    SIXMOLIBOR("9");

    private char[] array;
    private String value;

    Benchmark(String value) {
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

    private static final Map<String, Benchmark> lookUpCache;
    static
    {
        lookUpCache = new HashMap<String, Benchmark>();
        for(Benchmark value: EnumSet.allOf(Benchmark.class))
        {
            lookUpCache.put(value.getValue(), value);
        }
    }

    /**
     * Codes are single characters, so "1" gives CURVE, but "10", "0" or null give null.
     */
    public static Benchmark fromValue(String value)
    {
        return lookUpCache.get(value);
    }
}
