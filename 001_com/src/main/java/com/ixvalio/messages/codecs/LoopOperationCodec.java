/*
 * Declares encode and decode for the LoopOperation structure; reading takes a decoding context
 * alongside the untyped buffer.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.LoopOperation;

public interface LoopOperationCodec extends StructureCodec<LoopOperation> {
    public void encode(LoopOperation sData, Object buffer) throws MarshallingException;
    public LoopOperation decode(Object buffer, Object decodingContext) throws MarshallingException;
}
