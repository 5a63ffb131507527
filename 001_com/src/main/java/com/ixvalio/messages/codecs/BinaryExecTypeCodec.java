/*
 * Encodes an ExecType as a single char taken from getValue() and decodes it by reading one char
 * and resolving it through getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ExecType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryExecTypeCodec implements ExecTypeCodec {

    @Override
    public void encode(ExecType execType, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            if (execType != null) {                
                // The char written here must match the getChar in decode; there is no length or
                // type marker to fall back on.
                buff.putChar(execType.getValue());
                return;
            } else {
                throw new MarshallingException("Null Object");
            }
        } else {
            // The buffer check runs first, so a null ExecType passed with a wrong buffer reports
            // the buffer problem.
            throw new MarshallingException("Bad buffer used");
        }
    }

    @Override
    public ExecType decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;         
            return ExecType.getUniqueInstanceByValue(buff.getChar());
        }
        else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public Class<ExecType> getRelativeClass() {
        return ExecType.class;
    }
}
