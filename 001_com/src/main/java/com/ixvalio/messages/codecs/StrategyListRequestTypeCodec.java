package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.StrategyListRequestType;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the StrategyListRequestType field type; it extends Codec rather than StructureCodec.
 */
public interface  StrategyListRequestTypeCodec extends Codec<StrategyListRequestType> {
	/**
	 * Both methods declare the checked MarshallingException, so every caller of this interface
	 * must catch it or declare it.
	 */
	public void encode(StrategyListRequestType strObj, Object buffer) throws MarshallingException;
	public StrategyListRequestType decode(Object buffer, Object key) throws MarshallingException;
}
