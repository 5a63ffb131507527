/*
 * Contract for encoding a Logon structure into a buffer and decoding it back, possibly throwing
 * MarshallingException.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Logon;

public interface LogonCodec extends StructureCodec<Logon> {
    public void encode(Logon sData, Object buffer) throws MarshallingException;
    public Logon decode(Object buffer, Object decodingContext) throws MarshallingException;
}
