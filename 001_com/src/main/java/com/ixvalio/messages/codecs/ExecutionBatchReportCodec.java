/*
 * Fixes StructureCodec to ExecutionBatchReport, giving typed encode and decode signatures for this
 * batch report structure.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.ExecutionBatchReport;

/**
 * Marshalling codec for ExecutionBatchReport struct
 */
public interface ExecutionBatchReportCodec extends StructureCodec<ExecutionBatchReport>
{

    /**
     * The output object's concrete type depends on the marshalling format.
     */
    void encode(ExecutionBatchReport structure, Object output) throws MarshallingException;

    /**
     * Returns a typed report; source may be null.
     */
    ExecutionBatchReport decode(Object input, Object source) throws MarshallingException;

}
