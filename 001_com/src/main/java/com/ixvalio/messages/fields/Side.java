/*
 * Defines the two shared constants BUY and SELL for a one-character side field with codec type
 * 141, and registers each in a static value map and name map as it is constructed. Lookups by
 * char, by string and by name, readResolve and the array methods all read that registry. clone and
 * deserialization return the registered instance, so only these two objects represent a side.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;


public class Side extends EnumField {

    private static final long serialVersionUID = 10275539472837495L;

    public static final short Side_CODEC_TYPE = 141;
    public short getCodecType(){return (short) 141;}

    protected char _VALUE;

    protected Side(char value, String name, String description, int anOrdinal) {
        super(name, description, anOrdinal);
        _VALUE = value;
        registerValue(this);
    }

    // Ensures correct deserialization of constants
    private Object readResolve() {
        return valuesToInstances.get(getValueAsObject());
    }

    public Side clone() {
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
        // Only the first character counts. "1" gives BUY and "2" gives SELL, while "3" matches
        // nothing and the caller gets null. An empty string throws
        // StringIndexOutOfBoundsException.
        return new Character((value.charAt(0))).charValue();
    }

    /**
     * These maps must come before BUY_INSTANCE and SELL_INSTANCE in the source, since static
     * fields initialize in order and the constructors write into them.
     */
    private static final Map<Character, Side> valuesToInstances = new HashMap<Character, Side>();
    private static final Map<String, Side> namesToInstances = new HashMap<String, Side>();

    private static void registerValue(Side instance) {
        Character newValue = new Character(instance.getValue());
        valuesToInstances.put(newValue, instance);
        namesToInstances.put(instance.getName(), instance);
    }

    public static Side getUniqueInstanceByValue(char value) {
        return valuesToInstances.get(new Character(value));
    }

    public static Side getUniqueInstanceByValue(String value) {
        return getUniqueInstanceByValue(primitiveValueFromString(value));
    }

    public static Side getUniqueInstanceByName(String value) {
        // Names are BUY and SELL in upper case, so "Buy", the description, returns null.
        return namesToInstances.get(value);
    }

    public static final String BUY_DESC = "Buy";
    public static final String BUY_NAME = "BUY";
    public static final char BUY_VALUE = (char) 49;
    private static final Side BUY_INSTANCE = new Side(BUY_VALUE, BUY_NAME, BUY_DESC, 0);

    public static final Side BUY() {
        return BUY_INSTANCE;
    }

    public static final String SELL_DESC = "Sell";
    public static final String SELL_NAME = "SELL";
    public static final char SELL_VALUE = (char) 50;
    private static final Side SELL_INSTANCE = new Side(SELL_VALUE, SELL_NAME, SELL_DESC, 1);

    public static final Side SELL() {
        return SELL_INSTANCE;
    }

    public static final Side[] values() {
        // Builds a fresh array each call, with BUY at index 0 and SELL at index 1, matching their
        // ordinals.
        return new Side[]{
                BUY(),
                SELL()
        };
    }

    ;
    public static final Object[] items() {
        return new Object[]{
                BUY(),
                SELL()
        };
    }

    public static final String[] names() {
        return new String[]{
                BUY_NAME,
                SELL_NAME
        };
    }

    public static final String[] descriptions() {
        return new String[]{
                BUY_DESC,
                SELL_DESC
        };
    }
}
