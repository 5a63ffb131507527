/*
 * Writes a SecurityID as its string bytes after a 2-byte length prefix, and reads that form back
 * into a new SecurityID.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteUtil;

public class BinarySecurityIDCodec implements SecurityIDCodec {

	@Override
	public void encode(SecurityID securityID, Object buffer)
			throws MarshallingException {
		if (buffer instanceof com.ixvalio.util.ByteBuffer) {
			com.ixvalio.util.ByteBuffer buff = (com.ixvalio.util.ByteBuffer) buffer;
			
			// A null SecurityID throws MarshallingException instead of writing an empty value.
			if(securityID != null) {
				String value = securityID.getValue();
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
	public SecurityID decode(Object buffer, Object context) throws MarshallingException {
		
		if (buffer instanceof com.ixvalio.util.ByteBuffer) {
			com.ixvalio.util.ByteBuffer buff = (com.ixvalio.util.ByteBuffer) buffer;
			// The mask reads the length as unsigned, so a stored short of -25536 becomes 40000 and
			// not a negative array size.
			int strSize = buff.getShort() & 0xFFFF;
			byte[] byteStr = new byte[strSize];
			buff.get(byteStr, 0, strSize);
			return SecurityID.createSecurityID(ByteUtil.getString(byteStr));
		} else {
			throw new java.lang.IllegalArgumentException("Bad buffer used");
		}
		
	}

	@Override
	public Class<SecurityID> getRelativeClass() {
		return SecurityID.class;
	}

}
