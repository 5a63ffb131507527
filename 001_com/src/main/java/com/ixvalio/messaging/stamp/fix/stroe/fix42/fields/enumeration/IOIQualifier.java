/*
 * Maps sixteen constants to distinct single capital letters between "A" and "Z" and resolves a
 * letter back through a static map built from every constant's getValue.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum IOIQualifier implements IFieldValue {

    ALL_OR_NONE("A"),
    AT_THE_CLOSE("C"),
    /**
     * The spaces before the brackets, here and below, are layout only; this code is just "I".
     */
    IN_TOUCH_WITH ("I"),
    LIMIT("L"),
    MORE_BEHIND("M"),
    AT_THE_OPEN ("O"),
    TAKING_A_POSITION ("P"),
    AT_THE_MARKET ("Q"),
    READY_TO_TRADE ("R"),
    PORTFOLIO_SHOWN ("S"),
    THROUGH_THE_DAY("T"),
    VERSUS ("V"),
    INDICATION_WORKING_AWAY("W"),
    CROSSING_OPPORTUNITY ("X"),
    AT_THE_MIDPOINT("Y"),
    PREOPEN ("Z"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, IOIQualifier> lookUpCache = new HashMap<String, IOIQualifier>();

    static {
        for (IOIQualifier value : EnumSet.allOf(IOIQualifier.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

    IOIQualifier(String value) {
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
     * "X" gives CROSSING_OPPORTUNITY, while a letter with no constant, such as "B", or any
     * lowercase letter gives null.
     */
    public static IOIQualifier fromValue(String value) {
        return lookUpCache.get(value);
    }
}
