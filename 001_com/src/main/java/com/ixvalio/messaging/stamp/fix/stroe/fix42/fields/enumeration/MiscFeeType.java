/*
 * Nine fee kinds carry the digit codes "1" to "9", each held as a String and as a char array; a
 * map built once in the static block lets fromValue turn a code back into its constant.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum MiscFeeType implements IFieldValue {
    REGULATORY("1"),
    TAX("2"),
    LOCAL_COMMISSION("3"),
    EXCHANGE_FEES("4"),
    STAMP("5"),
    LEVY("6"),
    OTHER("7"),
    MARKUP("8"),
    CONSUMPTION_TAX("9"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, MiscFeeType> lookUpCache;

    static {
        lookUpCache = new HashMap<String, MiscFeeType>();
        for (MiscFeeType value : EnumSet.allOf(MiscFeeType.class)){
            lookUpCache.put(value.getValue(), value);
        }
    }

    MiscFeeType(String value) {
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
     * No constant uses "0", so fromValue("0") returns null just like any unknown code.
     */
    public static MiscFeeType fromValue(String value){
        return lookUpCache.get(value);
    }
}
