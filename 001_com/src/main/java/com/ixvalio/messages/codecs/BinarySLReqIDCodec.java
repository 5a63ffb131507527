/*
 * Stores an SLReqID in a ByteBuffer as a short length prefix followed by the value's bytes, and
 * decode rebuilds a new SLReqID from that layout. Encode rejects a null value, but only after
 * first checking the buffer type.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinarySLReqIDCodec implements SLReqIDCodec {
	
	public BinarySLReqIDCodec() {
		super();
	}
	
	public void encode(SLReqID sLReqID, Object buffer)
			throws MarshallingException {
		if (!(buffer instanceof ByteBuffer)) {
			throw new MarshallingException("Bad buffer used");
		}
		ByteBuffer buff = (ByteBuffer) buffer;
		if (sLReqID != null) {
			String value = sLReqID.getValue();
			byte[] byteStr = ByteUtil.getBytes(value);
			buff.putShort((short) byteStr.length);
			buff.put(byteStr);
		} else {
			throw new MarshallingException("Null Object");
		}
	}
	
	public SLReqID decode(Object buffer, Object context)
			throws MarshallingException {
		if (!(buffer instanceof ByteBuffer)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		ByteBuffer buff = (ByteBuffer) buffer;
		// The prefix is read as a signed short, so a length written above 32767 comes back
		// negative and the array allocation on the next line throws NegativeArraySizeException.
		int strSize = buff.getShort();
		byte[] byteStr = new byte[strSize];
		buff.get(byteStr, 0, strSize);
		return SLReqID.createSLReqID(ByteUtil.getString(byteStr));
	}
	
	public Class<SLReqID> getRelativeClass() {
		return SLReqID.class;
	}
	
}
