/*
 * Declares encode and decode for the IfDoneOperation structure; the buffer is untyped, and either
 * direction may throw MarshallingException.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.IfDoneOperation;

public interface IfDoneOperationCodec extends StructureCodec<IfDoneOperation> {
    public void encode(IfDoneOperation sData, Object buffer) throws MarshallingException;
    public IfDoneOperation decode(Object buffer, Object decodingContext) throws MarshallingException;
}
