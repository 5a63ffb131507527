/*
 * Writes an MDRequestType as its single char value and reads it back from the first character
 * before the closing tag, mapping it to an instance through
 * MDRequestType.getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MDRequestType;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLMDRequestTypeCodec implements MDRequestTypeCodec {
	protected MarshallingListener listener = null;
	
	public XMLMDRequestTypeCodec() {
	}
	
	public XMLMDRequestTypeCodec(MarshallingListener listener) {
		this.listener = listener;
	}
	
	public void encode(MDRequestType mDRequestType, Object buffer) {
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		if (mDRequestType != null) {
			StringBuilder strBuff = (StringBuilder) buffer;
			char value = mDRequestType.getValue();
			// The char is written without escaping.
			strBuff.append(value);
		}
	}

	public MDRequestType decode(Object buffer, Object context) {
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		StringBuilder strBuff = (StringBuilder) buffer;
		String relativeName = "MDRequestType";
		if (context != null) {
			if (context instanceof String) {
				relativeName = (String) context;
			}
		}
		int pre = 0;
		int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
		// Only the first character counts. Empty content, or a missing closing tag, throws
		// StringIndexOutOfBoundsException, and unlike the string codecs the buffer is not
		// modified.
		Character value = strBuff.substring(pre, post).charAt(0);
		return MDRequestType.getUniqueInstanceByValue(value);
	}

	public Class<MDRequestType> getRelativeClass() {
		return MDRequestType.class;
	}
}
