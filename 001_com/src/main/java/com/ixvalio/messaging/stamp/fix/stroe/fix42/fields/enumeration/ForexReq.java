/*
 * Maps YES and NO to the codes "Y" and "N" and back, with the reverse map filled once in the
 * static block.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ForexReq implements IFieldValue{

    YES("Y"),
    NO("N"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, ForexReq> lookUpCache = new HashMap<String, ForexReq>();

    static {
        for (ForexReq value : EnumSet.allOf(ForexReq.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

    ForexReq(String value) {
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
     * There is no trimming or case folding, so "y" or "Y " return null.
     */
    public static ForexReq fromValue(String value) {
        return lookUpCache.get(value);
    }
}
