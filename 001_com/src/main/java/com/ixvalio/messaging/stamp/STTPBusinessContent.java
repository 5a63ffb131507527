package com.ixvalio.messaging.stamp;

import com.ixvalio.messages.Message;
import com.ixvalio.stamp4j.BusinessContent;

/**
 * Wraps one message for STAMP; the business class follows the message's codec type.
 */
public class STTPBusinessContent implements BusinessContent
{
    private Message message;
    private String businessClass;
    private final boolean reliabilityRequired;

    public Message getMessage()
    {
        return message;
    }

    public STTPBusinessContent(boolean reliabilityRequired)
    {
        this.reliabilityRequired = reliabilityRequired;
    }

    public void setMessage(Message message)
    {
        this.message = message;
        // Setting null keeps the previous business class.
        if (message != null)
            this.businessClass = String.valueOf(message.getCodecType());
    }

    @Override
    public String getBusinessClass()
    {
        return businessClass;
    }

    @Override
    public String toString()
    {
        return (message == null ? "null" : message.toString());
    }

    /**
     * The reliability is solely done at the STTP level, on a per message type basis. Mark messages which are
     * required to be reliably transmitted.
     * 
     * @return If the current message should be redeliverable
     */
    public boolean isReliabilityRequired()
    {
        // The constructor flag forces reliability for every message regardless of type.
        if(reliabilityRequired)
        {
            return true;
        }
        if (message == null)
        {
            return false;
        }
        // codec types of the messages that must be reliably transmitted
        switch (message.getCodecType())
        {
        case 61:
        case 62:
        case 63:
        case 64:
        case 65:
        case 73:
        case 74:
        case 75:
        case 76:
        case 254:
        case 306:
        case 307:
        case 308:
        case 309:
        case 310:
        case 318:
            return true;
        default:
            return false;
        }
    }

    /**
     * Shares the message with the original; only the wrapper is new.
     */
    @Override
    public STTPBusinessContent clone()
    {
        STTPBusinessContent clone = new STTPBusinessContent(reliabilityRequired);
        clone.setMessage(message);
        return clone;
    }

    public void setBusinessClass(String businessClass)
    {
        this.businessClass = businessClass;
    }
}
