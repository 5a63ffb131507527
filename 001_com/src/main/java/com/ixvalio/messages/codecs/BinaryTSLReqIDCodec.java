/*
 * Stores a TSLReqID as a short byte-count prefix and then the bytes that ByteUtil.getBytes
 * produces for its value. Decoding reverses the steps: it reads the prefix, copies exactly that
 * many bytes, converts them with ByteUtil.getString and wraps the text with createTSLReqID. For
 * example, a value of 4 bytes takes the prefix 4 plus 4 bytes of content.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TSLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

/**
 * MessageBean Binary implementation of an TSLReqIDCodec.
 */
public class BinaryTSLReqIDCodec implements TSLReqIDCodec
{

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ixvalio.messages.marshalling.Codec#encode(java.lang.Object, java.lang.Object)
	 */
	public void encode(TSLReqID tSLReqID, Object buffer) throws MarshallingException
	{

		if (buffer instanceof ByteBuffer)
		{

			ByteBuffer buff = (ByteBuffer)buffer;

			if (tSLReqID != null)
			{

				String value = tSLReqID.getValue();
				byte[] byteStr = ByteUtil.getBytes(value);
				// The length must be written before the content, since decode reads it first to
				// know how many bytes belong to this value.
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
	public TSLReqID decode(Object buffer, Object context) throws MarshallingException
	{

		if (buffer instanceof ByteBuffer)
		{

			ByteBuffer buff = (ByteBuffer)buffer;

			// Because the prefix comes back as a signed short, only byte lengths from 0 to 32767
			// survive the round trip.
			int strSize = buff.getShort();
			byte[] byteStr = new byte[strSize];
			buff.get(byteStr, 0, strSize);
			TSLReqID tSLReqID = TSLReqID.createTSLReqID(ByteUtil.getString(byteStr));

			// do not assign value, value is unchangeable
			return tSLReqID;
		}
		else
		{
			// A non-ByteBuffer argument fails here with IllegalArgumentException, not the
			// MarshallingException that encode throws.
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ixvalio.messages.marshalling.Codec#getRelativeClass()
	 */
	public Class<TSLReqID> getRelativeClass()
	{

		return TSLReqID.class;
	}
}
