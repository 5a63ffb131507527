/*
 * Binds Codec to CxlRejResponseTo, so an implementation also has to provide getRelativeClass for
 * this field.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.CxlRejResponseTo;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Marshalling codec for CxlRejResponseTo field
 */
public interface CxlRejResponseToCodec extends Codec<CxlRejResponseTo>
{

    /**
     * Output is an untyped, format-specific target.
     */
    void encode(CxlRejResponseTo field, Object output) throws MarshallingException;

    /**
     * Returns a typed value; source may be null.
     */
    CxlRejResponseTo decode(Object input, Object source) throws MarshallingException;

}
