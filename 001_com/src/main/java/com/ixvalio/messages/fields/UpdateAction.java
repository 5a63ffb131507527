package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Field for the UpdateAction strongly typed Enum
 *
 *
 */
public class UpdateAction extends EnumField
{
    private static final long serialVersionUID = 10275539472837495L;

    public static final short UpdateAction_CODEC_TYPE = 249;

    public short getCodecType ()
    {
        return UpdateAction_CODEC_TYPE;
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
    protected UpdateAction ( final char value, final String aName, final String aDescription, final int anOrdinal )
    {
        // The superclass must be set up before registerValue runs, because registration reads
        // getName() for the name map.
        super ( aName, aDescription, anOrdinal );
        _VALUE = value;
        // Registration happens from the constructor, so the instance is stored in the maps before
        // construction completes.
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
        // The lookup is by character value, so the result is the instance created during class
        // initialization and identity comparison keeps working after deserialization.
        return valuesToInstances.get ( getValueAsObject () );
    }


    /**
     * The method returns the same instance. The UpdateAction set of values is final and immutable
     *
     * @return
     */
    public UpdateAction clone ()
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
        // Only the first character is used: "0" and "0abc" both give '0'. An empty string throws
        // StringIndexOutOfBoundsException, and null throws NullPointerException.
        return new Character ( value.charAt ( 0 ) ).charValue ();
    }

    /**
     * These maps must be declared before the *_INSTANCE fields. Static initializers run in source
     * order, and registerValue would otherwise find null maps.
     */
    private static final Map<Character, UpdateAction> valuesToInstances = new HashMap<Character, UpdateAction> ();
    private static final Map<String, UpdateAction> namesToInstances = new HashMap<String, UpdateAction> ();

    private static void registerValue ( final UpdateAction instance )
    {
        final Character newValue = new Character ( instance.getValue () );
        valuesToInstances.put ( newValue, instance );
        namesToInstances.put ( instance.getName (), instance );
    }

    /**
     * static utility method. returns the unique instance of the UpdateAction type, fron its primitive value
     *
     * @param value
     * @return
     */
    public static UpdateAction getUniqueInstanceByValue ( final char value )
    {
        // Returns null for a character with no registered instance, for example '9'.
        return valuesToInstances.get ( new Character ( value ) );
    }

    /**
     * static utility method. returns the unique instance of the UpdateAction type, fron its primitive value
     *
     * @param value (as a String)
     * @return
     */
    public static UpdateAction getUniqueInstanceByValue ( final String value )
    {
        return getUniqueInstanceByValue ( primitiveValueFromString ( value ) );
    }

    /**
     * static utility method. returns the unique instance of the UpdateAction type, from its name
     *
     * @param value
     * @return
     */
    public static UpdateAction getUniqueInstanceByName ( final String value )
    {
        // Lookup is by exact, case-sensitive name: "NEW" matches but "new" gives null.
        return namesToInstances.get ( value );
    }

    // Enumerates primitive values

    public static final String NEW_DESC = "new entry created";
    public static final String NEW_NAME = "NEW";
    public static final char NEW_VALUE = '0';

    // Enumerates possible instances
    private final static UpdateAction NEW_INSTANCE = new UpdateAction ( NEW_VALUE, NEW_NAME, NEW_DESC, 0 );

    /**
     * Static and direct access method, that returns the unique instance for the NEW enum value
     *
     * @return unique instance for NEW
     */
    public static final UpdateAction NEW ()
    {
        return NEW_INSTANCE;
    }

    // Enumerates primitive values

    public static final String CHANGE_DESC = "entry modified";
    public static final String CHANGE_NAME = "CHANGE";
    public static final char CHANGE_VALUE = '1';

    // Enumerates possible instances
    private final static UpdateAction CHANGE_INSTANCE = new UpdateAction ( CHANGE_VALUE, CHANGE_NAME, CHANGE_DESC, 1 );

    /**
     * Static and direct access method, that returns the unique instance for the CHANGE enum value
     *
     * @return unique instance for CHANGE
     */
    public static final UpdateAction CHANGE ()
    {
        return CHANGE_INSTANCE;
    }

    // Enumerates primitive values

    public static final String DELETE_DESC = "entry deleted";
    public static final String DELETE_NAME = "DELETE";
    public static final char DELETE_VALUE = '2';

    // Enumerates possible instances
    private final static UpdateAction DELETE_INSTANCE = new UpdateAction ( DELETE_VALUE, DELETE_NAME, DELETE_DESC, 2 );

    /**
     * Static and direct access method, that returns the unique instance for the DELETE enum value
     *
     * @return unique instance for DELETE
     */
    public static final UpdateAction DELETE ()
    {
        return DELETE_INSTANCE;
    }

    /**
     * Static utility method, returns all the possible instances for this type
     *
     * @return
     */
    public static final UpdateAction[] values ()
    {
        // A new array is built on each call, so callers may modify it without affecting other
        // callers. The order follows the ordinals 0, 1, 2.
        return new UpdateAction[]{ NEW (), CHANGE (), DELETE () };
    }

    /**
     * Static utility method, returns all the possible instances of this type as an array of Objects
     *
     * @return
     */
    public static final Object[] items ()
    {
        return new Object[]{ NEW (), CHANGE (), DELETE () };
    }

    /**
     * static utility method, returns all the possible names of values, for this type
     *
     * @return
     */
    public static final String[] names ()
    {
        // These literals must stay in step with the *_NAME constants and the order of values().
        return new String[]{ "NEW", "CHANGE", "DELETE" };
    }

    /**
     * Static utility methods, return all the possible description of values for this type
     *
     * @return
     */
    public static final String[] descriptions ()
    {
        return new String[]{
            "new entry created",
            "entry modified",
            "entry deleted"
        };
    }
}
