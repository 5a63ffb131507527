/*
 * Defines three order list request types as singleton instances with characters '2', '3' and '4',
 * using the same self-registering pattern as the enumerations above. Each constructor adds the
 * instance to static maps keyed by character and by name. The lookup methods read those maps, and
 * readResolve uses them to restore the singletons after deserialization.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Field range:    122-122
 *
 */
public class OrderListRequestType extends EnumField
{
    private static final long serialVersionUID = 10275539472837495L;
    public final static short OrderListRequestType_CODEC_TYPE = (short)122;

    public short getCodecType()
    {
        return OrderListRequestType_CODEC_TYPE;
    }

    /**
     * Sets the character before registering, so the value-keyed map stores the instance under its
     * real character.
     */
    protected OrderListRequestType( char value, String name, String description, int anOrdinal)
    {
        super(name, description, anOrdinal);

        _VALUE = value;

        registerValue( this);
    }

    /**
     * Swaps a deserialized copy for the registered instance with the same character, e.g. '3'
     * resolves to ORD_ACTIVE_INSTANCE.
     */
    private Object readResolve()
    {
        return valuesToInstances.get( getValueAsObject());
    }

    public OrderListRequestType clone()
    {
        return this;
    }

    public Object getValueAsObject()
    {
        return new Character( _VALUE);
    }

    public String toString()
    {
        return _NAME;
    }

    public char getValue()
    {
        return _VALUE;
    }

    protected char _VALUE;


    // - - - - - - - - - -
    // static part
    // - - - - - - - - - -

    private static char primitiveValueFromString( String value)
    {
        // Uses only the first character; empty input throws StringIndexOutOfBoundsException and
        // null throws NullPointerException.
        return (new Character( value.charAt( 0))).charValue();
    }

    /**
     * Declared before the instance fields so they already exist when each constructor calls
     * registerValue during static initialization.
     */
    private static final Map<Character,OrderListRequestType> valuesToInstances = new HashMap<Character,OrderListRequestType>();
    private static final Map<String,OrderListRequestType> namesToInstances = new HashMap<String,OrderListRequestType>();

    private static void registerValue( OrderListRequestType instance)
    {
        Character newValue = new Character( instance.getValue());

        valuesToInstances.put( newValue, instance);
        namesToInstances.put( instance.getName(), instance);
    }

    /**
     * Only '2', '3' and '4' are registered; any other character, such as '1', returns null.
     */
    public static OrderListRequestType getUniqueInstanceByValue( char value)
    {
        Character newValue = new Character( value);
        return valuesToInstances.get( newValue);
    }

    public static OrderListRequestType getUniqueInstanceByValue( String value)
    {
        return getUniqueInstanceByValue( primitiveValueFromString( value));
    }

    /**
     * Names here are the same strings as the descriptions, so "ORD_ACTIVE" finds
     * ORD_ACTIVE_INSTANCE; matching is case-sensitive.
     */
    public static OrderListRequestType getUniqueInstanceByName( String value)
    {
        return namesToInstances.get( value);
    }

    // - - - - - - - - - - - - - -
    // O R D _ B Y _ Q U E R Y
    // - - - - - - - - - - - - - -

    public static final String ORD_BY_QUERY_DESC   = "ORD_BY_QUERY";
    public static final String ORD_BY_QUERY_NAME   = "ORD_BY_QUERY";
    public static final char ORD_BY_QUERY_VALUE    = '2';
    /**
     * The ordinal and character are offset by two: ordinal 0 has '2', and ORD_BY_ID has ordinal 2
     * with '4'.
     */
    private static final OrderListRequestType ORD_BY_QUERY_INSTANCE = new OrderListRequestType( ORD_BY_QUERY_VALUE, ORD_BY_QUERY_NAME, ORD_BY_QUERY_DESC, 0);

    public final static OrderListRequestType ORD_BY_QUERY() { return ORD_BY_QUERY_INSTANCE; }

    // - - - - - - - - - - - -
    // O R D _ A C T I V E
    // - - - - - - - - - - - -

    public static final String ORD_ACTIVE_DESC   = "ORD_ACTIVE";
    public static final String ORD_ACTIVE_NAME   = "ORD_ACTIVE";
    public static final char ORD_ACTIVE_VALUE    = '3';
    private static final OrderListRequestType ORD_ACTIVE_INSTANCE = new OrderListRequestType( ORD_ACTIVE_VALUE, ORD_ACTIVE_NAME, ORD_ACTIVE_DESC, 1);

    public final static OrderListRequestType ORD_ACTIVE() { return ORD_ACTIVE_INSTANCE; }

    // - - - - - - - - - - -
    // O R D _ B Y _ I D
    // - - - - - - - - - - -

    public static final String ORD_BY_ID_DESC   = "ORD_BY_ID";
    public static final String ORD_BY_ID_NAME   = "ORD_BY_ID";
    public static final char ORD_BY_ID_VALUE    = '4';
    private static final OrderListRequestType ORD_BY_ID_INSTANCE = new OrderListRequestType( ORD_BY_ID_VALUE, ORD_BY_ID_NAME, ORD_BY_ID_DESC, 2);

    public final static OrderListRequestType ORD_BY_ID() { return ORD_BY_ID_INSTANCE; }

    /**
     * Returns a new array in ordinal order on each call; names() and descriptions() are parallel
     * to it by index.
     */
    public static final OrderListRequestType[] values()
    {
        return new OrderListRequestType[] { ORD_BY_QUERY(), ORD_ACTIVE(), ORD_BY_ID(), };
    }

    public static final Object[] items()
    {
        return new Object[] { ORD_BY_QUERY(), ORD_ACTIVE(), ORD_BY_ID(), };
    }

    public static final String[] names()
    {
        return new String[] { ORD_BY_QUERY_NAME, ORD_ACTIVE_NAME, ORD_BY_ID_NAME, };
    }

    public static final String[] descriptions()
    {
        return new String[] { ORD_BY_QUERY_DESC, ORD_ACTIVE_DESC, ORD_BY_ID_DESC, };
    }
}
