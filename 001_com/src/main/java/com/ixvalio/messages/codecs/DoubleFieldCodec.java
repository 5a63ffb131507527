/*
 * Binds Codec to DoubleField, so an implementation needs encode, decode and getRelativeClass for
 * this field.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.DoubleField;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Marshalling codec for DoubleField field
 */
public interface DoubleFieldCodec extends Codec<DoubleField>
{

    /**
     * Output is a format-dependent target object.
     */
    void encode(DoubleField field, Object output) throws MarshallingException;

    /**
     * Source may be null.
     */
    DoubleField decode(Object input, Object source) throws MarshallingException;

}
