package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradingSessionChangeAction;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the TradingSessionChangeAction field type; it extends Codec rather than StructureCodec.
 */
public interface  TradingSessionChangeActionCodec extends Codec<TradingSessionChangeAction> {
	/**
	 * Any Object compiles as the buffer, so a mismatched buffer kind is not caught at compile
	 * time.
	 */
	public void encode(TradingSessionChangeAction strObj, Object buffer) throws MarshallingException;
	public TradingSessionChangeAction decode(Object buffer, Object key) throws MarshallingException;
}
