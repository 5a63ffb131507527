/*
 * Holds a final string as a field tagged with codec type 212. Outside callers build instances
 * through createStringField, which throws IllegalArgumentException on null, so hashCode, equals
 * and toString on those instances never dereference a null value.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

@SuppressWarnings({"serial"})
 public class StringField extends AbstractField
{
	private static final long serialVersionUID = 10275539472837495L;
	public static final short StringField_CODEC_TYPE = (short) 212;

	/**
	 *   Override to provide the codec type id
	 * @return codec type id
	 */

	public short getCodecType()
	{
		return StringField_CODEC_TYPE;
	}

	protected final String _VALUE;

	protected StringField(String value)
	{
		_VALUE = value;
	}

	/*
	 * ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ 
	 */
	/* METHODS */
	/* ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ 
	 */
	public int hashCode()
	{
		return getValue().hashCode();
	}

	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;

		// Equality compares values, so two separate StringField objects both holding "abc" are
		// equal; any other type, or null, gives false.
		if (obj instanceof StringField)
		{
			StringField field = (StringField) obj;
			return this.getValue().equals(field.getValue());
		}
		else
			return false;
	}

	// Returning this instead of a copy works because the only state is a final string.
	public StringField clone()
	{
		return this;
	}

	public static StringField createStringField(String value){
		if(value != null){
			return new StringField(value);
		}else{
			throw new IllegalArgumentException("Null value parameter");
		}
	}

	public Object getValueAsObject()
	{
		return _VALUE;
	}

	public String toString()
	{
		return getValue();
	}

	public String getValue()
	{
		return _VALUE;
	}
}
