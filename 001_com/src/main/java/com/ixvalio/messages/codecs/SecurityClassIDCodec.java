/*
 * Field codec for SecurityClassID over an untyped buffer, with decode options passed as Object and
 * errors raised as MarshallingException.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.marshalling.MarshallingException;

public interface SecurityClassIDCodec extends Codec<SecurityClassID> {
    public void encode(SecurityClassID val, Object buf)
      throws MarshallingException;
    public SecurityClassID decode(Object buf, Object opts)
        throws MarshallingException;
}
