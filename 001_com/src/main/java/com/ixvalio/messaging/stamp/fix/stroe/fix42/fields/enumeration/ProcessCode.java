/*
 * Seven constants take the codes "0" to "6", each kept as a String and as a char array; a map
 * built once in the static block lets fromValue turn a code string back into its constant.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ProcessCode implements IFieldValue {
    REGULAR("0"),
    SOFT_DOLLAR("1"),
    STEPIN("2"),
    STEPOUT("3"),
    SOFTDOLLAR_STEPIN("4"),
    SOFTDOLLAR_STEPOUT("5"),
    PLAN_SPONSOR("6"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, ProcessCode> lookUpCache;

    static {
        lookUpCache = new HashMap<String, ProcessCode>();
        for (ProcessCode value : EnumSet.allOf(ProcessCode.class)){
            lookUpCache.put(value.getValue(), value);
        }
    }

    ProcessCode(String value) {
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
     * For example "4" returns SOFTDOLLAR_STEPIN, while "7" or null returns null.
     */
    public static ProcessCode fromValue(String value){
        return lookUpCache.get(value);
    }
}
