/*
 * Binds Codec to DiscretionOffsetValue, so an implementation also has to provide getRelativeClass
 * for this field.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Marshalling codec for DiscretionOffsetValue field
 */
public interface DiscretionOffsetValueCodec extends Codec<DiscretionOffsetValue>
{

    /**
     * Output is a format-specific target passed as Object.
     */
    void encode(DiscretionOffsetValue field, Object output) throws MarshallingException;

    /**
     * Returns a typed value; source may be null.
     */
    DiscretionOffsetValue decode(Object input, Object source) throws MarshallingException;

}
