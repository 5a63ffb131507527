/*
 * Maps a ServerStatus to and from a bare four-byte int. encode writes getValue and rejects a null
 * status with MarshallingException. decode reads one int and resolves it with
 * getUniqueInstanceByValue. There is no field id or size, so the enclosing codec's framing
 * supplies both.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ServerStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryServerStatusCodec implements ServerStatusCodec {
    public BinaryServerStatusCodec() {
    }

    // binary object to encode
    public void encode(ServerStatus serverStatus, Object buffer) throws MarshallingException {
        if(!(buffer instanceof ByteBuffer)) {
            throw new MarshallingException("Bad buffer used");
        }
        ByteBuffer buff = (ByteBuffer)buffer;

        if(serverStatus != null) {
            int value = /* int */ serverStatus.getValue();
            buff.putInt(value);
        } else {
            throw new MarshallingException("Null Object");
        }
    }

    // binary object to decode
    public ServerStatus decode(Object buffer, Object context) throws MarshallingException {
        // A wrong buffer type raises IllegalArgumentException here, whereas encode raises
        // MarshallingException.
        if(!(buffer instanceof ByteBuffer)) {
            throw new IllegalArgumentException("Bad buffer used");
        }
        ByteBuffer buff = (ByteBuffer)buffer;

        return ServerStatus.getUniqueInstanceByValue(buff.getInt());
    }

    public Class<ServerStatus> getRelativeClass() {
        return ServerStatus.class;
    }
}
