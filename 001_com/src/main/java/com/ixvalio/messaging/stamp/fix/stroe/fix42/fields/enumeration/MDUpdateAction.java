/*
 * NEW, CHANGE and DELETE carry the codes "0", "1" and "2", each kept as a String and as a char
 * array; a static map from code to constant serves fromValue.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum MDUpdateAction implements IFieldValue {
    NEW("0"),
    CHANGE("1"),
    DELETE("2"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, MDUpdateAction> lookUpCache;

    static {
        lookUpCache = new HashMap<String, MDUpdateAction>();
        for (MDUpdateAction value : EnumSet.allOf(MDUpdateAction.class)){
            lookUpCache.put(value.getValue(), value);
        }
    }

    MDUpdateAction(String value) {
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
     * Lookup is exact: "1" gives CHANGE, while " 1" with a space or "3" gives null.
     */
    public static MDUpdateAction fromValue(String value){
        return lookUpCache.get(value);
    }
}
