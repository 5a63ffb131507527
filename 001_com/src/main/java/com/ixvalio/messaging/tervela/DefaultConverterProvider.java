/*
 * Returns one shared BinaryTervelaMessageConverter for outgoing and incoming messages alike,
 * without looking at the message, so every message travels in the binary form.
 */
package com.ixvalio.messaging.tervela;

import com.ixvalio.messages.Message;

/**
 * Gives the binary converter for every message, either way.
 */
public class DefaultConverterProvider implements ConverterProvider
{
	private final TervelaMessageConverter<Message> converter = new BinaryTervelaMessageConverter();

	@Override
	public TervelaMessageConverter<? extends Message> getCodec(Message message)
	{
		return converter;
	}

	@Override
	public TervelaMessageConverter<? extends Message> getCodec(com.tervela.api.pubsub.Message tervelaMessage)
	{
		return converter;
	}

}
