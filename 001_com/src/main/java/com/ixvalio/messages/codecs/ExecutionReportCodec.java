/*
 * Narrows StructureCodec to ExecutionReport, so callers encode and decode reports through typed
 * methods without casting.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.ExecutionReport;

/**
 * Marshalling codec for ExecutionReport struct
 */
public interface ExecutionReportCodec extends StructureCodec<ExecutionReport>
{

    /**
     * Output type depends on the format.
     */
    void encode(ExecutionReport structure, Object output) throws MarshallingException;

    /**
     * Source is optional and may be null.
     */
    ExecutionReport decode(Object input, Object source) throws MarshallingException;

}
