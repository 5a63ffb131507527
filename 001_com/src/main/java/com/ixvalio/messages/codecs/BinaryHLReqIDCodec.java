/*
 * Converts an HLReqID to bytes and back. encode writes a signed 16-bit length followed by the
 * string bytes from ByteUtil.getBytes. decode reads the length, rejects a negative one, reads that
 * many bytes and rebuilds the field with HLReqID.createHLReqID.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.HLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

/**
 * Description of the class BinaryHLReqIDCodec.
 */
public class BinaryHLReqIDCodec implements HLReqIDCodec
{
	/**
	 * {@inheritDoc}.
	 */
	@Override
	public void encode(HLReqID hLReqID, final Object buffer) throws MarshallingException
	{
		if (buffer instanceof ByteBuffer)
		{
			final ByteBuffer buff = (ByteBuffer) buffer;
			if (hLReqID != null)
			{
				final String value = hLReqID.getValue();
				final byte[] byteStr = ByteUtil.getBytes(value);
				// The prefix counts bytes from ByteUtil.getBytes, not characters, so decode can
				// size its array from this value alone.
				buff.putShort((short) byteStr.length);
				buff.put(byteStr);
			}
			else
				throw new MarshallingException("Null Object");
		}
		else
			throw new MarshallingException("Bad buffer used");
	}

	/**
	 * {@inheritDoc}.
	 */
	@Override
	public HLReqID decode(final Object buffer, final Object context) throws MarshallingException
	{
		if (buffer instanceof ByteBuffer)
		{
			final ByteBuffer buff = (ByteBuffer) buffer;

			final int strSize = buff.getShort();
			// A negative length would make the array allocation fail, so it is reported as a
			// MarshallingException instead.
			if (strSize < 0)
				throw new MarshallingException("Invalid string size: " + strSize);
			final byte[] byteStr = new byte[strSize];
			buff.get(byteStr, 0, strSize);


			return HLReqID.createHLReqID(ByteUtil.getString(byteStr));
		}
		throw new IllegalArgumentException("Bad buffer used");
	}

	@Override
	public Class<HLReqID> getRelativeClass()
	{
		return HLReqID.class;
	}
}
