/*
 * Binds Codec to EndPointType, so an implementation also has to supply getRelativeClass for this
 * field.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Marshalling codec for EndPointType field
 */
public interface EndPointTypeCodec extends Codec<EndPointType>
{

    /**
     * Output is a format-specific target object.
     */
    void encode(EndPointType field, Object output) throws MarshallingException;

    /**
     * Source is optional and may be null.
     */
    EndPointType decode(Object input, Object source) throws MarshallingException;

}
