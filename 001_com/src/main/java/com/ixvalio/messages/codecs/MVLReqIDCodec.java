/*
 * Contract for converting MVLReqID field values to and from a buffer, with MarshallingException on
 * failure.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MVLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;

public interface MVLReqIDCodec extends Codec<MVLReqID> {
    public void encode(MVLReqID sData, Object buffer) throws MarshallingException;
    public MVLReqID decode(Object buffer, Object decodingContext) throws MarshallingException;
}
