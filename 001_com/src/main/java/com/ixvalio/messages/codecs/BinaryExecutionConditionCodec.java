package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

/**
 * Writes an ExecutionCondition as one 2-byte char and looks the instance up by that char on
 * decode.
 */
public class BinaryExecutionConditionCodec implements ExecutionConditionCodec {

    @Override
    public void encode(ExecutionCondition executionCondition, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            if (executionCondition != null) {                
                buff.putChar(executionCondition.getValue());

                return;
            } else {
                throw new MarshallingException("Null Object");
            }
        } else {
            throw new MarshallingException("Bad buffer used");
        }
    }

    @Override
    public ExecutionCondition decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;         
            return ExecutionCondition.getUniqueInstanceByValue(buff.getChar());
        }
        else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public Class<ExecutionCondition> getRelativeClass() {
        return ExecutionCondition.class;
    }
}
