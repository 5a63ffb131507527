/*
 * OPEN and CLOSE carry the codes "O" and "C", each held as a String and as a char array, with a
 * static map from code to constant behind fromValue.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum OpenClose implements IFieldValue {
    OPEN("O"),
    CLOSE("C"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, OpenClose> lookUpCache;

    static {
        lookUpCache = new HashMap<String, OpenClose>();
        for (OpenClose value : EnumSet.allOf(OpenClose.class)){
            lookUpCache.put(value.getValue(), value);
        }
    }

    OpenClose(String value) {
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
     * "O" here is the letter, so the digit string "0" returns null.
     */
    public static OpenClose fromValue(String value){
        return lookUpCache.get(value);
    }
}
