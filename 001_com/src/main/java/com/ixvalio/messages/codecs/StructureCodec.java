package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec of a structure: besides encoding and decoding its declared fields it carries the custom
 * fields of the structure, and it is bound to the codec factory that resolves its child codecs
 * and to the object factory that creates the decoded instances.
 *
 * @param <T> the structure type
 */
public interface StructureCodec<T> extends Codec<T>
{

    /**
     * Sets the factory used to resolve the codecs of the structure's members
     *
     * @param codecFactory the codec factory, not null
     * @throws IllegalArgumentException if codecFactory is null
     */
    void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException;

    /**
     * Sets the factory used to create the decoded instances
     *
     * @param objectFactory the object factory, not null
     * @throws IllegalArgumentException if objectFactory is null
     */
    void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException;

    /**
     * Encodes the custom fields of the structure to the buffer
     *
     * @param value the structure
     * @param buffer the buffer to write to, for example ByteBuffer, StringBuilder...
     * @throws MarshallingException
     */
    void encodeCustomFields(T value, Object buffer) throws MarshallingException;

    /**
     * Decodes the custom fields from the buffer into the structure
     *
     * @param value the structure being decoded
     * @param buffer the buffer to read from, for example ByteBuffer, StringBuilder...
     * @throws MarshallingException
     */
    void decodeCustomFields(T value, Object buffer) throws MarshallingException;
}
