/*
 * Binds Codec to ExecutionCondition, so an implementation also has to provide getRelativeClass for
 * this field.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Marshalling codec for ExecutionCondition field
 */
public interface ExecutionConditionCodec extends Codec<ExecutionCondition>
{

    /**
     * Writes into an untyped, format-specific output object.
     */
    void encode(ExecutionCondition field, Object output) throws MarshallingException;

    /**
     * Source is optional and may be null.
     */
    ExecutionCondition decode(Object input, Object source) throws MarshallingException;

}
