/*
 * Declares how LogoutStatus field values are written into a buffer given as Object and read back.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.LogoutStatus;
import com.ixvalio.messages.marshalling.MarshallingException;

public interface LogoutStatusCodec extends Codec<LogoutStatus> {
    public void encode(LogoutStatus sData, Object buffer) throws MarshallingException;
    public LogoutStatus decode(Object buffer, Object decodingContext) throws MarshallingException;
}
