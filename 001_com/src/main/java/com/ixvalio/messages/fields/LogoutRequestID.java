/*
 * Immutable wrapper around a logout request identifier string, tagged by the constant getCodecType
 * returns. Equality and hashing follow the string content, and the public factory is the way to
 * create one, rejecting null.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public class LogoutRequestID
	extends AbstractField
{                      
	private static final long serialVersionUID = 10275539472837495L;
    public final static short LogoutRequestID_CODEC_TYPE = 195;
	
	public short getCodecType()
	{
		return LogoutRequestID_CODEC_TYPE ;
	}

    protected final String _VALUE;
    
	protected LogoutRequestID (String value)
	{
		_VALUE = value;
	}
	
	public int hashCode()
	{
		return getValue().hashCode();
	}
	
	public boolean equals(Object obj)
	{
		if(this==obj)
		{
			return true;
		}
		
		if(obj instanceof LogoutRequestID)
		{
			LogoutRequestID field= (LogoutRequestID)obj;
			return getValue().equals(field.getValue());
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * The value is a final String, so handing back this instance serves as a copy.
	 */
	public LogoutRequestID clone()
    {
        return this;
    }
    
    /**
     * Refusing null here keeps hashCode and equals, which call methods on the value, from failing
     * later.
     */
    public static LogoutRequestID createLogoutRequestID(String value)
    {
        if(value != null )
		{
			return new LogoutRequestID(value);
		}
		throw new IllegalArgumentException("Null value parameter");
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
