/*
 * Links five constants to the letters "A" to "E", storing each as a String and as a char array for
 * IFieldValue. A static map, filled once when the class loads, lets fromValue return the constant
 * for a letter.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum CorporateAction implements IFieldValue {
    EXDIVIDEND("A"),
    EXDISTRIBUTION("B"),
    EXRIGHTS("C"),
    NEW("D"),
    EXINTEREST("E");

    private char[] array;
    private String value;

    CorporateAction(String value) {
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

    private static final Map<String, CorporateAction> lookUpCache;
    static
    {
        lookUpCache = new HashMap<String, CorporateAction>();
        for(CorporateAction value: EnumSet.allOf(CorporateAction.class))
        {
            lookUpCache.put(value.getValue(), value);
        }
    }

    /**
     * Matching is case-sensitive: "D" gives NEW, while "d" or "F" give null.
     */
    public static CorporateAction fromValue(String value)
    {
        return lookUpCache.get(value);
    }
}
