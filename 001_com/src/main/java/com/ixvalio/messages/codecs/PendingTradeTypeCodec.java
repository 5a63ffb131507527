package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PendingTradeType;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the PendingTradeType field type; it extends Codec rather than StructureCodec.
 */
public interface  PendingTradeTypeCodec extends Codec<PendingTradeType> {
	public void encode(PendingTradeType strObj, Object buffer) throws MarshallingException;
	/**
	 * Decoding needs buffer and key; failures are thrown as MarshallingException and must be
	 * handled.
	 */
	public PendingTradeType decode(Object buffer, Object key) throws MarshallingException;
}
