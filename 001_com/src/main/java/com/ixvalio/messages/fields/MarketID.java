/*
 * Immutable wrapper around a market identifier string with content-based equals and hashCode. The
 * static factory is the public way to build one and throws on null, since hashCode and equals call
 * methods on the value.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public class MarketID
	extends AbstractField
{                      
	private static final long serialVersionUID = 10275539472837495L;
    public final static short MarketID_CODEC_TYPE = 186;
	
	public short getCodecType()
	{
		return MarketID_CODEC_TYPE ;
	}

    protected final String _VALUE;
    
	protected MarketID (String value)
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
		
		if(obj instanceof MarketID)
		{
			MarketID field= (MarketID)obj;
			return getValue().equals(field.getValue());
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * The String value is final, so this instance is returned in place of a copy.
	 */
	public MarketID clone()
    {
        return this;
    }
    
    /**
     * For example, "X" yields a MarketID equal to any other built from "X", while null throws
     * IllegalArgumentException.
     */
    public static MarketID createMarketID(String value)
    {
        if(value != null )
		{
			return new MarketID(value);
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
