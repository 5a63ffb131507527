/*
 * Encodes a UserID as a two-byte length followed by the bytes of its string value, and decodes
 * that pair back into a UserID.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryUserIDCodec implements UserIDCodec {
	
	@Override
	public void encode(UserID userID, Object buffer)
			throws MarshallingException {
		if(buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			
			// Null IDs are refused with MarshallingException. A buffer that is not a ByteBuffer is
			// refused the same way here, while decode throws IllegalArgumentException instead.
			if(userID != null) {
				String value = userID.getValue();
				byte[] byteStr = ByteUtil.getBytes(value);

				buff.putShort((short) byteStr.length);
				buff.put(byteStr);
			} else {
				throw new MarshallingException("Null Object");
			}
		} else {
			throw new MarshallingException("Bad buffer used");
		}

	}
	
	@Override
	public UserID decode(Object buffer, Object context)
			throws MarshallingException {
		if(buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			
			// The & 0xFFFF mask turns the signed short into an unsigned length, so a stored short
			// of -32768 yields 32768.
			int strSize = buff.getShort() & 0xFFFF;
			byte[] byteStr = new byte[strSize];
			buff.get(byteStr, 0, strSize);
			UserID userID = UserID.createUserID(ByteUtil.getString(byteStr));

			return userID;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	@Override
	public Class<UserID> getRelativeClass() {
		return UserID.class;
	}
}
