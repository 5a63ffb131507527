/*
 * Immutable wrapper around a long value with value-based equals and hashCode; createLongField
 * accepts any long.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public class LongField
	extends AbstractField
{                      
	private static final long serialVersionUID = 10275539472837495L;
    public final static short LongField_CODEC_TYPE = 215;
	
	public short getCodecType()
	{
		return LongField_CODEC_TYPE ;
	}

    protected final long _VALUE;
    
	protected LongField (long value)
	{
		_VALUE = value;
	}
	
	/**
	 * Folds the high 32 bits into the low 32 so both halves affect the hash: for 4294967296
	 * (1L<<32), the shift gives 1, the XOR gives 4294967297, and the int cast keeps 1.
	 */
	public int hashCode()
	{
		return (int)(_VALUE ^ (_VALUE >>> 32));
	}
	
	public boolean equals(Object obj)
	{
		if(this==obj)
		{
			return true;
		}
		
		if(obj instanceof LongField)
		{
			LongField field= (LongField)obj;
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
	
	/**
	 * The value is final and primitive, so returning this is enough.
	 */
	public LongField clone()
    {
        return this;
    }
    
    public static LongField createLongField(long value)
    {
        return new LongField(value);
    }
  
    public Object getValueAsObject()
    {
        return new Long(_VALUE);
    }
    
	public String toString()
    {
        return String.valueOf(_VALUE);
    }
    
    public long getValue()
    {
        return _VALUE;
    }

                              
    
}
