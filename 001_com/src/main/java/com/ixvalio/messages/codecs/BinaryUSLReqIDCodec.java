/*
 * Writes a USLReqID as a short byte-count prefix followed by the bytes from ByteUtil.getBytes, and
 * decode reads the prefix and that many bytes before calling USLReqID.createUSLReqID.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.USLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryUSLReqIDCodec implements USLReqIDCodec{

	public BinaryUSLReqIDCodec() {
	}
	
	public void encode(USLReqID uSLReqID, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			// A null id raises MarshallingException and nothing is written.
			if (uSLReqID != null) {
				String value = uSLReqID.getValue();
				byte[] byteStr = ByteUtil.getBytes(value);
				// The prefix holds the byte length, so decode knows exactly how many bytes to
				// copy.
				buff.putShort((short) byteStr.length);
				buff.put(byteStr);
			} else {
				throw new MarshallingException("Null Object");
			}
		}else{
			throw new MarshallingException("Bad buffer used");
		}
	}

	public USLReqID decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			// The signed short prefix is widened to int and used as the array length.
			int strSize = buff.getShort();
			byte[] byteStr = new byte[strSize];
			buff.get(byteStr, 0, strSize);
			return USLReqID.createUSLReqID(ByteUtil.getString(byteStr));
		}else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	public Class<USLReqID> getRelativeClass() {
		return USLReqID.class;
	}
}
