/*
 * Assigns six constants the codes "0" to "5", storing each as a String and as a char array for
 * IFieldValue. A static HashMap from code to constant, filled once at class initialisation, serves
 * reverse lookups in fromValue, which callers use to decode a received code.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum BusinessRejectReason implements IFieldValue {
    OTHER("0"),
    UNKOWN_ID("1"),
    UNKNOWN_SECURITY("2"),
    UNSUPPORTED_MESSAGE_TYPE("3"),
    APPLICATION_NOT_AVAILABLE("4"),
    CONDITIONALLY_REQUIRED_FIELD_MISSING("5");

    private char[] array;
    private String value;

    BusinessRejectReason(String value) {
        this.value = value;
        this.array = value.toCharArray();
    }

    @Override
    public char[] getArray() {
        return array;
    }

    @Override
    public String getValue() {
        return value;
    }

    private static final Map<String, BusinessRejectReason> lookUpCache;
    static
    {
        lookUpCache = new HashMap<String, BusinessRejectReason>();
        // Iteration follows declaration order, so a repeated code would leave only its later
        // constant in the map.
        for(BusinessRejectReason value: EnumSet.allOf(BusinessRejectReason.class))
        {
            lookUpCache.put(value.getValue(), value);
        }
    }

    /**
     * "5" gives CONDITIONALLY_REQUIRED_FIELD_MISSING; "6" and null give null.
     */
    public static BusinessRejectReason fromValue(String value)
    {
        return lookUpCache.get(value);
    }
}
