/*
 * Codec for the SVReqID field type: encodes into, and decodes from, an untyped buffer with decode
 * options, reporting failures as MarshallingException.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SVReqID;
import com.ixvalio.messages.marshalling.MarshallingException;

public interface SVReqIDCodec extends Codec<SVReqID> {
    public void encode(SVReqID val, Object buf)
      throws MarshallingException;
    public SVReqID decode(Object buf, Object opts)
        throws MarshallingException;
}
