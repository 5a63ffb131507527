package com.ixvalio.messaging.tervela;

import com.ixvalio.messages.Message;
import com.tervela.api.pubsub.PublishMessageData;

/**
 * Converts one platform message type to and from Tervela publish data.
 */
public interface TervelaMessageConverter<T extends Message>
{
	/**
	 * 
	 * @param message the vanilla message
	 * @param publishMessageData
	 */
	void encode(T message, PublishMessageData publishMessageData);

	/**
	 * 
	 * @param tervelaMessage the Tervela message
	 * @return decoded message
	 */
	T decode(com.tervela.api.pubsub.Message tervelaMessage);
}
