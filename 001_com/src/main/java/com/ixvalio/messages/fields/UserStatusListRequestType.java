package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Field for the UserStatusListRequestType strongly typed Enum
 *
 *
 */
public class UserStatusListRequestType extends EnumField
{
    private static final long serialVersionUID = 10275539472837495L;

    public static final short UserStatusListRequestType_CODEC_TYPE = 269;

    public short getCodecType ()
    {
        return UserStatusListRequestType_CODEC_TYPE;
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
    protected UserStatusListRequestType ( final char value, final String aName, final String aDescription, final int anOrdinal )
    {
        // The superclass is set up first, because registerValue needs getName().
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
        // Maps the deserialized copy back to the single instance registered for its character.
        return valuesToInstances.get ( getValueAsObject () );
    }


    /**
     * The method returns the same instance. The UserStatusListRequestType set of values is final and immutable
     *
     * @return
     */
    public UserStatusListRequestType clone ()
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
        // Only the first character is read, so "3x" gives UST_BY_QUERY. An empty string throws
        // StringIndexOutOfBoundsException, and null throws NullPointerException.
        return new Character ( value.charAt ( 0 ) ).charValue ();
    }

    /**
     * These maps must come before the four instance constants, because static fields initialise in
     * source order and the constructors fill the maps.
     */
    private static final Map<Character, UserStatusListRequestType> valuesToInstances = new HashMap<Character, UserStatusListRequestType> ();
    private static final Map<String, UserStatusListRequestType> namesToInstances = new HashMap<String, UserStatusListRequestType> ();

    private static void registerValue ( final UserStatusListRequestType instance )
    {
        final Character newValue = new Character ( instance.getValue () );
        valuesToInstances.put ( newValue, instance );
        namesToInstances.put ( instance.getName (), instance );
    }

    /**
     * static utility method. returns the unique instance of the UserStatusListRequestType type, fron its primitive value
     *
     * @param value
     * @return
     */
    public static UserStatusListRequestType getUniqueInstanceByValue ( final char value )
    {
        // An unregistered character, such as '4', gives null.
        return valuesToInstances.get ( new Character ( value ) );
    }

    /**
     * static utility method. returns the unique instance of the UserStatusListRequestType type, fron its primitive value
     *
     * @param value (as a String)
     * @return
     */
    public static UserStatusListRequestType getUniqueInstanceByValue ( final String value )
    {
        return getUniqueInstanceByValue ( primitiveValueFromString ( value ) );
    }

    /**
     * static utility method. returns the unique instance of the UserStatusListRequestType type, from its name
     *
     * @param value
     * @return
     */
    public static UserStatusListRequestType getUniqueInstanceByName ( final String value )
    {
        // Exact, case-sensitive lookup; "ust_all" gives null.
        return namesToInstances.get ( value );
    }

    // Enumerates primitive values

    public static final String UST_ALL_DESC = "UST_ALL";
    public static final String UST_ALL_NAME = "UST_ALL";
    /**
     * Here the values '0' to '3' match the ordinals 0 to 3. Every value must stay distinct, or the
     * later instance replaces the earlier one in valuesToInstances.
     */
    public static final char UST_ALL_VALUE = '0';

    // Enumerates possible instances
    private final static UserStatusListRequestType UST_ALL_INSTANCE = new UserStatusListRequestType ( UST_ALL_VALUE, UST_ALL_NAME, UST_ALL_DESC, 0 );

    /**
     * Static and direct access method, that returns the unique instance for the UST_ALL enum value
     *
     * @return unique instance for UST_ALL
     */
    public static final UserStatusListRequestType UST_ALL ()
    {
        return UST_ALL_INSTANCE;
    }

    // Enumerates primitive values

    public static final String UST_LP_DESC = "UST_LP";
    public static final String UST_LP_NAME = "UST_LP";
    public static final char UST_LP_VALUE = '1';

    // Enumerates possible instances
    private final static UserStatusListRequestType UST_LP_INSTANCE = new UserStatusListRequestType ( UST_LP_VALUE, UST_LP_NAME, UST_LP_DESC, 1 );

    /**
     * Static and direct access method, that returns the unique instance for the UST_LP enum value
     *
     * @return unique instance for UST_LP
     */
    public static final UserStatusListRequestType UST_LP ()
    {
        return UST_LP_INSTANCE;
    }

    // Enumerates primitive values

    public static final String UST_BY_ID_DESC = "UST_BY_ID";
    public static final String UST_BY_ID_NAME = "UST_BY_ID";
    public static final char UST_BY_ID_VALUE = '2';

    // Enumerates possible instances
    private final static UserStatusListRequestType UST_BY_ID_INSTANCE = new UserStatusListRequestType ( UST_BY_ID_VALUE, UST_BY_ID_NAME, UST_BY_ID_DESC, 2 );

    /**
     * Static and direct access method, that returns the unique instance for the UST_BY_ID enum value
     *
     * @return unique instance for UST_BY_ID
     */
    public static final UserStatusListRequestType UST_BY_ID ()
    {
        return UST_BY_ID_INSTANCE;
    }

    // Enumerates primitive values

    public static final String UST_BY_QUERY_DESC = "UST_BY_QUERY";
    public static final String UST_BY_QUERY_NAME = "UST_BY_QUERY";
    public static final char UST_BY_QUERY_VALUE = '3';

    // Enumerates possible instances
    private final static UserStatusListRequestType UST_BY_QUERY_INSTANCE = new UserStatusListRequestType ( UST_BY_QUERY_VALUE, UST_BY_QUERY_NAME, UST_BY_QUERY_DESC, 3 );

    /**
     * Static and direct access method, that returns the unique instance for the UST_BY_QUERY enum value
     *
     * @return unique instance for UST_BY_QUERY
     */
    public static final UserStatusListRequestType UST_BY_QUERY ()
    {
        return UST_BY_QUERY_INSTANCE;
    }

    /**
     * Static utility method, returns all the possible instances for this type
     *
     * @return
     */
    public static final UserStatusListRequestType[] values ()
    {
        // A fresh array is built on each call, in ordinal order 0 to 3.
        return new UserStatusListRequestType[]{ UST_ALL (), UST_LP (), UST_BY_ID (), UST_BY_QUERY () };
    }

    /**
     * Static utility method, returns all the possible instances of this type as an array of Objects
     *
     * @return
     */
    public static final Object[] items ()
    {
        return new Object[]{ UST_ALL (), UST_LP (), UST_BY_ID (), UST_BY_QUERY () };
    }

    /**
     * static utility method, returns all the possible names of values, for this type
     *
     * @return
     */
    public static final String[] names ()
    {
        // Must match the *_NAME constants and the order of values().
        return new String[]{ "UST_ALL", "UST_LP", "UST_BY_ID", "UST_BY_QUERY" };
    }

    /**
     * Static utility methods, return all the possible description of values for this type
     *
     * @return
     */
    public static final String[] descriptions ()
    {
        return new String[]{
            "UST_ALL",
            "UST_LP",
            "UST_BY_ID",
            "UST_BY_QUERY"
        };
    }
}
