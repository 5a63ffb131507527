package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

/**
 * Dynamic marshalling codec for message fields that cannot be tagged by a fixed type i.e.
 * those implementing DynamicField implementation
 */
public interface DynamicFieldCodec
{

    /**
     * Keyed by field name with an untyped value, since no fixed type tag exists; it writes
     * straight to the buffer.
     */
    void encode(String fieldName, Object value, ByteBuffer buffer) throws MarshallingException;

    /**
     * Returns Object, so callers cast to whatever type the named field holds.
     */
    Object decode(String fieldName, ByteBuffer buffer) throws MarshallingException;

}
