package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

/**
 * TimeOut of the quotation, ie the time interval the supervision and the wording views the quotation.
 * <p>takes an integer</p>
 */
public class TimeOut extends AbstractField {
	/**
	 * serialVersionUID field essential for the persistence
	 */
	private static final long serialVersionUID = 10275539472837495L;

	/**
	 * Field unique numerical identifier used in the binary encoding of the messages.
	 * <p>The concurrent use of several identifiers for the same field makes the messages unreadable</p>
	 */
	public static final short TimeOut_CODEC_TYPE = 226;

	/**
	 * Get the unique numerical identifier for this field
	 * @return the unique numerical identifier for this field
	 */
	@Override
	public short getCodecType() {
		return TimeOut_CODEC_TYPE;
	}

	protected final int _VALUE;

	/**
	 * Any int is accepted, including zero and negatives; no range is enforced here.
	 */
	protected TimeOut(int value) {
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
		else if (obj instanceof TimeOut) {
			final TimeOut field = (TimeOut) obj;
			// Compares the primitive values directly.
			if (_VALUE == field._VALUE) return true;
			else return false;
		}
		return false;
	}

	/**
	 * Compute a hashcode for this object
	 * @return a hashcode for this object
	 */
	@Override
	public int hashCode() {
		// The value itself serves as the hash, so equal values hash alike.
		return _VALUE;
	}

	/**
	 * The field is immutable, so no copy is made
	 * @return this instance
	 */
	@Override
	public TimeOut clone() {
		return this;
	}

	/**
	 * Create a TimeOut instance for the given value
	 * @param value the value to instanciate
	 * @return an instance of the TimeOut field
	 */
	public static TimeOut createTimeOut(int value) {
		// No validation, unlike the string fields, since an int cannot be null.
		return new TimeOut(value);
	}

	/**
	 * Get the value of the stored element.
	 * @return An Object corresponding to the value of this field instance
	 */
	@Override
	public Object getValueAsObject() {
		// Boxed anew on each call, so callers should compare results with equals rather than ==.
		return new Integer(_VALUE);
	}


	/**
	 * Get a string representation of the value of this field.
	 * @return The value of this field instance as a String
	 */
	@Override
	public String toString() {
		return String.valueOf(_VALUE);
	}

	/**
	 * Get the value of the stored element.
	 * @return A int corresponding to the value of this field instance
	 */
	public int getValue() {
		return _VALUE;
	}

}
