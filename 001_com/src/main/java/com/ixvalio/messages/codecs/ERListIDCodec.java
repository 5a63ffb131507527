/*
 * Binds Codec to ERListID, so an implementation also has to supply getRelativeClass for this
 * identifier.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ERListID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Marshalling codec for ERListID field
 */
public interface ERListIDCodec extends Codec<ERListID>
{

    /**
     * Output is format specific.
     */
    void encode(ERListID field, Object output) throws MarshallingException;

    /**
     * Returns a typed ID; source may be null.
     */
    ERListID decode(Object input, Object source) throws MarshallingException;

}
