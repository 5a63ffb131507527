/*
 * Binds Codec to EndPointDismissedReason, so an implementation provides encode, decode and
 * getRelativeClass for this field.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.EndPointDismissedReason;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Marshalling codec for EndPointDismissedReason field
 */
public interface EndPointDismissedReasonCodec extends Codec<EndPointDismissedReason>
{

    /**
     * Writes the reason into an untyped, format-specific output object.
     */
    void encode(EndPointDismissedReason field, Object output) throws MarshallingException;

    /**
     * Source is optional and may be null.
     */
    EndPointDismissedReason decode(Object input, Object source) throws MarshallingException;

}
