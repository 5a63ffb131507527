package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.TradeList;

/**
 * Codec for TradeList structures; decode takes an extra key argument next to the buffer.
 */
public interface  TradeListCodec extends StructureCodec<TradeList> {
	/**
	 * The codec and object factory setters of this structure codec reject null with
	 * IllegalArgumentException.
	 */
	public void encode(TradeList strObj, Object buffer) throws MarshallingException;
	public TradeList decode(Object buffer, Object key) throws MarshallingException;
}
