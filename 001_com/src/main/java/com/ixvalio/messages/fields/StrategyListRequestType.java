package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Definition of the StrategyListRequestType enum
 * 
 * 
 */
@SuppressWarnings({
		"serial",
		"hiding" })
public class StrategyListRequestType extends EnumField {
	private static final long serialVersionUID = 10275539472837495L;
	// The codec type 346 must not be reused by any other field class.
	public static final short StrategyListRequestType_CODEC_TYPE = (short) 346;

	/**
	 *   Override to provide the codec type id
	 * @return codec type id
	 */

	@Override
	public short getCodecType()
	{
		return StrategyListRequestType_CODEC_TYPE;
	}
	/**
	 * The backing value of the enum.
	 */
	protected char _VALUE;

	/**
	 * Constructs a <code>StrategyListRequestType</code> with the specified description.
	 */
	protected StrategyListRequestType(char value, String name, String description, int anOrdinal)
	{
		super(name, description, anOrdinal);
		_VALUE = value;
		// Adds the instance to both lookup maps; on a duplicate value or name, the last one
		// registered is kept.
		registerValue(this);
	}

	/**
	 * This method assures that only one <code>StrategyListRequestType</code> exists
	 * for a single value.
	 * 
	 * @return the unique <code>StrategyListRequestType</code> instance associated
	 * with this value.
	 * @see java.io.Serializable
	 */
	private Object readResolve()
	{
		// Returns the registered singleton, so deserialized copies compare equal with ==. A value
		// with no registered instance resolves to null.
		return valuesToInstances.get(getValueAsObject());
	}

	/**
	 * Prevents the duplication of this <code>StrategyListRequestType</code> by
	 * returning this same instance.
	 * 
	 * @return this instance.
	 * 
	 */
	public StrategyListRequestType clone()
	{
		// Shared singleton; cloning gives back the same object.
		return this;
	}

	public Object getValueAsObject()
	{
		// Boxed as Character to match the key type of valuesToInstances.
		return new Character(_VALUE);
	}

	public String toString()
	{
		return _NAME;
	}

	public char getValue()
	{
		return _VALUE;
	}

	private static char primitiveValueFromString(String value){
		// Reads the first character only. An empty string throws StringIndexOutOfBoundsException,
		// and null throws NullPointerException.
		return new Character(value.charAt(0));
	}

	// Must come before the instance constants, whose constructors write to these maps during class
	// initialisation.
	private static final Map<Character, StrategyListRequestType> valuesToInstances = new HashMap<>();
	private static final Map<String, StrategyListRequestType> namesToInstances = new HashMap<>();

	private static void registerValue(StrategyListRequestType instance)
	{
		Character newValue = new Character(instance.getValue());
		valuesToInstances.put(newValue, instance);
		namesToInstances.put(instance.getName(), instance);
	}

	/**
	 * Returns the unique <code>StrategyListRequestType</code> instance associated with the
	 * specified value.
	 * 
	 * @param value
	 *            the value of the <code>StrategyListRequestType</code> to lookup.
	 * @return the unique <code>StrategyListRequestType</code> instance associated
	 * with the value.
	 */
	public static StrategyListRequestType getUniqueInstanceByValue(char value)
	{
		// Returns null for an unregistered character, for example '4'.
		return valuesToInstances.get(new Character(value));
	}

	
	/**
	 * Returns the unique <code>StrategyListRequestType</code> instance associated with the
	 * specified value.
	 * 
	 * @param value
	 *            the value of the <code>StrategyListRequestType</code> to lookup.
	 * @return the unique <code>StrategyListRequestType</code> instance associated
	 * with the value.
	 */
	public static StrategyListRequestType getUniqueInstanceByValue(String value)
	{
		// Uses only the first character, so "2abc" resolves to STR_ACTIVE.
		return getUniqueInstanceByValue(primitiveValueFromString(value));
	}
	/**
	 * Returns the unique <code>StrategyListRequestType</code> instance associated with the
	 * specified name.
	 * 
	 * @param value
	 *            the name of the <code>StrategyListRequestType</code> to lookup.
	 * @return the unique <code>StrategyListRequestType</code> instance associated
	 * with the name.
	 */
	public static StrategyListRequestType getUniqueInstanceByName(String value)
	{
		// Exact, case-sensitive match on the name. Unknown or null names give null.
		return namesToInstances.get(value);
	}

	/**
	 * STR_BY_QUERY
	 */
	public static final String STR_BY_QUERY_DESC = "STR_BY_QUERY";
	public static final String STR_BY_QUERY_NAME = "STR_BY_QUERY";
	public static final char STR_BY_QUERY_VALUE = '1';
	// Ordinal 0 must match this constant's position in values().
	private static final StrategyListRequestType STR_BY_QUERY_INSTANCE = new StrategyListRequestType(STR_BY_QUERY_VALUE, STR_BY_QUERY_NAME, STR_BY_QUERY_DESC, 0);

	/**
	 * Factory method for {@link #STR_BY_QUERY_INSTANCE}
	 *
	 * @return the unique {@link StrategyListRequestType} instance associated with {@link #STR_BY_QUERY_INSTANCE}
	 */
	public static final StrategyListRequestType STR_BY_QUERY() {
		return  STR_BY_QUERY_INSTANCE;
	}


	/**
	 * STR_ACTIVE
	 */
	public static final String STR_ACTIVE_DESC = "STR_ACTIVE";
	public static final String STR_ACTIVE_NAME = "STR_ACTIVE";
	public static final char STR_ACTIVE_VALUE = '2';
	private static final StrategyListRequestType STR_ACTIVE_INSTANCE = new StrategyListRequestType(STR_ACTIVE_VALUE, STR_ACTIVE_NAME, STR_ACTIVE_DESC, 1);

	/**
	 * Factory method for {@link #STR_ACTIVE_INSTANCE}
	 *
	 * @return the unique {@link StrategyListRequestType} instance associated with {@link #STR_ACTIVE_INSTANCE}
	 */
	public static final StrategyListRequestType STR_ACTIVE() {
		return  STR_ACTIVE_INSTANCE;
	}


	/**
	 * STR_BY_ID
	 */
	public static final String STR_BY_ID_DESC = "STR_BY_ID";
	public static final String STR_BY_ID_NAME = "STR_BY_ID";
	public static final char STR_BY_ID_VALUE = '3';
	private static final StrategyListRequestType STR_BY_ID_INSTANCE = new StrategyListRequestType(STR_BY_ID_VALUE, STR_BY_ID_NAME, STR_BY_ID_DESC, 2);

	/**
	 * Factory method for {@link #STR_BY_ID_INSTANCE}
	 *
	 * @return the unique {@link StrategyListRequestType} instance associated with {@link #STR_BY_ID_INSTANCE}
	 */
	public static final StrategyListRequestType STR_BY_ID() {
		return  STR_BY_ID_INSTANCE;
	}



	public static final StrategyListRequestType[] values()
	{
		// Returns a fresh array each time, in ordinal order 0 to 2.
		return new StrategyListRequestType[] {
			STR_BY_QUERY(), STR_ACTIVE(), STR_BY_ID()};
	}
	public static final Object[] items()
	{
		return new Object[] {
			STR_BY_QUERY(), STR_ACTIVE(), STR_BY_ID()};
	}
	public static final String[] names()
	{
		// Each index lines up with values() and descriptions().
		return new String[] {
			STR_BY_QUERY_NAME,STR_ACTIVE_NAME,STR_BY_ID_NAME};
	}

	public static final String[] descriptions()
	{
		return new String[] {
			STR_BY_QUERY_DESC,STR_ACTIVE_DESC,STR_BY_ID_DESC};
	}
}
