/*
 * Twelve statuses carry single-character codes, digits then letters, each kept as a String and as
 * a char array; a map built once at class load lets fromValue turn a code back into its status.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum OrdStatus implements IFieldValue {
    NEW("0"),
    PARTIALLY_FILLED("1"),
    FILLED("2"),
    DONE_FOR_DAY("3"),
    CANCELED("4"),
    REPLACED("5"),
    PENDING_CANCEL("6"),
    REJECTED("8"),
    SUSPENDED("9"),
    PENDING_NEW("A"),
    EXPIRED("C"),
    PENDING_REPLACE("E");

    private char[] array;
    private String value;

    private static final Map<String, OrdStatus> lookUpCache;

    static {
        lookUpCache = new HashMap<String, OrdStatus>();
        for (OrdStatus value : EnumSet.allOf(OrdStatus.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

    OrdStatus(String value) {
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
     * Codes not listed, such as "7", "B" or "D", return null, as does null.
     */
    public static OrdStatus fromValue(String value) {
        return lookUpCache.get(value);
    }
}
