/*
 * Carries a string as an immutable field tagged with codec type 191. createPeerID rejects null and
 * calls the protected constructor. The string alone decides equals and hashCode, and toString
 * prints it unchanged.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public class PeerID extends AbstractField
  {
    private static final long serialVersionUID = 10275539472837495L;
    
    protected  PeerID( String value )
    {
        _VALUE = value;
    }
    
    public short getCodecType()
    {
        return PeerID_CODEC_TYPE;
    }
        
    /**
     * Codec type associated with this field class.
     */
    public static final short PeerID_CODEC_TYPE = 191;
  
    
    public int hashCode()
    {
       return getValue().hashCode();      
    }
    
    /**
     * The same reference short-circuits to true; otherwise only another PeerID can match, compared
     * by String.equals on the values.
     */
    public boolean equals( Object obj )
    {
       if( this == obj )
       {
          return true;
       }
       
       if( obj instanceof PeerID )
       {
          PeerID field = (PeerID)obj;
          return getValue().equals( field.getValue() );
       }
       else
       {
          return false;
       }
    }

    /**
     * No copy is made; sharing is harmless because nothing can modify _VALUE after construction.
     */
    public PeerID clone()
    {
        return this;
    }
    
    
    public static PeerID createPeerID( String value )
    {
        if( value != null )
        {
            return new PeerID( value );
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
