/*
 * Wraps a non-null string identifier as an immutable field whose equality and hash come from the
 * string value; createPostTradeID is the checked way to build one.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public class PostTradeID extends AbstractField
{
    public short getCodecType()
    {
    	return PostTradeID_CODEC_TYPE;
    }

    protected PostTradeID(String value)
    {
        _VALUE=value;
    }

    public int hashCode()
    {
        // Two instances holding equal strings are equal and hash alike, so they are
        // interchangeable as map keys.
        return getValue().hashCode();
    }

    public boolean equals(Object obj)
    {
        if(this==obj)
            return true;

        if(obj instanceof PostTradeID){
            PostTradeID field = (PostTradeID)obj;

            return ( getValue().equals(field.getValue()) );
        }

        return false;
    }

    public PostTradeID clone()
    {
    	// a field instance is immutable
    	return this;
    }

    public static PostTradeID createPostTradeID(String value)
    {
        // Null is rejected here because hashCode, equals and toString all dereference the value;
        // the protected constructor does no such check.
        if(value != null)
            return new PostTradeID(value);

        throw new IllegalArgumentException("Null value parameter");
    }

    public Object getValueAsObject()
    {
        return _VALUE;
    }
    
    public String toString()
    {
        return getValue();
    }

    public String getValue()
    {
        return _VALUE;
    }

    private static final long serialVersionUID = 10275539472837495L;
    public static final short PostTradeID_CODEC_TYPE = 193;

    protected final String _VALUE;
}
