/*
 * Ten constants take the single-digit codes "0" to "9" in order; each keeps its code as a String
 * and as a char array, and a HashMap built once in the static block maps each code back to its
 * constant for fromValue.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum MDEntryType implements IFieldValue {
    BID("0"),
    OFFER("1"),
    TRADE("2"),
    INDEX_VALUE("3"),
    OPENING_PRICE("4"),
    CLOSING_PRICE("5"),
    SETTLEMENT_PRICE("6"),
    TRADING_SESSION_HIGH_PRICE("7"),
    TRADING_SESSION_LOW_PRICE("8"),
    TRADING_SESSION_VWAP_PRICE("9"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, MDEntryType> lookUpCache;

    static {
        lookUpCache = new HashMap<String, MDEntryType>();
        for (MDEntryType value : EnumSet.allOf(MDEntryType.class)){
            lookUpCache.put(value.getValue(), value);
        }
    }

    MDEntryType(String value) {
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
     * For example "9" returns TRADING_SESSION_VWAP_PRICE; a two-character string such as "10"
     * returns null.
     */
    public static MDEntryType fromValue(String value){
        return lookUpCache.get(value);
    }
}
