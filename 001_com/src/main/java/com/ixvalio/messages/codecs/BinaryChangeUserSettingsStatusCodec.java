/*
 * Writes a ChangeUserSettingsStatus as the char returned by its getValue and decodes it by reading
 * one char and mapping it through getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ChangeUserSettingsStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryChangeUserSettingsStatusCodec
    implements ChangeUserSettingsStatusCodec {

    @Override
    public void encode(final ChangeUserSettingsStatus object, final Object buffer)
        throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            final ByteBuffer buff = (ByteBuffer) buffer;

            // A null status throws MarshallingException, as does a wrong buffer type on encode;
            // decode throws IllegalArgumentException for a wrong buffer instead.
            if(object != null) {
                buff.putChar(object.getValue());
            }
            else {
                throw new MarshallingException("Null Object");
            }
        }
        else {
            throw new MarshallingException("Bad buffer used");
        }
    }

    @Override
    public ChangeUserSettingsStatus decode(final Object buffer, final Object context)
        throws MarshallingException {

        if (buffer instanceof ByteBuffer) {
            final ByteBuffer buff = (ByteBuffer) buffer;

            // The char read here must be one that encode wrote; the lookup returns the instance it
            // gives for that value.
            ChangeUserSettingsStatus changeUserSettingsStatus =
                ChangeUserSettingsStatus.getUniqueInstanceByValue(buff.getChar());

            return changeUserSettingsStatus;
        }

        // Reached only when the buffer is not the project ByteBuffer.
        throw new IllegalArgumentException("Bad buffer used");
    }

    @Override
    public Class<ChangeUserSettingsStatus> getRelativeClass() {
        return ChangeUserSettingsStatus.class;
    }
}
