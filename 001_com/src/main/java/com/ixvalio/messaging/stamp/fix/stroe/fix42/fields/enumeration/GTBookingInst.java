/*
 * Ties three constants to the codes "0", "1" and "2" and turns a code back into its constant
 * through a map keyed by getValue.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum  GTBookingInst implements IFieldValue{

    BOOK_OUT_ALL_TRADES_ON_DAY_OF_EXECUTION("0"),
    ACCUMULATE_EXECUTIONS_UNTIL_ORDER_IS_FILLED_OR_EXPIRES("1"),
    ACCUMULATE_UNTIL_VERBALLY_NOTIFIED_OTHERWISE("2"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, GTBookingInst> lookUpCache = new HashMap<String, GTBookingInst>();
    static {
        // The map is complete before fromValue can run, because static initialisation finishes
        // before any static method of the enum is called.
        for (GTBookingInst value : EnumSet.allOf(GTBookingInst.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

    GTBookingInst(String value) {
        this.value = value;
        this.array = value.toCharArray();
    }

    public char[] getArray() {
        return array;
    }

    public String getValue() {
        return value;
    }

    public static GTBookingInst fromValue(String value) {
        return lookUpCache.get(value);
    }
}
