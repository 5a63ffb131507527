/*
 * Binds Codec to ExecType, so an implementation needs encode, decode and getRelativeClass for it.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ExecType;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Marshalling codec for ExecType field
 */
public interface ExecTypeCodec extends Codec<ExecType>
{

    /**
     * Output is untyped and format specific.
     */
    void encode(ExecType field, Object output) throws MarshallingException;

    /**
     * Source may be null.
     */
    ExecType decode(Object input, Object source) throws MarshallingException;

}
