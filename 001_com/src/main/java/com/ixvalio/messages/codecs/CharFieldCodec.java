/*
 * Binds Codec to CharField, so an implementation needs encode, decode and getRelativeClass for
 * this field.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.CharField;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Marshalling codec for CharField field
 */
public interface CharFieldCodec extends Codec<CharField>
{

    /**
     * Output is an untyped, format-specific target.
     */
    void encode(CharField field, Object output) throws MarshallingException;

    /**
     * Source is optional and may be null.
     */
    CharField decode(Object input, Object source) throws MarshallingException;

}
