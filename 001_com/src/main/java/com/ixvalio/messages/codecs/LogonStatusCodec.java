/*
 * Declares encode and decode for LogonStatus field values, both operating on an untyped buffer
 * object.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.LogonStatus;
import com.ixvalio.messages.marshalling.MarshallingException;

public interface LogonStatusCodec extends Codec<LogonStatus> {
    public void encode(LogonStatus sData, Object buffer) throws MarshallingException;
    public LogonStatus decode(Object buffer, Object decodingContext) throws MarshallingException;
}
