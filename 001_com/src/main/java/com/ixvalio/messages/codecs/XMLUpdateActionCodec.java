/*
 * Encodes an UpdateAction as its bare character value appended to a StringBuilder and decodes it
 * by reading the character that starts the buffer. The closing tag named by a String context, or
 * "UpdateAction" by default, marks where the content ends. The buffer is not modified by decode.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.UpdateAction;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLUpdateActionCodec implements UpdateActionCodec {

	protected MarshallingListener listener;

    public XMLUpdateActionCodec() {
    }

	public XMLUpdateActionCodec( MarshallingListener listener) {
		this.listener = listener;
	}

	public void encode(UpdateAction updateAction, Object buffer) {
		if(!(buffer instanceof StringBuilder)) throw new IllegalArgumentException("Bad buffer used");

        // A null action appends nothing.
        if(updateAction != null) {
            StringBuilder strBuff = (StringBuilder) buffer;
		    char value = updateAction.getValue();
			strBuff.append(value);
        }
	}

	public UpdateAction decode(Object buffer, Object context) {
		if(!(buffer instanceof StringBuilder)) throw new IllegalArgumentException("Bad buffer used");

		StringBuilder strBuff = (StringBuilder) buffer;

		String relativeName = "UpdateAction";
		Character value;
		if(context != null && (context instanceof String)) relativeName = (String) context;

		int pre = 0;
		int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
		// With "X</UpdateAction>" post is 1 and 'X' is looked up; if the tag is absent or directly
		// at the start, substring or charAt throws StringIndexOutOfBoundsException.
		value = strBuff.substring(pre,post).charAt(0);
		return UpdateAction.getUniqueInstanceByValue(value);
	}

    public Class<UpdateAction> getRelativeClass() {
        return UpdateAction.class;
    }
}
