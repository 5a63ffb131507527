package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradingSessionListRequestType;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the TradingSessionListRequestType field type; it extends Codec rather than StructureCodec.
 */
public interface  TradingSessionListRequestTypeCodec extends Codec<TradingSessionListRequestType> {
	/**
	 * The buffer parameter is Object, so any buffer kind compiles, and the implementation decides
	 * which it handles.
	 */
	public void encode(TradingSessionListRequestType strObj, Object buffer) throws MarshallingException;
	public TradingSessionListRequestType decode(Object buffer, Object key) throws MarshallingException;
}
