package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.VenueType;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the VenueType field; implementations may reject a buffer type they do not support.
 */
public interface VenueTypeCodec extends Codec<VenueType> {
    /**
     * Method for encoding VenueType structure
     * @param obj :: VenueType object
     * @param buff  :: Buffer to write to, for example ByteBuffer, StringBuilder...
     * @throws MarshallingException
     */
    public void encode(final VenueType obj,final Object buff) throws MarshallingException;

    /**
     * Method for decoding VenueType structure
     * @param buff  :: Buffer to read from, for example ByteBuffer, StringBuilder...
     * @param context  :: May be used by codecs to differentiate between various objects of same class
     * @return :: VenueType object
     * @throws MarshallingException
     */
    public VenueType decode(final Object buff,final Object context) throws MarshallingException;
}
