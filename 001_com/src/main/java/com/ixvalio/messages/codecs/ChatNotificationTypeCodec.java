/*
 * Binds Codec to ChatNotificationType, so an implementation supplies encode, decode and
 * getRelativeClass for this field.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ChatNotificationType;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Marshalling codec for ChatNotificationType field
 */
public interface ChatNotificationTypeCodec extends Codec<ChatNotificationType>
{

    /**
     * Output is a format-specific target passed as Object.
     */
    void encode(ChatNotificationType field, Object output) throws MarshallingException;

    /**
     * Returns a typed value; source may be null.
     */
    ChatNotificationType decode(Object input, Object source) throws MarshallingException;

}
