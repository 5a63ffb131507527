package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.UserStatusListRequest;

/**
 * Codec for the UserStatusListRequest structure; encode writes into the given buffer and decode
 * consumes from it.
 */
public interface UserStatusListRequestCodec extends StructureCodec<UserStatusListRequest> {
    /**
     * Method for encoding UserStatusListRequest structure
     * @param obj :: instance of UserStatusListRequest object
     * @param buff  :: Buffer to write to, for example ByteBuffer, StringBuilder...
     * @throws MarshallingException
     */
    public void encode(UserStatusListRequest obj,Object buff) throws MarshallingException;

    /**
     * Method for decoding UserStatusListRequest structure
     * @param buff  :: Buffer to read from, for example ByteBuffer, StringBuilder...
     * @param context  :: May be used by codecs to differentiate between various objects of same class
     * @return :: instance of UserStatusListRequest object
     * @throws MarshallingException
     */
    public UserStatusListRequest decode(Object buff,Object context) throws MarshallingException;
}
