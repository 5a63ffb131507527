/*
 * Nine rejection reasons take the codes "0" to "8"; each constant stores its code as a String and
 * as a char array, and fromValue resolves a code through a map filled once when the class loads.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum OrdRejReason implements IFieldValue {
    BROKER_OPTION("0"),
    UNKNOWN_SYMBOL("1"),
    EXCHANGE_CLOSED("2"),
    ORDER_EXCEEDS_LIMIT("3"),
    TOO_LATE_TO_ENTER("4"),
    UNKNOWN_ORDER("5"),
    DUPLICATE_ORDER("6"),
    DUPLICATE_VERBALYES("7"),
    STALE_ORDER("8"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, OrdRejReason> lookUpCache;

    static {
        lookUpCache = new HashMap<String, OrdRejReason>();
        for (OrdRejReason value : EnumSet.allOf(OrdRejReason.class)){
            lookUpCache.put(value.getValue(), value);
        }
    }

    OrdRejReason(String value) {
        this.value = value;
        this.array = value.toCharArray();
    }

    public char[] getArray() {
        return array;
    }

    public String getValue() {
        return value;
    }

    public static OrdRejReason fromValue(String value){
        // Exact match on the whole string: "6" returns DUPLICATE_ORDER, while "06" or "9" returns
        // null.
        return lookUpCache.get(value);
    }
}
