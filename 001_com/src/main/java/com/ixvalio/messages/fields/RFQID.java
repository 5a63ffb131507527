/*
 * Wraps a string identifier as a field with codec type 202, created through createRFQID, which
 * refuses null. Equality and hash code both follow the text from getValue, so two separately
 * created instances with the same string are equal and hash alike, and clone hands back the same
 * object.
 */
package com.ixvalio.messages.fields;

@SuppressWarnings({"PMD.OverrideBothEqualsAndHashcode"})
public class RFQID extends NegoID
{
    private static final long serialVersionUID = 10275539472837495L;
    public static final short RFQID_CODEC_TYPE = 202;
    @Override
    public short getCodecType() {return RFQID_CODEC_TYPE;}   
    
    protected RFQID(final String value)
    {
        super(value);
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
        if (obj instanceof RFQID)
        {                
            RFQID field = (RFQID)obj;
	    return (getValue().equals(field.getValue()));   
        }       
	    return false; 
    }
    @Override
    public RFQID clone()
    {
        return this;
    }
    // A null value is rejected here with IllegalArgumentException before any instance is built.
    public static RFQID createRFQID(final String value)
    {
        if (value != null)
        {
            return new RFQID(value);
        }
        else
        {
            throw new IllegalArgumentException("Null value parameter");
        }
    }
}
