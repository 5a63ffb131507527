/*
 * Looks up a message converter from either an application message or a received Tervela message.
 */
package com.ixvalio.messaging.tervela;

import com.ixvalio.messages.Message;

public interface ConverterProvider
{

	TervelaMessageConverter<? extends Message> getCodec(Message message);

	TervelaMessageConverter<? extends Message> getCodec(com.tervela.api.pubsub.Message tervelaMessage);

}
