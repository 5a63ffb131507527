package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

/**
 * Identifier of the trade confirmation
 * <p>takes an alphanumeric value</p>
 */
public class TradeAckID extends AbstractField {
	/**
	 * serialVersionUID field essential for the persistence
	 */
	private static final long serialVersionUID = 10275539472837495L;

	/**
	 * Field unique numerical identifier used in the binary encoding of the messages.
	 * <p>The concurrent use of several identifiers for the same field makes the messages unreadable</p>
	 */
	public static final short TradeAckID_CODEC_TYPE = 363;

	/**
	 * Get the unique numerical identifier for this field
	 * @return the unique numerical identifier for this field
	 */
	@Override
	public short getCodecType() {
		return TradeAckID_CODEC_TYPE;
	}

	//identifies trade confirmation uniquely
	protected final String _VALUE;

	/**
	 * No null check; createTradeAckID is the path that rejects null.
	 */
	protected TradeAckID(String value) {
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
		else if (obj instanceof TradeAckID) {
			final TradeAckID field = (TradeAckID) obj;
			// Content equality, so equal identifiers from separate messages compare equal.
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
		// Hash follows the string so it agrees with equals.
		return getValue().hashCode();
	}

	/**
	 * The field is immutable, so no copy is made
	 * @return this instance
	 */
	@Override
	public TradeAckID clone() {
		return this;
	}

	/**
	 * Create a TradeAckID instance for the given value
	 * @param value the value to instanciate
	 * @return an instance of the TradeAckID field
	 * @throws IllegalArgumentException if value is null
	 */
	public static TradeAckID createTradeAckID(String value) {
		// Null is refused because equals, hashCode and toString dereference the value.
		if (value != null) {
			return new TradeAckID(value);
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
