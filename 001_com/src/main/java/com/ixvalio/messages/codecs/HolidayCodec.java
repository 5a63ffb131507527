/*
 * Contract for writing a Holiday structure into an untyped buffer and decoding it back with a
 * supplied context object.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Holiday;

public interface HolidayCodec extends StructureCodec<Holiday> {
    public void encode(Holiday sData, Object buffer) throws MarshallingException;
    public Holiday decode(Object buffer, Object decodingContext) throws MarshallingException;
}
