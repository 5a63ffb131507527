/*
 * Structure codec for SecurityChangeNotification, one of the types STObjectFactory returns; buffer
 * and options are plain Object, so implementations pick concrete types.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.SecurityChangeNotification;

public interface SecurityChangeNotificationCodec extends StructureCodec<SecurityChangeNotification> {
    public void encode(SecurityChangeNotification val, Object buf)
      throws MarshallingException;
    public SecurityChangeNotification decode(Object buf, Object opts)
        throws MarshallingException;
}
