/*
 * Fixes StructureCodec to ChangeUserSettingsReport so that marshalling code gets this report
 * structure back with no cast.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.ChangeUserSettingsReport;

/**
 * Marshalling codec for ChangeUserSettingsReport struct
 */
public interface ChangeUserSettingsReportCodec extends StructureCodec<ChangeUserSettingsReport>
{

    /**
     * The output parameter stays untyped because its concrete type depends on the format.
     */
    void encode(ChangeUserSettingsReport structure, Object output) throws MarshallingException;

    /**
     * Source may be null when the format needs none.
     */
    ChangeUserSettingsReport decode(Object input, Object source) throws MarshallingException;

}
