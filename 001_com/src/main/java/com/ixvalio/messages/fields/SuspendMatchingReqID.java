package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

/**
 * Demand Identifier of the market suspension of matching.
 * takes an alphanumeric value
 */
public class SuspendMatchingReqID extends AbstractField {
	/**
	 * serialVersionUID field essential for the persistence
	 */
	private static final long serialVersionUID = 10275539472837495L;

	/**
	 * Field unique numerical identifier used in the binary encoding of the messages.
	 * <p>The concurrent use of several identifiers for the same field makes the messages unreadable</p>
	 */
	public static final short SuspendMatchingReqID_CODEC_TYPE = 275;

	/**
	 * Get the unique numerical identifier for this field
	 * @return the unique numerical identifier for this field
	 */
	@Override
	public short getCodecType() {
		return SuspendMatchingReqID_CODEC_TYPE;
	}

	//Demand Identifier of the market suspension of matching
	protected final String _VALUE;

	/**
	 * Stores the value without a null check; createSuspendMatchingReqID is the path that rejects
	 * null.
	 */
	protected SuspendMatchingReqID(String value) {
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
		else if (obj instanceof SuspendMatchingReqID) {
			final SuspendMatchingReqID field = (SuspendMatchingReqID) obj;
			// Equality is by string content, so two separately created instances with the same
			// identifier are equal and hash alike.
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
		// Consistent with equals: equal strings give equal hash codes.
		return getValue().hashCode();
	}

	/**
	 * The field is immutable, so no copy is made
	 * @return this instance
	 */
	@Override
	public SuspendMatchingReqID clone() {
		return this;
	}

	/**
	 * Create a SuspendMatchingReqID instance for the given value
	 * @param value the value to instanciate
	 * @return an instance of the SuspendMatchingReqID field
	 * @throws IllegalArgumentException if value is null
	 */
	public static SuspendMatchingReqID createSuspendMatchingReqID(String value) {
		// Null is refused here because equals, hashCode and toString all dereference the value.
		if (value != null) {
			return new SuspendMatchingReqID(value);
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
