/*
 * Encodes a TradeAckID as a short length prefix followed by the bytes ByteUtil.getBytes gives for
 * its value. Decode reads the prefix, copies exactly that many bytes into a fresh array, converts
 * them with ByteUtil.getString and returns the result of createTradeAckID. For instance, a value
 * of 6 bytes becomes the prefix 6 plus 6 content bytes.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeAckID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

/**
 * MessageBean Binary implementation of an TradeAckIDCodec.
 */
public class BinaryTradeAckIDCodec implements TradeAckIDCodec
{

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ixvalio.messages.marshalling.Codec#encode(java.lang.Object, java.lang.Object)
	 */
	public void encode(TradeAckID tradeAckID, Object buffer) throws MarshallingException
	{

		if (buffer instanceof ByteBuffer)
		{

			ByteBuffer buff = (ByteBuffer)buffer;

			// Null is rejected with MarshallingException because the format has no marker for a
			// missing identifier.
			if (tradeAckID != null)
			{

				String value = tradeAckID.getValue();
				byte[] byteStr = ByteUtil.getBytes(value);
				// The prefix holds the byte count, which decode needs to size its array and to
				// stop at the end of this value.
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
	public TradeAckID decode(Object buffer, Object context) throws MarshallingException
	{

		if (buffer instanceof ByteBuffer)
		{

			ByteBuffer buff = (ByteBuffer)buffer;

			// The prefix is read as a signed short, so the format holds only for byte lengths from
			// 0 to 32767.
			int strSize = buff.getShort();
			byte[] byteStr = new byte[strSize];
			// Exactly strSize bytes are consumed, leaving the buffer positioned just after this
			// value for whatever the caller reads next.
			buff.get(byteStr, 0, strSize);
			TradeAckID tradeAckID = TradeAckID.createTradeAckID(ByteUtil.getString(byteStr));

			// do not assign value, value is unchangeable
			return tradeAckID;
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
	public Class<TradeAckID> getRelativeClass()
	{

		return TradeAckID.class;
	}
}
