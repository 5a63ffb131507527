/*
 * Declares the encode and decode pair for IntegerField values, taking the buffer as a plain Object
 * in both directions.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.marshalling.MarshallingException;

public interface IntegerFieldCodec extends Codec<IntegerField> {
    public void encode(IntegerField sData, Object buffer) throws MarshallingException;
    public IntegerField decode(Object buffer, Object decodingContext) throws MarshallingException;
}
