/*
 * Holds a single constant, BANKRUPT, with the code "1", and resolves a code to it through a
 * one-entry map built when the class loads.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum FinancialStatus implements IFieldValue{

    BANKRUPT("1"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, FinancialStatus> lookUpCache = new HashMap<String, FinancialStatus>();
    static {
        for (FinancialStatus value : EnumSet.allOf(FinancialStatus.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

    /**
     * Stores the code and its char form once, so later reads return the same objects.
     */
    FinancialStatus(String value) {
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
     * Only "1" maps to a constant; every other string, including null, gives null.
     */
    public static FinancialStatus fromValue(String value) {
        return lookUpCache.get(value);
    }

}
