/*
 * Contract for writing the LimitSyncAction field type into a buffer and reading it back, with
 * MarshallingException on failure.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.LimitSyncAction;
import com.ixvalio.messages.marshalling.MarshallingException;

public interface LimitSyncActionCodec extends Codec<LimitSyncAction> {
    public void encode(LimitSyncAction sData, Object buffer) throws MarshallingException;
    public LimitSyncAction decode(Object buffer, Object decodingContext) throws MarshallingException;
}
