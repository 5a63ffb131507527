/*
 * Holds a string identifier as a field with codec type 286. createRFQLReqID is the public way in
 * and rejects null, which lets hashCode, equals and toString use the string without null checks.
 * Instances compare by their text rather than by identity, and since the value is final, clone can
 * return the same object.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

@SuppressWarnings({"PMD.OverrideBothEqualsAndHashcode"})
public class RFQLReqID extends AbstractField
{
    private static final long serialVersionUID = 10275539472837495L;
    public static final short RFQLReqID_CODEC_TYPE = 286;
    @Override
    public short getCodecType() {return RFQLReqID_CODEC_TYPE;}   
    /**
     * The actual String value of this instance.
     */
    protected final String _VALUE;

    protected RFQLReqID(final String value)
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
        if (obj instanceof RFQLReqID)
        {                
            RFQLReqID field = (RFQLReqID)obj;
	    // Only another RFQLReqID can be equal: an RPCRequestID holding the same string still
	    // compares false, because the instanceof check fails first.
	    return (getValue().equals(field.getValue()));   
        }       
	return false; 
    }
    @Override
    public RFQLReqID clone()
    {
        return this;
    }
    // The constructor is protected, so outside subclasses this factory is how instances are made,
    // and it throws IllegalArgumentException on null.
    public static RFQLReqID createRFQLReqID(final String value)
    {
        if (value != null)
        {
            return new RFQLReqID(value);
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
        // The raw identifier is returned unchanged, e.g. "abc" prints as abc.
        return getValue();
    }
    public String getValue()
    {
    	return _VALUE;

    }
    
}
