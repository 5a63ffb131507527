/*
 * Binds Codec to ChangeUserSettingsStatus, so an implementation supplies encode, decode and
 * getRelativeClass for this field.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ChangeUserSettingsStatus;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Marshalling codec for ChangeUserSettingsStatus field
 */
public interface ChangeUserSettingsStatusCodec extends Codec<ChangeUserSettingsStatus>
{

    /**
     * Writes the status into an untyped output object.
     */
    void encode(ChangeUserSettingsStatus field, Object output) throws MarshallingException;

    /**
     * Source is optional and may be null.
     */
    ChangeUserSettingsStatus decode(Object input, Object source) throws MarshallingException;

}
