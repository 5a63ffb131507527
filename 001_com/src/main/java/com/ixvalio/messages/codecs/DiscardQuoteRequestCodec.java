/*
 * Narrows StructureCodec to DiscardQuoteRequest, so this request is encoded and decoded through
 * typed methods.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.DiscardQuoteRequest;

/**
 * Marshalling codec for DiscardQuoteRequest struct
 */
public interface DiscardQuoteRequestCodec extends StructureCodec<DiscardQuoteRequest>
{

    /**
     * Output type is set by the marshalling format.
     */
    void encode(DiscardQuoteRequest structure, Object output) throws MarshallingException;

    /**
     * Returns a typed request; source is optional and may be null.
     */
    DiscardQuoteRequest decode(Object input, Object source) throws MarshallingException;

}
