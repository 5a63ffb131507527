package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

/**
 * Text field is free format text.
 * <p>takes a string</p>
 */
public class Text extends AbstractField {
	/**
	 * serialVersionUID field essential for the persistence
	 */
	private static final long serialVersionUID = 10275539472837495L;

	/**
	 * Field unique numerical identifier used in the binary encoding of the messages.
	 * <p>The concurrent use of several identifiers for the same field makes the messages unreadable</p>
	 */
	public static final short Text_CODEC_TYPE = 225;

	/**
	 * Get the unique numerical identifier for this field
	 * @return the unique numerical identifier for this field
	 */
	@Override
	public short getCodecType() {
		return Text_CODEC_TYPE;
	}

	//Free format text
	protected final String _VALUE;

	/**
	 * Accepts any string, including null; only createText rejects null.
	 */
	protected Text(String value) {
		_VALUE = value;
	}

	/**
	 * Compare two objects
	 * @param obj another object
	 * @return true if the given object is equal to this, false otherwise
	 */
	@Override
	public boolean equals( final Object obj) {
		if ( this == obj) return true;
		else if (obj instanceof Text) {
			final Text field = (Text) obj;
			// Two Text fields are equal when their strings match exactly, case included.
			return getValue().equals(field.getValue());
		}
		return false;
	}

	/**
	 * Compute a hashcode for this object
	 * @return a hashcode for this object
	 */
	@Override
	public int hashCode() {
		// Consistent with equals through String.hashCode.
		return getValue().hashCode();
	}

	/**
	 * The field is immutable, so no copy is made
	 * @return this instance
	 */
	@Override
	public Text clone() {
		return this;
	}

	/**
	 * Create a Text instance for the given value
	 * @param value the value to instanciate
	 * @return an instance of the Text field
	 * @throws IllegalArgumentException if value is null
	 */
	public static Text createText(String value) {
		// Null is refused since equals, hashCode and toString all call into the string.
		if (value != null) {
			return new Text(value);
		} else {
			throw new IllegalArgumentException("Null value parameter");
		}
	}

	/**
	 * Get the value of the stored element.
	 * @return An Object corresponding to the value of this field instance
	 */
	@Override
	public Object getValueAsObject() {
		return _VALUE;
	}


	/**
	 * Get a string representation of the value of this field.
	 * @return The value of this field instance as a String
	 */
	@Override
	public String toString() {
		return getValue();
	}

	/**
	 * Get the value of the stored element.
	 * @return A String corresponding to the value of this field instance
	 */
	public String getValue() {
		return _VALUE;
	}

}
