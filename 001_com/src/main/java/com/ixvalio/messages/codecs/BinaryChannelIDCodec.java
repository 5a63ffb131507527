/*
 * Writes a ChannelID's string value as a short byte count followed by the bytes from
 * ByteUtil.getBytes, and reverses this on decode. For example, a value that converts to 5 bytes is
 * written as the short 5 plus those 5 bytes.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ChannelID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryChannelIDCodec implements ChannelIDCodec {

	@Override
	public void encode(ChannelID channelID, Object buffer)
			throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// A null ChannelID raises MarshallingException instead of writing anything.
			if (channelID != null) {
				String value = channelID.getValue();
				byte[] byteStr = ByteUtil.getBytes(value);
				buff.putShort((short)byteStr.length);
				buff.put(byteStr);
			} else {
				throw new MarshallingException("Null Object");
			}
		} else {
			throw new MarshallingException("Bad buffer used");
		}
	}

	@Override
	public ChannelID decode(Object buffer, Object context)
			throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// Reads the short count written by encode, then exactly that many bytes.
			int strSize = buff.getShort();
			byte[] byteStr = new byte[strSize];
			buff.get(byteStr, 0, strSize);
			ChannelID channelID = ChannelID
					.createChannelID(ByteUtil.getString(byteStr));

			return channelID;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public Class<ChannelID> getRelativeClass() {
		return ChannelID.class;

	}

}
