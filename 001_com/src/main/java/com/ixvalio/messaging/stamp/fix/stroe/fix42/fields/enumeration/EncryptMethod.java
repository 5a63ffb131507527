/*
 * Maps seven constants to the digit codes "0" to "6" and back, using a map that the static block
 * keys by each code and that fromValue reads.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum EncryptMethod implements IFieldValue{

    NONE_OTHER("0"),
    PKCS("1"),
    DES("2"),
    /**
     * The space before the bracket does not enter the code; this constant's value is just "3".
     */
    PKCSDES ("3"),
    PGPDES("4"),
    PGPDESMD5 ("5"),
    PEMDESMD5 ("6"),
    ;

    private char[] array;
    private String value;

    private static final Map<String, EncryptMethod> lookUpCache = new HashMap<String, EncryptMethod>();

    static {
        for (EncryptMethod value : EnumSet.allOf(EncryptMethod.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

    EncryptMethod(String value) {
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
     * Any code outside "0" to "6", such as "7", returns null rather than throwing.
     */
    public static EncryptMethod fromValue(String value) {
        return lookUpCache.get(value);
    }
}
