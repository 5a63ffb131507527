/*
 * Two constants carry the codes "Y" and "N"; each code is stored as a String and as a char array,
 * and a static map keyed by the String turns a received code back into its constant.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum InViewOfCommon implements IFieldValue {
    HALT_WAS_DUE_TO_COMMON_STOCK_BEING_HALTED("Y"),
    HALT_WAS_NOT_RELATED_TO_A_HALT_OF_THE_COMMON_STOCK("N"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, InViewOfCommon> lookUpCache;

    static {
        // Runs after all constants are built, so getValue already returns each code here.
        lookUpCache = new HashMap<String, InViewOfCommon>();
        for (InViewOfCommon value : EnumSet.allOf(InViewOfCommon.class)){
            lookUpCache.put(value.getValue(), value);
        }
    }

    InViewOfCommon(String value) {
        this.value = value;
        this.array = value.toCharArray();
    }

    public char[] getArray() {
        return array;
    }

    public String getValue() {
        return value;
    }

    public static InViewOfCommon fromValue(String value){
        return lookUpCache.get(value);
    }
}
