package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the UserID field type; it extends Codec rather than StructureCodec, so it carries no
 * custom-field encode or decode methods of its own.
 */
public interface UserIDCodec extends Codec<UserID> {
    /**
     * Method for encoding UserID structure
     * @param obj :: UserID object
     * @param buff :: Buffer to write to, for example ByteBuffer, StringBuilder...
     * @throws MarshallingException
     */
    public void encode(final UserID obj,final Object buff) throws MarshallingException;

    /**
     * Method for decoding UserID structure
     * @param buff :: Buffer to read from, for example ByteBuffer, StringBuilder...
     * @param context :: May be used by codecs to differentiate between various objects of same class
     * @return :: UserID object
     * @throws MarshallingException
     */
    public UserID decode(final Object buff, final Object context) throws MarshallingException;
}
