/*
 * Writes a SpreadID as a byte string prefixed by its length as a short and rebuilds it through
 * SpreadID.createSpreadID. A null SpreadID is refused with MarshallingException. A wrong buffer
 * type gives MarshallingException on encode and IllegalArgumentException on decode.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SpreadID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinarySpreadIDCodec implements SpreadIDCodec {

	public BinarySpreadIDCodec() {
		super();
	}

	public void encode(SpreadID spreadID, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			if (spreadID != null) {
				String value = spreadID.getValue();
				byte[] byteStr = ByteUtil.getBytes(value);
				// The length counts the bytes produced by ByteUtil.getBytes, which is what decode
				// reads back.
				buff.putShort((short)byteStr.length);
				buff.put(byteStr);
			}
			else
				throw new MarshallingException("Null Object");
		}
		else
			throw new MarshallingException("Bad buffer used");
	}

	public SpreadID decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// The mask turns the signed short into 0 to 65535, so, for example, a stored -1 is
			// read as 65535 bytes.
			int strSize = buff.getShort() & 0xFFFF;
			byte[] byteStr = new byte[strSize];
			buff.get(byteStr, 0, strSize);
			return SpreadID.createSpreadID(ByteUtil.getString(byteStr));
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}

	public Class<SpreadID> getRelativeClass() {
		return SpreadID.class;
	}

}
