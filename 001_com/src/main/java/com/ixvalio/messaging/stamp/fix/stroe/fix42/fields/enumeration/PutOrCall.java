/*
 * PUT and CALL carry the codes "0" and "1", each kept as a String and as a char array, with a
 * static map from code to constant behind fromValue.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum PutOrCall implements IFieldValue {
    PUT("0"),
    CALL("1"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, PutOrCall> lookUpCache;

    static {
        lookUpCache = new HashMap<String, PutOrCall>();
        for (PutOrCall value : EnumSet.allOf(PutOrCall.class)){
            lookUpCache.put(value.getValue(), value);
        }
    }

    PutOrCall(String value) {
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
     * "1" returns CALL and "0" returns PUT; any other string, or null, returns null.
     */
    public static PutOrCall fromValue(String value){
        return lookUpCache.get(value);
    }
}
