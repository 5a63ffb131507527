package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PeggingKey;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

/**
 * PeggingKey Codec.
 */
public class BinaryPeggingKeyCodec implements PeggingKeyCodec {

    /**
     * Encode PeggingKey to buffer.
     * @param peggingKey instance of PeggingKey to encode.
     * @param buffer output buffer.
     * @throws MarshallingException if the buffer is not a ByteBuffer or the parameter is null.
     */
    @Override
    public void encode(PeggingKey peggingKey, Object buffer) throws MarshallingException {
        // A null buffer also fails here, because instanceof is false for null.
        if (!(buffer instanceof ByteBuffer)) throw new MarshallingException("Bad buffer used");

        ByteBuffer buff = (ByteBuffer) buffer;

        if (peggingKey != null) {
            String value = peggingKey.getValue();
            byte[] byteStr = ByteUtil.getBytes(value);
            // The byte length is cast to a signed short, so values longer than 32767 bytes are
            // stored truncated or negative.
            buff.putShort((short) byteStr.length);
            buff.put(byteStr);
        } else throw new MarshallingException("Null Object");
    }

    /**
     * Decode PeggingKey from buffer.
     * @param buffer input buffer.
     * @param context context for the codecs.
     * @return decoded PeggingKey.
     */
    @Override
    public PeggingKey decode(Object buffer, Object context) throws MarshallingException {
        if (!(buffer instanceof ByteBuffer)) throw new IllegalArgumentException("Bad buffer used");

        ByteBuffer buff = (ByteBuffer) buffer;

        // The short is sign-extended; a negative prefix makes the allocation below throw.
        int strSize = buff.getShort();
        byte[] byteStr = new byte[strSize];
        buff.get(byteStr, 0, strSize);
        // Reads exactly the prefixed byte count, so the buffer ends positioned at the next item.
        PeggingKey peggingKey = PeggingKey.createPeggingKey(ByteUtil.getString(byteStr));

        return peggingKey;
    }

    @Override
    public Class<PeggingKey> getRelativeClass() {
        return PeggingKey.class;
    }
}
