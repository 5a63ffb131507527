/*
 * Links six halt constants to single capital-letter codes, which are not in alphabetical order. It
 * resolves a letter back through a map that the static block fills from every constant.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum HaltReason implements IFieldValue{

    ORDER_IMBALANCE("I"),
    EQUIPMENT_CHANGEOVER("X"),
    NEWS_PENDING ("P"),
    NEWS_DISSEMINATION("D"),
    ORDER_INFLUX ("E"),
    ADDITIONAL_INFORMATION ("M"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, HaltReason> lookUpCache = new HashMap<String, HaltReason>();

    static {
        for (HaltReason value : EnumSet.allOf(HaltReason.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

    HaltReason(String value) {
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
     * "P" gives NEWS_PENDING, while lowercase or unlisted letters such as "p" or "A" give null.
     */
    public static HaltReason fromValue(String value) {
        return lookUpCache.get(value);
    }
}
