/*
 * Two constants carry the codes "Y" and "N", each held as a String and as a char array; a static
 * map filled once at class load lets fromValue return the constant for a code.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum PossDupFlag implements IFieldValue {
    POSSIBLE_DUPLICATE("Y"),
    ORIGINAL_TRANSMISSION("N"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, PossDupFlag> lookUpCache;

    static {
        lookUpCache = new HashMap<String, PossDupFlag>();
        for (PossDupFlag value : EnumSet.allOf(PossDupFlag.class)){
            lookUpCache.put(value.getValue(), value);
        }
    }

    PossDupFlag(String value) {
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
     * "Y" gives POSSIBLE_DUPLICATE; any string other than "Y" or "N" gives null.
     */
    public static PossDupFlag fromValue(String value){
        return lookUpCache.get(value);
    }
}
