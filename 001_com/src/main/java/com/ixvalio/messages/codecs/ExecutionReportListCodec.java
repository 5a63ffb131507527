/*
 * Fixes StructureCodec to ExecutionReportList, giving typed encode and decode signatures for this
 * list structure.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.ExecutionReportList;

/**
 * Marshalling codec for ExecutionReportList struct
 */
public interface ExecutionReportListCodec extends StructureCodec<ExecutionReportList>
{

    /**
     * The output object is a format-dependent target.
     */
    void encode(ExecutionReportList structure, Object output) throws MarshallingException;

    /**
     * Returns a typed list; source is optional and may be null.
     */
    ExecutionReportList decode(Object input, Object source) throws MarshallingException;

}
