/*
 * Models the execution type field as a fixed set of shared instances, each pairing a one-character
 * wire value with a name, a description and an ordinal. Every constructor call registers its
 * instance in two static maps, one keyed by character and one by name. The static lookup methods
 * and readResolve read those maps, so a decoded character or name turns back into the same shared
 * object. The values, items, names and descriptions methods return parallel arrays in ordinal
 * order. The maps must exist before any instance is built, and the declaration order below ensures
 * this.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public class ExecType extends EnumField {
    private static final long serialVersionUID = 10275539472837495L;

    /**
     * For Codec Type.
     */
    public static final short ExecType_CODEC_TYPE = (short) 128;

    /**
     * Returns the codec type that universally identifies this Field.
     */
    public short getCodecType() {
        // Every instance returns the same constant, so it tags the field type rather than a
        // particular value.
        return ExecType_CODEC_TYPE;
    }

    /**
     * The one-character value carried on the wire; it is set once in the constructor and is the
     * key in valuesToInstances.
     */
    protected char _VALUE;

    /**
     * The constructor is protected and only the static instance fields below call it, so the set
     * of instances is fixed once the class initialises. If two instances used the same character,
     * the later one would replace the earlier one in the value map.
     */
    protected ExecType(char value, String name, String description, int anOrdinal) {
        super(name, description, anOrdinal);

        _VALUE = value;

        // Registration runs inside the constructor, so the static maps must already be
        // initialised; static fields initialise in text order, which is why the maps are declared
        // above the first instance field.
        registerValue(this);
    }

    /**
     * Deserialization returns the registered instance with the same character instead of the new
     * copy, so comparing against NEW() and the others with == still works after a round trip. A
     * stream carrying an unregistered character resolves to null.
     */
    private Object readResolve() {
        return valuesToInstances.get(getValueAsObject());
    }

    /**
     * Instances are shared and never changed after construction, so returning this keeps one
     * object per value.
     */
    public ExecType clone() {
        return this;
    }

    /**
     * Boxes the character so it can be used as a key for valuesToInstances; Character compares by
     * value, so a fresh box still finds the entry.
     */
    public Object getValueAsObject() {
        return new Character(_VALUE);
    }

    public String toString() {
        return _NAME;
    }

    public char getValue() {
        return _VALUE;
    }

    /**
     * Only the first character is used: "8" gives '8', and "12" gives '1' with the rest ignored.
     * An empty string throws StringIndexOutOfBoundsException and null throws NullPointerException.
     */
    private static char primitiveValueFromString(String value) {
        return new Character(value.charAt(0));
    }

    /**
     * Filled by registerValue; only its keys decode, so unused characters such as '7' or 'B' look
     * up to null.
     */
    private static final Map<Character, ExecType> valuesToInstances = new HashMap<Character, ExecType>();

    /**
     * Keys are the exact names such as PARTIAL_FILL, so a description with spaces, or a different
     * letter case, does not match.
     */
    private static final Map<String, ExecType> namesToInstances = new HashMap<String, ExecType>();

    private static void registerValue(ExecType instance) {
        Character newValue = new Character(instance.getValue());
        valuesToInstances.put(newValue, instance);
        namesToInstances.put(instance.getName(), instance);
    }

    /**
     * Returns null for any character that has no instance, for example '7', rather than throwing.
     */
    public static ExecType getUniqueInstanceByValue(char value) {
        return valuesToInstances.get(new Character(value));
    }

    /**
     * Decodes a string by its first character only, so "A" gives PENDING_NEW.
     */
    public static ExecType getUniqueInstanceByValue(String value) {
        return getUniqueInstanceByValue(primitiveValueFromString(value));
    }

    /**
     * The lookup is exact and case-sensitive: "PARTIAL FILL" returns null, while "PARTIAL_FILL"
     * returns the instance.
     */
    public static ExecType getUniqueInstanceByName(String value) {
        return namesToInstances.get(value);
    }

    public static final String NEW_DESC = "NEW";
    public static final String NEW_NAME = "NEW";
    /**
     * The public char constants repeat the literals passed to the constructors below, so changing
     * one without the other would make the constant differ from the registered value.
     */
    public static final char NEW_VALUE = '0';

    /**
     * Ordinal 0; the ordinals rise by one in declaration order and equal each instance's index in
     * values().
     */
    private static final ExecType NEW_INSTANCE = new ExecType('0', "NEW", "NEW", 0);

    /**
     * Each accessor returns the same shared instance on every call, so callers can compare with
     * ==.
     */
    public static final ExecType NEW() {
        return NEW_INSTANCE;
    }

    public static final String PARTIAL_FILL_DESC = "PARTIAL FILL";
    public static final String PARTIAL_FILL_NAME = "PARTIAL_FILL";
    public static final char PARTIAL_FILL_VALUE = '1';

    private static final ExecType PARTIAL_FILL_INSTANCE = new ExecType('1', "PARTIAL_FILL", "PARTIAL FILL", 1);

    public static final ExecType PARTIAL_FILL() {
        return PARTIAL_FILL_INSTANCE;
    }

    public static final String FILL_DESC = "FILL";
    public static final String FILL_NAME = "FILL";
    public static final char FILL_VALUE = '2';

    private static final ExecType FILL_INSTANCE = new ExecType('2', "FILL", "FILL", 2);

    public static final ExecType FILL() {
        return FILL_INSTANCE;
    }

    public static final String DONE_FOR_DAY_DESC = "DONE FOR DAY";
    public static final String DONE_FOR_DAY_NAME = "DONE_FOR_DAY";
    public static final char DONE_FOR_DAY_VALUE = '3';

    private static final ExecType DONE_FOR_DAY_INSTANCE = new ExecType('3', "DONE_FOR_DAY", "DONE FOR DAY", 3);

    public static final ExecType DONE_FOR_DAY() {
        return DONE_FOR_DAY_INSTANCE;
    }

    public static final String CANCELED_DESC = "CANCELED";
    public static final String CANCELED_NAME = "CANCELED";
    public static final char CANCELED_VALUE = '4';

    private static final ExecType CANCELED_INSTANCE = new ExecType('4', "CANCELED", "CANCELED", 4);

    public static final ExecType CANCELED() {
        return CANCELED_INSTANCE;
    }

    public static final String REPLACE_DESC = "REPLACE";
    public static final String REPLACE_NAME = "REPLACE";
    public static final char REPLACE_VALUE = '5';

    private static final ExecType REPLACE_INSTANCE = new ExecType('5', "REPLACE", "REPLACE", 5);

    public static final ExecType REPLACE() {
        return REPLACE_INSTANCE;
    }

    public static final String PENDING_CANCEL_DESC = "PENDING CANCEL";
    public static final String PENDING_CANCEL_NAME = "PENDING_CANCEL";
    public static final char PENDING_CANCEL_VALUE = '6';

    private static final ExecType PENDING_CANCEL_INSTANCE = new ExecType('6', "PENDING_CANCEL", "PENDING CANCEL", 6);

    public static final ExecType PENDING_CANCEL() {
        return PENDING_CANCEL_INSTANCE;
    }

    public static final String REJECTED_DESC = "REJECTED";
    public static final String REJECTED_NAME = "REJECTED";
    public static final char REJECTED_VALUE = '8';

    /**
     * The value is '8' but the ordinal is 7: no instance uses '7', so from here on the character
     * and the ordinal no longer match, and getUniqueInstanceByValue('7') returns null.
     */
    private static final ExecType REJECTED_INSTANCE = new ExecType('8', "REJECTED", "REJECTED", 7);

    public static final ExecType REJECTED() {
        return REJECTED_INSTANCE;
    }

    public static final String SUSPENDED_DESC = "SUSPENDED";
    public static final String SUSPENDED_NAME = "SUSPENDED";
    public static final char SUSPENDED_VALUE = '9';

    private static final ExecType SUSPENDED_INSTANCE = new ExecType('9', "SUSPENDED", "SUSPENDED", 8);

    public static final ExecType SUSPENDED() {
        return SUSPENDED_INSTANCE;
    }

    public static final String PENDING_NEW_DESC = "PENDING NEW";
    public static final String PENDING_NEW_NAME = "PENDING_NEW";
    public static final char PENDING_NEW_VALUE = 'A';

    /**
     * The values move from digits to letters here; ordinal 9 maps to 'A', and 'B' has no instance.
     */
    private static final ExecType PENDING_NEW_INSTANCE = new ExecType('A', "PENDING_NEW", "PENDING NEW", 9);

    public static final ExecType PENDING_NEW() {
        return PENDING_NEW_INSTANCE;
    }

    public static final String EXPIRED_DESC = "EXPIRED";
    public static final String EXPIRED_NAME = "EXPIRED";
    public static final char EXPIRED_VALUE = 'C';

    private static final ExecType EXPIRED_INSTANCE = new ExecType('C', "EXPIRED", "EXPIRED", 10);

    public static final ExecType EXPIRED() {
        return EXPIRED_INSTANCE;
    }

    public static final String RESTATED_DESC = "RESTATED";
    public static final String RESTATED_NAME = "RESTATED";
    public static final char RESTATED_VALUE = 'D';

    private static final ExecType RESTATED_INSTANCE = new ExecType('D', "RESTATED", "RESTATED", 11);

    public static final ExecType RESTATED() {
        return RESTATED_INSTANCE;
    }

    public static final String PENDING_REPLACE_DESC = "PENDING REPLACE";
    public static final String PENDING_REPLACE_NAME = "PENDING_REPLACE";
    public static final char PENDING_REPLACE_VALUE = 'E';

    private static final ExecType PENDING_REPLACE_INSTANCE = new ExecType('E', "PENDING_REPLACE", "PENDING REPLACE", 12);

    public static final ExecType PENDING_REPLACE() {
        return PENDING_REPLACE_INSTANCE;
    }

    public static final String ORDER_STATUS_DESC = "ORDER STATUS";
    public static final String ORDER_STATUS_NAME = "ORDER_STATUS";
    public static final char ORDER_STATUS_VALUE = 'I';

    private static final ExecType ORDER_STATUS_INSTANCE = new ExecType('I', "ORDER_STATUS", "ORDER STATUS", 13);

    public static final ExecType ORDER_STATUS() {
        return ORDER_STATUS_INSTANCE;
    }

    public static final String BOOKED_DESC = "BOOKED";
    public static final String BOOKED_NAME = "BOOKED";
    public static final char BOOKED_VALUE = 'J';

    private static final ExecType BOOKED_INSTANCE = new ExecType('J', "BOOKED", "BOOKED", 14);

    public static final ExecType BOOKED() {
        return BOOKED_INSTANCE;
    }

    public static final String TRIGGERED_DESC = "TRIGGERED";
    public static final String TRIGGERED_NAME = "TRIGGERED";
    public static final char TRIGGERED_VALUE = 'L';

    private static final ExecType TRIGGERED_INSTANCE = new ExecType('L', "TRIGGERED", "TRIGGERED", 15);

    public static final ExecType TRIGGERED() {
        return TRIGGERED_INSTANCE;
    }

    public static final String PENDING_SUSPEND_DESC = "PENDING SUSPEND";
    public static final String PENDING_SUSPEND_NAME = "PENDING_SUSPEND";
    public static final char PENDING_SUSPEND_VALUE = 'M';

    private static final ExecType PENDING_SUSPEND_INSTANCE = new ExecType('M', "PENDING_SUSPEND", "PENDING SUSPEND", 16);

    public static final ExecType PENDING_SUSPEND() {
        return PENDING_SUSPEND_INSTANCE;
    }

    public static final String PENDING_RESUME_DESC = "PENDING RESUME";
    public static final String PENDING_RESUME_NAME = "PENDING_RESUME";
    public static final char PENDING_RESUME_VALUE = 'N';

    private static final ExecType PENDING_RESUME_INSTANCE = new ExecType('N', "PENDING_RESUME", "PENDING RESUME", 17);

    public static final ExecType PENDING_RESUME() {
        return PENDING_RESUME_INSTANCE;
    }

    public static final String RESUME_DESC = "RESUME";
    public static final String RESUME_NAME = "RESUME";
    public static final char RESUME_VALUE = 'O';

    private static final ExecType RESUME_INSTANCE = new ExecType('O', "RESUME", "RESUME", 18);

    public static final ExecType RESUME() {
        return RESUME_INSTANCE;
    }

    public static final String PEGGED_PRICE_UPDATE_DESC = "PEGGED PRICE UPDATE";
    public static final String PEGGED_PRICE_UPDATE_NAME = "PEGGED_PRICE_UPDATE";
    public static final char PEGGED_PRICE_UPDATE_VALUE = 'P';

    private static final ExecType PEGGED_PRICE_UPDATE_INSTANCE = new ExecType('P', "PEGGED_PRICE_UPDATE", "PEGGED PRICE UPDATE", 19);

    public static final ExecType PEGGED_PRICE_UPDATE() {
        return PEGGED_PRICE_UPDATE_INSTANCE;
    }

    /**
     * Builds a new array on each call, so a caller can change it without affecting anyone else;
     * the order follows the ordinals, from 0 for NEW to 19 for PEGGED_PRICE_UPDATE.
     */
    public static final ExecType[] values() {
        return new ExecType[]{
            NEW(),
            PARTIAL_FILL(),
            FILL(),
            DONE_FOR_DAY(),
            CANCELED(),
            REPLACE(),
            PENDING_CANCEL(),
            REJECTED(),
            SUSPENDED(),
            PENDING_NEW(),
            EXPIRED(),
            RESTATED(),
            PENDING_REPLACE(),
            ORDER_STATUS(),
            BOOKED(),
            TRIGGERED(),
            PENDING_SUSPEND(),
            PENDING_RESUME(),
            RESUME(),
            PEGGED_PRICE_UPDATE(),
        };
    }

    /**
     * Holds the same instances in the same order as values(), typed as Object[] for callers that
     * take a generic array.
     */
    public static final Object[] items() {
        return new Object[]{
            NEW(),
            PARTIAL_FILL(),
            FILL(),
            DONE_FOR_DAY(),
            CANCELED(),
            REPLACE(),
            PENDING_CANCEL(),
            REJECTED(),
            SUSPENDED(),
            PENDING_NEW(),
            EXPIRED(),
            RESTATED(),
            PENDING_REPLACE(),
            ORDER_STATUS(),
            BOOKED(),
            TRIGGERED(),
            PENDING_SUSPEND(),
            PENDING_RESUME(),
            RESUME(),
            PEGGED_PRICE_UPDATE(),
        };
    }

    /**
     * Parallel to values(): index i holds the name of the instance at index i, so index 7 is
     * REJECTED. The literals are repeated here rather than read from the instances, so renaming an
     * instance means editing both places.
     */
    public static final String[] names() {
        return new String[]{
            "NEW",
            "PARTIAL_FILL",
            "FILL",
            "DONE_FOR_DAY",
            "CANCELED",
            "REPLACE",
            "PENDING_CANCEL",
            "REJECTED",
            "SUSPENDED",
            "PENDING_NEW",
            "EXPIRED",
            "RESTATED",
            "PENDING_REPLACE",
            "ORDER_STATUS",
            "BOOKED",
            "TRIGGERED",
            "PENDING_SUSPEND",
            "PENDING_RESUME",
            "RESUME",
            "PEGGED_PRICE_UPDATE",
        };
    }

    /**
     * Parallel to names(), but holds the descriptions with spaces, so index 1 is PARTIAL FILL.
     */
    public static final String[] descriptions() {
        return new String[]{
            "NEW",
            "PARTIAL FILL",
            "FILL",
            "DONE FOR DAY",
            "CANCELED",
            "REPLACE",
            "PENDING CANCEL",
            "REJECTED",
            "SUSPENDED",
            "PENDING NEW",
            "EXPIRED",
            "RESTATED",
            "PENDING REPLACE",
            "ORDER STATUS",
            "BOOKED",
            "TRIGGERED",
            "PENDING SUSPEND",
            "PENDING RESUME",
            "RESUME",
            "PEGGED PRICE UPDATE",
        };
    }
}
