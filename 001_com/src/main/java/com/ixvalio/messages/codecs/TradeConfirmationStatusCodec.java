package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeConfirmationStatus;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the TradeConfirmationStatus field type; it extends Codec rather than StructureCodec.
 */
public interface  TradeConfirmationStatusCodec extends Codec<TradeConfirmationStatus> {
	public void encode(TradeConfirmationStatus strObj, Object buffer) throws MarshallingException;
	/**
	 * The buffer comes first and the key second, and since both are Object a swap compiles
	 * unnoticed.
	 */
	public TradeConfirmationStatus decode(Object buffer, Object key) throws MarshallingException;
}
