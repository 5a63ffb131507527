/*
 * Two constants take the codes "0" and "1", each stored as a String and as a char array, and
 * fromValue finds the constant for a code through a map filled once at class load.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum MDUpdateType implements IFieldValue {
    FULL_REFRESH("0"),
    INCREMENTAL_REFRESH("1"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, MDUpdateType> lookUpCache;

    static {
        lookUpCache = new HashMap<String, MDUpdateType>();
        for (MDUpdateType value : EnumSet.allOf(MDUpdateType.class)){
            lookUpCache.put(value.getValue(), value);
        }
    }

    MDUpdateType(String value) {
        this.value = value;
        this.array = value.toCharArray();
    }

    public char[] getArray() {
        return array;
    }

    public String getValue() {
        return value;
    }

    /**
     * Any other input, such as "2" or null, returns null.
     */
    public static MDUpdateType fromValue(String value){
        return lookUpCache.get(value);
    }
}
