package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Field for the UserGroupChangeAction strongly typed Enum
 *
 *
 */
public class UserGroupChangeAction extends EnumField
{
    private static final long serialVersionUID = 10275539472837495L;

    public static final short UserGroupChangeAction_CODEC_TYPE = 366;

    public short getCodecType ()
    {
        return UserGroupChangeAction_CODEC_TYPE;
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
    protected UserGroupChangeAction ( final char value, final String aName, final String aDescription, final int anOrdinal )
    {
        // The superclass is initialised first because registerValue reads getName() for the name
        // map.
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
        // Replaces the deserialized copy with the instance registered for its character, keeping
        // the type to one instance per value.
        return valuesToInstances.get ( getValueAsObject () );
    }


    /**
     * The method returns the same instance. The UserGroupChangeAction set of values is final and immutable
     *
     * @return
     */
    public UserGroupChangeAction clone ()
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
        // Only the first character is used. An empty string throws
        // StringIndexOutOfBoundsException, and a null string throws NullPointerException.
        return new Character ( value.charAt ( 0 ) ).charValue ();
    }

    /**
     * Must be declared before the instance constants. Their constructors call registerValue during
     * static initialization, and would meet null maps if these came later.
     */
    private static final Map<Character, UserGroupChangeAction> valuesToInstances = new HashMap<Character, UserGroupChangeAction> ();
    private static final Map<String, UserGroupChangeAction> namesToInstances = new HashMap<String, UserGroupChangeAction> ();

    private static void registerValue ( final UserGroupChangeAction instance )
    {
        final Character newValue = new Character ( instance.getValue () );
        valuesToInstances.put ( newValue, instance );
        namesToInstances.put ( instance.getName (), instance );
    }

    /**
     * static utility method. returns the unique instance of the UserGroupChangeAction type, fron its primitive value
     *
     * @param value
     * @return
     */
    public static UserGroupChangeAction getUniqueInstanceByValue ( final char value )
    {
        // Gives null for an unregistered character, including '0', since the values here are '1'
        // to '3'.
        return valuesToInstances.get ( new Character ( value ) );
    }

    /**
     * static utility method. returns the unique instance of the UserGroupChangeAction type, fron its primitive value
     *
     * @param value (as a String)
     * @return
     */
    public static UserGroupChangeAction getUniqueInstanceByValue ( final String value )
    {
        return getUniqueInstanceByValue ( primitiveValueFromString ( value ) );
    }

    /**
     * static utility method. returns the unique instance of the UserGroupChangeAction type, from its name
     *
     * @param value
     * @return
     */
    public static UserGroupChangeAction getUniqueInstanceByName ( final String value )
    {
        // Exact, case-sensitive name lookup; an unknown name gives null.
        return namesToInstances.get ( value );
    }

    // Enumerates primitive values

    public static final String NEW_DESC = "NEW";
    public static final String NEW_NAME = "NEW";
    /**
     * The characters '1' to '3' are offset by one from the ordinals 0 to 2.
     */
    public static final char NEW_VALUE = '1';

    // Enumerates possible instances
    private final static UserGroupChangeAction NEW_INSTANCE = new UserGroupChangeAction ( NEW_VALUE, NEW_NAME, NEW_DESC, 0 );

    /**
     * Static and direct access method, that returns the unique instance for the NEW enum value
     *
     * @return unique instance for NEW
     */
    public static final UserGroupChangeAction NEW ()
    {
        return NEW_INSTANCE;
    }

    // Enumerates primitive values

    public static final String DELETE_DESC = "DELETE";
    public static final String DELETE_NAME = "DELETE";
    public static final char DELETE_VALUE = '2';

    // Enumerates possible instances
    private final static UserGroupChangeAction DELETE_INSTANCE = new UserGroupChangeAction ( DELETE_VALUE, DELETE_NAME, DELETE_DESC, 1 );

    /**
     * Static and direct access method, that returns the unique instance for the DELETE enum value
     *
     * @return unique instance for DELETE
     */
    public static final UserGroupChangeAction DELETE ()
    {
        return DELETE_INSTANCE;
    }

    // Enumerates primitive values

    public static final String UPDATE_DESC = "UPDATE";
    public static final String UPDATE_NAME = "UPDATE";
    public static final char UPDATE_VALUE = '3';

    // Enumerates possible instances
    private final static UserGroupChangeAction UPDATE_INSTANCE = new UserGroupChangeAction ( UPDATE_VALUE, UPDATE_NAME, UPDATE_DESC, 2 );

    /**
     * Static and direct access method, that returns the unique instance for the UPDATE enum value
     *
     * @return unique instance for UPDATE
     */
    public static final UserGroupChangeAction UPDATE ()
    {
        return UPDATE_INSTANCE;
    }

    /**
     * Static utility method, returns all the possible instances for this type
     *
     * @return
     */
    public static final UserGroupChangeAction[] values ()
    {
        // A fresh array is built on each call, ordered by ordinal.
        return new UserGroupChangeAction[]{ NEW (), DELETE (), UPDATE () };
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
