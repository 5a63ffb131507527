package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Closed set of outcomes of a suspend matching request, each a shared constant looked up by char
 * value or by name.
 */
public class SuspendMatchingStatus extends EnumField {
	/**
	 * serialVersionUID field essential for the persistence
	 */
	private static final long serialVersionUID = 10275539472837495L;

	/**
	 * Field unique numerical identifier used in the binary encoding of the messages.
	 * <p>The concurrent use of several identifiers for the same field makes the messages unreadable</p>
	 */
	public static final short SuspendMatchingStatus_CODEC_TYPE = 276;

	/**
	 * Get the unique numerical identifier for this field
	 * @return the unique numerical identifier for this field
	 */
	@Override
	public short getCodecType() {
		return SuspendMatchingStatus_CODEC_TYPE;
	}

	//Indicates the resolution of Suspend Matching Action
	protected char _VALUE;

	/**
	 * Registers the instance on construction, which needs the lookup maps initialised before the
	 * constants further down.
	 */
	protected SuspendMatchingStatus(char value, String name, String description, int anOrdinal) {
		super(name, description, anOrdinal);
		_VALUE = value;
		registerValue(this);
	}
	/**
	 * Maps a deserialized copy back to the registered constant with the same char so == against
	 * OK() or KO() holds; an unknown char yields null.
	 */
	private Object readResolve() {
	    return valuesToInstances.get(getValueAsObject());
	}

	/**
	 * Constants are immutable, so no copy is made
	 * @return this instance
	 */
	@Override
	public SuspendMatchingStatus clone() {
		return this;
	}

	/**
	 * Get the value of the stored element.
	 * @return A character corresponding to the value of this (unique) field instance
	 */
	@Override
	public Object getValueAsObject() {
		return new Character(_VALUE);
	}


	/**
	 * Get a string representation of this field.
	 * @return The name of this (unique) field instance
	 */
	@Override
	public String toString() {
		return _NAME;
	}


	/**
	 * Get the value of the stored element.
	 * @return A char corresponding to the value of this (unique) field instance
	 */
	public char getValue() {
		return _VALUE;
	}


	/**
	 * Convert a String to the primitive value used by this field.
	 * @param value the String to convert
	 * @return the first character of value
	 */
	private static char primitiveValueFromString(String value) {
		// Throws on null or empty input and uses only the first character, so "1abc" finds KO.
		return new Character(value.charAt(0));
	}

	/**
	 * Populated only by the constructors of the constants, in declaration order.
	 */
	private static final Map<Character, SuspendMatchingStatus> valuesToInstances = new HashMap<Character, SuspendMatchingStatus>();
	private static final Map<String, SuspendMatchingStatus> namesToInstances = new HashMap<String, SuspendMatchingStatus>();

	private static void registerValue(SuspendMatchingStatus instance) {
		Character newValue = new Character(instance.getValue());
		valuesToInstances.put(newValue, instance);
		namesToInstances.put( instance.getName(), instance);
	}

	/**
	 * Get the unique enumerate constant corresponding to the stored element.
	 * @param value An char corresponding to the value of the wanted instance
	 * @return The wanted constant instance, null if not found
	 */

	public static SuspendMatchingStatus getUniqueInstanceByValue(char value) {
		return valuesToInstances.get(new Character(value));
	}

	/**
	 * Get the unique enumerate constant corresponding to the stored element.
	 * @param value A String corresponding to the value of the wanted instance
	 * @return The wanted constant instance, null if not found
	 */

	public static SuspendMatchingStatus getUniqueInstanceByValue(String value) {
		// Delegates to the char lookup and returns null when the first character matches no
		// constant.
		return getUniqueInstanceByValue(primitiveValueFromString(value));
	}

	/**
	 * Get the unique enumerate constant corresponding to the stored element.
	 * @param value A String corresponding to the name of the wanted instance
	 * @return The wanted constant instance, null if not found
	 */

	public static SuspendMatchingStatus getUniqueInstanceByName(String value) {
		return namesToInstances.get(value);
	}

	/**
	 * Description of the _VALUE named OK
	 */
	public static final String OK_DESC = "success";

	/**
	 * Name of the _VALUE named OK
	 */
	public static final String OK_NAME = "OK";

	/**
	 * Value of the constant named OK
	 */
	public static final char OK_VALUE = '0';

	/**
	 * Constant for the _VALUE named OK
	 */
	private static final  SuspendMatchingStatus OK_INSTANCE = new SuspendMatchingStatus(OK_VALUE, OK_NAME, OK_DESC, 0 );
	public static final  SuspendMatchingStatus OK() {	return OK_INSTANCE;}

	/**
	 * Description of the _VALUE named KO
	 */
	public static final String KO_DESC = "failure";

	/**
	 * Name of the _VALUE named KO
	 */
	public static final String KO_NAME = "KO";

	/**
	 * Value of the constant named KO
	 */
	public static final char KO_VALUE = '1';

	/**
	 * Constant for the _VALUE named KO
	 */
	private static final  SuspendMatchingStatus KO_INSTANCE = new SuspendMatchingStatus(KO_VALUE, KO_NAME, KO_DESC, 1 );
	public static final  SuspendMatchingStatus KO() {	return KO_INSTANCE;}

	/**
	 * Get an array containing all the instances of the EnumerationField class
	 * @return An array containing all the instances of the EnumerationField class
	 */

	public static final SuspendMatchingStatus[] values() {
		// A new array each call, in ordinal order; names() and descriptions() must stay aligned
		// with it.
		return new SuspendMatchingStatus[] { OK() , KO() };
	}

	/**
	 * Get an Object array containing all the instances of the EnumerationField class
	 * @return An Object array containing all the instances of the EnumerationField class
	 */
	public static final Object[] items ()
	{
		return new Object[] { OK() , KO() };
	}

	/**
	 * Get a String array containing all the names of the EnumerationField class
	 * @return A String array containing all the names of the EnumerationField class
	 */
	public static final String[] names ()
	{
		return new String[] { "OK" , "KO" };
	}

	/**
	 * Get a String array containing all the descriptions of the EnumerationField class
	 * @return A String array containing all the descriptions of the EnumerationField class
	 */
	public static final String[] descriptions ()
	{
		return new String[] { "success", "failure" };
	}

}
