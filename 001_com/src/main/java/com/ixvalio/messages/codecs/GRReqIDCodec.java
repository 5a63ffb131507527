/*
 * Declares encode and decode for the GRReqID field type, with the buffer and the decoding context
 * passed as plain Objects.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.GRReqID;
import com.ixvalio.messages.marshalling.MarshallingException;

public interface GRReqIDCodec extends Codec<GRReqID> {
    public void encode(GRReqID sData, Object buffer) throws MarshallingException;
    public GRReqID decode(Object buffer, Object decodingContext) throws MarshallingException;
}
