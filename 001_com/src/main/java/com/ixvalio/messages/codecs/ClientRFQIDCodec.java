/*
 * Binds Codec to ClientRFQID, so an implementation supplies getRelativeClass along with typed
 * encode and decode.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Marshalling codec for ClientRFQID field
 */
public interface ClientRFQIDCodec extends Codec<ClientRFQID>
{

    /**
     * Output is untyped and format specific.
     */
    void encode(ClientRFQID field, Object output) throws MarshallingException;

    /**
     * Source may be null.
     */
    ClientRFQID decode(Object input, Object source) throws MarshallingException;

}
