package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Indicates the status concerning the trade acknowledgement
 */
public class TradeAcknowledgementStatus extends EnumField {
	/**
	 * serialVersionUID field essential for the persistence
	 */
	private static final long serialVersionUID = 10275539472837495L;

	/**
	 * Field unique numerical identifier used in the binary encoding of the messages.
	 * <p>The concurrent use of several identifiers for the same field makes the messages unreadable</p>
	 */
	public static final short TradeAcknowledgementStatus_CODEC_TYPE = 362;

	/**
	 * Get the unique numerical identifier for this field
	 * @return the unique numerical identifier for this field
	 */
	@Override
	public short getCodecType() {
		return TradeAcknowledgementStatus_CODEC_TYPE;
	}

	//indicates the status concerning the trade acknowledgement
	protected char _VALUE;

	/**
	 * Registers itself on construction, so the maps declared above must be initialised before the
	 * constants below.
	 */
	protected TradeAcknowledgementStatus(char value, String name, String description, int anOrdinal) {
		super(name, description, anOrdinal);
		_VALUE = value;
		registerValue(this);
	}
	/**
	 * Replaces a deserialized copy with the registered constant of the same char, keeping ==
	 * comparisons valid; an unknown char gives null.
	 */
	private Object readResolve() {
	    return valuesToInstances.get(getValueAsObject());
	}

	/**
	 * Constants are immutable, so no copy is made
	 * @return this instance
	 */
	@Override
	public TradeAcknowledgementStatus clone() {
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
		// Throws on null or empty input; only the first character is used.
		return new Character(value.charAt(0));
	}

	/**
	 * Entries come only from the two constants; constructing another with '0' or '1' would
	 * overwrite them.
	 */
	private static final Map<Character, TradeAcknowledgementStatus> valuesToInstances = new HashMap<Character, TradeAcknowledgementStatus>();
	private static final Map<String, TradeAcknowledgementStatus> namesToInstances = new HashMap<String, TradeAcknowledgementStatus>();

	private static void registerValue(TradeAcknowledgementStatus instance) {
		Character newValue = new Character(instance.getValue());
		valuesToInstances.put(newValue, instance);
		namesToInstances.put( instance.getName(), instance);
	}

	/**
	 * Get the unique enumerate constant corresponding to the stored element.
	 * @param value An char corresponding to the value of the wanted instance
	 * @return The wanted constant instance, null if not found
	 */

	public static TradeAcknowledgementStatus getUniqueInstanceByValue(char value) {
		return valuesToInstances.get(new Character(value));
	}

	/**
	 * Get the unique enumerate constant corresponding to the stored element.
	 * @param value A String corresponding to the value of the wanted instance
	 * @return The wanted constant instance, null if not found
	 */

	public static TradeAcknowledgementStatus getUniqueInstanceByValue(String value) {
		// Returns null when the first character matches neither '0' nor '1'.
		return getUniqueInstanceByValue(primitiveValueFromString(value));
	}

	/**
	 * Get the unique enumerate constant corresponding to the stored element.
	 * @param value A String corresponding to the name of the wanted instance
	 * @return The wanted constant instance, null if not found
	 */

	public static TradeAcknowledgementStatus getUniqueInstanceByName(String value) {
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
	private static final  TradeAcknowledgementStatus OK_INSTANCE = new TradeAcknowledgementStatus(OK_VALUE, OK_NAME, OK_DESC, 0 );
	/**
	 * Single shared instance, safe to compare by identity.
	 */
	public static final  TradeAcknowledgementStatus OK() {	return OK_INSTANCE;}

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
	private static final  TradeAcknowledgementStatus KO_INSTANCE = new TradeAcknowledgementStatus(KO_VALUE, KO_NAME, KO_DESC, 1 );
	public static final  TradeAcknowledgementStatus KO() {	return KO_INSTANCE;}

	/**
	 * Get an array containing all the instances of the EnumerationField class
	 * @return An array containing all the instances of the EnumerationField class
	 */

	public static final TradeAcknowledgementStatus[] values() {
		// A new array each call in ordinal order, aligned with names() and descriptions().
		return new TradeAcknowledgementStatus[] { OK() , KO() };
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
