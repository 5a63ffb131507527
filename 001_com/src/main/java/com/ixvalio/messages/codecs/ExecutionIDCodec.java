/*
 * Binds Codec to ExecutionID, so an implementation supplies encode, decode and getRelativeClass
 * for this identifier.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Marshalling codec for ExecutionID field
 */
public interface ExecutionIDCodec extends Codec<ExecutionID>
{

    /**
     * Output is format specific.
     */
    void encode(ExecutionID field, Object output) throws MarshallingException;

    /**
     * Source may be null.
     */
    ExecutionID decode(Object input, Object source) throws MarshallingException;

}
