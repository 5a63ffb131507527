package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Identifies the LastLiquidityInd of the last fill.
 */
public class LastLiquidityInd
    extends com.ixvalio.messages.fields.EnumField
{
    private static final long serialVersionUID = 10275539472837495L;

    /**
     * The codec type (wire type) for LastLiquidityInd.
     */
    public static final short LastLiquidityInd_CODEC_TYPE = 163;

    /**
     * The value of this field.
     */
    protected int _VALUE;


    /**
     * Return the wire encoding type for this field type. The value returned here
     * also has to match the <b>CODEC_TYPE</b> static constant value.
     * @return The encoding type for the value of this field
     */
    public short getCodecType() {
        return LastLiquidityInd_CODEC_TYPE;
    }

    /**
     * Protected constructor.
     */
    protected LastLiquidityInd(int value,
                               String name,
                               String description,
                               int anOrdinal)
    {
        super(name, description, anOrdinal);

        _VALUE = value;

        // Registering happens inside the constructor, so each static instance adds itself to the
        // lookup maps as the class initializes. The maps are declared above the instances, so they
        // already exist when the first instance is built.
        registerValue(this);
    }

    private Object readResolve() {
        // Deserialization is mapped back to the registered singleton, so == comparisons still hold
        // after a round trip. An unknown value resolves to null.
        return valuesToInstances.get(getValueAsObject());
    }

    /**
     * Fields are immutable so this method returns <code>this</code>.
     */
    public LastLiquidityInd clone() {
        return this;
    }


    /**
     * Return an object representing the value of the field.
     * Use this method to avoid switches on the fields' codec type
     * imposed when using the <tt>getValue()</tt> methods.
     * Note that for certain objects (for ex. <tt>byte[]</tt>) we return
     * internal objects; the caller should not modify these.
     * @return The object encapsulated by the field
     */
    public Object getValueAsObject() {
        return new Integer(_VALUE);
    }

    /**
     * Return a user-friendly string representation of this field's logical contents.
     * @return The value of the field
     */
    public String toString() {
        return _NAME;
    }

    /**
     * Return the value of this field.
     */
    public int getValue() {
        return _VALUE;
    }

    private static int primitiveValueFromString(final String value) {
        // Text that is not an integer throws NumberFormatException, and null throws too.
        return Integer.valueOf(value);
    }


    private static final Map<Integer, LastLiquidityInd> valuesToInstances = new HashMap<Integer, LastLiquidityInd>();
    private static final Map<String, LastLiquidityInd> namesToInstances = new HashMap<String, LastLiquidityInd>();

    private static void registerValue(LastLiquidityInd instance) {
        Integer newValue = new Integer(instance.getValue());
        // A later instance with the same value or name replaces the earlier one in the map.
        valuesToInstances.put(newValue, instance);
        namesToInstances.put(instance.getName(), instance);
    }

    public static LastLiquidityInd getUniqueInstanceByValue(final int value) {
        // An unregistered value returns null rather than throwing.
        return valuesToInstances.get(new Integer(value));
    }

    public static LastLiquidityInd getUniqueInstanceByValue(final String value) {
        return getUniqueInstanceByValue(primitiveValueFromString(value));
    }

    public static LastLiquidityInd getUniqueInstanceByName(final String value) {
        return namesToInstances.get(value);
    }

    /** Added liquidity */
    public static final int ADDED_LIQUIDITY_VALUE = 1;

    /** Added liquidity */
    public static final String ADDED_LIQUIDITY_NAME = "ADDED_LIQUIDITY";

    /** ADDED LIQUIDITY */
    public static final String ADDED_LIQUIDITY_DESC = "ADDED LIQUIDITY";

    /** Added liquidity */
    private static final LastLiquidityInd ADDED_LIQUIDITY_INSTANCE = new LastLiquidityInd( 1, "ADDED_LIQUIDITY", "ADDED LIQUIDITY", 0);

    /** Added liquidity */
    public static final LastLiquidityInd ADDED_LIQUIDITY() {
        return ADDED_LIQUIDITY_INSTANCE;
    }

    /** Removed liquidity */
    public static final int REMOVED_LIQUIDITY_VALUE = 2;

    /** Removed liquidity */
    public static final String REMOVED_LIQUIDITY_NAME = "REMOVED_LIQUIDITY";

    /** REMOVED LIQUIDITY */
    public static final String REMOVED_LIQUIDITY_DESC = "REMOVED LIQUIDITY";

    /** Removed liquidity */
    private static final LastLiquidityInd REMOVED_LIQUIDITY_INSTANCE = new LastLiquidityInd( 2, "REMOVED_LIQUIDITY", "REMOVED LIQUIDITY", 1);

    /** Removed liquidity */
    public static final LastLiquidityInd REMOVED_LIQUIDITY() {
        return REMOVED_LIQUIDITY_INSTANCE;
    }


    /**
     * The order matches the ordinals 0 and 1, not the wire values 1 and 2.
     */
    public static final LastLiquidityInd[] values() {
        return new LastLiquidityInd[]{ADDED_LIQUIDITY(), REMOVED_LIQUIDITY()};
    }

    public static final Object[] items() {
        return new Object[]{ADDED_LIQUIDITY(), REMOVED_LIQUIDITY()};
    }

    public static final String[] names() {
        return new String[]{"ADDED_LIQUIDITY", "REMOVED_LIQUIDITY"};
    }

    public static final String[] descriptions() {
        return new String[]{"ADDED LIQUIDITY", "REMOVED LIQUIDITY"};
    }
}
