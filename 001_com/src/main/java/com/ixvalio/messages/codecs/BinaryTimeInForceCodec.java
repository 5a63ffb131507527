/*
 * Encodes a TimeInForce as the single char from getValue and decodes by passing the char read back
 * to getUniqueInstanceByValue. Both sides depend on this fixed one-char form, with no length or
 * field header of its own.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

/**
 * MessageBean Binary implementation of an TimeInForceCodec.
 */
public class BinaryTimeInForceCodec implements TimeInForceCodec
{

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ixvalio.messages.marshalling.Codec#encode(java.lang.Object, java.lang.Object)
	 */
	public void encode(TimeInForce timeInForce, Object buffer) throws MarshallingException
	{

		if (buffer instanceof ByteBuffer)
		{

			ByteBuffer buff = (ByteBuffer)buffer;

			// Null is refused with MarshallingException because there is no char to stand for it.
			if (timeInForce != null)
			{

				// The char value is the only form stored, which is also the lookup key used on
				// decode.
				buff.putChar(timeInForce.getValue());
			}
			else
			{
				throw new MarshallingException("Null Object");
			}
		}
		else
		{
			throw new MarshallingException("Bad buffer used");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ixvalio.messages.marshalling.Codec#decode(java.lang.Object, java.lang.Object)
	 */
	public TimeInForce decode(Object buffer, Object context) throws MarshallingException
	{

		if (buffer instanceof ByteBuffer)
		{

			ByteBuffer buff = (ByteBuffer)buffer;

			// Consumes one char and returns the instance the lookup yields, without building or
			// changing an object.
			TimeInForce timeInForce = TimeInForce.getUniqueInstanceByValue(buff.getChar());

			// do not assign value, value is unchangeable
			return timeInForce;
		}
		else
		{
			// Decode reports a wrong buffer type with IllegalArgumentException rather than
			// MarshallingException.
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ixvalio.messages.marshalling.Codec#getRelativeClass()
	 */
	public Class<TimeInForce> getRelativeClass()
	{

		return TimeInForce.class;
	}
}
