package com.ixvalio.messages.fields;

/**
 * Uses its own codec type while the string storage comes from NegoID. Equality is limited to
 * ClientRFQID instances.
 */
public class ClientRFQID extends NegoID
{
    private static final long serialVersionUID= 10275539472837495L;

    /**
     * The codec Type of this field
     */
    static public final short ClientRFQID_CODEC_TYPE = 201;

    /**
     * Constructor.  This is protected set so fixed values can be used when desired. For
     * non-fixed points this class is instantiated using the static create() method.
     * 
     * @param Value The value for this entity
     */
    protected ClientRFQID(String Value)
    {
        super(Value);
    }

    /**
     * Get the Codec Type of the message
     * 
     * @return short Codec type of message
     */
    public short getCodecType()
    {
        return ClientRFQID_CODEC_TYPE;
    }

    /**
     * Compute the hash code
     * 
     * @return int The hash code
     */
    public int hashCode()
    {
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

        // A ClientOrderID holding the same string is not equal, because the instanceof test fails.
        if(o instanceof ClientRFQID)
        {
            ClientRFQID fv = (ClientRFQID)o;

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
    public ClientRFQID clone()
    {
        // Returns the same instance, which this class treats as immutable.
        return this;
    }
    
    /**
     * Create a new field instance.
     * 
     * @param value The actual data for the field
     * @return ClientRFQID The new instance just created.
     */
    static public ClientRFQID createClientRFQID(String value)
    {
        // Null is rejected before the NegoID constructor runs.
        if (value != null)
                return new ClientRFQID(value);
        else
            throw new IllegalArgumentException("Null value parameter");
    }
}
