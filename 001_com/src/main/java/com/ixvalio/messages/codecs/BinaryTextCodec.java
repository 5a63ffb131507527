/*
 * Writes a Text value as a short prefix holding its byte count, then the bytes from
 * ByteUtil.getBytes. Reading takes the prefix, pulls that many bytes into a new array and builds
 * the Text with ByteUtil.getString and createText. As a worked case, content of 5 bytes yields the
 * prefix 5 and then those 5 bytes.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Text;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

/**
 * MessageBean Binary implementation of an TextCodec.
 */
public class BinaryTextCodec implements TextCodec
{

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ixvalio.messages.marshalling.Codec#encode(java.lang.Object, java.lang.Object)
	 */
	public void encode(Text text, Object buffer) throws MarshallingException
	{

		if (buffer instanceof ByteBuffer)
		{

			ByteBuffer buff = (ByteBuffer)buffer;

			// Null text throws instead of writing a placeholder, so decode never has to expect a
			// missing value.
			if (text != null)
			{

				String value = text.getValue();
				byte[] byteStr = ByteUtil.getBytes(value);
				// The prefix counts bytes rather than characters, because decode allocates its
				// array from this number.
				buff.putShort((short)byteStr.length);
				buff.put(byteStr);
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
	public Text decode(Object buffer, Object context) throws MarshallingException
	{

		if (buffer instanceof ByteBuffer)
		{

			ByteBuffer buff = (ByteBuffer)buffer;

			// Read as a signed short, the prefix limits a correct round trip to byte lengths from
			// 0 to 32767.
			int strSize = buff.getShort();
			byte[] byteStr = new byte[strSize];
			buff.get(byteStr, 0, strSize);
			Text text = Text.createText(ByteUtil.getString(byteStr));

			// do not assign value, value is unchangeable
			return text;
		}
		else
		{
			// Here a wrong buffer type gives IllegalArgumentException, while encode gives
			// MarshallingException.
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ixvalio.messages.marshalling.Codec#getRelativeClass()
	 */
	public Class<Text> getRelativeClass()
	{

		return Text.class;
	}
}
