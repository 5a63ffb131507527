/*
 * Links five constants to single capital-letter codes and looks a code up in a static map filled
 * from each constant's getValue.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ExecutionCondition implements IFieldValue{

    /**
     * The space before each bracket is layout only; the stored code is the letter inside the
     * quotes, for example "C".
     */
    CONTRIBUTE ("C"),
    NEVER_DIE ("N"),
    ONLY_BEST ("O"),
    ICEBERG_IS_HIDDEN_SEPARATED ("H"),
    SPLIT_AND_MERGE_QUANTITY("S"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, ExecutionCondition> lookUpCache = new HashMap<String, ExecutionCondition>();
    static {
        for (ExecutionCondition value : EnumSet.allOf(ExecutionCondition.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

    ExecutionCondition(String value) {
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
     * "H" resolves to ICEBERG_IS_HIDDEN_SEPARATED, and any unlisted letter returns null.
     */
    public static ExecutionCondition fromValue(String value) {
        return lookUpCache.get(value);
    }
}
