/*
 * Immutable int wrapper for a depth value, where the shared FULL constant holds Integer.MAX_VALUE.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public class MarketDepth
	extends AbstractField
{                      
	private static final long serialVersionUID = 10275539472837495L;
    public final static short MarketDepth_CODEC_TYPE = 220;
	
	public short getCodecType()
	{
		return MarketDepth_CODEC_TYPE ;
	}

    protected final int _VALUE;
    
	protected MarketDepth (int value)
	{
		_VALUE = value;
	}
	
	/**
	 * The value itself serves as the hash, consistent with equals comparing values.
	 */
	public int hashCode()
	{
		return _VALUE;
	}
	
	public boolean equals(Object obj)
	{
		if(this==obj)
		{
			return true;
		}
		
		if(obj instanceof MarketDepth)
		{
			MarketDepth field= (MarketDepth)obj;
			if(_VALUE==field._VALUE)
			{
				return true;
			}
			return false;
		}
		else
		{
			return false;
		}
	}
	
	public MarketDepth clone()
    {
        return this;
    }
    
    /**
     * createMarketDepth(Integer.MAX_VALUE) builds a separate instance that equals FULL but is not
     * == to it.
     */
    public final static MarketDepth FULL = new MarketDepth(Integer.MAX_VALUE);
    /**
     * After deserialization a MAX_VALUE depth is swapped for FULL, so identity checks against FULL
     * keep working; any other depth stays a new instance.
     */
    private Object readResolve()
    {
    	if(this._VALUE == Integer.MAX_VALUE)
    	{
        	return FULL;
    	}
    	return this;
    }
    
    public static MarketDepth createMarketDepth(int value)
    {
        return new MarketDepth(value);
    }
  
    public Object getValueAsObject()
    {
        return new Integer(_VALUE);
    }
    
	public String toString()
    {
        return String.valueOf(_VALUE);
    }
    
    public int getValue()
    {
        return _VALUE;
    }

                              
    
}
