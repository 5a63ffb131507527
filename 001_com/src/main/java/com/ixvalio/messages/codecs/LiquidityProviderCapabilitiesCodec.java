/*
 * Contract for converting LiquidityProviderCapabilities structures to and from a buffer given as
 * Object; decoding also takes a context object, and either direction may throw
 * MarshallingException.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.LiquidityProviderCapabilities;

public interface LiquidityProviderCapabilitiesCodec extends StructureCodec<LiquidityProviderCapabilities> {
    public void encode(LiquidityProviderCapabilities sData, Object buffer) throws MarshallingException;
    public LiquidityProviderCapabilities decode(Object buffer, Object decodingContext) throws MarshallingException;
}
