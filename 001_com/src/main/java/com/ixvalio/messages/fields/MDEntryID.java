/*
 * Mutable text field backed by a reusable 75-byte buffer, a used length and a lazily built String.
 * Constructing from a String fills the buffer through ByteUtil and keeps the String. setValue and
 * setSize change the bytes or the length, and getValue decodes and caches the text on demand,
 * which equals and hashCode rely on.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;
import com.ixvalio.util.ByteUtil;

public class MDEntryID
	extends AbstractField
{                      
	private static final long serialVersionUID = 10275539472837495L;
    public final static short MDEntryID_CODEC_TYPE = 229;
	
	public short getCodecType()
	{
		return MDEntryID_CODEC_TYPE ;
	}

	
	protected MDEntryID ()
	{
	}
	/**
	 * Field initializers run before this body, so the 75-byte buffer already exists when ByteUtil
	 * writes into it; the count ByteUtil returns becomes size.
	 */
	protected MDEntryID (String value)
	{
		_VALUE_STRING= value;
		size = ByteUtil.getBytes(value, _VALUE);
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
		
		if(obj instanceof MDEntryID)
		{
			MDEntryID field= (MDEntryID)obj;
			return getValue().equals(field.getValue());
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Copies the buffer so later setValue calls on one object don't change the other.
	 */
	public MDEntryID clone()
    {
        MDEntryID copy = new MDEntryID();
        copy._VALUE = _VALUE.clone();
        copy.size = size;
        copy._VALUE_STRING = _VALUE_STRING;
        return copy;
    }
    
    public static MDEntryID createMDEntryID()
    {
        return new MDEntryID();
    }
    
    public static MDEntryID createMDEntryID(String value)
    {
        if(value != null )
		{
			return new MDEntryID(value);
		}
		throw new IllegalArgumentException("Null value parameter");
    }


    

	protected byte[] _VALUE=new byte[75];
	protected int size=0;
    protected String _VALUE_STRING;  
  
    /**
     * Returns the internal buffer itself, all 75 bytes including those past size.
     */
    public Object getValueAsObject()
    {
        return _VALUE;
    }
    
	public String toString()
    {
        return getValue();
    }
    
    /**
     * Decodes only the first size bytes, then caches the String until setValue or setSize(0)
     * clears it.
     */
    public String getValue()
    {
        if(_VALUE_STRING!=null)
        {
            return _VALUE_STRING;
        }
        _VALUE_STRING = ByteUtil.getString(_VALUE, size);
        return _VALUE_STRING;
    }

    public int getSize()
    {
    	return size;
    }

	public void setSize(int size)
    {
        this.size = size;
        if(size==0)
        {
        	_VALUE_STRING=null;
        }
    }

    /**
     * Copies value[0..size-1] into the buffer; a size above 75 or above the length of value throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setValue(byte[] value, int size)
    {
		this.size=size;
        _VALUE_STRING=null;
        for(int i=0;i<size;i++)
    	{
        	_VALUE[i] = value[i];
    	}
    }
                              
    
}
