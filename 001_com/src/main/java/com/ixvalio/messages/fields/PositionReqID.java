/*
 * Keeps one string in an immutable field tagged with codec type 383. The factory
 * createPositionReqID checks for null before calling the protected constructor. The string then
 * drives equality, hashing and the toString output.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public class PositionReqID extends AbstractField
  {
    private static final long serialVersionUID = 10275539472837495L;
    
    protected  PositionReqID( String value )
    {
        _VALUE = value;
    }
    
    public short getCodecType()
    {
        return PositionReqID_CODEC_TYPE;
    }
        
    /**
     * Codec type associated with this field class.
     */
    public static final short PositionReqID_CODEC_TYPE = 383;
  
    
    public int hashCode()
    {
       return getValue().hashCode();      
    }
    
    /**
     * Compares by value: two separately created instances holding "R1" are equal, while a
     * different field class with "R1" is not.
     */
    public boolean equals( Object obj )
    {
       if( this == obj )
       {
          return true;
       }
       
       if( obj instanceof PositionReqID )
       {
          PositionReqID field = (PositionReqID)obj;
          return getValue().equals( field.getValue() );
       }
       else
       {
          return false;
       }
    }

    public PositionReqID clone()
    {
        return this;
    }
    
    
    /**
     * A null argument fails fast here rather than surfacing later as a NullPointerException in
     * hashCode or equals.
     */
    public static PositionReqID createPositionReqID( String value )
    {
        if( value != null )
        {
            return new PositionReqID( value );
        }
        else
        {
            throw new IllegalArgumentException("Null value parameter");
        }
    }

    
    /**
     * Hands back the same String instance as getValue, typed as Object.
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
     * Typed value accessor.
     */
    public String getValue()
    {
       return _VALUE;
    }
    
    /**
     * Typed value.
     */
    protected final String _VALUE;
  }
