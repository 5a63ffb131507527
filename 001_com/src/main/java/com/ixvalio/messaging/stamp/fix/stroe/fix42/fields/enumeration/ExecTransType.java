/*
 * Pairs four constants with the codes "0" to "3" and converts a code back through a map that the
 * static block fills from every constant.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ExecTransType implements IFieldValue{

    NEW("0"),
    CANCEL("1"),
    CORRECT("2"),
    STATUS("3"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, ExecTransType> lookUpCache = new HashMap<String, ExecTransType>();
    static {
        for (ExecTransType value : EnumSet.allOf(ExecTransType.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

    ExecTransType(String value) {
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
     * For example, "2" yields CORRECT, while a code not in the map, or null, yields null.
     */
    public static ExecTransType fromValue(String value) {
        return lookUpCache.get(value);
    }
}
