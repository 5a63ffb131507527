/*
 * Encodes a QuoteStatus as the single char from getValue, and decodes by reading one char and
 * looking up its instance with getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.QuoteStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryQuoteStatusCodec implements QuoteStatusCodec {
    @Override
    public void encode(QuoteStatus quoteStatus, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            // A null status throws MarshallingException and writes nothing.
            if (quoteStatus != null) {
                buff.putChar(quoteStatus.getValue());
            } else {
                throw new MarshallingException("Null Object");
            }
        } else {
            throw new MarshallingException("Bad buffer used");
        }
    }

    @Override
    public QuoteStatus decode(Object buffer, Object allocator) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            // A non-ByteBuffer here throws IllegalArgumentException, while encode throws
            // MarshallingException for the same case.
            return QuoteStatus.getUniqueInstanceByValue(buff.getChar());
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public Class<QuoteStatus> getRelativeClass() {
        return QuoteStatus.class;
    }
}
