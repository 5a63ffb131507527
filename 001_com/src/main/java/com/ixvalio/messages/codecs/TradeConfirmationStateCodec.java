package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeConfirmationState;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the TradeConfirmationState field type; it extends Codec rather than StructureCodec.
 */
public interface  TradeConfirmationStateCodec extends Codec<TradeConfirmationState> {
	/**
	 * The buffer is typed Object, so a wrong buffer kind is not caught when compiling.
	 */
	public void encode(TradeConfirmationState strObj, Object buffer) throws MarshallingException;
	public TradeConfirmationState decode(Object buffer, Object key) throws MarshallingException;
}
