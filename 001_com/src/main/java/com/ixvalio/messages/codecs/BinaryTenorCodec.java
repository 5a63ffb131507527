/*
 * Writes a Tenor as the one char returned by getValue, and on decode maps the char read from the
 * buffer back to the Tenor instance for it. The value takes one fixed-size char, so no length
 * prefix is written or read.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Tenor;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

/**
 * MessageBean Binary implementation of an TenorCodec.
 */
public class BinaryTenorCodec implements TenorCodec
{

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ixvalio.messages.marshalling.Codec#encode(java.lang.Object, java.lang.Object)
	 */
	public void encode(Tenor tenor, Object buffer) throws MarshallingException
	{

		if (buffer instanceof ByteBuffer)
		{

			ByteBuffer buff = (ByteBuffer)buffer;

			if (tenor != null)
			{

				// Only the char value is stored, so decode can recover the tenor only through
				// getUniqueInstanceByValue.
				buff.putChar(tenor.getValue());
			}
			else
			{
				throw new MarshallingException("Null Object");
			}
		}
		else
		{
			// A buffer of any other type is refused with MarshallingException on encode.
			throw new MarshallingException("Bad buffer used");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ixvalio.messages.marshalling.Codec#decode(java.lang.Object, java.lang.Object)
	 */
	public Tenor decode(Object buffer, Object context) throws MarshallingException
	{

		if (buffer instanceof ByteBuffer)
		{

			ByteBuffer buff = (ByteBuffer)buffer;

			// Reads one char and returns the looked-up instance as is; nothing is set on it.
			Tenor tenor = Tenor.getUniqueInstanceByValue(buff.getChar());

			// do not assign value, value is unchangeable
			return tenor;
		}
		else
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ixvalio.messages.marshalling.Codec#getRelativeClass()
	 */
	public Class<Tenor> getRelativeClass()
	{

		return Tenor.class;
	}
}
