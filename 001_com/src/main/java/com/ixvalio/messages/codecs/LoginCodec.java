/*
 * Declares the encode and decode pair for Login field values, passing the buffer as a plain
 * Object.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.marshalling.MarshallingException;

public interface LoginCodec extends Codec<Login> {
    public void encode(Login sData, Object buffer) throws MarshallingException;
    public Login decode(Object buffer, Object decodingContext) throws MarshallingException;
}
