/*
 * Narrows StructureCodec to ChatNotification, giving typed encode and decode signatures for
 * notification structures.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.ChatNotification;

/**
 * Marshalling codec for ChatNotification struct
 */
public interface ChatNotificationCodec extends StructureCodec<ChatNotification>
{

    /**
     * Output is a target object whose type is set by the format.
     */
    void encode(ChatNotification structure, Object output) throws MarshallingException;

    /**
     * Source may be null.
     */
    ChatNotification decode(Object input, Object source) throws MarshallingException;

}
