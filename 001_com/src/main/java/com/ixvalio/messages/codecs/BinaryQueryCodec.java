/*
 * Writes a Query's string as a 2-byte length followed by the bytes from ByteUtil.getBytes, and
 * rebuilds the string with ByteUtil.getString.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

/**
 * Codec of type <tt>Query</tt> for binary protocol.
 *
 */
public class BinaryQueryCodec implements QueryCodec {

    public void encode(Query query, Object buffer)
            throws MarshallingException {
        if (!(buffer instanceof ByteBuffer))
            throw new MarshallingException("Bad buffer used");
        ByteBuffer buff = (ByteBuffer)buffer;
        if (query != null) {
            String value = query.getValue();
            byte[] byteStr = ByteUtil.getBytes(value);
            // The length written is the byte count of the converted array, not the character count
            // of the string.
            buff.putShort((short)byteStr.length);
            buff.put(byteStr);
        }
        else {
            throw new MarshallingException("Null Object");
        }

    }

    public Query decode(Object buffer, Object context) throws MarshallingException {
        if (!(buffer instanceof ByteBuffer))
            throw new IllegalArgumentException("Bad buffer used");
        ByteBuffer buff = (ByteBuffer)buffer;
        // Masking with 0xFFFF reads the length as unsigned, giving a range of 0 to 65535; for
        // example, a length of 40000 is stored as the short -25536 and read back as 40000.
        int strSize = buff.getShort() & 0xFFFF;
        byte[] byteStr = new byte[strSize];
        buff.get(byteStr, 0, strSize);
        return Query.createQuery(ByteUtil.getString(byteStr));
    }

    public Class<Query> getRelativeClass() {
        return Query.class;
    }

}
