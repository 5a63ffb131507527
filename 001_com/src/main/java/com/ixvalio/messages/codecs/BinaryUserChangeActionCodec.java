/*
 * Writes a UserChangeAction as the single char returned by its getValue, and reads a char back
 * into the matching instance through UserChangeAction.getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.UserChangeAction;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryUserChangeActionCodec implements UserChangeActionCodec {

    /**
     * Both a ByteBuffer and a non-null action are required; if either is missing,
     * MarshallingException is raised and nothing is written.
     */
    public void encode(UserChangeAction userChangeAction, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            if (userChangeAction != null) {
                buff.putChar(userChangeAction.getValue());
            } else {
                throw new MarshallingException("Null Object");
            }
        } else {
            throw new MarshallingException("Bad buffer used");
        }
    }

    /**
     * Reads exactly one char at the current position. A buffer of any other type raises
     * IllegalArgumentException here, while encode raises MarshallingException for the same case.
     */
    public UserChangeAction decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            return UserChangeAction.getUniqueInstanceByValue(buff.getChar());
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }


    public Class<UserChangeAction> getRelativeClass() {
        return UserChangeAction.class;
    }
}
