package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

/**
 * Immutable string field with its own codec type. Instances created through the factory always
 * hold a non-null value.
 */
public class ClientConversationID extends AbstractField
{
    private static final long serialVersionUID= 10275539472837495L;

    /**
     * The codec Type of this field
     */
    static public final short ClientConversationID_CODEC_TYPE = 183;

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
    protected ClientConversationID(String Value)
    {
        // No null check; subclasses calling this directly must not pass null, or hashCode and
        // equals will fail.
        _VALUE = Value;
    }

    /**
     * Get the Codec Type of the message
     * 
     * @return short Codec type of message
     */
    public short getCodecType()
    {
        return ClientConversationID_CODEC_TYPE;
    }

    /**
     * Compute the hash code
     * 
     * @return int The hash code
     */
    public int hashCode()
    {
        // Uses the same string as equals, so equal fields hash alike.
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

        // Subclass instances with the same string compare equal.
        if(o instanceof ClientConversationID)
        {
            ClientConversationID fv = (ClientConversationID)o;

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
    public ClientConversationID clone()
    {
        // Sharing is enough because the final String field never changes.
        return this;
    }
    
    /**
     * Create a new field instance.
     * 
     * @param value The actual data for the field
     * @return ClientConversationID The new instance just created.
     */
    static public ClientConversationID createClientConversationID(String value)
    {
        // This null guard is what lets the other methods call getValue() without checking.
        if (value != null)
                return new ClientConversationID(value);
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
