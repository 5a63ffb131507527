/*
 * Pairs each of its two constants with a one-letter code, "Y" or "N", and resolves a code back to
 * its constant through a map filled once in the static block.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum DueToRelated implements IFieldValue{

    HALT_WAS_DUE_TO_RELATED_SECURITY_BEING_HALTED("Y"),
    HALT_WAS_NOT_RELATED_TO_A_HALT_OF_THE_RELATED_SECURITY("N"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, DueToRelated> lookUpCache = new HashMap<String, DueToRelated>();
    static {
        for (DueToRelated value : EnumSet.allOf(DueToRelated.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

    DueToRelated(String value) {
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
     * Case matters: "N" resolves, but "n" gives null.
     */
    public static DueToRelated fromValue(String value) {
        return lookUpCache.get(value);
    }
}
