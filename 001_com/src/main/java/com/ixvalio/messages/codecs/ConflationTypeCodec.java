/*
 * Binds Codec to ConflationType, so an implementation also has to supply getRelativeClass for this
 * field.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ConflationType;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Marshalling codec for ConflationType field
 */
public interface ConflationTypeCodec extends Codec<ConflationType>
{

    /**
     * Writes into a format-specific output object.
     */
    void encode(ConflationType field, Object output) throws MarshallingException;

    /**
     * Source is optional and may be null.
     */
    ConflationType decode(Object input, Object source) throws MarshallingException;

}
