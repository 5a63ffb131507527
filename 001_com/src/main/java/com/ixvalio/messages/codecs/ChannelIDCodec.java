/*
 * Binds Codec to ChannelID, so an implementation also has to provide getRelativeClass for this
 * field.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ChannelID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Marshalling codec for ChannelID field
 */
public interface ChannelIDCodec extends Codec<ChannelID>
{

    /**
     * The output object is format specific.
     */
    void encode(ChannelID field, Object output) throws MarshallingException;

    /**
     * Returns a typed identifier; source may be null.
     */
    ChannelID decode(Object input, Object source) throws MarshallingException;

}
