/*
 * Narrows StructureCodec to ChangeUserSettingsRequest, giving typed encode and decode signatures
 * for this request structure.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.ChangeUserSettingsRequest;

/**
 * Marshalling codec for ChangeUserSettingsRequest struct
 */
public interface ChangeUserSettingsRequestCodec extends StructureCodec<ChangeUserSettingsRequest>
{

    /**
     * Output is whatever target object the marshalling format uses.
     */
    void encode(ChangeUserSettingsRequest structure, Object output) throws MarshallingException;

    /**
     * Returns a typed request; source is optional and may be null.
     */
    ChangeUserSettingsRequest decode(Object input, Object source) throws MarshallingException;

}
