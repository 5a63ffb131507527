package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TriggerPriceType;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the TriggerPriceType field type; it extends Codec rather than StructureCodec.
 */
public interface  TriggerPriceTypeCodec extends Codec<TriggerPriceType> {
	public void encode(TriggerPriceType strObj, Object buffer) throws MarshallingException;
	/**
	 * Decode takes the buffer then the key, both Object, so the compiler cannot catch a swap.
	 */
	public TriggerPriceType decode(Object buffer, Object key) throws MarshallingException;
}
