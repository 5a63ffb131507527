/*
 * Writes a PositionRequestType as its single character value and reads it back from the text
 * before the enclosing closing tag, leaving the tags themselves to the caller.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PositionRequestType;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLPositionRequestTypeCodec implements PositionRequestTypeCodec {

	protected MarshallingListener listener;

	public XMLPositionRequestTypeCodec() {
	}

	public XMLPositionRequestTypeCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	@Override
	public void encode(PositionRequestType positionRequestType, Object buffer) {
		// Appends only the character, with no tags. A null value appends nothing, and a
		// non-StringBuilder buffer throws IllegalArgumentException.
		if (buffer instanceof StringBuilder) {
			if (positionRequestType != null) {
				StringBuilder strBuff = (StringBuilder)buffer;
				char value = positionRequestType.getValue();
				strBuff.append(value);
			}
		} else throw new IllegalArgumentException("Bad buffer used");
	}

	@Override
	public PositionRequestType decode(Object buffer, Object context) {
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder)buffer;
			String relativeName = "PositionRequestType";
			if (context != null && (context instanceof String)) relativeName = (String) context;
			// Reads from the start up to the closing tag without deleting anything, so the caller
			// must remove the content and the tag. For "X</PositionRequestType>" only 'X' is used.
			// A missing closing tag makes post -1, and both that and empty content throw
			// StringIndexOutOfBoundsException.
			int pre = 0;
			int post = strBuff.indexOf("</" + relativeName + ">");
			Character value = strBuff.substring(pre, post).charAt(0);
			return PositionRequestType.getUniqueInstanceByValue(value);
		} else throw new IllegalArgumentException("Bad buffer used");
	}

	@Override
	public Class<PositionRequestType> getRelativeClass() {
		return PositionRequestType.class;
	}

}
