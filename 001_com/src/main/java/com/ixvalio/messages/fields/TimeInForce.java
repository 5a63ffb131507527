package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Closed set of time-in-force constants; char values are not contiguous, so ordinal and char value
 * differ for most entries.
 */
public class TimeInForce extends EnumField {
	/**
	 * serialVersionUID field essential for the persistence
	 */
	private static final long serialVersionUID = 10275539472837495L;

	/**
	 * Field unique numerical identifier used in the binary encoding of the messages.
	 * <p>The concurrent use of several identifiers for the same field makes the messages unreadable</p>
	 */
	public static final short TimeInForce_CODEC_TYPE = 165;

	/**
	 * Get the unique numerical identifier for this field
	 * @return the unique numerical identifier for this field
	 */
	@Override
	public short getCodecType() {
		return TimeInForce_CODEC_TYPE;
	}

	protected char _VALUE;

	/**
	 * Registration on construction relies on the maps declared above the constants being
	 * initialised first.
	 */
	protected TimeInForce(char value, String name, String description, int anOrdinal) {
		super(name, description, anOrdinal);
		_VALUE = value;
		registerValue(this);
	}
	/**
	 * Resolves a deserialized copy to the registered constant with the same char; returns null for
	 * a char no constant has.
	 */
	private Object readResolve() {
	    return valuesToInstances.get(getValueAsObject());
	}

	/**
	 * Constants are immutable, so no copy is made
	 * @return this instance
	 */
	@Override
	public TimeInForce clone() {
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
		// Only the first character counts; an empty string throws StringIndexOutOfBoundsException
		// and null throws NullPointerException.
		return new Character(value.charAt(0));
	}

	/**
	 * Filled as each constant is constructed; a duplicate char would silently overwrite the
	 * earlier constant.
	 */
	private static final Map<Character, TimeInForce> valuesToInstances = new HashMap<Character, TimeInForce>();
	private static final Map<String, TimeInForce> namesToInstances = new HashMap<String, TimeInForce>();

	private static void registerValue(TimeInForce instance) {
		Character newValue = new Character(instance.getValue());
		valuesToInstances.put(newValue, instance);
		namesToInstances.put( instance.getName(), instance);
	}

	/**
	 * Get the unique enumerate constant corresponding to the stored element.
	 * @param value An char corresponding to the value of the wanted instance
	 * @return The wanted constant instance, null if not found
	 */

	public static TimeInForce getUniqueInstanceByValue(char value) {
		return valuesToInstances.get(new Character(value));
	}

	/**
	 * Get the unique enumerate constant corresponding to the stored element.
	 * @param value A String corresponding to the value of the wanted instance
	 * @return The wanted constant instance, null if not found
	 */

	public static TimeInForce getUniqueInstanceByValue(String value) {
		// Returns null when the first character matches no constant, for example '5'.
		return getUniqueInstanceByValue(primitiveValueFromString(value));
	}

	/**
	 * Get the unique enumerate constant corresponding to the stored element.
	 * @param value A String corresponding to the name of the wanted instance
	 * @return The wanted constant instance, null if not found
	 */

	public static TimeInForce getUniqueInstanceByName(String value) {
		return namesToInstances.get(value);
	}

	/**
	 * Description of the _VALUE named DAY
	 */
	public static final String DAY_DESC = "Day (or Session)";

	/**
	 * Name of the _VALUE named DAY
	 */
	public static final String DAY_NAME = "DAY";

	/**
	 * Value of the constant named DAY
	 */
	public static final char DAY_VALUE = '0';

	/**
	 * Constant for the _VALUE named DAY
	 */
	private static final  TimeInForce DAY_INSTANCE = new TimeInForce(DAY_VALUE, DAY_NAME, DAY_DESC, 0 );
	public static final  TimeInForce DAY() {	return DAY_INSTANCE;}

	/**
	 * Description of the _VALUE named GTC
	 */
	public static final String GTC_DESC = "Good Till Cancel";

	/**
	 * Name of the _VALUE named GTC
	 */
	public static final String GTC_NAME = "GTC";

	/**
	 * Value of the constant named GTC
	 */
	public static final char GTC_VALUE = '1';

	/**
	 * Constant for the _VALUE named GTC
	 */
	private static final  TimeInForce GTC_INSTANCE = new TimeInForce(GTC_VALUE, GTC_NAME, GTC_DESC, 1 );
	public static final  TimeInForce GTC() {	return GTC_INSTANCE;}

	/**
	 * Description of the _VALUE named IOC
	 */
	public static final String IOC_DESC = "Immediate Or Cancel";

	/**
	 * Name of the _VALUE named IOC
	 */
	public static final String IOC_NAME = "IOC";

	/**
	 * Value of the constant named IOC
	 */
	public static final char IOC_VALUE = '3';

	/**
	 * Constant for the _VALUE named IOC
	 */
	private static final  TimeInForce IOC_INSTANCE = new TimeInForce(IOC_VALUE, IOC_NAME, IOC_DESC, 2 );
	/**
	 * Ordinal 2 but char '3'; code that needs the wire value must use getValue(), not the ordinal.
	 */
	public static final  TimeInForce IOC() {	return IOC_INSTANCE;}

	/**
	 * Description of the _VALUE named FOK
	 */
	public static final String FOK_DESC = "Fill Or Kill";

	/**
	 * Name of the _VALUE named FOK
	 */
	public static final String FOK_NAME = "FOK";

	/**
	 * Value of the constant named FOK
	 */
	public static final char FOK_VALUE = '4';

	/**
	 * Constant for the _VALUE named FOK
	 */
	private static final  TimeInForce FOK_INSTANCE = new TimeInForce(FOK_VALUE, FOK_NAME, FOK_DESC, 3 );
	public static final  TimeInForce FOK() {	return FOK_INSTANCE;}

	/**
	 * Description of the _VALUE named GTD
	 */
	public static final String GTD_DESC = "Good Till Date";

	/**
	 * Name of the _VALUE named GTD
	 */
	public static final String GTD_NAME = "GTD";

	/**
	 * Value of the constant named GTD
	 */
	public static final char GTD_VALUE = '6';

	/**
	 * Constant for the _VALUE named GTD
	 */
	private static final  TimeInForce GTD_INSTANCE = new TimeInForce(GTD_VALUE, GTD_NAME, GTD_DESC, 4 );
	public static final  TimeInForce GTD() {	return GTD_INSTANCE;}

	/**
	 * Description of the _VALUE named GTNE
	 */
	public static final String GTNE_DESC = "Good Till Negotiation End";

	/**
	 * Name of the _VALUE named GTNE
	 */
	public static final String GTNE_NAME = "GTNE";

	/**
	 * Value of the constant named GTNE
	 */
	public static final char GTNE_VALUE = '8';

	/**
	 * Constant for the _VALUE named GTNE
	 */
	private static final  TimeInForce GTNE_INSTANCE = new TimeInForce(GTNE_VALUE, GTNE_NAME, GTNE_DESC, 5 );
	public static final  TimeInForce GTNE() {	return GTNE_INSTANCE;}

	/**
	 * Description of the _VALUE named OPEN
	 */
	public static final String OPEN_DESC = "At the opening";

	/**
	 * Name of the _VALUE named OPEN
	 */
	public static final String OPEN_NAME = "OPEN";

	/**
	 * Value of the constant named OPEN
	 */
	public static final char OPEN_VALUE = '2';

	/**
	 * Constant for the _VALUE named OPEN
	 */
	private static final  TimeInForce OPEN_INSTANCE = new TimeInForce(OPEN_VALUE, OPEN_NAME, OPEN_DESC, 6 );
	/**
	 * Declared seventh with ordinal 6 although its char '2' sorts before most others; the arrays
	 * follow ordinal order, not char order.
	 */
	public static final  TimeInForce OPEN() {	return OPEN_INSTANCE;}

	/**
	 * Description of the _VALUE named CLOSE
	 */
	public static final String CLOSE_DESC = "At the close";

	/**
	 * Name of the _VALUE named CLOSE
	 */
	public static final String CLOSE_NAME = "CLOSE";

	/**
	 * Value of the constant named CLOSE
	 */
	public static final char CLOSE_VALUE = '7';

	/**
	 * Constant for the _VALUE named CLOSE
	 */
	private static final  TimeInForce CLOSE_INSTANCE = new TimeInForce(CLOSE_VALUE, CLOSE_NAME, CLOSE_DESC, 7 );
	public static final  TimeInForce CLOSE() {	return CLOSE_INSTANCE;}

	/**
	 * Description of the _VALUE named GTE
	 */
	public static final String GTE_DESC = "Good Till Executed";

	/**
	 * Name of the _VALUE named GTE
	 */
	public static final String GTE_NAME = "GTE";

	/**
	 * Value of the constant named GTE
	 */
	public static final char GTE_VALUE = 'E';

	/**
	 * Constant for the _VALUE named GTE
	 */
	private static final  TimeInForce GTE_INSTANCE = new TimeInForce(GTE_VALUE, GTE_NAME, GTE_DESC, 8 );
	/**
	 * The only constant with a letter rather than a digit as its char value.
	 */
	public static final  TimeInForce GTE() {	return GTE_INSTANCE;}

	/**
	 * Get an array containing all the instances of the EnumerationField class
	 * @return An array containing all the instances of the EnumerationField class
	 */

	public static final TimeInForce[] values() {
		// A new array each call, ordered by ordinal 0 to 8; names() and descriptions() list the
		// same order and must be edited together.
		return new TimeInForce[] { DAY() , GTC() , IOC() , FOK() , GTD() , GTNE() , OPEN() , CLOSE() , GTE() };
	}

	/**
	 * Get an Object array containing all the instances of the EnumerationField class
	 * @return An Object array containing all the instances of the EnumerationField class
	 */
	public static final Object[] items ()
	{
		return new Object[] { DAY() , GTC() , IOC() , FOK() , GTD() , GTNE() , OPEN() , CLOSE() , GTE() };
	}

	/**
	 * Get a String array containing all the names of the EnumerationField class
	 * @return A String array containing all the names of the EnumerationField class
	 */
	public static final String[] names ()
	{
		return new String[] { "DAY" , "GTC" , "IOC" , "FOK" , "GTD" , "GTNE" , "OPEN" , "CLOSE" , "GTE" };
	}

	/**
	 * Get a String array containing all the descriptions of the EnumerationField class
	 * @return A String array containing all the descriptions of the EnumerationField class
	 */
	public static final String[] descriptions ()
	{
		return new String[] { "Day (or Session)", "Good Till Cancel", "Immediate Or Cancel", "Fill Or Kill", "Good Till Date", "Good Till Negotiation End", "At the opening", "At the close", "Good Till Executed" };
	}

}
