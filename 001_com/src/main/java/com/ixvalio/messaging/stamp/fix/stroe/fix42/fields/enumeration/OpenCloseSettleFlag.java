/*
 * Three constants carry the codes "0", "1" and "2", each kept as a String and as a char array; a
 * map built once in the static block lets fromValue return the constant for a code.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum OpenCloseSettleFlag implements IFieldValue {
    DAILY_OPEN_CLOSE__SETTLEMENT_PRICE("0"),
    SESSION_OPEN_CLOSE__SETTLEMENT_PRICE("1"),
    DELIVERY_SETTLEMENT_PRICE("2"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, OpenCloseSettleFlag> lookUpCache;

    static {
        lookUpCache = new HashMap<String, OpenCloseSettleFlag>();
        for (OpenCloseSettleFlag value : EnumSet.allOf(OpenCloseSettleFlag.class)){
            lookUpCache.put(value.getValue(), value);
        }
    }

    OpenCloseSettleFlag(String value) {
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
     * For example "2" returns DELIVERY_SETTLEMENT_PRICE; "3" or null returns null.
     */
    public static OpenCloseSettleFlag fromValue(String value){
        return lookUpCache.get(value);
    }
}
