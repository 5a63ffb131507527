package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.UserStatusList;

/**
 * Codec for the UserStatusList structure; the buffer type accepted depends on the wire format of
 * the implementing codec.
 */
public interface UserStatusListCodec extends StructureCodec<UserStatusList> {
    /**
     * Method for encoding UserStatusList structure
     * @param obj :: UserStatusList object
     * @param buff :: Buffer to write to, for example ByteBuffer, StringBuilder...
     * @throws MarshallingException
     */
    public void encode(final UserStatusList obj, final Object buff) throws MarshallingException;

    /**
     * Method for decoding UserStatusList structure
     * @param buff  :: Buffer to read from, for example ByteBuffer, StringBuilder...
     * @param context  :: May be used by codecs to differentiate between various objects of same class
     * @return :: UserStatusList object
     * @throws MarshallingException
     */
    public UserStatusList decode(final Object buff,final Object context) throws MarshallingException;
}
