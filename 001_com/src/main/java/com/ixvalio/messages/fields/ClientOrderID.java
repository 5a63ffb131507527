package com.ixvalio.messages.fields;

/**
 * Uses its own codec type while the string storage comes from NegoID. equals and hashCode are
 * redefined so only other ClientOrderID instances compare equal.
 */
public class ClientOrderID extends NegoID
{
    private static final long serialVersionUID= 10275539472837495L;

    /**
     * The codec Type of this field
     */
    static public final short ClientOrderID_CODEC_TYPE = 173;

    /**
     * Constructor.  This is protected set so fixed values can be used when desired. For
     * non-fixed points this class is instantiated using the static create() method.
     * 
     * @param Value The value for this entity
     */
    protected ClientOrderID(String Value)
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
        return ClientOrderID_CODEC_TYPE;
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

        // A NegoID that is not a ClientOrderID never equals this one, even when the strings match.
        if(o instanceof ClientOrderID)
        {
            ClientOrderID fv = (ClientOrderID)o;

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
    public ClientOrderID clone()
    {
        // Returns the same instance, which this class treats as immutable.
        return this;
    }
    
    /**
     * Create a new field instance.
     * 
     * @param value The actual data for the field
     * @return ClientOrderID The new instance just created.
     */
    static public ClientOrderID createClientOrderID(String value)
    {
        // Null is rejected here before reaching the NegoID constructor.
        if (value != null)
                return new ClientOrderID(value);
        else
            throw new IllegalArgumentException("Null value parameter");
    }
}
