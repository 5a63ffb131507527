package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

/**
 * Demand Identifier of the call between clients and the handling of Trading Limit Amount
 * <p>takes an alphanumeric value</p>
 */
public class TLReqID extends AbstractField {
	/**
	 * serialVersionUID field essential for the persistence
	 */
	private static final long serialVersionUID = 10275539472837495L;

	/**
	 * Field unique numerical identifier used in the binary encoding of the messages.
	 * <p>The concurrent use of several identifiers for the same field makes the messages unreadable</p>
	 */
	public static final short TLReqID_CODEC_TYPE = 180;

	/**
	 * Get the unique numerical identifier for this field
	 * @return the unique numerical identifier for this field
	 */
	@Override
	public short getCodecType() {
		return TLReqID_CODEC_TYPE;
	}

	//Identifier of the call
	protected final String _VALUE;

	/**
	 * No null check; createTLReqID is the entry point that enforces a non-null value.
	 */
	protected TLReqID(String value) {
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
		else if (obj instanceof TLReqID) {
			final TLReqID field = (TLReqID) obj;
			// Compares string contents, so equal identifiers from different messages are equal.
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
		// Same hash for equal values, matching equals.
		return getValue().hashCode();
	}

	/**
	 * The field is immutable, so no copy is made
	 * @return this instance
	 */
	@Override
	public TLReqID clone() {
		return this;
	}

	/**
	 * Create a TLReqID instance for the given value
	 * @param value the value to instanciate
	 * @return an instance of the TLReqID field
	 * @throws IllegalArgumentException if value is null
	 */
	public static TLReqID createTLReqID(String value) {
		// Rejects null since equals, hashCode and toString would otherwise throw
		// NullPointerException.
		if (value != null) {
			return new TLReqID(value);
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
