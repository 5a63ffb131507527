/*
 * Pairs nine identifier-source constants with the digit codes "1" to "9" and looks a code up in a
 * map filled in the static block.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum IDSource implements IFieldValue{

    CUSIP("1"),
    SEDOL("2"),
    QUIK("3"),
    ISIN_NUMBER("4"),
    RIC_CODE("5"),
    ISO_CURRENCY_CODE("6"),
    ISO_COUNTRY_CODE("7"),
    EXCHANGE_SYMBOL("8"),
    CONSOLIDATED_TAPE_ASSOCIATION("9"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, IDSource> lookUpCache = new HashMap<String, IDSource>();

    static {
        // Runs once when the enum loads, after every constant has been built.
        for (IDSource value : EnumSet.allOf(IDSource.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

    IDSource(String value) {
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
     * "4" gives ISIN_NUMBER, while "0", "10" or null give null, because only the nine single
     * digits are keys.
     */
    public static IDSource fromValue(String value) {
        return lookUpCache.get(value);
    }
}
