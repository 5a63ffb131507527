/*
 * Contract for encoding the MDRequestType field type into an untyped buffer and decoding it with a
 * context.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MDRequestType;
import com.ixvalio.messages.marshalling.MarshallingException;

public interface MDRequestTypeCodec extends Codec<MDRequestType> {
    public void encode(MDRequestType sData, Object buffer) throws MarshallingException;
    public MDRequestType decode(Object buffer, Object decodingContext) throws MarshallingException;
}
