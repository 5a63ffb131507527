package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * Codec for IntegerField XML protocol field.
 */
public class XMLIntegerFieldCodec implements IntegerFieldCodec {

	protected MarshallingListener listener;

	/**
	 * Constructor.
	 */
	public XMLIntegerFieldCodec() {
	}

	/**
	 * Constructor.
	 * 
	 * @param listener marshalling listener
	 */
	public XMLIntegerFieldCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	/**
	 * Encodes IntegerField into buffer
	 * 
	 * @param integerField the IntegerField which should be encoded
	 * @param buffer - an instance of StringBuilder class
	 */
	public void encode(IntegerField integerField, Object buffer) {
		if (buffer instanceof StringBuilder) {
			// A null field writes nothing, which leaves an empty element in the enclosing tag.
			if (integerField != null) {
				StringBuilder strBuff = (StringBuilder) buffer;
				int value = integerField.getValue();
				strBuff.append(value);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Decodes IntegerField from buffer
	 * 
	 * @param buffer - an instance of StringBuilder class
	 * @param context an object which provides context information
	 * @return the decoded IntegerField
	 */
	public IntegerField decode(Object buffer, Object context) {
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;

			String relativeName = "IntegerField";
			if ((context != null) && (context instanceof String)) {
				relativeName = (String) context;
			}

			// The value runs from the start of the buffer to the closing tag. The opening tag must
			// already have been consumed, and the closing tag is left for the caller. For
			// "42</Qty>" with context "Qty", the result is 42. A missing tag makes substring
			// throw, and a non-numeric value throws NumberFormatException.
			int pre = 0;
			int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
			int value = Integer.parseInt(strBuff.substring(pre, post));
			return IntegerField.createIntegerField(value);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Returns the class handled by this codec.
	 */
	public Class<IntegerField> getRelativeClass() {
		return IntegerField.class;
	}
}
