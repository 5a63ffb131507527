/*
 * Maps six constants to the codes "0" through "5" and back. The constructor caches each code as a
 * String and as a char array, and the static block indexes the constants by code for fromValue.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ExecRestatementReason implements IFieldValue{

    GT_CORPORATE_ACTION("0"),
    GT_RENEWAL_RESTATEMENT("1"),
    VERBAL_CHANGE("2"),
    REPRICING_OF_ORDER("3"),
    BROKER_OPTION("4"),
    PARTIAL_DECLINE_OF_ORDERQTY("5"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, ExecRestatementReason> lookUpCache = new HashMap<String, ExecRestatementReason>();

    static {
        // Every code is distinct, so no entry overwrites another. A constant added with a reused
        // code would make the later one in declaration order win in the map.
        for (ExecRestatementReason value : EnumSet.allOf(ExecRestatementReason.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

    ExecRestatementReason(String value) {
        this.value = value;
        this.array = value.toCharArray();
    }

    public char[] getArray() {
        return array;
    }

    public String getValue() {
        return value;
    }

    public static ExecRestatementReason fromValue(String value) {
        return lookUpCache.get(value);
    }
}
