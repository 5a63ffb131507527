/*
 * Writes a RequestForQuoteListRequestType as its char value in a ByteBuffer and reads it back. On
 * decode, the char read is looked up through
 * RequestForQuoteListRequestType.getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.RequestForQuoteListRequestType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryRequestForQuoteListRequestTypeCodec implements RequestForQuoteListRequestTypeCodec {

    @Override
    public void encode(RequestForQuoteListRequestType requestForQuoteListRequestType, Object buffer) throws MarshallingException {
        if(!(buffer instanceof ByteBuffer)) {
            throw new MarshallingException("Bad buffer used");
        }

        ByteBuffer buff = (ByteBuffer)buffer;
        if(requestForQuoteListRequestType!=null) {
            buff.putChar(requestForQuoteListRequestType.getValue());
        } else {
            throw new MarshallingException("Null Object");
        }
    }

    @Override
    public RequestForQuoteListRequestType decode(Object buffer, Object context) throws MarshallingException {
        if(!(buffer instanceof ByteBuffer)) {
            throw new IllegalArgumentException("Bad buffer used");
        }

        ByteBuffer buff = (ByteBuffer)buffer;

        // The value read is the single char that encode wrote, so encode and decode stay
        // symmetric.
        RequestForQuoteListRequestType requestForQuoteListRequestType = RequestForQuoteListRequestType.getUniqueInstanceByValue(buff.getChar());

        return requestForQuoteListRequestType;
    }

    @Override
    public Class<RequestForQuoteListRequestType> getRelativeClass() {
        return RequestForQuoteListRequestType.class;
    }
}
