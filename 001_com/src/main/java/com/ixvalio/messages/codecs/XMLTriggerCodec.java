/*
 * Writes a Trigger into a StringBuilder as its single character value and reads it back. Encoding
 * adds only the character, with no tags. Decoding finds the closing tag, takes the first character
 * of the buffer and maps it through getUniqueInstanceByValue. It leaves the buffer unchanged, so
 * the caller must remove the element. Any buffer that is not a StringBuilder is rejected.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Trigger;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLTriggerCodec implements TriggerCodec {

	protected MarshallingListener listener;

    public XMLTriggerCodec() {
    }

	public XMLTriggerCodec( MarshallingListener listener) {
		this.listener = listener;
	}

	public void encode(Trigger trigger, Object buffer) {
		if(!(buffer instanceof StringBuilder)) throw new IllegalArgumentException("Bad buffer used");

        if(trigger != null) {
            StringBuilder strBuff = (StringBuilder) buffer;
		    char value = trigger.getValue();
			strBuff.append(value);
        }
	}

	public Trigger decode(Object buffer, Object context) {
		if(!(buffer instanceof StringBuilder)) throw new IllegalArgumentException("Bad buffer used");

		StringBuilder strBuff = (StringBuilder) buffer;

		String relativeName = "Trigger";
		Character value;
		if(context != null && (context instanceof String)) relativeName = (String) context;

		int pre = 0;
		int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
		// For "X</Trigger>" post is 1 and the value is 'X'; a missing closing tag (post -1) or
		// empty content throws StringIndexOutOfBoundsException.
		value = strBuff.substring(pre,post).charAt(0);
		return Trigger.getUniqueInstanceByValue(value);
	}

    public Class<Trigger> getRelativeClass() {
        return Trigger.class;
    }
}
