/*
 * Converts between platform messages and Tervela publish data using the platform's binary codecs.
 * encode writes a two-byte codec type and then the encoded message into the single field. decode
 * reads the type back first to pick the same codec. An unknown codec type or a Tervela API error
 * becomes an IxvaLioException.
 */
package com.ixvalio.messaging.tervela;

import com.ixvalio.exception.IxvaLioException;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.codecs.Codec;
import com.ixvalio.messages.codecs.CodecFactory;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;
import com.tervela.api.errors.APIException;
import com.tervela.api.pubsub.PublishMessageData;

/**
 * Carries any platform message in one bytes field: its codec type, then the message as the binary
 * codec writes it.
 */
public class BinaryTervelaMessageConverter implements TervelaMessageConverter<Message>
{
	private static final String FIELD = "Binary";

	@Override
	public void encode(Message message, PublishMessageData publishMessageData)
	{
		CodecFactory codecFactory = STMessageFactory.getBinaryCodecFactory();
		Codec<MessageElement> codec = codecFactory.getCodecByType(message.getCodecType());
		if (codec == null)
		{
			throw new IxvaLioException("Unknown codec type " + message.getCodecType());
		}
		ByteBuffer buff = ByteBuffer.allocateAuto();
		// The type goes first so that decode can choose the codec before reading the body.
		buff.putShort(message.getCodecType());
		codec.encode(message, buff);
		try
		{
			// The position after encoding, which is the number of bytes written, bounds what is
			// copied into the field.
			publishMessageData.setBytes(FIELD, ByteUtil.bytesFromByteBuffer(buff, buff.position()));
		}
		catch (APIException e)
		{
			throw new IxvaLioException(e);
		}
	}

	@Override
	public Message decode(com.tervela.api.pubsub.Message tervelaMessage)
	{
		ByteBuffer buff;
		try
		{
			buff = ByteBuffer.wrap(tervelaMessage.getBytes(FIELD));
		}
		catch (APIException e)
		{
			throw new IxvaLioException(e);
		}
		short codecType = buff.getShort();
		Codec<MessageElement> codec = STMessageFactory.getBinaryCodecFactory().getCodecByType(codecType);
		if (codec == null)
		{
			throw new IxvaLioException("Unknown codec type " + codecType + " on topic " + tervelaMessage.getTopic());
		}
		// The buffer is already past the type, so the codec reads only the message body.
		return (Message) codec.decode(buff, null);
	}
}
