package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.StrategyStatus;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the StrategyStatus field type; it extends Codec rather than StructureCodec.
 */
public interface  StrategyStatusCodec extends Codec<StrategyStatus> {
	/**
	 * encode returns void, so the encoded StrategyStatus can only be delivered through the buffer
	 * the caller passes.
	 */
	public void encode(StrategyStatus strObj, Object buffer) throws MarshallingException;
	public StrategyStatus decode(Object buffer, Object key) throws MarshallingException;
}
