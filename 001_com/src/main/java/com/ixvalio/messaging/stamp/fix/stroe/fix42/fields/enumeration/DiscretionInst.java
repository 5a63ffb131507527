/*
 * Maps each constant to the short code string it stands for in a message field, and maps a code
 * back to its constant. The constructor stores the code and a char copy of it. The static block
 * then fills a map from code to constant, which fromValue reads.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum DiscretionInst implements IFieldValue {

    RELATED_TO_DISPLAYED_PRICE("0"),
    RELATED_TO_MARKET_PRICE("1"),
    RELATED_TO_PRIMARY_PRICE("2"),
    RELATED_TO_LOCAL_PRIMARY_PRICE("3"),
    RELATED_TO_MIDPOINT_PRICE("4"),
    RELATED_TO_LAST_TRADE_PRICE("5"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, DiscretionInst> lookUpCache = new HashMap<String, DiscretionInst>();
    static {
        for (DiscretionInst value : EnumSet.allOf(DiscretionInst.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

    DiscretionInst(String value) {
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
     * Lookup is by exact match: "4" gives RELATED_TO_MIDPOINT_PRICE, while "6", " 4" or null give
     * null.
     */
    public static DiscretionInst fromValue(String value) {
        return lookUpCache.get(value);
    }
}
