/*
 * Binds Codec to ChangeOperatorStatus, so an implementation needs encode, decode and
 * getRelativeClass for this field.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ChangeOperatorStatus;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Marshalling codec for ChangeOperatorStatus field
 */
public interface ChangeOperatorStatusCodec extends Codec<ChangeOperatorStatus>
{

    /**
     * Output is a format-specific target passed as Object.
     */
    void encode(ChangeOperatorStatus field, Object output) throws MarshallingException;

    /**
     * Source is optional, for example null.
     */
    ChangeOperatorStatus decode(Object input, Object source) throws MarshallingException;

}
