/*
 * Wraps one immutable string as a message field tagged with codec type 178. Instances come from
 * createPLReqID, which refuses null. Equality, hashing and toString all defer to the wrapped
 * string, so two fields holding equal text behave as one key.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public class PLReqID extends AbstractField
  {
    private static final long serialVersionUID = 10275539472837495L;
    
    protected  PLReqID( String value )
    {
        _VALUE = value;
    }
    
    public short getCodecType()
    {
        return PLReqID_CODEC_TYPE;
    }
        
    /**
     * Codec type associated with this field class.
     */
    public static final short PLReqID_CODEC_TYPE = 178;
  
    
    /**
     * Consistent with equals, since both use only the string, so equal fields land in the same
     * hash bucket.
     */
    public int hashCode()
    {
       return getValue().hashCode();      
    }
    
    public boolean equals( Object obj )
    {
       if( this == obj )
       {
          return true;
       }
       
       if( obj instanceof PLReqID )
       {
          PLReqID field = (PLReqID)obj;
          return getValue().equals( field.getValue() );
       }
       else
       {
          return false;
       }
    }

    /**
     * Returning the same object works because the value is final and never reassigned after
     * construction.
     */
    public PLReqID clone()
    {
        return this;
    }
    
    
    public static PLReqID createPLReqID( String value )
    {
        // An empty string passes this check; only null is turned away with
        // IllegalArgumentException.
        if( value != null )
        {
            return new PLReqID( value );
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
