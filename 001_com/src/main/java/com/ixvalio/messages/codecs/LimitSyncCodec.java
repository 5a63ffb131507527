/*
 * Declares how a LimitSync structure is encoded into an untyped buffer and decoded from it using a
 * context.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.LimitSync;

public interface LimitSyncCodec extends StructureCodec<LimitSync> {
    public void encode(LimitSync sData, Object buffer) throws MarshallingException;
    public LimitSync decode(Object buffer, Object decodingContext) throws MarshallingException;
}
