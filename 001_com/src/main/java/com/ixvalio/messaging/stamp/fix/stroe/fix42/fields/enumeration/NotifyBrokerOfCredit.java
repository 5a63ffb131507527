/*
 * Two constants carry the codes "Y" and "N", each kept as a String and as a char array; fromValue
 * looks the code up in a map filled once at class load and returns the matching constant.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum NotifyBrokerOfCredit implements IFieldValue {
    DETAILS_SHOULD_BE_COMMUNICATED("Y"),
    DETAILS_SHOULD_NOT_BE_COMMUNICATED("N"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, NotifyBrokerOfCredit> lookUpCache;

    static {
        lookUpCache = new HashMap<String, NotifyBrokerOfCredit>();
        for (NotifyBrokerOfCredit value : EnumSet.allOf(NotifyBrokerOfCredit.class)){
            lookUpCache.put(value.getValue(), value);
        }
    }

    NotifyBrokerOfCredit(String value) {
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
     * Returns null for any code other than "Y" or "N".
     */
    public static NotifyBrokerOfCredit fromValue(String value){
        return lookUpCache.get(value);
    }
}
