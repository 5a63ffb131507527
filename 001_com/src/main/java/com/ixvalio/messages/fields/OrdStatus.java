/*
 * Defines the fixed set of order status values as singleton instances. Each instance pairs a
 * one-character wire value with a name, a description and an ordinal. Each constructor registers
 * its instance in two static maps, one keyed by character and one by name, so lookups by either
 * return the same shared object. Static fields initialize in textual order, so the maps declared
 * above the instances already exist when the first constructor runs. Deserialized copies are
 * swapped back to the registered singleton by readResolve, and clone returns this, so instances
 * can be compared with ==.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Field range:    132-132
 *
 */
public class OrdStatus extends EnumField
{
    private static final long serialVersionUID = 10275539472837495L;
    /**
     * The codec type constant, equal to the single number in the field range of the class comment;
     * getCodecType returns it for every instance regardless of its character.
     */
    public final static short OrdStatus_CODEC_TYPE = (short)132;

    public short getCodecType()
    {
        return OrdStatus_CODEC_TYPE;
    }

    /**
     * Hands name, description and ordinal to the superclass, stores the character, then registers
     * the instance, so building a constant is enough to make it findable through the static
     * lookups.
     */
    protected OrdStatus( char value, String name, String description, int anOrdinal)
    {
        super(name, description, anOrdinal);

        // Must be set before registerValue, which reads getValue() for the map key; in the other
        // order every instance would be keyed by the default char and overwrite one another.
        _VALUE = value;

        registerValue( this);
    }

    /**
     * Called by Java serialization after an instance is read; it looks up the registered instance
     * by character so the stream's copy is replaced, e.g. a read-in object with '2' resolves to
     * FILLED_INSTANCE.
     */
    private Object readResolve()
    {
        return valuesToInstances.get( getValueAsObject());
    }

    /**
     * Returns the same object instead of a copy, so cloning never creates a second instance with
     * an already registered character.
     */
    public OrdStatus clone()
    {
        return this;
    }

    /**
     * Boxes the character; Character equality compares char values, so a freshly boxed value still
     * matches the keys in valuesToInstances, which readResolve relies on.
     */
    public Object getValueAsObject()
    {
        return new Character( _VALUE);
    }

    /**
     * Prints the constant's name, e.g. FILLED, not its wire character '2'.
     */
    public String toString()
    {
        return _NAME;
    }

    public char getValue()
    {
        return _VALUE;
    }

    /**
     * The wire character; the constants here use '0' to '6', '8', '9', 'A', 'C', 'E' and 'K' to
     * 'N'.
     */
    protected char _VALUE;


    // - - - - - - - - - -
    // static part
    // - - - - - - - - - -

    private static char primitiveValueFromString( String value)
    {
        // Only the first character counts, so "8" and "8x" both give '8'; an empty string throws
        // StringIndexOutOfBoundsException and null throws NullPointerException.
        return (new Character( value.charAt( 0))).charValue();
    }

    /**
     * Both maps must stay declared above the instance fields below: static initializers run top to
     * bottom, and each constructor calls registerValue, which would otherwise find these maps
     * still null.
     */
    private static final Map<Character,OrdStatus> valuesToInstances = new HashMap<Character,OrdStatus>();
    private static final Map<String,OrdStatus> namesToInstances = new HashMap<String,OrdStatus>();

    /**
     * HashMap.put replaces an earlier entry with the same key, so a repeated character or name
     * would leave only the last instance reachable; each constant needs a distinct character and
     * name.
     */
    private static void registerValue( OrdStatus instance)
    {
        Character newValue = new Character( instance.getValue());

        valuesToInstances.put( newValue, instance);
        namesToInstances.put( instance.getName(), instance);
    }

    /**
     * Returns null for characters with no constant, such as '7' or 'B', because nothing was
     * registered under them.
     */
    public static OrdStatus getUniqueInstanceByValue( char value)
    {
        Character newValue = new Character( value);
        return valuesToInstances.get( newValue);
    }

    /**
     * Example: "A" gives 'A', which maps to PENDING_NEW_INSTANCE.
     */
    public static OrdStatus getUniqueInstanceByValue( String value)
    {
        return getUniqueInstanceByValue( primitiveValueFromString( value));
    }

    /**
     * Exact, case-sensitive match on names such as "PENDING_CANCEL"; the description "Pending
     * Cancel" or a lowercase form returns null.
     */
    public static OrdStatus getUniqueInstanceByName( String value)
    {
        return namesToInstances.get( value);
    }

    // - - -
    // N E W
    // - - -

    public static final String NEW_DESC   = "New";
    public static final String NEW_NAME   = "NEW";
    public static final char NEW_VALUE    = '0';
    /**
     * The last argument is the ordinal; ordinals run 0 to 15 in declaration order and match
     * positions in values(), while the character is chosen separately.
     */
    private static final OrdStatus NEW_INSTANCE = new OrdStatus( NEW_VALUE, NEW_NAME, NEW_DESC, 0);

    public final static OrdStatus NEW() { return NEW_INSTANCE; }

    // - - - - - - - - - - - - -
    // P A R T I A L L Y   F I L L E D
    // - - - - - - - - - - - - -

    public static final String PARTIALLY_FILLED_DESC   = "Partially Filled";
    public static final String PARTIALLY_FILLED_NAME   = "PARTIALLY_FILLED";
    public static final char PARTIALLY_FILLED_VALUE    = '1';
    private static final OrdStatus PARTIALLY_FILLED_INSTANCE = new OrdStatus( PARTIALLY_FILLED_VALUE, PARTIALLY_FILLED_NAME, PARTIALLY_FILLED_DESC, 1);

    public final static OrdStatus PARTIALLY_FILLED() { return PARTIALLY_FILLED_INSTANCE; }

    // - - - - - - - -
    // F I L L E D
    // - - - - - - - -

    public static final String FILLED_DESC   = "Filled";
    public static final String FILLED_NAME   = "FILLED";
    public static final char FILLED_VALUE    = '2';
    private static final OrdStatus FILLED_INSTANCE = new OrdStatus( FILLED_VALUE, FILLED_NAME, FILLED_DESC, 2);

    public final static OrdStatus FILLED() { return FILLED_INSTANCE; }

    // - - - - - - - - - - - - -
    // D O N E   F O R   D A Y
    // - - - - - - - - - - - - -

    public static final String DONE_FOR_DAY_DESC   = "Done for day";
    public static final String DONE_FOR_DAY_NAME   = "DONE_FOR_DAY";
    public static final char DONE_FOR_DAY_VALUE    = '3';
    private static final OrdStatus DONE_FOR_DAY_INSTANCE = new OrdStatus( DONE_FOR_DAY_VALUE, DONE_FOR_DAY_NAME, DONE_FOR_DAY_DESC, 3);

    public final static OrdStatus DONE_FOR_DAY() { return DONE_FOR_DAY_INSTANCE; }

    // - - - - - - - - - - -
    // C A N C E L E D
    // - - - - - - - - - - -

    public static final String CANCELED_DESC   = "Canceled";
    public static final String CANCELED_NAME   = "CANCELED";
    public static final char CANCELED_VALUE    = '4';
    private static final OrdStatus CANCELED_INSTANCE = new OrdStatus( CANCELED_VALUE, CANCELED_NAME, CANCELED_DESC, 4);

    public final static OrdStatus CANCELED() { return CANCELED_INSTANCE; }

    // - - - - - - - - - - -
    // R E P L A C E D
    // - - - - - - - - - - -

    public static final String REPLACED_DESC   = "Replaced";
    public static final String REPLACED_NAME   = "REPLACED";
    public static final char REPLACED_VALUE    = '5';
    private static final OrdStatus REPLACED_INSTANCE = new OrdStatus( REPLACED_VALUE, REPLACED_NAME, REPLACED_DESC, 5);

    public final static OrdStatus REPLACED() { return REPLACED_INSTANCE; }

    // - - - - - - - - - - - - -
    // P E N D I N G   C A N C E L
    // - - - - - - - - - - - - -

    public static final String PENDING_CANCEL_DESC   = "Pending Cancel";
    public static final String PENDING_CANCEL_NAME   = "PENDING_CANCEL";
    public static final char PENDING_CANCEL_VALUE    = '6';
    private static final OrdStatus PENDING_CANCEL_INSTANCE = new OrdStatus( PENDING_CANCEL_VALUE, PENDING_CANCEL_NAME, PENDING_CANCEL_DESC, 6);

    public final static OrdStatus PENDING_CANCEL() { return PENDING_CANCEL_INSTANCE; }

    // - - - - - - - - -
    // R E J E C T E D
    // - - - - - - - - -

    public static final String REJECTED_DESC   = "Rejected";
    public static final String REJECTED_NAME   = "REJECTED";
    public static final char REJECTED_VALUE    = '8';
    /**
     * From here on ordinal and character diverge: REJECTED has ordinal 7 but character '8',
     * because no constant uses '7'.
     */
    private static final OrdStatus REJECTED_INSTANCE = new OrdStatus( REJECTED_VALUE, REJECTED_NAME, REJECTED_DESC, 7);

    public final static OrdStatus REJECTED() { return REJECTED_INSTANCE; }

    // - - - - - - - - - - - -
    // S U S P E N D E D
    // - - - - - - - - - - - -

    public static final String SUSPENDED_DESC   = "Suspended";
    public static final String SUSPENDED_NAME   = "SUSPENDED";
    public static final char SUSPENDED_VALUE    = '9';
    private static final OrdStatus SUSPENDED_INSTANCE = new OrdStatus( SUSPENDED_VALUE, SUSPENDED_NAME, SUSPENDED_DESC, 8);

    public final static OrdStatus SUSPENDED() { return SUSPENDED_INSTANCE; }

    // - - - - - - - - - - - -
    // P E N D I N G   N E W
    // - - - - - - - - - - - -

    public static final String PENDING_NEW_DESC   = "Pending New";
    public static final String PENDING_NEW_NAME   = "PENDING_NEW";
    public static final char PENDING_NEW_VALUE    = 'A';
    private static final OrdStatus PENDING_NEW_INSTANCE = new OrdStatus( PENDING_NEW_VALUE, PENDING_NEW_NAME, PENDING_NEW_DESC, 9);

    public final static OrdStatus PENDING_NEW() { return PENDING_NEW_INSTANCE; }

    // - - - - - - - - -
    // E X P I R E D
    // - - - - - - - - -

    public static final String EXPIRED_DESC   = "Expired";
    public static final String EXPIRED_NAME   = "EXPIRED";
    public static final char EXPIRED_VALUE    = 'C';
    private static final OrdStatus EXPIRED_INSTANCE = new OrdStatus( EXPIRED_VALUE, EXPIRED_NAME, EXPIRED_DESC, 10);

    public final static OrdStatus EXPIRED() { return EXPIRED_INSTANCE; }

    // - - - - - - - - - - - -
    // P E N D I N G   R E P L A C E
    // - - - - - - - - - - - -

    public static final String PENDING_REPLACE_DESC   = "Pending Replace";
    public static final String PENDING_REPLACE_NAME   = "PENDING_REPLACE";
    public static final char PENDING_REPLACE_VALUE    = 'E';
    private static final OrdStatus PENDING_REPLACE_INSTANCE = new OrdStatus( PENDING_REPLACE_VALUE, PENDING_REPLACE_NAME, PENDING_REPLACE_DESC, 11);

    public final static OrdStatus PENDING_REPLACE() { return PENDING_REPLACE_INSTANCE; }

    // - - - - - - - - - - - - - - - - - - - - - - - - - -
    // A W A I T S   C O U N T E R P A R T   A C K N O W L E D G E M E N T
    // - - - - - - - - - - - - - - - - - - - - - - - - - -

    public static final String AWAITS_COUNTERPART_ACKNOWLEDGEMENT_DESC   = "Awaits Counterpart Acknowledgement";
    public static final String AWAITS_COUNTERPART_ACKNOWLEDGEMENT_NAME   = "AWAITS_COUNTERPART_ACKNOWLEDGEMENT";
    public static final char AWAITS_COUNTERPART_ACKNOWLEDGEMENT_VALUE    = 'K';
    private static final OrdStatus AWAITS_COUNTERPART_ACKNOWLEDGEMENT_INSTANCE = new OrdStatus( AWAITS_COUNTERPART_ACKNOWLEDGEMENT_VALUE, AWAITS_COUNTERPART_ACKNOWLEDGEMENT_NAME, AWAITS_COUNTERPART_ACKNOWLEDGEMENT_DESC, 12);

    public final static OrdStatus AWAITS_COUNTERPART_ACKNOWLEDGEMENT() { return AWAITS_COUNTERPART_ACKNOWLEDGEMENT_INSTANCE; }

    // - - - - - - - - - - -
    // O V E R _ F I L L E D
    // - - - - - - - - - - -

    public static final String OVER_FILLED_DESC   = "Over Filled";
    public static final String OVER_FILLED_NAME   = "OVER_FILLED";
    public static final char OVER_FILLED_VALUE    = 'L';
    private static final OrdStatus OVER_FILLED_INSTANCE = new OrdStatus( OVER_FILLED_VALUE, OVER_FILLED_NAME, OVER_FILLED_DESC, 13);

    public final static OrdStatus OVER_FILLED() { return OVER_FILLED_INSTANCE; }

    // - - - - - - - - - - - - -
    // P E N D I N G   S U S P E N D
    // - - - - - - - - - - - - -

    public static final String PENDING_SUSPEND_DESC   = "Pending Suspend";
    public static final String PENDING_SUSPEND_NAME   = "PENDING_SUSPEND";
    public static final char PENDING_SUSPEND_VALUE    = 'M';
    private static final OrdStatus PENDING_SUSPEND_INSTANCE = new OrdStatus( PENDING_SUSPEND_VALUE, PENDING_SUSPEND_NAME, PENDING_SUSPEND_DESC, 14);

    public final static OrdStatus PENDING_SUSPEND() { return PENDING_SUSPEND_INSTANCE; }

    // - - - - - - - - - - - -
    // P E N D I N G   R E S U M E
    // - - - - - - - - - - - -

    public static final String PENDING_RESUME_DESC   = "Pending Resume";
    public static final String PENDING_RESUME_NAME   = "PENDING_RESUME";
    public static final char PENDING_RESUME_VALUE    = 'N';
    private static final OrdStatus PENDING_RESUME_INSTANCE = new OrdStatus( PENDING_RESUME_VALUE, PENDING_RESUME_NAME, PENDING_RESUME_DESC, 15);

    public final static OrdStatus PENDING_RESUME() { return PENDING_RESUME_INSTANCE; }

    /**
     * Builds a new array on each call, in ordinal order, so index i holds the constant with
     * ordinal i and callers can change the array without affecting the constants.
     */
    public static final OrdStatus[] values()
    {
        return new OrdStatus[] { NEW(), PARTIALLY_FILLED(), FILLED(), DONE_FOR_DAY(), CANCELED(), REPLACED(), PENDING_CANCEL(), REJECTED(), SUSPENDED(), PENDING_NEW(), EXPIRED(), PENDING_REPLACE(), AWAITS_COUNTERPART_ACKNOWLEDGEMENT(), OVER_FILLED(), PENDING_SUSPEND(), PENDING_RESUME(), };
    }

    /**
     * Same instances in the same order as values(), typed as Object[].
     */
    public static final Object[] items()
    {
        return new Object[] { NEW(), PARTIALLY_FILLED(), FILLED(), DONE_FOR_DAY(), CANCELED(), REPLACED(), PENDING_CANCEL(), REJECTED(), SUSPENDED(), PENDING_NEW(), EXPIRED(), PENDING_REPLACE(), AWAITS_COUNTERPART_ACKNOWLEDGEMENT(), OVER_FILLED(), PENDING_SUSPEND(), PENDING_RESUME(), };
    }

    /**
     * Parallel to values(): names()[i] is the name of values()[i], and descriptions() follows the
     * same order.
     */
    public static final String[] names()
    {
        return new String[] { NEW_NAME, PARTIALLY_FILLED_NAME, FILLED_NAME, DONE_FOR_DAY_NAME, CANCELED_NAME, REPLACED_NAME, PENDING_CANCEL_NAME, REJECTED_NAME, SUSPENDED_NAME, PENDING_NEW_NAME, EXPIRED_NAME, PENDING_REPLACE_NAME, AWAITS_COUNTERPART_ACKNOWLEDGEMENT_NAME, OVER_FILLED_NAME, PENDING_SUSPEND_NAME, PENDING_RESUME_NAME, };
    }

    public static final String[] descriptions()
    {
        return new String[] { NEW_DESC, PARTIALLY_FILLED_DESC, FILLED_DESC, DONE_FOR_DAY_DESC, CANCELED_DESC, REPLACED_DESC, PENDING_CANCEL_DESC, REJECTED_DESC, SUSPENDED_DESC, PENDING_NEW_DESC, EXPIRED_DESC, PENDING_REPLACE_DESC, AWAITS_COUNTERPART_ACKNOWLEDGEMENT_DESC, OVER_FILLED_DESC, PENDING_SUSPEND_DESC, PENDING_RESUME_DESC, };
    }
}
