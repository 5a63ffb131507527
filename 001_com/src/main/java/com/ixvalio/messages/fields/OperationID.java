package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public  class OperationID  extends AbstractField  {

	private static final long serialVersionUID = 10275539472837495L;
	/**
	 * The unique codec id for the OperationID class.
	 */
	public static final short OperationID_CODEC_TYPE = 389;
	
	/**
	 * Get the codecId for this concrete instance.
	 */
	public short getCodecType() 
	{
		return OperationID_CODEC_TYPE;
	}


	protected  final String _VALUE;

	/**
	 * Constructor
	 */
	protected OperationID(
			String value)
	{
		super();

		_VALUE = value;
	}

	/**
	 * Returns a hash code value of this object
	 */
	public int hashCode() 
	{
		// This relies on a non-null value, which createOperationID guarantees.
		return getValue().hashCode();
	}

	/**
	 * Compares this object against the specified object.
	 * The result is true if and only if the argument is not null and is a 
	 * <code>OperationID</code> object that has the same value state
	 * as this object.
	 */
	public boolean equals(
			Object obj) 
	{	
		// Equality compares the string value only, so two separately built ids with the same text
		// are equal.
		if (this == obj) return true;
		else if (obj instanceof OperationID)
		{
			OperationID field = (OperationID) obj;
			return (getValue().equals(field.getValue()));
		} else return false;
	}

	/**
	 * Always returns <code>this</code>
	 */
	public OperationID clone() 
	{
		return this;
	}


	/**
	 * Creates the OperationID object for the input value.
	 */
	public static OperationID createOperationID(
			String value)
	{
		// Null is rejected here so that hashCode, equals and toString never see a null value.
		if (value != null) return new OperationID(value);
		else throw new IllegalArgumentException("Null value parameter");
	}


	public Object getValueAsObject() {
		return _VALUE;
	}

	/**
	 * Gets the String value of this field.
	 */
	public String toString() 
	{
		return getValue();
	}

	public String getValue()
	{
		return _VALUE;
	}	
}
