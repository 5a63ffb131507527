package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public  class OLReqID  extends AbstractField  {

	private static final long serialVersionUID = 10275539472837495L;
	/**
	 * The unique codec id for the OLReqID class.
	 */
	public static final short OLReqID_CODEC_TYPE = 179;
	
	/**
	 * Get the codecId for this concrete instance.
	 */
	public short getCodecType() 
	{
		return OLReqID_CODEC_TYPE;
	}


	protected  final String _VALUE;

	/**
	 * Constructor
	 */
	protected OLReqID(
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
		// This relies on a non-null value, which createOLReqID guarantees.
		return getValue().hashCode();
	}

	/**
	 * Compares this object against the specified object.
	 * The result is true if and only if the argument is not null and is a 
	 * <code>OLReqID</code> object that has the same value state
	 * as this object.
	 */
	public boolean equals(
			Object obj) 
	{	
		// Equality compares the string value only, so two separately built ids with the same text
		// are equal.
		if (this == obj) return true;
		else if (obj instanceof OLReqID)
		{
			OLReqID field = (OLReqID) obj;
			return (getValue().equals(field.getValue()));
		} else return false;
	}

	/**
	 * Always returns <code>this</code>
	 */
	public OLReqID clone() 
	{
		return this;
	}


	/**
	 * Creates the OLReqID object for the input value.
	 */
	public static OLReqID createOLReqID(
			String value)
	{
		// Null is rejected here so that hashCode, equals and toString never see a null value.
		if (value != null) return new OLReqID(value);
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
