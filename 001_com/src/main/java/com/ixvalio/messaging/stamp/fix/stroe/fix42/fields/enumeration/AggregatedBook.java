/*
 * Links two constants to the codes "Y" and "N", keeping each code as a String and as a char array
 * for IFieldValue. A static map, filled once when the class initialises, lets fromValue resolve a
 * code to its constant.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum AggregatedBook implements IFieldValue {
    ONE_BOOK_ENTRY_PER_SIDE_PER_PRICE("Y"),
    MULTIPLE_ENTRIES_PER_SIDE_PER_PRICE_ALLOWED("N");

    private char[] array;
    private String value;

    AggregatedBook(String value) {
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

    private static final Map<String, AggregatedBook> lookUpCache;
    static
    {
        lookUpCache = new HashMap<String, AggregatedBook>();
        for(AggregatedBook value: EnumSet.allOf(AggregatedBook.class))
        {
            lookUpCache.put(value.getValue(), value);
        }
    }

    /**
     * Only exact "Y" or "N" match; lowercase "y", an empty string or null return null.
     */
    public static AggregatedBook fromValue(String value)
    {
        return lookUpCache.get(value);
    }
}
