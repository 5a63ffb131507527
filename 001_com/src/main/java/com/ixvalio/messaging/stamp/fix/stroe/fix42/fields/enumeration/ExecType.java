/*
 * Maps thirteen constants to one-character codes, made of digits and capital letters, and resolves
 * a received code back to its constant through a map filled when the enum loads.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ExecType implements IFieldValue{

    NEW ("0"),
    PARTIAL_FILL ("1"),
    FILL("2"),
    DONE_FOR_DAY("3"),
    CANCELED("4"),
    REPLACE ("5"),
    PENDING_CANCEL ("6"),
    REJECTED ("8"),
    SUSPENDED("9"),
    PENDING_NEW("A"),
    EXPIRED("C"),
    PENDING_REPLACE ("E"),
    TRIGGERED("L"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, ExecType> lookUpCache = new HashMap<String, ExecType>();

    static {
        for (ExecType value : EnumSet.allOf(ExecType.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

    ExecType(String value) {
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
     * Lookup is case-sensitive: "A" gives PENDING_NEW, but "a" gives null.
     */
    public static ExecType fromValue(String value) {
        return lookUpCache.get(value);
    }
}
