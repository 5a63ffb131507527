/*
 * Binds Codec to ClientConversationID, so an implementation also has to provide getRelativeClass
 * for this identifier.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Marshalling codec for ClientConversationID field
 */
public interface ClientConversationIDCodec extends Codec<ClientConversationID>
{

    /**
     * Writes the identifier into an untyped output object.
     */
    void encode(ClientConversationID field, Object output) throws MarshallingException;

    /**
     * Returns a typed ID; source may be null.
     */
    ClientConversationID decode(Object input, Object source) throws MarshallingException;

}
