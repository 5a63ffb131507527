/*
 * Fixes StructureCodec to DateCollection, giving typed encode and decode signatures for this
 * collection structure.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.DateCollection;

/**
 * Marshalling codec for DateCollection struct
 */
public interface DateCollectionCodec extends StructureCodec<DateCollection>
{

    /**
     * The output object's type depends on the marshalling format.
     */
    void encode(DateCollection structure, Object output) throws MarshallingException;

    /**
     * Source is optional and may be null.
     */
    DateCollection decode(Object input, Object source) throws MarshallingException;

}
