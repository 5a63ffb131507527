/*
 * Declares the encode and decode pair for the LogoutRequestID field type; either direction may
 * throw MarshallingException.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.LogoutRequestID;
import com.ixvalio.messages.marshalling.MarshallingException;

public interface LogoutRequestIDCodec extends Codec<LogoutRequestID> {
    public void encode(LogoutRequestID sData, Object buffer) throws MarshallingException;
    public LogoutRequestID decode(Object buffer, Object decodingContext) throws MarshallingException;
}
