package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

/**
 * Writes an ExecutionID as an unsigned 16-bit byte count followed by the string bytes.
 */
public class BinaryExecutionIDCodec implements ExecutionIDCodec {

    @Override
    public void encode(ExecutionID executionID, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            if (executionID != null) {                
                // Convert value to bytes and write it
                String value = executionID.getValue();
                byte[] byteStr = ByteUtil.getBytes(value);
                // Values longer than 65535 bytes get a truncated prefix, and the decoder then
                // reads the wrong number of bytes.
                buff.putShort((short) byteStr.length);
                buff.put(byteStr);
                
                return;
            } else {
                throw new MarshallingException("Null Object");
            }
        } else {
            throw new MarshallingException("Bad buffer used");
        }
    }

    @Override
    public ExecutionID decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            
            // Read value as bytes and convert to String
            int strSize = buff.getShort() & 0xFFFF;
            byte[] byteStr = new byte[strSize];
            buff.get(byteStr, 0, strSize);
            ExecutionID executionID = ExecutionID.createExecutionID(ByteUtil.getString(byteStr));
            
            return executionID;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }
    
    @Override
    public Class<ExecutionID> getRelativeClass() {
        return ExecutionID.class;
    }
}
