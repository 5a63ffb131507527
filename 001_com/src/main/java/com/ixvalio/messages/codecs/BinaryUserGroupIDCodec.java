/*
 * Writes a UserGroupID as its string value prefixed by a two-byte length, and reads it back the
 * same way.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryUserGroupIDCodec implements UserGroupIDCodec {
	
	@Override
	public void encode(UserGroupID userGroupID, Object buffer)
			throws MarshallingException {
		if(buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			
			// A null ID fails with MarshallingException rather than writing an empty string.
			if(userGroupID != null) {
				String value = userGroupID.getValue();
				byte[] byteStr = ByteUtil.getBytes(value);

				// The length counts the bytes from ByteUtil.getBytes, not the characters of the
				// string.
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
	public UserGroupID decode(Object buffer, Object context)
			throws MarshallingException {
		if(buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			
			// Masking reads the length as unsigned, 0 to 65535, so a stored short of -1 gives
			// 65535 rather than a negative array size.
			int strSize = buff.getShort() & 0xFFFF;
			byte[] byteStr = new byte[strSize];
			buff.get(byteStr, 0, strSize);
			UserGroupID userGroupID = UserGroupID.createUserGroupID(ByteUtil.getString(byteStr));

			return userGroupID;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	@Override
	public Class<UserGroupID> getRelativeClass() {
		return UserGroupID.class;
	}
}
