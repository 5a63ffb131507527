/*
 * Writes a Login as a short byte-count prefix followed by the bytes ByteUtil.getBytes gives for
 * its string, and reads that layout back into a new Login. decode relies on the prefix alone to
 * know how many bytes belong to the value.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryLoginCodec implements LoginCodec {

    public void encode(Login login, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            if (login != null) {
                String value = login.getValue();
                // The prefix counts encoded bytes, not characters, so decode copies back exactly
                // what put writes here.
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

    public Login decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;

            // The prefix is a signed short, so only 0 to 32767 get past the check below; a prefix
            // of 3 copies the next three bytes.
            int strSize = buff.getShort();
            if (strSize < 0) {
                throw new MarshallingException("Invalid string length: " + strSize);
            }
            byte[] byteStr = new byte[strSize];
            buff.get(byteStr, 0, strSize);

            return Login.createLogin(ByteUtil.getString(byteStr));
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    public Class<Login> getRelativeClass() {
        return Login.class;
    }
}
