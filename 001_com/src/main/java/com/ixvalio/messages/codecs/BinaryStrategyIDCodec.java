/*
 * Encodes a StrategyID as a short byte count followed by the bytes from ByteUtil.getBytes.
 * Decoding reads that count, then that many bytes, and rebuilds the ID with createStrategyID.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryStrategyIDCodec implements StrategyIDCodec {

	public void encode(StrategyID strategyID, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;

			if (strategyID != null) {
				String value = strategyID.getValue();
				byte[] byteStr = ByteUtil.getBytes(value);
				// The byte count is cast to short, so a count of 40000 becomes -25536, which
				// decode rejects; decode expects counts from 0 to 32767.
				buff.putShort((short) byteStr.length);
				buff.put(byteStr);
			} else
				throw new MarshallingException("Null Object");

		} else
			throw new MarshallingException("Bad buffer used");
	}

	public StrategyID decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;

			int strSize = buff.getShort();
			if (strSize < 0) {
				throw new MarshallingException("Invalid string size: " + strSize);
			}
			byte[] byteStr = new byte[strSize];
			buff.get(byteStr, 0, strSize);
			return StrategyID.createStrategyID(ByteUtil.getString(byteStr));
		} else
			throw new IllegalArgumentException("Bad buffer used");
	}

	public Class<StrategyID> getRelativeClass() {
		return StrategyID.class;
	}

}
