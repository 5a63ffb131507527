/*
 * Contract for serializing the LastLiquidityInd field into an untyped buffer and deserializing it,
 * with MarshallingException on failure.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.LastLiquidityInd;
import com.ixvalio.messages.marshalling.MarshallingException;

public interface LastLiquidityIndCodec extends Codec<LastLiquidityInd> {
    public void encode(LastLiquidityInd sData, Object buffer) throws MarshallingException;
    public LastLiquidityInd decode(Object buffer, Object decodingContext) throws MarshallingException;
}
