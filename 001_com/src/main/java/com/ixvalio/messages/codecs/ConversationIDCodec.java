/*
 * Binds Codec to ConversationID, so an implementation needs encode, decode and getRelativeClass
 * for this identifier.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Marshalling codec for ConversationID field
 */
public interface ConversationIDCodec extends Codec<ConversationID>
{

    /**
     * Output is a format-specific target object.
     */
    void encode(ConversationID field, Object output) throws MarshallingException;

    /**
     * Source is optional and may be null.
     */
    ConversationID decode(Object input, Object source) throws MarshallingException;

}
