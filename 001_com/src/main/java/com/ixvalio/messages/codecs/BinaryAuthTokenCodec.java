/*
 * Serializes an AuthToken as a two-byte length followed by the bytes ByteUtil yields for its
 * value, and rebuilds it on decode with AuthToken.createAuthToken. Arguments that are not a
 * ByteBuffer raise an exception.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.AuthToken;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryAuthTokenCodec	implements AuthTokenCodec {
	
	@Override
	public void encode(AuthToken authToken, Object buffer) throws MarshallingException {

		if(buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;

			if(authToken != null) {
				String value = authToken.getValue();
				byte[] byteStr = ByteUtil.getBytes(value);
				// The prefix holds the byte array length, which decode reads back as an unsigned
				// count.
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
	public AuthToken decode(Object buffer, Object context) throws MarshallingException {

			if(buffer instanceof ByteBuffer) {
				ByteBuffer buff = (ByteBuffer) buffer;

				// The 0xFFFF mask keeps the count in 0–65535; a zero prefix reads no bytes and
				// passes an empty array to getString.
				int strSize = buff.getShort() & 0xFFFF;
				byte[] byteStr = new byte[strSize];
				buff.get(byteStr,0,strSize);
				AuthToken authToken =
				AuthToken.createAuthToken(ByteUtil.getString(byteStr));

				return authToken;
			} else {
			throw new IllegalArgumentException("Bad buffer used");
		} 
	}
	
	@Override
	public Class<AuthToken> getRelativeClass() {
		return AuthToken.class;
	}
}
