package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * LimitSyncAction
 */
public class LimitSyncAction
    extends com.ixvalio.messages.fields.EnumField
{
    private static final long serialVersionUID = 10275539472837495L;

    /**
     * The codec type (wire type) for LimitSyncAction.
     */
    public static final short LimitSyncAction_CODEC_TYPE = 143;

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
        return LimitSyncAction_CODEC_TYPE;
    }

    /**
     * Protected constructor.
     */
    protected LimitSyncAction(int value,
                    String name,
                    String description,
                    int anOrdinal)
    {
        super(name, description, anOrdinal);

        _VALUE = value;

        // The instance registers itself here, which relies on the maps being declared before the
        // instance constants.
        registerValue(this);
    }

    private Object readResolve() {
        // Resolving to the registered singleton keeps the instances unique across serialization. A
        // value with no registered instance gives null.
        return valuesToInstances.get(getValueAsObject());
    }

    /**
     * Fields are immutable so this method returns <code>this</code>.
     */
    public LimitSyncAction clone() {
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
        // Non-numeric text throws NumberFormatException.
        return Integer.valueOf(value);
    }


    private static final Map<Integer, LimitSyncAction> valuesToInstances = new HashMap<Integer, LimitSyncAction>();
    private static final Map<String, LimitSyncAction> namesToInstances = new HashMap<String, LimitSyncAction>();

    private static void registerValue(LimitSyncAction instance) {
        Integer newValue = new Integer(instance.getValue());
        valuesToInstances.put(newValue, instance);
        namesToInstances.put(instance.getName(), instance);
    }

    public static LimitSyncAction getUniqueInstanceByValue(final int value) {
        // An unknown value gives null. Valid values are 0 (RESERVE) and 1 (DECREASE).
        return valuesToInstances.get(new Integer(value));
    }

    public static LimitSyncAction getUniqueInstanceByValue(final String value) {
        return getUniqueInstanceByValue(primitiveValueFromString(value));
    }

    public static LimitSyncAction getUniqueInstanceByName(final String value) {
        return namesToInstances.get(value);
    }

    /** reserve position */
    public static final int RESERVE_VALUE = 0;

    /** reserve position */
    public static final String RESERVE_NAME = "RESERVE";

    /** RESERVE */
    public static final String RESERVE_DESC = "RESERVE";

    /** reserve position */
    private static final LimitSyncAction RESERVE_INSTANCE = new LimitSyncAction( 0, "RESERVE", "RESERVE", 0);

    /** reserve position */
    public static final LimitSyncAction RESERVE() {
        return RESERVE_INSTANCE;
    }

    /** decrease position */
    public static final int DECREASE_VALUE = 1;

    /** decrease position */
    public static final String DECREASE_NAME = "DECREASE";

    /** DECREASE */
    public static final String DECREASE_DESC = "DECREASE";

    /** decrease position */
    private static final LimitSyncAction DECREASE_INSTANCE = new LimitSyncAction( 1, "DECREASE", "DECREASE", 1);

    /** decrease position */
    public static final LimitSyncAction DECREASE() {
        return DECREASE_INSTANCE;
    }


    /**
     * Listed in ordinal order, which here matches the wire values 0 and 1.
     */
    public static final LimitSyncAction[] values() {
        return new LimitSyncAction[]{RESERVE(), DECREASE()};
    }

    public static final Object[] items() {
        return new Object[]{RESERVE(), DECREASE()};
    }

    public static final String[] names() {
        return new String[]{"RESERVE", "DECREASE"};
    }

    public static final String[] descriptions() {
        return new String[]{"RESERVE", "DECREASE"};
    }
}
