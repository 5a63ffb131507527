/*
 * Binds Codec to ChatActionID, so an implementation supplies encode, decode and getRelativeClass
 * for this identifier.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ChatActionID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Marshalling codec for ChatActionID field
 */
public interface ChatActionIDCodec extends Codec<ChatActionID>
{

    /**
     * Output is a format-specific target object.
     */
    void encode(ChatActionID field, Object output) throws MarshallingException;

    /**
     * Returns a typed ID; source may be null.
     */
    ChatActionID decode(Object input, Object source) throws MarshallingException;

}
