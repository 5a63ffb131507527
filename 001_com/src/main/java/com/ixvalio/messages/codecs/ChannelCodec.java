/*
 * Fixes StructureCodec to Channel, so that marshalling callers get typed encode and decode methods
 * for channels.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Channel;

/**
 * Marshalling codec for Channel struct
 */
public interface ChannelCodec extends StructureCodec<Channel>
{

    /**
     * Output type depends on the marshalling format.
     */
    void encode(Channel structure, Object output) throws MarshallingException;

    /**
     * Source may be null.
     */
    Channel decode(Object input, Object source) throws MarshallingException;

}
