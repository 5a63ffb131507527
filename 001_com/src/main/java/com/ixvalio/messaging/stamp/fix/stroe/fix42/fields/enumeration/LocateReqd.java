/*
 * YES and NO carry the codes "Y" and "N", held as both a String and a char array, with a static
 * map from code to constant behind fromValue.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum LocateReqd implements IFieldValue {
    YES("Y"),
    NO("N"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, LocateReqd> lookUpCache;

    static {
        lookUpCache = new HashMap<String, LocateReqd>();
        for (LocateReqd value : EnumSet.allOf(LocateReqd.class)){
            lookUpCache.put(value.getValue(), value);
        }
    }

    LocateReqd(String value) {
        this.value = value;
        this.array = value.toCharArray();
    }

    /**
     * Returns the stored array itself, not a copy, so all callers share one instance.
     */
    public char[] getArray() {
        return array;
    }

    public String getValue() {
        return value;
    }

    public static LocateReqd fromValue(String value){
        return lookUpCache.get(value);
    }
}
