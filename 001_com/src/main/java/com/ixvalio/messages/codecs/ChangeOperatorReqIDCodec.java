/*
 * Binds the generic Codec contract to ChangeOperatorReqID, so an implementation also has to supply
 * getRelativeClass.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ChangeOperatorReqID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Marshalling codec for ChangeOperatorReqID field
 */
public interface ChangeOperatorReqIDCodec extends Codec<ChangeOperatorReqID>
{

    /**
     * Writes the identifier into an untyped, format-specific output object.
     */
    void encode(ChangeOperatorReqID field, Object output) throws MarshallingException;

    /**
     * Source is optional and may be null.
     */
    ChangeOperatorReqID decode(Object input, Object source) throws MarshallingException;

}
