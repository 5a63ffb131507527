package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the TradingCondition field type; it extends Codec rather than StructureCodec.
 */
public interface  TradingConditionCodec extends Codec<TradingCondition> {
	public void encode(TradingCondition strObj, Object buffer) throws MarshallingException;
	/**
	 * Decode takes the buffer then the key, and both are untyped, so the compiler does not check
	 * their order.
	 */
	public TradingCondition decode(Object buffer, Object key) throws MarshallingException;
}
