/*
 * Ties LOW, MEDIUM and HIGH to the letters "L", "M" and "H" and turns a letter back into its
 * constant through a map filled when the enum loads.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum IOIQltyInd implements IFieldValue{

    LOW("L"),
    MEDIUM("M"),
    HIGH("H"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, IOIQltyInd> lookUpCache = new HashMap<String, IOIQltyInd>();

    static {
        for (IOIQltyInd value : EnumSet.allOf(IOIQltyInd.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

    IOIQltyInd(String value) {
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
     * Any other string, such as "l" or "X", returns null.
     */
    public static IOIQltyInd fromValue(String value) {
        return lookUpCache.get(value);
    }
}
