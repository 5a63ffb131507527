package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Field for the VenueType strongly typed Enum
 *
 *
 */
public class VenueType extends EnumField
{
    private static final long serialVersionUID = 10275539472837495L;

    public static final short VenueType_CODEC_TYPE = 319;

    public short getCodecType ()
    {
        return VenueType_CODEC_TYPE;
    }

    /**
     * Enum value as a primitive type
     */
    protected char _VALUE;

    /**
     * Constructor protected, called once for each specific value
     *
     * @param value
     * @param aName
     * @param aDescription
     * @param anOrdinal
     */
    protected VenueType ( final char value, final String aName, final String aDescription, final int anOrdinal )
    {
        // The superclass is initialised before registerValue reads getName().
        super ( aName, aDescription, anOrdinal );
        _VALUE = value;
        registerValue ( this );
    }

    /**
     * Mandatory method in order to ensure de-serialized enum are replaced by their unique instance.
     * Otherwise, one can have flat copies, breaking any kind of equality tests
     *
     * @return
     */
    private Object readResolve ()
    {
        // Returns the registered instance for the deserialized character, so == comparisons remain
        // valid.
        return valuesToInstances.get ( getValueAsObject () );
    }


    /**
     * The method returns the same instance. The VenueType set of values is final and immutable
     *
     * @return
     */
    public VenueType clone ()
    {
        return this;
    }

    /**
     * Returns the Java Object representation of the value (which is here a Character)
     *
     * @return
     */
    public Object getValueAsObject ()
    {
        return new Character ( _VALUE );
    }

    /**
     * Returns the assigned type name of this enumeration (same as the name field)
     *
     * @return name of type
     */
    public String toString ()
    {
        return _NAME;
    }

    public char getValue ()
    {
        return _VALUE;
    }

    private static char primitiveValueFromString ( final String value )
    {
        // Only the first character matters. An empty string throws
        // StringIndexOutOfBoundsException, and null throws NullPointerException.
        return new Character ( value.charAt ( 0 ) ).charValue ();
    }

    /**
     * Declared above the instance constants, which register themselves during static
     * initialization in source order.
     */
    private static final Map<Character, VenueType> valuesToInstances = new HashMap<Character, VenueType> ();
    private static final Map<String, VenueType> namesToInstances = new HashMap<String, VenueType> ();

    private static void registerValue ( final VenueType instance )
    {
        final Character newValue = new Character ( instance.getValue () );
        valuesToInstances.put ( newValue, instance );
        namesToInstances.put ( instance.getName (), instance );
    }

    /**
     * static utility method. returns the unique instance of the VenueType type, fron its primitive value
     *
     * @param value
     * @return
     */
    public static VenueType getUniqueInstanceByValue ( final char value )
    {
        // Gives null for any character other than '0', '1' or '2'.
        return valuesToInstances.get ( new Character ( value ) );
    }

    /**
     * static utility method. returns the unique instance of the VenueType type, fron its primitive value
     *
     * @param value (as a String)
     * @return
     */
    public static VenueType getUniqueInstanceByValue ( final String value )
    {
        return getUniqueInstanceByValue ( primitiveValueFromString ( value ) );
    }

    /**
     * static utility method. returns the unique instance of the VenueType type, from its name
     *
     * @param value
     * @return
     */
    public static VenueType getUniqueInstanceByName ( final String value )
    {
        // Exact, case-sensitive lookup; an unknown name gives null.
        return namesToInstances.get ( value );
    }

    // Enumerates primitive values

    public static final String LIGHT_DESC = "Venue is a Light market ";
    /**
     * LIGHT_DESC ends with a trailing space, and descriptions() repeats it. Editing one without
     * the other makes them disagree.
     */
    public static final String LIGHT_NAME = "LIGHT";
    public static final char LIGHT_VALUE = '0';

    // Enumerates possible instances
    private final static VenueType LIGHT_INSTANCE = new VenueType ( LIGHT_VALUE, LIGHT_NAME, LIGHT_DESC, 0 );

    /**
     * Static and direct access method, that returns the unique instance for the LIGHT enum value
     *
     * @return unique instance for LIGHT
     */
    public static final VenueType LIGHT ()
    {
        return LIGHT_INSTANCE;
    }

    // Enumerates primitive values

    public static final String DARK_DESC = "Venue is a DarkPool";
    public static final String DARK_NAME = "DARK";
    public static final char DARK_VALUE = '1';

    // Enumerates possible instances
    private final static VenueType DARK_INSTANCE = new VenueType ( DARK_VALUE, DARK_NAME, DARK_DESC, 1 );

    /**
     * Static and direct access method, that returns the unique instance for the DARK enum value
     *
     * @return unique instance for DARK
     */
    public static final VenueType DARK ()
    {
        return DARK_INSTANCE;
    }

    // Enumerates primitive values

    public static final String MID_DESC = "Venue is a MidPegged market";
    public static final String MID_NAME = "MID";
    public static final char MID_VALUE = '2';

    // Enumerates possible instances
    private final static VenueType MID_INSTANCE = new VenueType ( MID_VALUE, MID_NAME, MID_DESC, 2 );

    /**
     * Static and direct access method, that returns the unique instance for the MID enum value
     *
     * @return unique instance for MID
     */
    public static final VenueType MID ()
    {
        return MID_INSTANCE;
    }

    /**
     * Static utility method, returns all the possible instances for this type
     *
     * @return
     */
    public static final VenueType[] values ()
    {
        // A fresh array is built on each call, ordered by ordinal.
        return new VenueType[]{ LIGHT (), DARK (), MID () };
    }

    /**
     * Static utility method, returns all the possible instances of this type as an array of Objects
     *
     * @return
     */
    public static final Object[] items ()
    {
        return new Object[]{ LIGHT (), DARK (), MID () };
    }

    /**
     * static utility method, returns all the possible names of values, for this type
     *
     * @return
     */
    public static final String[] names ()
    {
        return new String[]{ "LIGHT", "DARK", "MID" };
    }

    /**
     * Static utility methods, return all the possible description of values for this type
     *
     * @return
     */
    public static final String[] descriptions ()
    {
        return new String[]{
            "Venue is a Light market ",
            "Venue is a DarkPool",
            "Venue is a MidPegged market"
        };
    }
}
