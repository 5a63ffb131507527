/*
 * Contract for converting LongField values to and from an untyped buffer, with
 * MarshallingException signalling failure.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.LongField;
import com.ixvalio.messages.marshalling.MarshallingException;

public interface LongFieldCodec extends Codec<LongField> {
    public void encode(LongField sData, Object buffer) throws MarshallingException;
    public LongField decode(Object buffer, Object decodingContext) throws MarshallingException;
}
