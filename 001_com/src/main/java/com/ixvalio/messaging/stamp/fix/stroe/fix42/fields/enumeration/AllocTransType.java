/*
 * Links six constants to the codes "0" to "5", storing each code as a String and as its char array
 * for IFieldValue. When the class initialises, a static HashMap is filled from those codes so
 * fromValue can decode them.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum AllocTransType implements IFieldValue {
    NEW("0"),
    REPLACE("1"),
    CANCEL("2"),
    PRELIMINARY("3"),
    CALCULATED("4"),
    CALCULATED_WITHOUT_PRELIMINARY("5");

    private char[] array;
    private String value;

    AllocTransType(String value) {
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

    private static final Map<String, AllocTransType> lookUpCache;
    static
    {
        // Constants already exist when this block runs, because enum constants are initialised
        // before later static fields.
        lookUpCache = new HashMap<String, AllocTransType>();
        for(AllocTransType value: EnumSet.allOf(AllocTransType.class))
        {
            lookUpCache.put(value.getValue(), value);
        }
    }

    /**
     * "4" gives CALCULATED; null or "6" gives null.
     */
    public static AllocTransType fromValue(String value)
    {
        return lookUpCache.get(value);
    }
}
