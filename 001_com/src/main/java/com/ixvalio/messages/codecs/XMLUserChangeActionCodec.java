/*
 * Maps a UserChangeAction to a single character in a StringBuilder and back again. The encoder
 * appends the raw character only, and does nothing for null. The decoder locates the closing tag,
 * reads the first character of the buffer and resolves it with getUniqueInstanceByValue. The
 * decoder leaves the buffer untouched for the caller to trim.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.UserChangeAction;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLUserChangeActionCodec implements UserChangeActionCodec {

	protected MarshallingListener listener;

    public XMLUserChangeActionCodec() {
    }

	public XMLUserChangeActionCodec( MarshallingListener listener) {
		this.listener = listener;
	}

	public void encode(UserChangeAction userChangeAction, Object buffer) {
		if(!(buffer instanceof StringBuilder)) throw new IllegalArgumentException("Bad buffer used");

        if(userChangeAction != null) {
            StringBuilder strBuff = (StringBuilder) buffer;
		    char value = userChangeAction.getValue();
			strBuff.append(value);
        }
	}

	public UserChangeAction decode(Object buffer, Object context) {
		if(!(buffer instanceof StringBuilder)) throw new IllegalArgumentException("Bad buffer used");

		StringBuilder strBuff = (StringBuilder) buffer;

		String relativeName = "UserChangeAction";
		Character value;
		// The enclosing notification decoder passes the tag name it read as this String context.
		if(context != null && (context instanceof String)) relativeName = (String) context;

		int pre = 0;
		int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
		// E.g. "X</UserChangeAction>" gives post 1 and value 'X'; no closing tag, or no content
		// before it, throws StringIndexOutOfBoundsException.
		value = strBuff.substring(pre,post).charAt(0);
		return UserChangeAction.getUniqueInstanceByValue(value);
	}

    public Class<UserChangeAction> getRelativeClass() {
        return UserChangeAction.class;
    }
}
