/*
 * Contract for writing MDEntryID field values into a buffer and rebuilding them, possibly throwing
 * MarshallingException.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.marshalling.MarshallingException;

public interface MDEntryIDCodec extends Codec<MDEntryID> {
    public void encode(MDEntryID sData, Object buffer) throws MarshallingException;
    public MDEntryID decode(Object buffer, Object decodingContext) throws MarshallingException;
}
