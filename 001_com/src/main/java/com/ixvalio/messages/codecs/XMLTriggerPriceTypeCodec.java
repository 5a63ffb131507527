/*
 * Converts a TriggerPriceType to and from its one-character value in a StringBuilder buffer.
 * Encoding appends only the character and writes nothing for null. Decoding reads the first
 * character of the buffer, bounded by the closing tag, and maps it back through
 * getUniqueInstanceByValue without consuming any text.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TriggerPriceType;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLTriggerPriceTypeCodec implements TriggerPriceTypeCodec {

	protected MarshallingListener listener;

    public XMLTriggerPriceTypeCodec() {
    }

	public XMLTriggerPriceTypeCodec( MarshallingListener listener) {
		this.listener = listener;
	}

	public void encode(TriggerPriceType triggerPriceType, Object buffer) {
		if(!(buffer instanceof StringBuilder)) throw new IllegalArgumentException("Bad buffer used");

        if(triggerPriceType != null) {
            StringBuilder strBuff = (StringBuilder) buffer;
		    char value = triggerPriceType.getValue();
			strBuff.append(value);
        }
	}

	public TriggerPriceType decode(Object buffer, Object context) {
		if(!(buffer instanceof StringBuilder)) throw new IllegalArgumentException("Bad buffer used");

		StringBuilder strBuff = (StringBuilder) buffer;

		String relativeName = "TriggerPriceType";
		Character value;
		// Only a String context replaces the default tag name; other context types are ignored.
		if(context != null && (context instanceof String)) relativeName = (String) context;

		int pre = 0;
		int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
		// For "X</TriggerPriceType>" post is 1 and the value is 'X'; empty content or a missing
		// closing tag throws StringIndexOutOfBoundsException.
		value = strBuff.substring(pre,post).charAt(0);
		return TriggerPriceType.getUniqueInstanceByValue(value);
	}

    public Class<TriggerPriceType> getRelativeClass() {
        return TriggerPriceType.class;
    }
}
