/*
 * Binds Codec to DateField, so an implementation needs encode, decode and getRelativeClass for
 * date fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Marshalling codec for DateField field
 */
public interface DateFieldCodec extends Codec<DateField>
{

    /**
     * Output is a format-specific target object.
     */
    void encode(DateField field, Object output) throws MarshallingException;

    /**
     * Source may be null.
     */
    DateField decode(Object input, Object source) throws MarshallingException;

}
