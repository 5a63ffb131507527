/*
 * Writes a LogonStatus as the four-byte int from getValue and maps a read int back to its instance
 * through LogonStatus.getUniqueInstanceByValue. Unlike the string codecs, it writes no length
 * prefix.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.LogonStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryLogonStatusCodec implements LogonStatusCodec {

    public void encode(LogonStatus logonStatus, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            if (logonStatus != null) {
                // A fixed-width int, so decode always consumes exactly four bytes for this value.
                buff.putInt(logonStatus.getValue());
            } else {
                throw new MarshallingException("Null Object");
            }
        } else {
            throw new MarshallingException("Bad buffer used");
        }
    }

    public LogonStatus decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            // Relies on getUniqueInstanceByValue to map the int back to its LogonStatus instance.
            LogonStatus logonStatus = LogonStatus.getUniqueInstanceByValue(buff.getInt());

            return logonStatus;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    public Class<LogonStatus> getRelativeClass() {
        return LogonStatus.class;
    }
}
