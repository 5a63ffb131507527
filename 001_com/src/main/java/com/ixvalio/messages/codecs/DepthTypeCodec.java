/*
 * Binds Codec to DepthType, so an implementation supplies getRelativeClass along with typed encode
 * and decode.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.DepthType;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Marshalling codec for DepthType field
 */
public interface DepthTypeCodec extends Codec<DepthType>
{

    /**
     * Writes into an untyped output object.
     */
    void encode(DepthType field, Object output) throws MarshallingException;

    /**
     * Source is optional and may be null.
     */
    DepthType decode(Object input, Object source) throws MarshallingException;

}
