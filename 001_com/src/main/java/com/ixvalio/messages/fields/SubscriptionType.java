package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Definition of the SubscriptionType enum
 * 
 * 
 */
@SuppressWarnings({
		"serial",
		"hiding" })
public class SubscriptionType extends EnumField {
	private static final long serialVersionUID = 10275539472837495L;
	// Codec type 250. It must stay unique among field classes.
	public static final short SubscriptionType_CODEC_TYPE = (short) 250;

	/**
	 *   Override to provide the codec type id
	 * @return codec type id
	 */

	@Override
	public short getCodecType()
	{
		return SubscriptionType_CODEC_TYPE;
	}
	/**
	 * The backing value of the enum.
	 */
	protected char _VALUE;

	/**
	 * Constructs a <code>SubscriptionType</code> with the specified description.
	 */
	protected SubscriptionType(char value, String name, String description, int anOrdinal)
	{
		super(name, description, anOrdinal);
		_VALUE = value;
		// Adds this instance to both lookup maps under its value and name. A duplicate replaces
		// the earlier entry.
		registerValue(this);
	}

	/**
	 * This method assures that only one <code>SubscriptionType</code> exists
	 * for a single value.
	 * 
	 * @return the unique <code>SubscriptionType</code> instance associated
	 * with this value.
	 * @see java.io.Serializable
	 */
	private Object readResolve()
	{
		// Returns the registered singleton for a deserialized copy. An unregistered value resolves
		// to null.
		return valuesToInstances.get(getValueAsObject());
	}

	/**
	 * Prevents the duplication of this <code>SubscriptionType</code> by
	 * returning this same instance.
	 * 
	 * @return this instance.
	 * 
	 */
	public SubscriptionType clone()
	{
		return this;
	}

	public Object getValueAsObject()
	{
		// Boxed as Character to match the map key type.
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
		// The first character decides the match. An empty string throws
		// StringIndexOutOfBoundsException, and null throws NullPointerException.
		return new Character(value.charAt(0));
	}

	// Must be initialised before the FULL, INCREMENTAL and DELTA constants, whose constructors
	// register into these maps.
	private static final Map<Character, SubscriptionType> valuesToInstances = new HashMap<>();
	private static final Map<String, SubscriptionType> namesToInstances = new HashMap<>();

	private static void registerValue(SubscriptionType instance)
	{
		Character newValue = new Character(instance.getValue());
		valuesToInstances.put(newValue, instance);
		namesToInstances.put(instance.getName(), instance);
	}

	/**
	 * Returns the unique <code>SubscriptionType</code> instance associated with the
	 * specified value.
	 * 
	 * @param value
	 *            the value of the <code>SubscriptionType</code> to lookup.
	 * @return the unique <code>SubscriptionType</code> instance associated
	 * with the value.
	 */
	public static SubscriptionType getUniqueInstanceByValue(char value)
	{
		// Returns null for a character with no registered instance, for example '3'.
		return valuesToInstances.get(new Character(value));
	}

	
	/**
	 * Returns the unique <code>SubscriptionType</code> instance associated with the
	 * specified value.
	 * 
	 * @param value
	 *            the value of the <code>SubscriptionType</code> to lookup.
	 * @return the unique <code>SubscriptionType</code> instance associated
	 * with the value.
	 */
	public static SubscriptionType getUniqueInstanceByValue(String value)
	{
		// Only the first character is used, so "0" and "01" both give FULL.
		return getUniqueInstanceByValue(primitiveValueFromString(value));
	}
	/**
	 * Returns the unique <code>SubscriptionType</code> instance associated with the
	 * specified name.
	 * 
	 * @param value
	 *            the name of the <code>SubscriptionType</code> to lookup.
	 * @return the unique <code>SubscriptionType</code> instance associated
	 * with the name.
	 */
	public static SubscriptionType getUniqueInstanceByName(String value)
	{
		// The lookup is by name, such as "FULL", not by the description "Full Snapshot mode".
		return namesToInstances.get(value);
	}

	/**
	 * Full Snapshot mode
	 */
	public static final String FULL_DESC = "Full Snapshot mode";
	public static final String FULL_NAME = "FULL";
	public static final char FULL_VALUE = '0';
	// Values here start at '0', unlike the Strategy enums, which start at '1'.
	private static final SubscriptionType FULL_INSTANCE = new SubscriptionType(FULL_VALUE, FULL_NAME, FULL_DESC, 0);

	/**
	 * Factory method for {@link #FULL_INSTANCE}
	 *
	 * @return the unique {@link SubscriptionType} instance associated with {@link #FULL_INSTANCE}
	 */
	public static final SubscriptionType FULL() {
		return  FULL_INSTANCE;
	}


	/**
	 * Incremental Snapshot mode
	 */
	public static final String INCREMENTAL_DESC = "Incremental Snapshot mode";
	public static final String INCREMENTAL_NAME = "INCREMENTAL";
	public static final char INCREMENTAL_VALUE = '1';
	private static final SubscriptionType INCREMENTAL_INSTANCE = new SubscriptionType(INCREMENTAL_VALUE, INCREMENTAL_NAME, INCREMENTAL_DESC, 1);

	/**
	 * Factory method for {@link #INCREMENTAL_INSTANCE}
	 *
	 * @return the unique {@link SubscriptionType} instance associated with {@link #INCREMENTAL_INSTANCE}
	 */
	public static final SubscriptionType INCREMENTAL() {
		return  INCREMENTAL_INSTANCE;
	}


	/**
	 * Delta Snapshot mode
	 */
	public static final String DELTA_DESC = "Delta Snapshot mode";
	public static final String DELTA_NAME = "DELTA";
	public static final char DELTA_VALUE = '2';
	private static final SubscriptionType DELTA_INSTANCE = new SubscriptionType(DELTA_VALUE, DELTA_NAME, DELTA_DESC, 2);

	/**
	 * Factory method for {@link #DELTA_INSTANCE}
	 *
	 * @return the unique {@link SubscriptionType} instance associated with {@link #DELTA_INSTANCE}
	 */
	public static final SubscriptionType DELTA() {
		return  DELTA_INSTANCE;
	}



	public static final SubscriptionType[] values()
	{
		// Returns a fresh array each call, ordered by ordinals 0 to 2.
		return new SubscriptionType[] {
			FULL(), INCREMENTAL(), DELTA()};
	}
	public static final Object[] items()
	{
		return new Object[] {
			FULL(), INCREMENTAL(), DELTA()};
	}
	public static final String[] names()
	{
		return new String[] {
			FULL_NAME,INCREMENTAL_NAME,DELTA_NAME};
	}

	public static final String[] descriptions()
	{
		return new String[] {
			FULL_DESC,INCREMENTAL_DESC,DELTA_DESC};
	}
}
