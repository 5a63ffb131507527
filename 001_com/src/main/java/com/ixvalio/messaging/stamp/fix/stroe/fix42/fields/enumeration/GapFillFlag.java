/*
 * Maps two constants to "Y" and "N" and resolves a code back through a static map filled from each
 * constant's getValue.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GapFillFlag implements IFieldValue {

    /**
     * The space before the bracket is not part of the code, which is just "Y".
     */
    GAP_FILL_MESSAGE_MSGSEQNUM_FIELD_VALID ("Y"),
    SEQUENCE_RESET_IGNORE_MSGSEQNUM ("N"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, GapFillFlag> lookUpCache = new HashMap<String, GapFillFlag>();
    static {
        for (GapFillFlag value : EnumSet.allOf(GapFillFlag.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

    GapFillFlag(String value) {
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
     * "Y" gives GAP_FILL_MESSAGE_MSGSEQNUM_FIELD_VALID, "N" gives SEQUENCE_RESET_IGNORE_MSGSEQNUM,
     * and anything else gives null.
     */
    public static GapFillFlag fromValue(String value) {
        return lookUpCache.get(value);
    }
}
