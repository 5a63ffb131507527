/*
 * Declares the encode and decode pair for MDReqID field values, with the buffer passed as Object.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.marshalling.MarshallingException;

public interface MDReqIDCodec extends Codec<MDReqID> {
    public void encode(MDReqID sData, Object buffer) throws MarshallingException;
    public MDReqID decode(Object buffer, Object decodingContext) throws MarshallingException;
}
