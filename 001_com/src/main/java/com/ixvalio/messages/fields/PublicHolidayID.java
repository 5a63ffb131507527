/*
 * Wraps a primitive long identifier as an immutable field, with equality and hash computed from
 * the number alone.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public class PublicHolidayID extends AbstractField
{
    public short getCodecType()
    {
    	return PublicHolidayID_CODEC_TYPE;
    }

    protected PublicHolidayID(long value)
    {
        _VALUE=value;
    }

    public int hashCode()
    {
        // XORs the high 32 bits into the low 32 before truncating to int. For 5 the result is 5.
        // For 1L << 32 the XOR gives 2^32 + 1, which truncates to 1.
        return (int) (_VALUE^(_VALUE>>>32));
    }

    public boolean equals(Object obj)
    {
        if(this==obj)
            return true;

        if(obj instanceof PublicHolidayID){
            PublicHolidayID field = (PublicHolidayID)obj;

            if(_VALUE==field._VALUE)
                return true;

            return false;
        }

        return false;
    }

    public PublicHolidayID clone()
    {
    	// a field instance is immutable
    	return this;
    }

    public static PublicHolidayID createPublicHolidayID(long value)
    {
        // Any long is accepted, including zero and negatives, with no range check.
        return new PublicHolidayID(value);
    }

    public Object getValueAsObject()
    {
        return new Long(_VALUE);
    }
    
    public String toString()
    {
        return String.valueOf(_VALUE);
    }

    public long getValue()
    {
        return _VALUE;
    }

    private static final long serialVersionUID = 10275539472837495L;
    public static final short PublicHolidayID_CODEC_TYPE = 184;

    protected final long _VALUE;
}
