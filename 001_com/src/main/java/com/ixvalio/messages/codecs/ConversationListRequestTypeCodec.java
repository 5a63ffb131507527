/*
 * Binds Codec to ConversationListRequestType, so an implementation also has to provide
 * getRelativeClass for this field.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ConversationListRequestType;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Marshalling codec for ConversationListRequestType field
 */
public interface ConversationListRequestTypeCodec extends Codec<ConversationListRequestType>
{

    /**
     * Writes the field into a format-specific output object.
     */
    void encode(ConversationListRequestType field, Object output) throws MarshallingException;

    /**
     * Returns a typed value; source is optional and may be null.
     */
    ConversationListRequestType decode(Object input, Object source) throws MarshallingException;

}
