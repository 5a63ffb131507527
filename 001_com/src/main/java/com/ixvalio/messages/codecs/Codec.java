package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Basis interface for all codecs
 *
 * @param<MessageElement> Generic message element
 */
public interface Codec<MessageElement>
{

    /**
     * Encoding of the the message element implementation to external representation
     *
     * @param value Message element implementation
     * @param output Encoded output instance
     * @throws MarshallingException
     */
    void encode(MessageElement value, Object output) throws MarshallingException;

    /**
     * Decoding of a message element from the external representation
     *
     * @param input Encoded output instance
     * @param source Format specific source (e.g Element for xml) <b>Optional</b>, e.g null
     * @return Message element implementation
     * @throws MarshallingException
     */
    MessageElement decode(Object input, Object source) throws MarshallingException;

    /**
     * An instance of this class is bound with specific instance of some class
     *
     * @return Intance of class upon which the codec operates
     */
    Class<? extends MessageElement> getRelativeClass();

}
