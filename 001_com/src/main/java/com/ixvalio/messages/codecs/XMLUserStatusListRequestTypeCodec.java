/*
 * Encodes a UserStatusListRequestType as its single character value and decodes it from the first
 * character before the element's closing tag, mapped back through getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.UserStatusListRequestType;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLUserStatusListRequestTypeCodec implements UserStatusListRequestTypeCodec {

	protected MarshallingListener listener;

	public XMLUserStatusListRequestTypeCodec() {
	}

	public XMLUserStatusListRequestTypeCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	/**
	 * @see Codec#encode
	 */
	@Override
	public void encode(UserStatusListRequestType userStatusListRequestType, Object buffer) {
		if(buffer instanceof StringBuilder) {
			if (userStatusListRequestType != null) {
				StringBuilder strBuff = (StringBuilder) buffer;
				char value = userStatusListRequestType.getValue();
				// Only the character is written; the surrounding tags come from the parent codec.
				strBuff.append(value);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}


	/**
	 * @see Codec#decode
	 */
	@Override
	public UserStatusListRequestType decode(Object buffer, Object context) {
		if(buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;
			String relativeName = "UserStatusListRequestType";
			if (context != null && context instanceof String)
			{
				relativeName = (String) context;
			}

			// Content starts at index 0 because the parent has already deleted the opening tag.
			int pre = 0;
			int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
			// Example: "B</RequestType>" with context RequestType gives post 1 and value 'B'. An
			// empty element or a missing closing tag throws StringIndexOutOfBoundsException, and
			// the buffer is left for the parent to trim.
			Character value = strBuff.substring(pre, post).charAt(0);
			return UserStatusListRequestType.getUniqueInstanceByValue(value);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * @see Codec#getRelativeClass
	 */
	@Override
	public Class<UserStatusListRequestType> getRelativeClass() {
		return UserStatusListRequestType.class;
	}

}
