/*
 * Carries a UserGroupChangeAction as one character in a StringBuilder. Encoding appends that
 * character alone, or nothing for null. Decoding takes the first buffer character ahead of the
 * closing tag and looks it up with getUniqueInstanceByValue. The decoder does not delete anything,
 * so the caller has to remove the element. Buffers of any other type raise
 * IllegalArgumentException.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.UserGroupChangeAction;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLUserGroupChangeActionCodec implements UserGroupChangeActionCodec {

	protected MarshallingListener listener;

    public XMLUserGroupChangeActionCodec() {
    }

	public XMLUserGroupChangeActionCodec( MarshallingListener listener) {
		this.listener = listener;
	}

	public void encode(UserGroupChangeAction userGroupChangeAction, Object buffer) {
		if(!(buffer instanceof StringBuilder)) throw new IllegalArgumentException("Bad buffer used");

        if(userGroupChangeAction != null) {
            StringBuilder strBuff = (StringBuilder) buffer;
		    char value = userGroupChangeAction.getValue();
			strBuff.append(value);
        }
	}

	public UserGroupChangeAction decode(Object buffer, Object context) {
		if(!(buffer instanceof StringBuilder)) throw new IllegalArgumentException("Bad buffer used");

		StringBuilder strBuff = (StringBuilder) buffer;

		String relativeName = "UserGroupChangeAction";
		Character value;
		// A String context overrides the default closing-tag name "UserGroupChangeAction".
		if(context != null && (context instanceof String)) relativeName = (String) context;

		int pre = 0;
		int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
		// E.g. "X</UserGroupChangeAction>" yields post 1 and character 'X'; an empty element or
		// absent closing tag throws StringIndexOutOfBoundsException.
		value = strBuff.substring(pre,post).charAt(0);
		return UserGroupChangeAction.getUniqueInstanceByValue(value);
	}

    public Class<UserGroupChangeAction> getRelativeClass() {
        return UserGroupChangeAction.class;
    }
}
