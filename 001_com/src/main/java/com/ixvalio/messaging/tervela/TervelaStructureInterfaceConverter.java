package com.ixvalio.messaging.tervela;

import com.ixvalio.messages.StructureInterface;
import com.tervela.api.pubsub.Message;
import com.tervela.api.pubsub.PublishMessageData;

/**
 * Converts a structure type to and from Tervela publish data.
 */
public interface TervelaStructureInterfaceConverter<T extends StructureInterface>
{
	/**
	 * 
	 * @param message
	 *            the structureInterface
	 * @param publishMessageData
	 */
	void encode(T message, PublishMessageData publishMessageData);

	/**
	 * 
	 * @param tervelaMessage
	 * 
	 * @return decoded message
	 */
	T decode(Message tervelaMessage);

}
