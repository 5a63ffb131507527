/*
 * Structure codec for SecurityClassDefinitionChangeNotification, a type STObjectFactory also
 * returns; encode writes into an Object buffer, decode reads with Object options and both may
 * throw MarshallingException.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.SecurityClassDefinitionChangeNotification;

public interface SecurityClassDefinitionChangeNotificationCodec
  extends StructureCodec<SecurityClassDefinitionChangeNotification> {
    public void encode(SecurityClassDefinitionChangeNotification val, Object buf)
      throws MarshallingException;
    public SecurityClassDefinitionChangeNotification decode(Object buf, Object opts)
        throws MarshallingException;
}
