package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Closed set of supervision modes, each built once at class load and looked up by its char value
 * or by its name.
 */
public class SupervisionType extends EnumField {
	/**
	 * serialVersionUID field essential for the persistence
	 */
	private static final long serialVersionUID = 10275539472837495L;

	/**
	 * Field unique numerical identifier used in the binary encoding of the messages.
	 * <p>The concurrent use of several identifiers for the same field makes the messages unreadable</p>
	 */
	public static final short SupervisionType_CODEC_TYPE = 260;

	/**
	 * Get the unique numerical identifier for this field
	 * @return the unique numerical identifier for this field
	 */
	@Override
	public short getCodecType() {
		return SupervisionType_CODEC_TYPE;
	}

	protected char _VALUE;

	/**
	 * Every construction registers itself, so building a second instance with an existing char or
	 * name replaces the earlier entry in the lookup maps.
	 */
	protected SupervisionType(char value, String name, String description, int anOrdinal) {
		super(name, description, anOrdinal);
		_VALUE = value;
		// The maps must already exist when this runs, which is why they are declared above the
		// constants; moving them below would leave them null during constant construction.
		registerValue(this);
	}
	/**
	 * Serialization hook that swaps a deserialized copy for the registered constant with the same
	 * char, so identity comparison with MATCHING() or ADMIN() keeps working after a round trip.
	 */
	private Object readResolve() {
	    // Returns null if the stream holds a char no constant registers.
	    return valuesToInstances.get(getValueAsObject());
	}

	/**
	 * Constants are immutable, so no copy is made
	 * @return this instance
	 */
	@Override
	public SupervisionType clone() {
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
		// Throws StringIndexOutOfBoundsException on an empty string and NullPointerException on
		// null; any characters after the first are ignored, so "0xyz" resolves like "0".
		return new Character(value.charAt(0));
	}

	/**
	 * Keyed by boxed char; the constants are the only entries, added as each one is constructed.
	 */
	private static final Map<Character, SupervisionType> valuesToInstances = new HashMap<Character, SupervisionType>();
	private static final Map<String, SupervisionType> namesToInstances = new HashMap<String, SupervisionType>();

	private static void registerValue(SupervisionType instance) {
		Character newValue = new Character(instance.getValue());
		valuesToInstances.put(newValue, instance);
		namesToInstances.put( instance.getName(), instance);
	}

	/**
	 * Get the unique enumerate constant corresponding to the stored element.
	 * @param value An char corresponding to the value of the wanted instance
	 * @return The wanted constant instance, null if not found
	 */

	public static SupervisionType getUniqueInstanceByValue(char value) {
		return valuesToInstances.get(new Character(value));
	}

	/**
	 * Get the unique enumerate constant corresponding to the stored element.
	 * @param value A String corresponding to the value of the wanted instance
	 * @return The wanted constant instance, null if not found
	 */

	public static SupervisionType getUniqueInstanceByValue(String value) {
		return getUniqueInstanceByValue(primitiveValueFromString(value));
	}

	/**
	 * Get the unique enumerate constant corresponding to the stored element.
	 * @param value A String corresponding to the name of the wanted instance
	 * @return The wanted constant instance, null if not found
	 */

	public static SupervisionType getUniqueInstanceByName(String value) {
		return namesToInstances.get(value);
	}

	/**
	 * Description of the _VALUE named MATCHING
	 */
	public static final String MATCHING_DESC = "Supervision done directly on the Matching nodes. Default behavior";

	/**
	 * Name of the _VALUE named MATCHING
	 */
	public static final String MATCHING_NAME = "MATCHING";

	/**
	 * Value of the constant named MATCHING
	 */
	public static final char MATCHING_VALUE = '0';

	/**
	 * Constant for the _VALUE named MATCHING
	 */
	private static final  SupervisionType MATCHING_INSTANCE = new SupervisionType(MATCHING_VALUE, MATCHING_NAME, MATCHING_DESC, 0 );
	/**
	 * Returns the single shared instance, so callers may compare with ==.
	 */
	public static final  SupervisionType MATCHING() {	return MATCHING_INSTANCE;}

	/**
	 * Description of the _VALUE named ADMIN
	 */
	public static final String ADMIN_DESC = "Supervision done via the Admin nodes";

	/**
	 * Name of the _VALUE named ADMIN
	 */
	public static final String ADMIN_NAME = "ADMIN";

	/**
	 * Value of the constant named ADMIN
	 */
	public static final char ADMIN_VALUE = '1';

	/**
	 * Constant for the _VALUE named ADMIN
	 */
	private static final  SupervisionType ADMIN_INSTANCE = new SupervisionType(ADMIN_VALUE, ADMIN_NAME, ADMIN_DESC, 1 );
	public static final  SupervisionType ADMIN() {	return ADMIN_INSTANCE;}

	/**
	 * Get an array containing all the instances of the EnumerationField class
	 * @return An array containing all the instances of the EnumerationField class
	 */

	public static final SupervisionType[] values() {
		// A new array on each call, so callers may modify it without affecting the constants; the
		// order follows the ordinals 0 and 1.
		return new SupervisionType[] { MATCHING() , ADMIN() };
	}

	/**
	 * Get an Object array containing all the instances of the EnumerationField class
	 * @return An Object array containing all the instances of the EnumerationField class
	 */
	public static final Object[] items ()
	{
		return new Object[] { MATCHING() , ADMIN() };
	}

	/**
	 * Get a String array containing all the names of the EnumerationField class
	 * @return A String array containing all the names of the EnumerationField class
	 */
	public static final String[] names ()
	{
		// Kept by hand in the same order as values(); adding a constant means updating all four
		// arrays.
		return new String[] { "MATCHING" , "ADMIN" };
	}

	/**
	 * Get a String array containing all the descriptions of the EnumerationField class
	 * @return A String array containing all the descriptions of the EnumerationField class
	 */
	public static final String[] descriptions ()
	{
		return new String[] { "Supervision done directly on the Matching nodes. Default behavior", "Supervision done via the Admin nodes" };
	}

}
