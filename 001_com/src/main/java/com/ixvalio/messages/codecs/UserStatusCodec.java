package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.UserStatus;

/**
 * Codec for the UserStatus structure; being a StructureCodec, implementations are expected to
 * handle custom fields as well as the declared ones.
 */
public interface UserStatusCodec extends StructureCodec<UserStatus> {
    /**
     * Method for encoding UserStatus structure
     * @param obj :: instance of UserStatus object
     * @param buff  :: Buffer to write to, for example ByteBuffer, StringBuilder...
     * @throws MarshallingException
     */
    public void encode(UserStatus obj,Object buff) throws MarshallingException;

    /**
     * Method for decoding UserStatus structure
     * @param buff  :: Buffer to read from, for example ByteBuffer, StringBuilder...
     * @param context  :: May be used by codecs to differentiate between various objects of same class
     * @return :: instance of UserStatus object
     * @throws MarshallingException
     */
    public UserStatus decode(Object buff,Object context) throws MarshallingException;
}
