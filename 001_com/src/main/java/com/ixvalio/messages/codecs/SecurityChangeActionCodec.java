/*
 * Codec for the SecurityChangeAction field: writes a value into an Object buffer and reads one
 * back using options, failing with MarshallingException.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SecurityChangeAction;
import com.ixvalio.messages.marshalling.MarshallingException;

public interface SecurityChangeActionCodec extends Codec<SecurityChangeAction> {
    public void encode(SecurityChangeAction val, Object buf)
      throws MarshallingException;
    public SecurityChangeAction decode(Object buf, Object opts)
        throws MarshallingException;
}
