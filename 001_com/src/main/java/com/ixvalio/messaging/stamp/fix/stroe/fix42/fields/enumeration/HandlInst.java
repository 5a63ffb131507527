/*
 * Maps three order-handling constants to the codes "1", "2" and "3" and converts a code back
 * through a map built once when the class loads.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum HandlInst implements IFieldValue {

    AUTOMATED_EXECUTION_ORDER_PRIVATE_NO_BROKER_INTERVENTION("1"),
    AUTOMATED_EXECUTION_ORDER_PUBLIC_BROKER_INTERVENTION_OK("2"),
    MANUAL_ORDER_BEST_EXECUTION("3"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, HandlInst> lookUpCache = new HashMap<String, HandlInst>();

    static {
        for (HandlInst value : EnumSet.allOf(HandlInst.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

    /**
     * Each code is stored as given and as a char array, so getValue and getArray hand out the same
     * objects every time.
     */
    HandlInst(String value) {
        this.value = value;
        this.array = value.toCharArray();
    }

    public char[] getArray() {
        return array;
    }

    public String getValue() {
        return value;
    }

    public static HandlInst fromValue(String value) {
        return lookUpCache.get(value);
    }
}
