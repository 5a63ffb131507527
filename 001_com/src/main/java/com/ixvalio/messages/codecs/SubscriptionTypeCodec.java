package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SubscriptionType;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the SubscriptionType field type; it extends Codec rather than StructureCodec.
 */
public interface  SubscriptionTypeCodec extends Codec<SubscriptionType> {
	public void encode(SubscriptionType strObj, Object buffer) throws MarshallingException;
	/**
	 * Both buffer and key are plain Objects, so the compiler checks neither of them.
	 */
	public SubscriptionType decode(Object buffer, Object key) throws MarshallingException;
}
