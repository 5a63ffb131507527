/*
 * Binds Codec to ConvLReqID, so an implementation provides encode, decode and getRelativeClass for
 * it.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ConvLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Marshalling codec for ConvLReqID field
 */
public interface ConvLReqIDCodec extends Codec<ConvLReqID>
{

    /**
     * Output is an untyped, format-specific target.
     */
    void encode(ConvLReqID field, Object output) throws MarshallingException;

    /**
     * Source may be null.
     */
    ConvLReqID decode(Object input, Object source) throws MarshallingException;

}
