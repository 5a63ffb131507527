/*
 * Converts a PendingTradeType to and from a single character in XML text held in a StringBuilder.
 * encode appends that character without escaping. decode takes the first character before the
 * closing tag and looks up the matching instance. Unlike the string codecs, it leaves the buffer
 * unchanged, so a caller that deletes through the closing tag still removes the value.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PendingTradeType;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * Codec implementation used to convert a {@link PendingTradeType} to XML raw bytes
 * and the other way round
 * 
 * @see Codec
 * @see PendingTradeType
 * 
 */
public class XMLPendingTradeTypeCodec implements PendingTradeTypeCodec
{
    protected MarshallingListener listener;

    /**
     * Constructor without listener
     */
    public XMLPendingTradeTypeCodec()
    {
    }

    /**
     * Constructor with listener
     */
    public XMLPendingTradeTypeCodec(MarshallingListener listener)
    {
        this.listener = listener;
    }

    /**
     * {@inheritDoc}
     */    
    @Override
    public void encode(final PendingTradeType pendingTradeType, final Object buffer)
    {
        if (buffer instanceof StringBuilder)
        {
            if (pendingTradeType != null)
            {
                StringBuilder strBuff = (StringBuilder)buffer;
                char value = pendingTradeType.getValue();
                strBuff.append(value);
            }
        }
        else
        {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * {@inheritDoc}
     * @throws IllegalArgumentException
     */
    @Override
    public PendingTradeType decode(final Object buffer, final Object context)
    {
        if (buffer instanceof StringBuilder)
        {
            StringBuilder strBuff = (StringBuilder)buffer;
            String relativeName = "PendingTradeType";
            if (context != null && context instanceof String)
            {
                relativeName = (String)context;
            }
            int pre = 0;
            // The tag name defaults to PendingTradeType and can be replaced by a String context.
            int post = strBuff.indexOf(new StringBuilder().append("</").append(relativeName).append(">").toString());
            // Only the first character counts: "BX</PendingTradeType>" yields 'B'. An empty value
            // or a missing closing tag throws StringIndexOutOfBoundsException.
            Character value = strBuff.substring(pre, post).charAt(0);
            return PendingTradeType.getUniqueInstanceByValue(value);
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
    public Class<PendingTradeType> getRelativeClass()
    {
        return PendingTradeType.class;
    }
}
