/*
 * Writes a UserStatusListRequestType as its char value and reads it back by looking that char up
 * with getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.UserStatusListRequestType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryUserStatusListRequestTypeCodec implements UserStatusListRequestTypeCodec {
	public void encode(UserStatusListRequestType userStatusListRequestType, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer)buffer;
			// A null value throws MarshallingException("Null Object") rather than writing a
			// placeholder, so the caller must set a value before encoding.
			if (userStatusListRequestType != null)
				buff.putChar(userStatusListRequestType.getValue());
			else
				throw new MarshallingException("Null Object");
		} else {
			throw new MarshallingException("Bad buffer used");
		}
	}

	/**
	 * Reads one char and maps it with getUniqueInstanceByValue; a wrong buffer type here throws
	 * IllegalArgumentException, while encode throws MarshallingException.
	 */
	public UserStatusListRequestType decode(Object buffer, Object context) throws MarshallingException {
		UserStatusListRequestType userStatusListRequestType;
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer)buffer;
			userStatusListRequestType = UserStatusListRequestType.getUniqueInstanceByValue(buff.getChar());
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
		return userStatusListRequestType;
	}

	public Class<UserStatusListRequestType> getRelativeClass() {
		return UserStatusListRequestType.class;
	}
}
