/*
 * Defines two shared constants for a one-character status field with codec type 258: OK with value
 * '0' and KO with value '1'. Each constant registers itself in a value map and a name map when
 * constructed. Lookups, readResolve and the array methods read that registry, and clone returns
 * the same instance.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;


public class Status extends EnumField {

    private static final long serialVersionUID = 10275539472837495L;

    public static final short Status_CODEC_TYPE = 258;
    public short getCodecType(){return (short) 258;}

    protected char _VALUE;

    protected Status(char value, String name, String description, int anOrdinal) {
        super(name, description, anOrdinal);
        _VALUE = value;
        registerValue(this);
    }

    // Ensures correct deserialization of constants
    private Object readResolve() {
        return valuesToInstances.get(getValueAsObject());
    }

    public Status clone() {
        return this;
    }

    public Object getValueAsObject() {
        return new Character(_VALUE);
    }

    public String toString() {
        // Prints the name, so KO appears as "KO" while its description is "NOT OK".
        return _NAME;
    }

    public char getValue() {
        return _VALUE;
    }

    private static char primitiveValueFromString(String value) {
        // Uses the first character only. "0" gives OK and "1" gives KO, any other leading
        // character gets null from the lookup, and an empty string throws.
        return new Character((value.charAt(0))).charValue();
    }

    /**
     * Declared above OK_INSTANCE and KO_INSTANCE because static fields initialize in source order
     * and the constructors register into these maps.
     */
    private static final Map<Character, Status> valuesToInstances = new HashMap<Character, Status>();
    private static final Map<String, Status> namesToInstances = new HashMap<String, Status>();

    private static void registerValue(Status instance) {
        Character newValue = new Character(instance.getValue());
        valuesToInstances.put(newValue, instance);
        namesToInstances.put(instance.getName(), instance);
    }

    public static Status getUniqueInstanceByValue(char value) {
        return valuesToInstances.get(new Character(value));
    }

    public static Status getUniqueInstanceByValue(String value) {
        return getUniqueInstanceByValue(primitiveValueFromString(value));
    }

    public static Status getUniqueInstanceByName(String value) {
        return namesToInstances.get(value);
    }

    public static final String OK_DESC = "OK";
    public static final String OK_NAME = "OK";
    public static final char OK_VALUE = (char) 48;
    private static final Status OK_INSTANCE = new Status(OK_VALUE, OK_NAME, OK_DESC, 0);

    public static final Status OK() {
        return OK_INSTANCE;
    }

    public static final String KO_DESC = "NOT OK";
    public static final String KO_NAME = "KO";
    public static final char KO_VALUE = (char) 49;
    private static final Status KO_INSTANCE = new Status(KO_VALUE, KO_NAME, KO_DESC, 1);

    public static final Status KO() {
        return KO_INSTANCE;
    }

    public static final Status[] values() {
        // Index order matches ordinals, with OK at 0 and KO at 1, and each call builds a new
        // array.
        return new Status[]{
                OK(),
                KO()
        };
    }

    ;
    public static final Object[] items() {
        return new Object[]{
                OK(),
                KO()
        };
    }

    public static final String[] names() {
        return new String[]{
                OK_NAME,
                KO_NAME
        };
    }

    public static final String[] descriptions() {
        return new String[]{
                OK_DESC,
                KO_DESC
        };
    }
}
