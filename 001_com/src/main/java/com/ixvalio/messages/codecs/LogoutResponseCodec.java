/*
 * Contract for encoding a LogoutResponse structure into an untyped buffer and decoding it using a
 * caller-supplied context object.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.LogoutResponse;

public interface LogoutResponseCodec extends StructureCodec<LogoutResponse> {
    public void encode(LogoutResponse sData, Object buffer) throws MarshallingException;
    public LogoutResponse decode(Object buffer, Object decodingContext) throws MarshallingException;
}
