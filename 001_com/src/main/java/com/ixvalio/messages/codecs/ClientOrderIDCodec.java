/*
 * Binds Codec to ClientOrderID, so an implementation needs encode, decode and getRelativeClass for
 * this identifier.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Marshalling codec for ClientOrderID field
 */
public interface ClientOrderIDCodec extends Codec<ClientOrderID>
{

    /**
     * Output is a format-specific target.
     */
    void encode(ClientOrderID field, Object output) throws MarshallingException;

    /**
     * Source is optional and may be null.
     */
    ClientOrderID decode(Object input, Object source) throws MarshallingException;

}
