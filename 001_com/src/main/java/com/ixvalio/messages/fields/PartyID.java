/*
 * Abstract base holding one final string value, exposed as a String, as an Object and through
 * toString.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public abstract class PartyID extends AbstractField
  {
    private static final long serialVersionUID = 10275539472837495L;
    
    /**
     * Stores the argument as given; being final, it cannot change afterwards.
     */
    protected  PartyID( String value )
    {
        _VALUE = value;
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
