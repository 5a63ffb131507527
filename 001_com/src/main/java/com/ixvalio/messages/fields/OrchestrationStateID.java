package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public  class OrchestrationStateID  extends AbstractField  {

	private static final long serialVersionUID = 10275539472837495L;
	/**
	 * The unique codec id for the OrchestrationStateID class.
	 */
	public static final short OrchestrationStateID_CODEC_TYPE = 298;
	
	/**
	 * Get the codecId for this concrete instance.
	 */
	public short getCodecType() 
	{
		return OrchestrationStateID_CODEC_TYPE;
	}


	protected  final String _VALUE;

	/**
	 * Constructor
	 */
	protected OrchestrationStateID(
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
		// This relies on a non-null value, which createOrchestrationStateID guarantees.
		return getValue().hashCode();
	}

	/**
	 * Compares this object against the specified object.
	 * The result is true if and only if the argument is not null and is a 
	 * <code>OrchestrationStateID</code> object that has the same value state
	 * as this object.
	 */
	public boolean equals(
			Object obj) 
	{	
		// Equality compares the string value only, so two separately built ids with the same text
		// are equal and hash alike.
		if (this == obj) return true;
		else if (obj instanceof OrchestrationStateID)
		{
			OrchestrationStateID field = (OrchestrationStateID) obj;
			return (getValue().equals(field.getValue()));
		} else return false;
	}

	/**
	 * Always returns <code>this</code>
	 */
	public OrchestrationStateID clone() 
	{
		return this;
	}


	/**
	 * Creates the OrchestrationStateID object for the input value.
	 */
	public static OrchestrationStateID createOrchestrationStateID(
			String value)
	{
		// Null is rejected here so that hashCode, equals and toString never see a null value.
		if (value != null) return new OrchestrationStateID(value);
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
