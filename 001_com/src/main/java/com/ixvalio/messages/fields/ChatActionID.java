package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

/**
 * Immutable string field with its own codec type. createChatActionID rejects null, so instances
 * made through it hold a non-null value.
 */
public class ChatActionID extends AbstractField
{
    private static final long serialVersionUID= 10275539472837495L;

    /**
     * The codec Type of this field
     */
    static public final short ChatActionID_CODEC_TYPE = 359;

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
    protected ChatActionID(String Value)
    {
        // No null check here; protected subclasses must not pass null, or hashCode, equals and
        // toString will throw.
        _VALUE = Value;
    }

    /**
     * Get the Codec Type of the message
     * 
     * @return short Codec type of message
     */
    public short getCodecType()
    {
        return ChatActionID_CODEC_TYPE;
    }

    /**
     * Compute the hash code
     * 
     * @return int The hash code
     */
    public int hashCode()
    {
        // Consistent with equals, since both use only the string value.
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

        // The instanceof test admits subclasses, so only the string decides equality.
        if(o instanceof ChatActionID)
        {
            ChatActionID fv = (ChatActionID)o;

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
    public ChatActionID clone()
    {
        // Sharing is enough because the final String field cannot change.
        return this;
    }
    
    /**
     * Create a new field instance.
     * 
     * @param value The actual data for the field
     * @return ChatActionID The new instance just created.
     */
    static public ChatActionID createChatActionID(String value)
    {
        // This is the single null guard that the other methods rely on.
        if (value != null)
                return new ChatActionID(value);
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
