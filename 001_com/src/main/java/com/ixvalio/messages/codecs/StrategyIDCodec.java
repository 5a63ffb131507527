package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the StrategyID field type; it extends Codec rather than StructureCodec.
 */
public interface  StrategyIDCodec extends Codec<StrategyID> {
	public void encode(StrategyID strObj, Object buffer) throws MarshallingException;
	/**
	 * The key is untyped, so any object compiles as an argument and its form is up to the
	 * implementation.
	 */
	public StrategyID decode(Object buffer, Object key) throws MarshallingException;
}
