/*
 * Writes a SpreadGroupID as a string prefixed by a short byte count and reads it back into a new
 * SpreadGroupID. A null value is refused with MarshallingException. The string conversion in both
 * directions goes through ByteUtil.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SpreadGroupID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinarySpreadGroupIDCodec implements SpreadGroupIDCodec {
	public BinarySpreadGroupIDCodec() {
		super();
	}

	public void encode(SpreadGroupID spreadGroupID, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			if (spreadGroupID != null) {
				String value = spreadGroupID.getValue();
				byte[] byteStr = ByteUtil.getBytes(value);
				// The prefix holds the byte length after conversion, not the character count, so
				// decode knows exactly how many bytes to read.
				buff.putShort((short)byteStr.length);
				buff.put(byteStr);
			}
			else
				throw new MarshallingException("Null Object");
		}
		else
			throw new MarshallingException("Bad buffer used");
	}

	public SpreadGroupID decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// Masking with 0xFFFF reads the prefix as unsigned, so a prefix of -2 as a signed
			// short becomes 65534 and lengths stay in 0 to 65535.
			int strSize = buff.getShort() & 0xFFFF;
			byte[] byteStr = new byte[strSize];
			buff.get(byteStr, 0, strSize);
			return SpreadGroupID.createSpreadGroupID(ByteUtil.getString(byteStr));
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}

	public Class<SpreadGroupID> getRelativeClass() {
		return SpreadGroupID.class;
	}

}
