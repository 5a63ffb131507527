/*
 * Defines three shared constants for a one-character field with codec type 121, each holding a
 * char value, a name, a description and an ordinal. Each constructor call registers its instance
 * in two static maps, one keyed by value and one by name. The static lookups, readResolve and the
 * array methods all read from that registry or from the three constant accessors. clone and
 * deserialization both give back the registered object, so constants can be compared by identity.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;


public class SecurityListRequestType extends EnumField {

    private static final long serialVersionUID = 10275539472837495L;

    public static final short SecurityListRequestType_CODEC_TYPE = 121;
    /**
     * Returns the same number as SecurityListRequestType_CODEC_TYPE, but the two are written
     * separately, so a change to one must be made to the other.
     */
    public short getCodecType(){return (short) 121;}

    protected char _VALUE;

    protected SecurityListRequestType(char value, String name, String description, int anOrdinal) {
        super(name, description, anOrdinal);
        _VALUE = value;
        registerValue(this);
    }

    // Ensures correct deserialization of constants
    private Object readResolve() {
        // Looks up the boxed char from getValueAsObject, so a stream holding a value with no
        // registered constant resolves to null.
        return valuesToInstances.get(getValueAsObject());
    }

    public SecurityListRequestType clone() {
        return this;
    }

    public Object getValueAsObject() {
        return new Character(_VALUE);
    }

    public String toString() {
        return _NAME;
    }

    public char getValue() {
        return _VALUE;
    }

    private static char primitiveValueFromString(String value) {
        // Only the first character counts, so "0" and "01" both give '0', which is (char) 48, and
        // the lookup returns SL_BY_ID. An empty string throws StringIndexOutOfBoundsException and
        // null throws NullPointerException.
        return new Character((value.charAt(0))).charValue();
    }

    /**
     * Both maps must stay declared above the constant instances. Static initializers run in source
     * order, so a constant built before the maps exist would call registerValue on a null map and
     * fail class initialization.
     */
    private static final Map<Character, SecurityListRequestType> valuesToInstances = new HashMap<Character, SecurityListRequestType>();
    private static final Map<String, SecurityListRequestType> namesToInstances = new HashMap<String, SecurityListRequestType>();

    private static void registerValue(SecurityListRequestType instance) {
        Character newValue = new Character(instance.getValue());
        // put replaces any earlier entry, so two constants sharing a value or a name would leave
        // lookups returning whichever one was built last.
        valuesToInstances.put(newValue, instance);
        namesToInstances.put(instance.getName(), instance);
    }

    public static SecurityListRequestType getUniqueInstanceByValue(char value) {
        return valuesToInstances.get(new Character(value));
    }

    public static SecurityListRequestType getUniqueInstanceByValue(String value) {
        return getUniqueInstanceByValue(primitiveValueFromString(value));
    }

    public static SecurityListRequestType getUniqueInstanceByName(String value) {
        return namesToInstances.get(value);
    }

    public static final String SL_BY_ID_DESC = "SL_BY_ID";
    public static final String SL_BY_ID_NAME = "SL_BY_ID";
    public static final char SL_BY_ID_VALUE = (char) 48;
    private static final SecurityListRequestType SL_BY_ID_INSTANCE = new SecurityListRequestType(SL_BY_ID_VALUE, SL_BY_ID_NAME, SL_BY_ID_DESC, 0);

    public static final SecurityListRequestType SL_BY_ID() {
        return SL_BY_ID_INSTANCE;
    }

    public static final String SL_BY_NAME_DESC = "SL_BY_NAME";
    public static final String SL_BY_NAME_NAME = "SL_BY_NAME";
    public static final char SL_BY_NAME_VALUE = (char) 49;
    private static final SecurityListRequestType SL_BY_NAME_INSTANCE = new SecurityListRequestType(SL_BY_NAME_VALUE, SL_BY_NAME_NAME, SL_BY_NAME_DESC, 1);

    public static final SecurityListRequestType SL_BY_NAME() {
        return SL_BY_NAME_INSTANCE;
    }

    public static final String SL_BY_QUERY_DESC = "SL_BY_QUERY";
    public static final String SL_BY_QUERY_NAME = "SL_BY_QUERY";
    public static final char SL_BY_QUERY_VALUE = (char) 50;
    private static final SecurityListRequestType SL_BY_QUERY_INSTANCE = new SecurityListRequestType(SL_BY_QUERY_VALUE, SL_BY_QUERY_NAME, SL_BY_QUERY_DESC, 2);

    public static final SecurityListRequestType SL_BY_QUERY() {
        return SL_BY_QUERY_INSTANCE;
    }

    public static final SecurityListRequestType[] values() {
        // Builds a fresh array on each call in ordinal order 0 to 2, so callers may modify it
        // without affecting the registry or later calls.
        return new SecurityListRequestType[]{
                SL_BY_ID(),
                SL_BY_NAME(),
                SL_BY_QUERY()
        };
    }

    ;
    public static final Object[] items() {
        return new Object[]{
                SL_BY_ID(),
                SL_BY_NAME(),
                SL_BY_QUERY()
        };
    }

    public static final String[] names() {
        return new String[]{
                SL_BY_ID_NAME,
                SL_BY_NAME_NAME,
                SL_BY_QUERY_NAME
        };
    }

    public static final String[] descriptions() {
        return new String[]{
                SL_BY_ID_DESC,
                SL_BY_NAME_DESC,
                SL_BY_QUERY_DESC
        };
    }
}
