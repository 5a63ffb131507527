/*
 * Contract for writing a Logout structure into a buffer and reading it back with a decoding
 * context.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Logout;

public interface LogoutCodec extends StructureCodec<Logout> {
    public void encode(Logout sData, Object buffer) throws MarshallingException;
    public Logout decode(Object buffer, Object decodingContext) throws MarshallingException;
}
