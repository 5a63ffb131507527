package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Definition of the StrategyExecType enum
 * 
 * 
 */
@SuppressWarnings({
		"serial",
		"hiding" })
public class StrategyExecType extends EnumField {
	// All of these field classes share this serialVersionUID, so stream compatibility rests on the
	// class name and field layout, not on this number.
	private static final long serialVersionUID = 10275539472837495L;
	// Codec type ids must be unique across field classes; 345 is taken here, 344 by StrategyStatus
	// and 346 by StrategyListRequestType.
	public static final short StrategyExecType_CODEC_TYPE = (short) 345;

	/**
	 *   Override to provide the codec type id
	 * @return codec type id
	 */

	@Override
	public short getCodecType()
	{
		return StrategyExecType_CODEC_TYPE;
	}
	/**
	 * The backing value of the enum.
	 */
	protected char _VALUE;

	/**
	 * Constructs a <code>StrategyExecType</code> with the specified description.
	 */
	protected StrategyExecType(char value, String name, String description, int anOrdinal)
	{
		super(name, description, anOrdinal);
		_VALUE = value;
		// Registration runs from the constructor, so each instance is in both lookup maps as soon
		// as its static field is initialised. A second instance with the same value or name
		// replaces the first in the map.
		registerValue(this);
	}

	/**
	 * This method assures that only one <code>StrategyExecType</code> exists
	 * for a single value.
	 * 
	 * @return the unique <code>StrategyExecType</code> instance associated
	 * with this value.
	 * @see java.io.Serializable
	 */
	private Object readResolve()
	{
		// Maps a deserialized copy back to the registered instance, so comparing instances with ==
		// keeps working after a stream round trip. A value with no registered instance resolves to
		// null.
		return valuesToInstances.get(getValueAsObject());
	}

	/**
	 * Prevents the duplication of this <code>StrategyExecType</code> by
	 * returning this same instance.
	 * 
	 * @return this instance.
	 * 
	 */
	public StrategyExecType clone()
	{
		// Instances are shared singletons, so a clone is the same object rather than a copy.
		return this;
	}

	public Object getValueAsObject()
	{
		// The lookup maps are keyed by Character, so this boxed value is what readResolve uses to
		// find the registered instance.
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
		// Only the first character is used, so "1" and "1XYZ" both map to NEW. An empty string
		// throws StringIndexOutOfBoundsException, and null throws NullPointerException.
		return new Character(value.charAt(0));
	}

	// These maps must be initialised before the instance constants below, which register
	// themselves as they are built. If the maps were declared after the constants, the first
	// registerValue call would meet a null map.
	private static final Map<Character, StrategyExecType> valuesToInstances = new HashMap<>();
	private static final Map<String, StrategyExecType> namesToInstances = new HashMap<>();

	private static void registerValue(StrategyExecType instance)
	{
		Character newValue = new Character(instance.getValue());
		valuesToInstances.put(newValue, instance);
		namesToInstances.put(instance.getName(), instance);
	}

	/**
	 * Returns the unique <code>StrategyExecType</code> instance associated with the
	 * specified value.
	 * 
	 * @param value
	 *            the value of the <code>StrategyExecType</code> to lookup.
	 * @return the unique <code>StrategyExecType</code> instance associated
	 * with the value.
	 */
	public static StrategyExecType getUniqueInstanceByValue(char value)
	{
		// Returns null for a character with no registered instance, for example '7'.
		return valuesToInstances.get(new Character(value));
	}

	
	/**
	 * Returns the unique <code>StrategyExecType</code> instance associated with the
	 * specified value.
	 * 
	 * @param value
	 *            the value of the <code>StrategyExecType</code> to lookup.
	 * @return the unique <code>StrategyExecType</code> instance associated
	 * with the value.
	 */
	public static StrategyExecType getUniqueInstanceByValue(String value)
	{
		// Takes only the first character of the string. An unknown leading character gives null.
		return getUniqueInstanceByValue(primitiveValueFromString(value));
	}
	/**
	 * Returns the unique <code>StrategyExecType</code> instance associated with the
	 * specified name.
	 * 
	 * @param value
	 *            the name of the <code>StrategyExecType</code> to lookup.
	 * @return the unique <code>StrategyExecType</code> instance associated
	 * with the name.
	 */
	public static StrategyExecType getUniqueInstanceByName(String value)
	{
		// The match is exact and case-sensitive, so "new" returns null. A null name also returns
		// null.
		return namesToInstances.get(value);
	}

	/**
	 * NEW
	 */
	public static final String NEW_DESC = "NEW";
	public static final String NEW_NAME = "NEW";
	public static final char NEW_VALUE = '1';
	// The ordinal passed here must match this constant's position in values(): 0 here, up to 5 for
	// PENDING_CANCEL.
	private static final StrategyExecType NEW_INSTANCE = new StrategyExecType(NEW_VALUE, NEW_NAME, NEW_DESC, 0);

	/**
	 * Factory method for {@link #NEW_INSTANCE}
	 *
	 * @return the unique {@link StrategyExecType} instance associated with {@link #NEW_INSTANCE}
	 */
	public static final StrategyExecType NEW() {
		return  NEW_INSTANCE;
	}


	/**
	 * REJECT
	 */
	public static final String REJECT_DESC = "REJECT";
	public static final String REJECT_NAME = "REJECT";
	public static final char REJECT_VALUE = '2';
	private static final StrategyExecType REJECT_INSTANCE = new StrategyExecType(REJECT_VALUE, REJECT_NAME, REJECT_DESC, 1);

	/**
	 * Factory method for {@link #REJECT_INSTANCE}
	 *
	 * @return the unique {@link StrategyExecType} instance associated with {@link #REJECT_INSTANCE}
	 */
	public static final StrategyExecType REJECT() {
		return  REJECT_INSTANCE;
	}


	/**
	 * CANCEL
	 */
	public static final String CANCEL_DESC = "CANCEL";
	public static final String CANCEL_NAME = "CANCEL";
	public static final char CANCEL_VALUE = '3';
	private static final StrategyExecType CANCEL_INSTANCE = new StrategyExecType(CANCEL_VALUE, CANCEL_NAME, CANCEL_DESC, 2);

	/**
	 * Factory method for {@link #CANCEL_INSTANCE}
	 *
	 * @return the unique {@link StrategyExecType} instance associated with {@link #CANCEL_INSTANCE}
	 */
	public static final StrategyExecType CANCEL() {
		return  CANCEL_INSTANCE;
	}


	/**
	 * DONE
	 */
	public static final String DONE_DESC = "DONE";
	public static final String DONE_NAME = "DONE";
	public static final char DONE_VALUE = '4';
	private static final StrategyExecType DONE_INSTANCE = new StrategyExecType(DONE_VALUE, DONE_NAME, DONE_DESC, 3);

	/**
	 * Factory method for {@link #DONE_INSTANCE}
	 *
	 * @return the unique {@link StrategyExecType} instance associated with {@link #DONE_INSTANCE}
	 */
	public static final StrategyExecType DONE() {
		return  DONE_INSTANCE;
	}


	/**
	 * PENDING_NEW
	 */
	public static final String PENDING_NEW_DESC = "PENDING_NEW";
	public static final String PENDING_NEW_NAME = "PENDING_NEW";
	public static final char PENDING_NEW_VALUE = '5';
	private static final StrategyExecType PENDING_NEW_INSTANCE = new StrategyExecType(PENDING_NEW_VALUE, PENDING_NEW_NAME, PENDING_NEW_DESC, 4);

	/**
	 * Factory method for {@link #PENDING_NEW_INSTANCE}
	 *
	 * @return the unique {@link StrategyExecType} instance associated with {@link #PENDING_NEW_INSTANCE}
	 */
	public static final StrategyExecType PENDING_NEW() {
		return  PENDING_NEW_INSTANCE;
	}


	/**
	 * PENDING_CANCEL
	 */
	public static final String PENDING_CANCEL_DESC = "PENDING_CANCEL";
	public static final String PENDING_CANCEL_NAME = "PENDING_CANCEL";
	public static final char PENDING_CANCEL_VALUE = '6';
	private static final StrategyExecType PENDING_CANCEL_INSTANCE = new StrategyExecType(PENDING_CANCEL_VALUE, PENDING_CANCEL_NAME, PENDING_CANCEL_DESC, 5);

	/**
	 * Factory method for {@link #PENDING_CANCEL_INSTANCE}
	 *
	 * @return the unique {@link StrategyExecType} instance associated with {@link #PENDING_CANCEL_INSTANCE}
	 */
	public static final StrategyExecType PENDING_CANCEL() {
		return  PENDING_CANCEL_INSTANCE;
	}



	public static final StrategyExecType[] values()
	{
		// Builds a new array on each call, so a caller can change it without affecting this class.
		// The order matches the ordinals 0 to 5.
		return new StrategyExecType[] {
			NEW(), REJECT(), CANCEL(), DONE(), PENDING_NEW(), PENDING_CANCEL()};
	}
	public static final Object[] items()
	{
		// Same order as values(), but typed as Object[].
		return new Object[] {
			NEW(), REJECT(), CANCEL(), DONE(), PENDING_NEW(), PENDING_CANCEL()};
	}
	public static final String[] names()
	{
		// Index i here matches values()[i].
		return new String[] {
			NEW_NAME,REJECT_NAME,CANCEL_NAME,DONE_NAME,PENDING_NEW_NAME,PENDING_CANCEL_NAME};
	}

	public static final String[] descriptions()
	{
		return new String[] {
			NEW_DESC,REJECT_DESC,CANCEL_DESC,DONE_DESC,PENDING_NEW_DESC,PENDING_CANCEL_DESC};
	}
}
