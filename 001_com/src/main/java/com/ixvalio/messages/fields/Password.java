/*
 * Holds a string as an immutable message field whose getCodecType answers 222. The static
 * createPassword is the null-checked entry point. hashCode, equals and toString read the stored
 * string, so the field compares and prints exactly as its text.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public class Password extends AbstractField
  {
    private static final long serialVersionUID = 10275539472837495L;
    
    protected  Password( String value )
    {
        _VALUE = value;
    }
    
    public short getCodecType()
    {
        return Password_CODEC_TYPE;
    }
        
    /**
     * Codec type associated with this field class.
     */
    public static final short Password_CODEC_TYPE = 222;
  
    
    public int hashCode()
    {
       return getValue().hashCode();      
    }
    
    /**
     * Two Password fields are equal when their strings match exactly, case included. Any other
     * type, even another field with the same text, is unequal.
     */
    public boolean equals( Object obj )
    {
       if( this == obj )
       {
          return true;
       }
       
       if( obj instanceof Password )
       {
          Password field = (Password)obj;
          return getValue().equals( field.getValue() );
       }
       else
       {
          return false;
       }
    }

    public Password clone()
    {
        return this;
    }
    
    
    /**
     * Null raises IllegalArgumentException; an empty string is accepted.
     */
    public static Password createPassword( String value )
    {
        if( value != null )
        {
            return new Password( value );
        }
        else
        {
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
