/*
 * Writes a Status to a ByteBuffer as its two-byte char value and turns such a char back into the
 * Status instance registered for it.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Status;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryStatusCodec implements StatusCodec {
    public BinaryStatusCodec() {
    }

    /**
     * A null status or a buffer that is not a ByteBuffer raises MarshallingException.
     */
    public void encode(Status status, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            if (status != null) {
                buff.putChar(status.getValue());
            } else {
                throw new MarshallingException("Null Object");
            }
        } else {
            throw new MarshallingException("Bad buffer used");
        }
    }

    /**
     * Unlike encode, a buffer that is not a ByteBuffer raises IllegalArgumentException here.
     */
    public Status decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            // The char read must equal the value encode wrote, since the instance is looked up by
            // that value.
            Status status = Status.getUniqueInstanceByValue(buff.getChar());

            return status;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    public Class<Status> getRelativeClass() {
        return Status.class;
    }
}
