/*
 * Writes a LongField as its long value in decimal text and parses it back from the front of the
 * buffer, up to the field's closing tag, leaving the buffer itself unchanged.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.LongField;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLLongFieldCodec implements LongFieldCodec {

	protected MarshallingListener listener;

	public XMLLongFieldCodec() {

	}

	public XMLLongFieldCodec(MarshallingListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void encode(LongField longField, Object buffer) {
		if (buffer instanceof StringBuilder) {

			// A null field writes nothing, but only after the buffer type has been accepted.
			if (longField == null) {
				return;
			}

			StringBuilder strBuff = ((StringBuilder) buffer);
			long value = longField.getValue();
			strBuff.append(value);
			return;
		}
		throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * Example: with context Size and buffer '42</Size>…', post is 2 and the value is 42. Without a
	 * context the end tag looked for is '</LongField>'. A missing end tag makes substring throw
	 * StringIndexOutOfBoundsException, and text outside the long range throws
	 * NumberFormatException.
	 */
	@Override
	public LongField decode(Object buffer, Object context) {
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;
			String relativeName = "LongField";
			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}
			int pre = 0;
			int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
			long value = Long.parseLong(strBuff.substring(pre, post));
			return LongField.createLongField(value);
		}
		throw new IllegalArgumentException("Bad buffer used");
	}

	@Override
	public Class<LongField> getRelativeClass() {
		return LongField.class;
	}
}
