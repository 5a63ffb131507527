/*
 * Field codec for SecurityClassDefinitionChangeAction, extending the generic Codec rather than
 * StructureCodec; both encode and decode report errors through MarshallingException on an Object
 * buffer.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SecurityClassDefinitionChangeAction;
import com.ixvalio.messages.marshalling.MarshallingException;

public interface SecurityClassDefinitionChangeActionCodec
  extends Codec<SecurityClassDefinitionChangeAction> {
    public void encode(SecurityClassDefinitionChangeAction val, Object buf)
      throws MarshallingException;
    public SecurityClassDefinitionChangeAction decode(Object buf, Object opts)
        throws MarshallingException;
}
