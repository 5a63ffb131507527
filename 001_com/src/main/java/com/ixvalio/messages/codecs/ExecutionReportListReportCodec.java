/*
 * Narrows StructureCodec to ExecutionReportListReport, so marshalling code encodes and decodes
 * this report through typed methods.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.ExecutionReportListReport;

/**
 * Marshalling codec for ExecutionReportListReport struct
 */
public interface ExecutionReportListReportCodec extends StructureCodec<ExecutionReportListReport>
{

    /**
     * Output is an untyped target whose type is set by the marshalling format.
     */
    void encode(ExecutionReportListReport structure, Object output) throws MarshallingException;

    /**
     * Returns a typed report; source is optional and may be null.
     */
    ExecutionReportListReport decode(Object input, Object source) throws MarshallingException;

}
