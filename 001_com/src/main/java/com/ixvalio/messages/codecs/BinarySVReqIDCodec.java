/*
 * Encodes an SVReqID into a ByteBuffer as a short length plus the value's bytes, and decodes that
 * pair back into a new SVReqID.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SVReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinarySVReqIDCodec implements SVReqIDCodec {
	
	public BinarySVReqIDCodec() {
		super();
	}
	
	public void encode(SVReqID sVReqID, Object buffer)
			throws MarshallingException {
		if (!(buffer instanceof ByteBuffer)) {
			throw new MarshallingException("Bad buffer used");
		}
		// The buffer type is checked before the null check, so a null value with a wrong buffer
		// fails with "Bad buffer used" rather than "Null Object".
		ByteBuffer buff = (ByteBuffer) buffer;
		if (sVReqID != null) {
			String value = sVReqID.getValue();
			byte[] byteStr = ByteUtil.getBytes(value);
			buff.putShort((short) byteStr.length);
			buff.put(byteStr);
		} else {
			throw new MarshallingException("Null Object");
		}
	}
	
	public SVReqID decode(Object buffer, Object context)
			throws MarshallingException {
		if (!(buffer instanceof ByteBuffer)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		ByteBuffer buff = (ByteBuffer) buffer;
		// The size read here must be the one encode wrote just before the bytes; any other
		// position in the buffer gives a wrong size.
		int strSize = buff.getShort();
		byte[] byteStr = new byte[strSize];
		buff.get(byteStr, 0, strSize);
		return SVReqID.createSVReqID(ByteUtil.getString(byteStr));
	}
	
	public Class<SVReqID> getRelativeClass() {
		return SVReqID.class;
	}
	
}
