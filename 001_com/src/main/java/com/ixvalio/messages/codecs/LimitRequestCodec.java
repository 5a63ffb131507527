/*
 * Contract for encoding a LimitRequest structure into a buffer passed as Object and decoding it
 * back, possibly throwing MarshallingException.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.LimitRequest;

public interface LimitRequestCodec extends StructureCodec<LimitRequest> {
    public void encode(LimitRequest sData, Object buffer) throws MarshallingException;
    public LimitRequest decode(Object buffer, Object decodingContext) throws MarshallingException;
}
