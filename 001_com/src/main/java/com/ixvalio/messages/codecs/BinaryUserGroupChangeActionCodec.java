/*
 * Writes a UserGroupChangeAction as the single char from getValue, and maps a read char back
 * through UserGroupChangeAction.getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.UserGroupChangeAction;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryUserGroupChangeActionCodec implements UserGroupChangeActionCodec {

    /**
     * A non-ByteBuffer buffer or a null action raises MarshallingException, and nothing is
     * written.
     */
    public void encode(UserGroupChangeAction userGroupChangeAction, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            if (userGroupChangeAction != null) {
                buff.putChar(userGroupChangeAction.getValue());
            } else {
                throw new MarshallingException("Null Object");
            }
        } else {
            throw new MarshallingException("Bad buffer used");
        }
    }

    /**
     * Reads exactly one char at the current position. Any other buffer type raises
     * IllegalArgumentException here, while encode raises MarshallingException for the same case.
     */
    public UserGroupChangeAction decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            return UserGroupChangeAction.getUniqueInstanceByValue(buff.getChar());
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }


    public Class<UserGroupChangeAction> getRelativeClass() {
        return UserGroupChangeAction.class;
    }
}
