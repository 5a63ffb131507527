/*
 * Declares how MVCReqID field values are written into a buffer and read back from it.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MVCReqID;
import com.ixvalio.messages.marshalling.MarshallingException;

public interface MVCReqIDCodec extends Codec<MVCReqID> {
    public void encode(MVCReqID sData, Object buffer) throws MarshallingException;
    public MVCReqID decode(Object buffer, Object decodingContext) throws MarshallingException;
}
