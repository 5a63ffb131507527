/*
 * Writes an SCLReqID into a ByteBuffer as a two-byte length followed by the value's bytes, and
 * decode reads that same layout back into a new SCLReqID. The two methods must change together,
 * because decode trusts the prefix to say exactly how many bytes follow.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SCLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinarySCLReqIDCodec implements SCLReqIDCodec {
	
	public BinarySCLReqIDCodec() {
		super();
	}
	
	public void encode(SCLReqID sCLReqID, Object buffer)
			throws MarshallingException {
		if (!(buffer instanceof ByteBuffer)) {
			throw new MarshallingException("Bad buffer used");
		}
		ByteBuffer buff = (ByteBuffer) buffer;
		if (sCLReqID != null) {
			String value = sCLReqID.getValue();
			byte[] byteStr = ByteUtil.getBytes(value);
			// The byte length is cast to short, so lengths above 32767 do not survive the signed
			// prefix that decode reads back.
			buff.putShort((short) byteStr.length);
			buff.put(byteStr);
		} else {
			throw new MarshallingException("Null Object");
		}
	}
	
	public SCLReqID decode(Object buffer, Object context)
			throws MarshallingException {
		if (!(buffer instanceof ByteBuffer)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		ByteBuffer buff = (ByteBuffer) buffer;
		int strSize = buff.getShort();
		byte[] byteStr = new byte[strSize];
		buff.get(byteStr, 0, strSize);
		return SCLReqID.createSCLReqID(ByteUtil.getString(byteStr));
	}
	
	public Class<SCLReqID> getRelativeClass() {
		return SCLReqID.class;
	}
	
}
