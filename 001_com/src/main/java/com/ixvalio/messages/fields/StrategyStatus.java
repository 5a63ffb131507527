package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Definition of the StrategyStatus enum
 * 
 * 
 */
@SuppressWarnings({
		"serial",
		"hiding" })
public class StrategyStatus extends EnumField {
	private static final long serialVersionUID = 10275539472837495L;
	// Codec type 344. It must stay unique among field classes.
	public static final short StrategyStatus_CODEC_TYPE = (short) 344;

	/**
	 *   Override to provide the codec type id
	 * @return codec type id
	 */

	@Override
	public short getCodecType()
	{
		return StrategyStatus_CODEC_TYPE;
	}
	/**
	 * The backing value of the enum.
	 */
	protected char _VALUE;

	/**
	 * Constructs a <code>StrategyStatus</code> with the specified description.
	 */
	protected StrategyStatus(char value, String name, String description, int anOrdinal)
	{
		super(name, description, anOrdinal);
		_VALUE = value;
		// Registration happens during construction, so the maps hold each instance once its static
		// initialiser has run. A repeated value or name overwrites the earlier entry.
		registerValue(this);
	}

	/**
	 * This method assures that only one <code>StrategyStatus</code> exists
	 * for a single value.
	 * 
	 * @return the unique <code>StrategyStatus</code> instance associated
	 * with this value.
	 * @see java.io.Serializable
	 */
	private Object readResolve()
	{
		// Replaces a deserialized copy with the registered instance so that == still holds. An
		// unregistered value gives null.
		return valuesToInstances.get(getValueAsObject());
	}

	/**
	 * Prevents the duplication of this <code>StrategyStatus</code> by
	 * returning this same instance.
	 * 
	 * @return this instance.
	 * 
	 */
	public StrategyStatus clone()
	{
		// Instances are shared, so clone returns this.
		return this;
	}

	public Object getValueAsObject()
	{
		// The lookup maps are keyed by Character, and readResolve relies on this boxing.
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
		// Only the first character is significant. An empty string throws
		// StringIndexOutOfBoundsException, and null throws NullPointerException.
		return new Character(value.charAt(0));
	}

	// Declared before the instance constants so the maps exist when the constructors call
	// registerValue.
	private static final Map<Character, StrategyStatus> valuesToInstances = new HashMap<>();
	private static final Map<String, StrategyStatus> namesToInstances = new HashMap<>();

	private static void registerValue(StrategyStatus instance)
	{
		Character newValue = new Character(instance.getValue());
		valuesToInstances.put(newValue, instance);
		namesToInstances.put(instance.getName(), instance);
	}

	/**
	 * Returns the unique <code>StrategyStatus</code> instance associated with the
	 * specified value.
	 * 
	 * @param value
	 *            the value of the <code>StrategyStatus</code> to lookup.
	 * @return the unique <code>StrategyStatus</code> instance associated
	 * with the value.
	 */
	public static StrategyStatus getUniqueInstanceByValue(char value)
	{
		// Returns null for a character outside '1' to '6'.
		return valuesToInstances.get(new Character(value));
	}

	
	/**
	 * Returns the unique <code>StrategyStatus</code> instance associated with the
	 * specified value.
	 * 
	 * @param value
	 *            the value of the <code>StrategyStatus</code> to lookup.
	 * @return the unique <code>StrategyStatus</code> instance associated
	 * with the value.
	 */
	public static StrategyStatus getUniqueInstanceByValue(String value)
	{
		// Only the first character is used, so "3x" resolves to CANCELED.
		return getUniqueInstanceByValue(primitiveValueFromString(value));
	}
	/**
	 * Returns the unique <code>StrategyStatus</code> instance associated with the
	 * specified name.
	 * 
	 * @param value
	 *            the name of the <code>StrategyStatus</code> to lookup.
	 * @return the unique <code>StrategyStatus</code> instance associated
	 * with the name.
	 */
	public static StrategyStatus getUniqueInstanceByName(String value)
	{
		// Case-sensitive exact lookup. Null or unknown names return null.
		return namesToInstances.get(value);
	}

	/**
	 * NEW
	 */
	public static final String NEW_DESC = "NEW";
	public static final String NEW_NAME = "NEW";
	public static final char NEW_VALUE = '1';
	// The value characters and names match StrategyExecType's for NEW, DONE, PENDING_NEW and
	// PENDING_CANCEL, but the two classes keep separate maps and instances.
	private static final StrategyStatus NEW_INSTANCE = new StrategyStatus(NEW_VALUE, NEW_NAME, NEW_DESC, 0);

	/**
	 * Factory method for {@link #NEW_INSTANCE}
	 *
	 * @return the unique {@link StrategyStatus} instance associated with {@link #NEW_INSTANCE}
	 */
	public static final StrategyStatus NEW() {
		return  NEW_INSTANCE;
	}


	/**
	 * REJECTED
	 */
	public static final String REJECTED_DESC = "REJECTED";
	public static final String REJECTED_NAME = "REJECTED";
	public static final char REJECTED_VALUE = '2';
	private static final StrategyStatus REJECTED_INSTANCE = new StrategyStatus(REJECTED_VALUE, REJECTED_NAME, REJECTED_DESC, 1);

	/**
	 * Factory method for {@link #REJECTED_INSTANCE}
	 *
	 * @return the unique {@link StrategyStatus} instance associated with {@link #REJECTED_INSTANCE}
	 */
	public static final StrategyStatus REJECTED() {
		return  REJECTED_INSTANCE;
	}


	/**
	 * CANCELED
	 */
	public static final String CANCELED_DESC = "CANCELED";
	public static final String CANCELED_NAME = "CANCELED";
	public static final char CANCELED_VALUE = '3';
	private static final StrategyStatus CANCELED_INSTANCE = new StrategyStatus(CANCELED_VALUE, CANCELED_NAME, CANCELED_DESC, 2);

	/**
	 * Factory method for {@link #CANCELED_INSTANCE}
	 *
	 * @return the unique {@link StrategyStatus} instance associated with {@link #CANCELED_INSTANCE}
	 */
	public static final StrategyStatus CANCELED() {
		return  CANCELED_INSTANCE;
	}


	/**
	 * DONE
	 */
	public static final String DONE_DESC = "DONE";
	public static final String DONE_NAME = "DONE";
	public static final char DONE_VALUE = '4';
	private static final StrategyStatus DONE_INSTANCE = new StrategyStatus(DONE_VALUE, DONE_NAME, DONE_DESC, 3);

	/**
	 * Factory method for {@link #DONE_INSTANCE}
	 *
	 * @return the unique {@link StrategyStatus} instance associated with {@link #DONE_INSTANCE}
	 */
	public static final StrategyStatus DONE() {
		return  DONE_INSTANCE;
	}


	/**
	 * PENDING_NEW
	 */
	public static final String PENDING_NEW_DESC = "PENDING_NEW";
	public static final String PENDING_NEW_NAME = "PENDING_NEW";
	public static final char PENDING_NEW_VALUE = '5';
	private static final StrategyStatus PENDING_NEW_INSTANCE = new StrategyStatus(PENDING_NEW_VALUE, PENDING_NEW_NAME, PENDING_NEW_DESC, 4);

	/**
	 * Factory method for {@link #PENDING_NEW_INSTANCE}
	 *
	 * @return the unique {@link StrategyStatus} instance associated with {@link #PENDING_NEW_INSTANCE}
	 */
	public static final StrategyStatus PENDING_NEW() {
		return  PENDING_NEW_INSTANCE;
	}


	/**
	 * PENDING_CANCEL
	 */
	public static final String PENDING_CANCEL_DESC = "PENDING_CANCEL";
	public static final String PENDING_CANCEL_NAME = "PENDING_CANCEL";
	public static final char PENDING_CANCEL_VALUE = '6';
	private static final StrategyStatus PENDING_CANCEL_INSTANCE = new StrategyStatus(PENDING_CANCEL_VALUE, PENDING_CANCEL_NAME, PENDING_CANCEL_DESC, 5);

	/**
	 * Factory method for {@link #PENDING_CANCEL_INSTANCE}
	 *
	 * @return the unique {@link StrategyStatus} instance associated with {@link #PENDING_CANCEL_INSTANCE}
	 */
	public static final StrategyStatus PENDING_CANCEL() {
		return  PENDING_CANCEL_INSTANCE;
	}



	public static final StrategyStatus[] values()
	{
		// Returns a new array each call, ordered by ordinals 0 to 5.
		return new StrategyStatus[] {
			NEW(), REJECTED(), CANCELED(), DONE(), PENDING_NEW(), PENDING_CANCEL()};
	}
	public static final Object[] items()
	{
		return new Object[] {
			NEW(), REJECTED(), CANCELED(), DONE(), PENDING_NEW(), PENDING_CANCEL()};
	}
	public static final String[] names()
	{
		// Index-aligned with values() and descriptions().
		return new String[] {
			NEW_NAME,REJECTED_NAME,CANCELED_NAME,DONE_NAME,PENDING_NEW_NAME,PENDING_CANCEL_NAME};
	}

	public static final String[] descriptions()
	{
		return new String[] {
			NEW_DESC,REJECTED_DESC,CANCELED_DESC,DONE_DESC,PENDING_NEW_DESC,PENDING_CANCEL_DESC};
	}
}
