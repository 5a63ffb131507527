package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.StrategyExecType;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the StrategyExecType field type; it extends Codec rather than StructureCodec.
 */
public interface  StrategyExecTypeCodec extends Codec<StrategyExecType> {
	public void encode(StrategyExecType strObj, Object buffer) throws MarshallingException;
	/**
	 * encode returns nothing, so the caller must keep its buffer to reach the encoded
	 * StrategyExecType.
	 */
	public StrategyExecType decode(Object buffer, Object key) throws MarshallingException;
}
