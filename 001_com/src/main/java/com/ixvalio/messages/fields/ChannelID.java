package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

/**
 * Immutable string field, identified on the wire by its codec type. Instances made through
 * createChannelID never hold null, so hashCode and equals can call getValue() without a check.
 */
public class ChannelID extends AbstractField
{
    private static final long serialVersionUID= 10275539472837495L;

    /**
     * The codec Type of this field
     */
    static public final short ChannelID_CODEC_TYPE = 174;

    /**
     * The value of this field instance
     */
    protected final String _VALUE;
    
    /**
     * Constructor.  This is protected set so fixed values can be used when desired. For
     * non-fixed points this class is instantiated using the static create() method.
     * 
     * @param Value The value for this entity
     */
    protected ChannelID(String Value)
    {
        // Stored as given with no null check; a subclass passing null here would make hashCode,
        // equals and toString throw.
        _VALUE = Value;
    }

    /**
     * Get the Codec Type of the message
     * 
     * @return short Codec type of message
     */
    public short getCodecType()
    {
        return ChannelID_CODEC_TYPE;
    }

    /**
     * Compute the hash code
     * 
     * @return int The hash code
     */
    public int hashCode()
    {
        // Matches equals: two instances with equal strings give the same hash, as hash-based
        // collections require.
        return getValue().hashCode();
    }
    
    /**
     * The default method of comparing this value to an object.
     * 
     * @param o The object to compare against
     * @return boolean if the objects are equal
     */
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        // Any subclass instance passes this test, so equality compares only the string and not the
        // concrete type.
        if(o instanceof ChannelID)
        {
            ChannelID fv = (ChannelID)o;

            return getValue().equals(fv.getValue());
        }
        else
        {
            return false;
        }
    }

    /**
     * Fields are immutable and so return themselves.
     * 
     * @return Self The clone of the field
     */
    public ChannelID clone()
    {
        // Sharing the instance is enough because _VALUE is final and a String cannot be changed.
        return this;
    }
    
    /**
     * Create a new field instance.
     * 
     * @param value The actual data for the field
     * @return ChannelID The new instance just created.
     */
    static public ChannelID createChannelID(String value)
    {
        // The null check is the only guard against a null value; after it, every method can assume
        // a non-null string.
        if (value != null)
                return new ChannelID(value);
        else
            throw new IllegalArgumentException("Null value parameter");
    }

    /**
     * The field in its default form (as an object)
     * @return Object The value as an object
     */
    public Object getValueAsObject()
    {
        return _VALUE;
    }
    
    /**
     * The string representation of the field
     * @return String The String representation
     */
    public String toString()
    {
    return getValue();
    }
    
    /**
     * Get the data value for this field
     * 
     * @return String The data for this field
     */
    public String getValue()
    {
        return _VALUE;
    }
}
