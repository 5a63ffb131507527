/*
 * Declares how the LogonRequestID field type is written into an untyped buffer and read back with
 * a context.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.marshalling.MarshallingException;

public interface LogonRequestIDCodec extends Codec<LogonRequestID> {
    public void encode(LogonRequestID sData, Object buffer) throws MarshallingException;
    public LogonRequestID decode(Object buffer, Object decodingContext) throws MarshallingException;
}
