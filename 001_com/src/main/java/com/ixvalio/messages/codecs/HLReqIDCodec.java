/*
 * Declares the encode and decode pair for HLReqID field values, with the buffer passed as an
 * untyped Object.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.HLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;

public interface HLReqIDCodec extends Codec<HLReqID> {
    public void encode(HLReqID sData, Object buffer) throws MarshallingException;
    public HLReqID decode(Object buffer, Object decodingContext) throws MarshallingException;
}
