/*
 * Nine rejection reasons carry the codes "0" to "8", each held as a String and as a char array; a
 * map filled once when the class loads lets fromValue turn a received code back into its reason
 * constant.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum MDReqRejReason implements IFieldValue {
    UNKNOWN_SYMBOL("0"),
    DUPLICATE_MDREQID("1"),
    INSUFFICIENT_BANDWIDTH("2"),
    INSUFFICIENT_PERMISSIONS("3"),
    UNSUPPORTED_SUBSCRIPTIONREQUESTTYPE("4"),
    UNSUPPORTED_MARKETDEPTH("5"),
    UNSUPPORTED_MDUPDATETYPE("6"),
    UNSUPPORTED_AGGREGATEDBOOK("7"),
    UNSUPPORTED_MDENTRYTYPE("8"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, MDReqRejReason> lookUpCache;

    static {
        // Built after every constant exists; one put per constant, so the map ends with nine
        // entries while codes stay distinct.
        lookUpCache = new HashMap<String, MDReqRejReason>();
        for (MDReqRejReason value : EnumSet.allOf(MDReqRejReason.class)){
            lookUpCache.put(value.getValue(), value);
        }
    }

    MDReqRejReason(String value) {
        this.value = value;
        this.array = value.toCharArray();
    }

    public char[] getArray() {
        return array;
    }

    public String getValue() {
        return value;
    }

    public static MDReqRejReason fromValue(String value){
        return lookUpCache.get(value);
    }
}
