/*
 * Writes a TLReqID as a short length prefix followed by the bytes from ByteUtil.getBytes. It reads
 * the value back by taking the prefix, copying that many bytes, and rebuilding the value through
 * ByteUtil.getString and createTLReqID. For example, a value whose bytes number 3 is written as
 * prefix 3 followed by those 3 bytes.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

/**
 * MessageBean Binary implementation of an TLReqIDCodec.
 */
public class BinaryTLReqIDCodec implements TLReqIDCodec
{

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ixvalio.messages.marshalling.Codec#encode(java.lang.Object, java.lang.Object)
	 */
	public void encode(TLReqID tLReqID, Object buffer) throws MarshallingException
	{

		if (buffer instanceof ByteBuffer)
		{

			ByteBuffer buff = (ByteBuffer)buffer;

			// A null identifier is rejected rather than written, so an absent value never reaches
			// the buffer.
			if (tLReqID != null)
			{

				String value = tLReqID.getValue();
				byte[] byteStr = ByteUtil.getBytes(value);
				// The prefix counts encoded bytes, not characters, because decode uses it to size
				// the byte array it fills.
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
	public TLReqID decode(Object buffer, Object context) throws MarshallingException
	{

		if (buffer instanceof ByteBuffer)
		{

			ByteBuffer buff = (ByteBuffer)buffer;

			// The prefix is read back as a signed short, so this layout round-trips only for byte
			// lengths from 0 to 32767.
			int strSize = buff.getShort();
			byte[] byteStr = new byte[strSize];
			buff.get(byteStr, 0, strSize);
			TLReqID tLReqID = TLReqID.createTLReqID(ByteUtil.getString(byteStr));

			// do not assign value, value is unchangeable
			return tLReqID;
		}
		else
		{
			// Decode signals a wrong buffer type with IllegalArgumentException, unlike encode,
			// which uses MarshallingException.
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ixvalio.messages.marshalling.Codec#getRelativeClass()
	 */
	public Class<TLReqID> getRelativeClass()
	{

		return TLReqID.class;
	}
}
