/*
 * Holds two constants with the codes "0" and "2" and resolves a code to its constant through a
 * static map built from getValue.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ExecAuthorityStrategy implements IFieldValue{

    EXTERNAL_ON_TIMEOUT ("0"),
    EXTERNAL_IF_NOMATCH("2"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, ExecAuthorityStrategy> lookUpCache = new HashMap<String, ExecAuthorityStrategy>();

    static {
        for (ExecAuthorityStrategy value : EnumSet.allOf(ExecAuthorityStrategy.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

    ExecAuthorityStrategy(String value) {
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
     * Only "0" and "2" are keys, so "1" or any other string returns null, and callers must check
     * for that.
     */
    public static ExecAuthorityStrategy fromValue(String value) {
        return lookUpCache.get(value);
    }
}
