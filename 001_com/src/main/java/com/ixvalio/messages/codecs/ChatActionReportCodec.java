/*
 * Fixes StructureCodec to ChatActionReport, so callers encode and decode this report through typed
 * methods.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.ChatActionReport;

/**
 * Marshalling codec for ChatActionReport struct
 */
public interface ChatActionReportCodec extends StructureCodec<ChatActionReport>
{

    /**
     * The output parameter's concrete type depends on the marshalling format.
     */
    void encode(ChatActionReport structure, Object output) throws MarshallingException;

    /**
     * Source is optional and may be null.
     */
    ChatActionReport decode(Object input, Object source) throws MarshallingException;

}
