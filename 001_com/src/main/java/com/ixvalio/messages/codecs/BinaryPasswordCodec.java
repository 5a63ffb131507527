package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

/**
 * Password Codec.
 */
public class BinaryPasswordCodec implements PasswordCodec {

    /**
     * Encode Password to buffer.
     * @param password instance of Password to encode.
     * @param buffer output buffer.
     * @throws MarshallingException if the buffer is not a ByteBuffer or the parameter is null.
     */
    @Override
    public void encode(Password password, Object buffer) throws MarshallingException {
        // Null buffers also fail this check, since instanceof is false for null.
        if (!(buffer instanceof ByteBuffer)) throw new MarshallingException("Bad buffer used");

        ByteBuffer buff = (ByteBuffer) buffer;

        if (password != null) {
            String value = password.getValue();
            byte[] byteStr = ByteUtil.getBytes(value);
            // The length prefix is a signed short, so byte lengths above 32767 are stored
            // truncated or negative and cannot be read back as written.
            buff.putShort((short) byteStr.length);
            buff.put(byteStr);
        } else throw new MarshallingException("Null Object");
    }

    /**
     * Decode Password from buffer.
     * @param buffer input buffer.
     * @param context context for the codecs.
     * @return decoded Password.
     */
    @Override
    public Password decode(Object buffer, Object context) throws MarshallingException {
        if (!(buffer instanceof ByteBuffer)) throw new IllegalArgumentException("Bad buffer used");

        ByteBuffer buff = (ByteBuffer) buffer;

        // The short is sign-extended into the int; a negative prefix makes the array allocation
        // throw NegativeArraySizeException.
        int strSize = buff.getShort();
        byte[] byteStr = new byte[strSize];
        buff.get(byteStr, 0, strSize);
        // The length counts bytes from ByteUtil, not characters, and the same ByteUtil converts
        // back.
        Password password = Password.createPassword(ByteUtil.getString(byteStr));

        return password;
    }

    @Override
    public Class<Password> getRelativeClass() {
        return Password.class;
    }
}
