/*
 * Maps three constants to the codes "1", "2" and "3", each held as a String and as a char array. A
 * static HashMap built at class load lets fromValue decode a code to its constant.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum CommType implements IFieldValue {
    PER_SHARE("1"),
    PERCENTAGE("2"),
    ABSOLUTE("3");

    private char[] array;
    private String value;

    CommType(String value) {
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

    private static final Map<String, CommType> lookUpCache;
    static
    {
        lookUpCache = new HashMap<String, CommType>();
        for(CommType value: EnumSet.allOf(CommType.class))
        {
            lookUpCache.put(value.getValue(), value);
        }
    }

    /**
     * "0" has no constant here and gives null, as does null.
     */
    public static CommType fromValue(String value)
    {
        return lookUpCache.get(value);
    }
}
