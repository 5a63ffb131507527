/*
 * Structure codec for SecurityClassDefinition, a type STObjectFactory also returns; encode and
 * decode use untyped Object buffer and options and throw MarshallingException.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.SecurityClassDefinition;

public interface SecurityClassDefinitionCodec extends StructureCodec<SecurityClassDefinition> {
    public void encode(SecurityClassDefinition val, Object buf)
      throws MarshallingException;
    public SecurityClassDefinition decode(Object buf, Object opts)
        throws MarshallingException;
}
