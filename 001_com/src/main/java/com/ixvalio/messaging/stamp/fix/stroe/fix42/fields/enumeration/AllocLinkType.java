/*
 * Binds two constants to the digit codes "0" and "1", exposed as a String and as a char array
 * through IFieldValue. A static map, filled when the class loads, converts a code back into its
 * constant in fromValue.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum AllocLinkType implements IFieldValue {
    FX_NETTING("0"),
    FX_SWAP("1");

    private char[] array;
    private String value;

    AllocLinkType(String value) {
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

    private static final Map<String, AllocLinkType> lookUpCache;
    static
    {
        lookUpCache = new HashMap<String, AllocLinkType>();
        for(AllocLinkType value: EnumSet.allOf(AllocLinkType.class))
        {
            lookUpCache.put(value.getValue(), value);
        }
    }

    /**
     * Returns FX_SWAP for "1", FX_NETTING for "0", and null for anything else, including null.
     */
    public static AllocLinkType fromValue(String value)
    {
        return lookUpCache.get(value);
    }
}
