/*
 * Declares encode and decode for the LiquidityProvider structure, with the buffer untyped and
 * MarshallingException signalling a failed conversion.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.LiquidityProvider;

public interface LiquidityProviderCodec extends StructureCodec<LiquidityProvider> {
    public void encode(LiquidityProvider sData, Object buffer) throws MarshallingException;
    public LiquidityProvider decode(Object buffer, Object decodingContext) throws MarshallingException;
}
