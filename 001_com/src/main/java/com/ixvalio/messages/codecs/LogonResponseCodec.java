/*
 * Contract for converting a LogonResponse structure to and from a buffer passed as Object, with
 * MarshallingException on failure.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.LogonResponse;

public interface LogonResponseCodec extends StructureCodec<LogonResponse> {
    public void encode(LogonResponse sData, Object buffer) throws MarshallingException;
    public LogonResponse decode(Object buffer, Object decodingContext) throws MarshallingException;
}
