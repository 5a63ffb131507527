/*
 * Ties each constant to a digit code and looks codes back up through a static map built from every
 * constant's getValue.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum EmailType implements IFieldValue{

    NEW("0"),
    REPLY("1"),
    ADMIN_REPLY("2"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, EmailType> lookUpCache = new HashMap<String, EmailType>();

    static {
        for (EmailType value : EnumSet.allOf(EmailType.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

    /**
     * Keeps the code both as a String and as a char array made once here, so getArray needs no
     * conversion on each call.
     */
    EmailType(String value) {
        this.value = value;
        this.array = value.toCharArray();
    }

    public char[] getArray() {
        return array;
    }

    public String getValue() {
        return value;
    }

    public static EmailType fromValue(String value) {
        return lookUpCache.get(value);
    }
}
