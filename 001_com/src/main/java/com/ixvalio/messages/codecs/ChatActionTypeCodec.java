/*
 * Binds Codec to ChatActionType, so an implementation also has to provide getRelativeClass for
 * this field.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ChatActionType;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Marshalling codec for ChatActionType field
 */
public interface ChatActionTypeCodec extends Codec<ChatActionType>
{

    /**
     * Writes into an untyped, format-specific output.
     */
    void encode(ChatActionType field, Object output) throws MarshallingException;

    /**
     * Source is optional; null is allowed.
     */
    ChatActionType decode(Object input, Object source) throws MarshallingException;

}
