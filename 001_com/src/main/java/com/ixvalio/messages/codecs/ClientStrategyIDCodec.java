/*
 * Binds Codec to ClientStrategyID, so an implementation needs encode, decode and getRelativeClass
 * for this identifier.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Marshalling codec for ClientStrategyID field
 */
public interface ClientStrategyIDCodec extends Codec<ClientStrategyID>
{

    /**
     * Output is a format-dependent target object.
     */
    void encode(ClientStrategyID field, Object output) throws MarshallingException;

    /**
     * Returns a typed ID; source may be null.
     */
    ClientStrategyID decode(Object input, Object source) throws MarshallingException;

}
