package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.UserStatusListRequestType;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the UserStatusListRequestType field; it extends Codec, not StructureCodec, so it has
 * no custom-field hooks.
 */
public interface UserStatusListRequestTypeCodec extends Codec<UserStatusListRequestType> {
    /**
     * Method for encoding UserStatusListRequestType structure
     * @param obj :: UserStatusListRequestType object
     * @param buff :: Buffer to write to, for example ByteBuffer, StringBuilder...
     * @throws MarshallingException
     */
    public void encode(final UserStatusListRequestType obj,final Object buff) throws MarshallingException;

    /**
     * Method for decoding UserStatusListRequestType structure
     * @param buff :: Buffer to read from, for example ByteBuffer, StringBuilder...
     * @param context :: May be used by codecs to differentiate between various objects of same class
     * @return :: UserStatusListRequestType object
     * @throws MarshallingException
     */
    public UserStatusListRequestType decode(final Object buff,final Object context) throws MarshallingException;
}
