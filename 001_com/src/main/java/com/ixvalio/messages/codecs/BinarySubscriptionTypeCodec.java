/*
 * Writes a SubscriptionType as the one char from getValue and reads it back by looking that char
 * up with SubscriptionType.getUniqueInstanceByValue; encode and decode each touch exactly one
 * char.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SubscriptionType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

/**
 * Binary codec of Object SubscriptionType
 */
public class BinarySubscriptionTypeCodec implements SubscriptionTypeCodec
{
    /**
     * Default constructor of this codec
     */
    public BinarySubscriptionTypeCodec()
    {
        super();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void encode(SubscriptionType subscriptionType, Object buffer) throws MarshallingException
    {
        // encode reports a wrong buffer type as MarshallingException, while decode throws
        // IllegalArgumentException for the same case.
        if (buffer instanceof ByteBuffer)
        {
            ByteBuffer buff = (ByteBuffer) buffer;
            // A null type is refused with MarshallingException, so nothing is written for it.
            if (subscriptionType != null){
                buff.putChar(subscriptionType.getValue());
                
            }
            else
            {
                throw new MarshallingException("Null Object");
            }
        }
        else
        {
            throw new MarshallingException("Bad buffer used");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SubscriptionType decode(Object buffer, Object context) throws MarshallingException
    {
        if (buffer instanceof ByteBuffer)
        {
            ByteBuffer buff = (ByteBuffer) buffer;
		    // What comes back for a char with no matching type is decided by
		    // getUniqueInstanceByValue.
		    SubscriptionType subscriptionType = SubscriptionType.getUniqueInstanceByValue(buff.getChar());
		    return(subscriptionType);
        }
        else
        {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Class<SubscriptionType> getRelativeClass() {
        return SubscriptionType.class;
    }
}
