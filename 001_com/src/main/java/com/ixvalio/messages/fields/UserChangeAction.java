package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Field for the UserChangeAction strongly typed Enum
 *
 *
 */
public class UserChangeAction extends EnumField
{
    private static final long serialVersionUID = 10275539472837495L;

    public static final short UserChangeAction_CODEC_TYPE = 365;

    public short getCodecType ()
    {
        return UserChangeAction_CODEC_TYPE;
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
    protected UserChangeAction ( final char value, final String aName, final String aDescription, final int anOrdinal )
    {
        // The superclass must be set up before registerValue reads getName().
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
        // Resolves to the single registered instance for this character, so == comparisons still
        // hold after deserialization.
        return valuesToInstances.get ( getValueAsObject () );
    }


    /**
     * The method returns the same instance. The UserChangeAction set of values is final and immutable
     *
     * @return
     */
    public UserChangeAction clone ()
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
        // Only the first character counts. An empty string throws StringIndexOutOfBoundsException,
        // and null throws NullPointerException.
        return new Character ( value.charAt ( 0 ) ).charValue ();
    }

    /**
     * The maps must be declared above the instance constants, since the constructors that fill
     * them run in source order during static initialization.
     */
    private static final Map<Character, UserChangeAction> valuesToInstances = new HashMap<Character, UserChangeAction> ();
    private static final Map<String, UserChangeAction> namesToInstances = new HashMap<String, UserChangeAction> ();

    private static void registerValue ( final UserChangeAction instance )
    {
        final Character newValue = new Character ( instance.getValue () );
        valuesToInstances.put ( newValue, instance );
        namesToInstances.put ( instance.getName (), instance );
    }

    /**
     * static utility method. returns the unique instance of the UserChangeAction type, fron its primitive value
     *
     * @param value
     * @return
     */
    public static UserChangeAction getUniqueInstanceByValue ( final char value )
    {
        // Returns null for an unknown character. In this type '0' is not a valid value, because
        // the values start at '1'.
        return valuesToInstances.get ( new Character ( value ) );
    }

    /**
     * static utility method. returns the unique instance of the UserChangeAction type, fron its primitive value
     *
     * @param value (as a String)
     * @return
     */
    public static UserChangeAction getUniqueInstanceByValue ( final String value )
    {
        return getUniqueInstanceByValue ( primitiveValueFromString ( value ) );
    }

    /**
     * static utility method. returns the unique instance of the UserChangeAction type, from its name
     *
     * @param value
     * @return
     */
    public static UserChangeAction getUniqueInstanceByName ( final String value )
    {
        // The name match is exact and case-sensitive, and an unknown name gives null.
        return namesToInstances.get ( value );
    }

    // Enumerates primitive values

    public static final String NEW_DESC = "NEW";
    public static final String NEW_NAME = "NEW";
    /**
     * The character values here run from '1' to '3', while the ordinals run from 0 to 2, so value
     * and ordinal differ by one.
     */
    public static final char NEW_VALUE = '1';

    // Enumerates possible instances
    private final static UserChangeAction NEW_INSTANCE = new UserChangeAction ( NEW_VALUE, NEW_NAME, NEW_DESC, 0 );

    /**
     * Static and direct access method, that returns the unique instance for the NEW enum value
     *
     * @return unique instance for NEW
     */
    public static final UserChangeAction NEW ()
    {
        return NEW_INSTANCE;
    }

    // Enumerates primitive values

    public static final String DELETE_DESC = "DELETE";
    public static final String DELETE_NAME = "DELETE";
    public static final char DELETE_VALUE = '2';

    // Enumerates possible instances
    private final static UserChangeAction DELETE_INSTANCE = new UserChangeAction ( DELETE_VALUE, DELETE_NAME, DELETE_DESC, 1 );

    /**
     * Static and direct access method, that returns the unique instance for the DELETE enum value
     *
     * @return unique instance for DELETE
     */
    public static final UserChangeAction DELETE ()
    {
        return DELETE_INSTANCE;
    }

    // Enumerates primitive values

    public static final String UPDATE_DESC = "UPDATE";
    public static final String UPDATE_NAME = "UPDATE";
    public static final char UPDATE_VALUE = '3';

    // Enumerates possible instances
    private final static UserChangeAction UPDATE_INSTANCE = new UserChangeAction ( UPDATE_VALUE, UPDATE_NAME, UPDATE_DESC, 2 );

    /**
     * Static and direct access method, that returns the unique instance for the UPDATE enum value
     *
     * @return unique instance for UPDATE
     */
    public static final UserChangeAction UPDATE ()
    {
        return UPDATE_INSTANCE;
    }

    /**
     * Static utility method, returns all the possible instances for this type
     *
     * @return
     */
    public static final UserChangeAction[] values ()
    {
        // A fresh array is returned on each call, ordered by ordinal.
        return new UserChangeAction[]{ NEW (), DELETE (), UPDATE () };
    }

    /**
     * Static utility method, returns all the possible instances of this type as an array of Objects
     *
     * @return
     */
    public static final Object[] items ()
    {
        return new Object[]{ NEW (), DELETE (), UPDATE () };
    }

    /**
     * static utility method, returns all the possible names of values, for this type
     *
     * @return
     */
    public static final String[] names ()
    {
        return new String[]{ "NEW", "DELETE", "UPDATE" };
    }

    /**
     * Static utility methods, return all the possible description of values for this type
     *
     * @return
     */
    public static final String[] descriptions ()
    {
        return new String[]{
            "NEW",
            "DELETE",
            "UPDATE"
        };
    }
}
