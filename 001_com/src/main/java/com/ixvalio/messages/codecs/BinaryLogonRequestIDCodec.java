/*
 * Encodes a LogonRequestID as a short length prefix plus the bytes of its string value, and
 * decodes that same layout back into a LogonRequestID. The layout matches the Login codec, so both
 * sides depend only on the prefix to find where the value ends.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryLogonRequestIDCodec implements LogonRequestIDCodec {

    public void encode(LogonRequestID logonRequestID, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            if (logonRequestID != null) {
                String value = logonRequestID.getValue();
                // The length written is that of the byte array, not the string, which keeps
                // decode's byte copy aligned with what was written.
                byte[] byteStr = ByteUtil.getBytes(value);
                buff.putShort((short) byteStr.length);
                buff.put(byteStr);
            } else {
                throw new MarshallingException("Null Object");
            }
        } else {
            throw new MarshallingException("Bad buffer used");
        }
    }

    public LogonRequestID decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;

            // Read as a signed short: negative prefixes throw MarshallingException, and a prefix
            // of 5 reads exactly the next five bytes into the array.
            int strSize = buff.getShort();
            if (strSize < 0) {
                throw new MarshallingException("Invalid string length: " + strSize);
            }
            byte[] byteStr = new byte[strSize];
            buff.get(byteStr, 0, strSize);

            // The bytes are turned back into a string with ByteUtil.getString, the counterpart of
            // the getBytes call in encode.
            LogonRequestID logonRequestID = LogonRequestID.createLogonRequestID(ByteUtil
                    .getString(byteStr));
            return logonRequestID;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    public Class<LogonRequestID> getRelativeClass() {
        return LogonRequestID.class;
    }
}
