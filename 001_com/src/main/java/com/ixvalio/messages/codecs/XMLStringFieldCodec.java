/*
 * Writes a StringField into a StringBuilder as escaped XML text, and reads it back by taking
 * everything up to the matching closing tag and unescaping it. The context argument names the
 * element, and "StringField" is the default. Decode deletes the text it reads but leaves the
 * closing tag for the caller to remove.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * Marshalling of StringField in XML
 */
public class XMLStringFieldCodec implements StringFieldCodec {

	protected MarshallingListener listener;

	/**
	 * Creates an instance of XMLStringFieldCodec
	 */
	public XMLStringFieldCodec() {
	}

	/**
	 * Creates an instance of XMLStringFieldCodec
	 * 
	 * @param listener
	 *            mandatory MarshallingListener
	 */
	public XMLStringFieldCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	@Override
	public void encode(StringField stringField, Object buffer) {
		if (buffer instanceof StringBuilder) {
			if (stringField != null) {
				StringBuilder strBuff = (StringBuilder) buffer;

				String value = marshallXML(stringField.getValue());

				if (value != null)
					strBuff.append(value);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	protected String marshallXML(String value) {
		// '&' is escaped first so that the entities added afterwards are not escaped a second
		// time; for example "<" becomes "&lt;" and not "&amp;lt;".
		return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;")
				.replaceAll(">", "&gt;")
				.replaceAll("\"", "&quot;");
	}

	@Override
	public StringField decode(Object buffer, Object context) {
		StringField stringField = null;
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;

			String relativeName = "StringField";
			if (context != null && context instanceof String)
				relativeName = (String) context;

			int pre = 0;
			int post = strBuff.indexOf("</" + relativeName + ">");

			// skip closing tags belonging to nested elements of the same name
			int prePost = strBuff.indexOf("<" + relativeName);
			// Trace with name Text and buffer "a<Text>b</Text>c</Text>": post starts at 8 and
			// prePost at 1, so post moves to 16 and the text is "a<Text>b</Text>c". A nested tag
			// at index 0 is not counted because prePost must be greater than 0.
			while (prePost > 0 && prePost < post) {
				post = strBuff.indexOf(
						"</" + relativeName + ">", post + 1);
				prePost = strBuff.indexOf("<" + relativeName,
						prePost + 1);
			}

			stringField = StringField.createStringField(
					unmarshallXML(strBuff.substring(pre, post)));

			// Deletes only the text, so the buffer now starts with the closing tag.
			strBuff.delete(pre, post);

		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
		return stringField;
	}

	protected String unmarshallXML(String value) {
		// The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
		return value.replaceAll("&lt;", "<").replaceAll("&gt;", ">")
				.replaceAll("&quot;", "\"")
				.replaceAll("&amp;", "&");
	}

	@Override
	public Class<StringField> getRelativeClass() {
		return StringField.class;
	}

}
