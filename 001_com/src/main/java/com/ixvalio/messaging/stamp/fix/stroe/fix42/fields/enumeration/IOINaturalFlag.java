/*
 * Maps NATURAL to "Y" and NOT_NATURAL to "N" and resolves a code back through a static map keyed
 * by getValue.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum IOINaturalFlag implements IFieldValue{

    NATURAL("Y"),
    NOT_NATURAL("N"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, IOINaturalFlag> lookUpCache = new HashMap<String, IOINaturalFlag>();
    static {
        for (IOINaturalFlag value : EnumSet.allOf(IOINaturalFlag.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

    IOINaturalFlag(String value) {
        this.value = value;
        this.array = value.toCharArray();
    }

    /**
     * Returns the same array instance on every call.
     */
    public char[] getArray() {
        return array;
    }

    public String getValue() {
        return value;
    }

    /**
     * Matching is exact, so only "Y" and "N" resolve, and "y", "" or null give null.
     */
    public static IOINaturalFlag fromValue(String value) {
        return lookUpCache.get(value);
    }
}
