/*
 * Binds Codec to ConversationStatus, so an implementation supplies encode, decode and
 * getRelativeClass for this field.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ConversationStatus;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Marshalling codec for ConversationStatus field
 */
public interface ConversationStatusCodec extends Codec<ConversationStatus>
{

    /**
     * Output is format specific.
     */
    void encode(ConversationStatus field, Object output) throws MarshallingException;

    /**
     * Source is optional and may be null.
     */
    ConversationStatus decode(Object input, Object source) throws MarshallingException;

}
