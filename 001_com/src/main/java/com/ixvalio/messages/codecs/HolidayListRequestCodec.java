/*
 * Contract for converting a HolidayListRequest structure to and from a buffer given as Object,
 * with a decoding context when reading.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.HolidayListRequest;

public interface HolidayListRequestCodec extends StructureCodec<HolidayListRequest> {
    public void encode(HolidayListRequest sData, Object buffer) throws MarshallingException;
    public HolidayListRequest decode(Object buffer, Object decodingContext) throws MarshallingException;
}
