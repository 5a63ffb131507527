/*
 * Writes a StrategyStatus as the single char returned by getValue, and reads it back by passing
 * the char read to StrategyStatus.getUniqueInstanceByValue, so the decoded status is whatever
 * instance that lookup returns.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.StrategyStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

/**
 * Binary codec of Object StrategyStatus
 */
public class BinaryStrategyStatusCodec implements StrategyStatusCodec
{
    /**
     * Default constructor of this codec
     */
    public BinaryStrategyStatusCodec()
    {
        super();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void encode(StrategyStatus strategyStatus, Object buffer) throws MarshallingException
    {
        // A wrong buffer type fails here with MarshallingException, but decode throws
        // IllegalArgumentException for the same case.
        if (buffer instanceof ByteBuffer)
        {
            ByteBuffer buff = (ByteBuffer) buffer;
            // A null status is refused with MarshallingException rather than written as some
            // default char.
            if (strategyStatus != null){
                buff.putChar(strategyStatus.getValue());
                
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
    public StrategyStatus decode(Object buffer, Object context) throws MarshallingException
    {
        if (buffer instanceof ByteBuffer)
        {
            ByteBuffer buff = (ByteBuffer) buffer;
		    // Exactly one char is consumed, matching the single putChar in encode.
		    StrategyStatus strategyStatus = StrategyStatus.getUniqueInstanceByValue(buff.getChar());
		    return(strategyStatus);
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
    public Class<StrategyStatus> getRelativeClass() {
        return StrategyStatus.class;
    }
}
