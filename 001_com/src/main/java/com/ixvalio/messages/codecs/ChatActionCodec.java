/*
 * Narrows StructureCodec to ChatAction, giving typed encode and decode signatures that callers can
 * use without casting.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.ChatAction;

/**
 * Marshalling codec for ChatAction struct
 */
public interface ChatActionCodec extends StructureCodec<ChatAction>
{

    /**
     * Output is a format-dependent target object.
     */
    void encode(ChatAction structure, Object output) throws MarshallingException;

    /**
     * Source is optional and may be null.
     */
    ChatAction decode(Object input, Object source) throws MarshallingException;

}
