/*
 * Binds four constants to the digit codes "0" to "3", kept as a String and as a char array for
 * IFieldValue. A static map, filled when the class loads, answers fromValue by turning a code back
 * into its constant.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ChannelType implements IFieldValue {
    TRADE("0"),
    DATA("1"),
    RFQ_REQUESTER("2"),
    RFQ_QUOTER("3");

    private char[] array;
    private String value;

    ChannelType(String value) {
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

    private static final Map<String, ChannelType> lookUpCache;
    static
    {
        lookUpCache = new HashMap<String, ChannelType>();
        for(ChannelType value: EnumSet.allOf(ChannelType.class))
        {
            lookUpCache.put(value.getValue(), value);
        }
    }

    /**
     * "2" returns RFQ_REQUESTER; an unlisted code such as "4" returns null.
     */
    public static ChannelType fromValue(String value)
    {
        return lookUpCache.get(value);
    }
}
