/*
 * Holds a string identifier as a field with codec type 333. createRPCRequestID is the public way
 * in and refuses null, so getValue, hashCode, equals and toString can use the string without null
 * checks. Two instances with the same text are equal and share a hash code, and clone returns the
 * same object because the final value cannot change.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

@SuppressWarnings({"PMD.OverrideBothEqualsAndHashcode"})
public class RPCRequestID extends AbstractField
{
    private static final long serialVersionUID = 10275539472837495L;
    public static final short RPCRequestID_CODEC_TYPE = 333;
    @Override
    public short getCodecType() {return RPCRequestID_CODEC_TYPE;}   
    /**
     * The actual String value of this instance.
     */
    protected final String _VALUE;

    protected RPCRequestID(final String value)
    {
        super();
        _VALUE = value;
    }
    @Override
    public int hashCode() 
    {
        return getValue().hashCode();
    }

    @Override
    public boolean equals(Object obj) 
    {
        if (this == obj) 
        { 
            return true; 
        }         
        if (obj instanceof RPCRequestID)
        {                
            RPCRequestID field = (RPCRequestID)obj;
	    // Only another RPCRequestID can be equal: an RFQLReqID with the same string compares
	    // false, because the instanceof check fails first.
	    return (getValue().equals(field.getValue()));   
        }       
	return false; 
    }
    @Override
    public RPCRequestID clone()
    {
        return this;
    }
    // The constructor is protected, so callers outside subclasses come through here, and null is
    // rejected with IllegalArgumentException.
    public static RPCRequestID createRPCRequestID(final String value)
    {
        if (value != null)
        {
            return new RPCRequestID(value);
        }
        else
        {
            throw new IllegalArgumentException("Null value parameter");
        }
    }
    @Override
    public Object getValueAsObject()
    {
    	return _VALUE;
    }
            
    @Override
    public String toString()
    {
        // Returns the raw identifier text unchanged, with no name or prefix added.
        return getValue();
    }
    public String getValue()
    {
    	return _VALUE;

    }
    
}
