/*
 * Encodes a TimeOut as the int from getValue and decodes by reading one int and wrapping it with
 * createTimeOut. The value has a fixed width, so no length prefix goes with it.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

/**
 * MessageBean Binary implementation of an TimeOutCodec.
 */
public class BinaryTimeOutCodec implements TimeOutCodec
{

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ixvalio.messages.marshalling.Codec#encode(java.lang.Object, java.lang.Object)
	 */
	public void encode(TimeOut timeOut, Object buffer) throws MarshallingException
	{

		if (buffer instanceof ByteBuffer)
		{

			ByteBuffer buff = (ByteBuffer)buffer;

			// A null TimeOut throws, since an int has no spare value to mark absence.
			if (timeOut != null)
			{

				// The whole value is the int itself, which decode reads back in the same position.
				buff.putInt(timeOut.getValue());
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
	public TimeOut decode(Object buffer, Object context) throws MarshallingException
	{

		if (buffer instanceof ByteBuffer)
		{

			ByteBuffer buff = (ByteBuffer)buffer;

			// Unlike the char-based codecs, this builds a new object from the int read instead of
			// looking up a shared instance.
			TimeOut timeOut = TimeOut.createTimeOut(buff.getInt());

			// do not assign value, value is unchangeable
			return timeOut;
		}
		else
		{
			// A wrong buffer type is reported here with IllegalArgumentException, while encode
			// throws MarshallingException.
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ixvalio.messages.marshalling.Codec#getRelativeClass()
	 */
	public Class<TimeOut> getRelativeClass()
	{

		return TimeOut.class;
	}
}
