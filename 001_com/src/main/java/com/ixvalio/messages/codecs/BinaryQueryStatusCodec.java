/*
 * Writes a QueryStatus as its 2-byte char value and maps that char back to a status through
 * QueryStatus.getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

/**
 * Codec of type <tt>QueryStatus</tt> for binary protocol.
 *
 */
public class BinaryQueryStatusCodec implements QueryStatusCodec {

    public void encode(QueryStatus queryStatus, Object buffer)
            throws MarshallingException {
        if (!(buffer instanceof ByteBuffer))
            throw new MarshallingException("Bad buffer used");
        ByteBuffer buff = (ByteBuffer)buffer;
        if (queryStatus != null) {
            // putChar writes 2 bytes, which getChar in decode reads back.
            buff.putChar(queryStatus.getValue());
        }
        else {
            throw new MarshallingException("Null Object");
        }

    }

    public QueryStatus decode(Object buffer, Object context) throws MarshallingException {
        if (!(buffer instanceof ByteBuffer))
            throw new IllegalArgumentException("Bad buffer used");
        ByteBuffer buff = (ByteBuffer)buffer;
        // No new object is built here; the status comes from the lookup by value, and context is
        // ignored.
        return QueryStatus.getUniqueInstanceByValue(buff.getChar());
    }

    public Class<QueryStatus> getRelativeClass() {
        return QueryStatus.class;
    }

}
