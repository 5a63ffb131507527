/*
 * Declares how a HolidayList structure is encoded into a buffer and decoded from one, with
 * MarshallingException on failure.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.HolidayList;

public interface HolidayListCodec extends StructureCodec<HolidayList> {
    public void encode(HolidayList sData, Object buffer) throws MarshallingException;
    public HolidayList decode(Object buffer, Object decodingContext) throws MarshallingException;
}
