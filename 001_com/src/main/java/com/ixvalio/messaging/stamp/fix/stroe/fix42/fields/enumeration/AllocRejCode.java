/*
 * Assigns eight constants the consecutive digit codes "0" through "7", each kept as a String and
 * as a char array for IFieldValue. The class builds a static HashMap from code to constant when it
 * loads, and fromValue reads that map to decode a received value.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum AllocRejCode implements IFieldValue {
    UNKNOWN_ACCOUNT("0"),
    INCORRECT_QUANTITY("1"),
    INCORRECT_AVERAGE_PRICE("2"),
    UNKNOWN_EXECUTING_BROKER_MNEMONIC("3"),
    COMMISSION_DIFFERENCE("4"),
    UNKNOWN_ORDERID("5"),
    UNKNOWN_LISTID("6"),
    OTHER("7");

    private char[] array;
    private String value;

    AllocRejCode(String value) {
        this.value = value;
        this.array = value.toCharArray();
    }

    @Override
    public char[] getArray() {
        return array;
    }

    @Override
    public String getValue() {
        return value;
    }

    private static final Map<String, AllocRejCode> lookUpCache;
    static
    {
        lookUpCache = new HashMap<String, AllocRejCode>();
        // One entry per constant: the map ends with eight keys because no two codes repeat.
        for(AllocRejCode value: EnumSet.allOf(AllocRejCode.class))
        {
            lookUpCache.put(value.getValue(), value);
        }
    }

    /**
     * "5" resolves to UNKNOWN_ORDERID; "8" falls outside the codes and yields null.
     */
    public static AllocRejCode fromValue(String value)
    {
        return lookUpCache.get(value);
    }
}
