/*
 * Three constants carry the codes "1", "2" and "3", each kept as a String and as a char array; a
 * class-level map keyed by the code string lets fromValue turn an incoming code into its constant.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum LastLiquidityInd implements IFieldValue {
    ADDED_LIQUIDITY("1"),
    REMOVED_LIQUIDITY("2"),
    LIQUIDITY_ROUTED_OUT("3"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, LastLiquidityInd> lookUpCache;

    static {
        lookUpCache = new HashMap<String, LastLiquidityInd>();
        for (LastLiquidityInd value : EnumSet.allOf(LastLiquidityInd.class)){
            lookUpCache.put(value.getValue(), value);
        }
    }

    LastLiquidityInd(String value) {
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
     * Returns null for any code not listed, such as "0" or "4", and for null.
     */
    public static LastLiquidityInd fromValue(String value){
        return lookUpCache.get(value);
    }
}
