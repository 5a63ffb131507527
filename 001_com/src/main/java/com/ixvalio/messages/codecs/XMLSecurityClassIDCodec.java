/*
 * Escapes a SecurityClassID's string value for XML on encode. On decode it takes the text at the
 * front of a StringBuilder up to the matching closing tag, unescapes it and builds a
 * SecurityClassID. Decode removes the consumed text but leaves the closing tag for the caller to
 * delete.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * The XML codec implementation of {@link SecurityClassID}.
 */
public class XMLSecurityClassIDCodec implements SecurityClassIDCodec {
	protected MarshallingListener listener;

	public XMLSecurityClassIDCodec() {
	}

	/**
	 * @param listener MarshallingListener
	 */
	public XMLSecurityClassIDCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	@Override
	public void encode(SecurityClassID securityClassID, Object buffer) {
		if (buffer instanceof StringBuilder) {
			// A null ID writes nothing; a null buffer still fails the instanceof test and throws.
			if (securityClassID != null) {
				StringBuilder strBuff = (StringBuilder) buffer;

				// marshall SecurityClassIDField as XML
				String value = marshallXML(securityClassID
						.getValue());

				if (value != null) {
					strBuff.append(value);
				}
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	protected String marshallXML(String value) {
		// The ampersand is escaped first so that entities made by later replacements are not
		// escaped again; "a<b" becomes "a&lt;b".
		return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;")
				.replaceAll(">", "&gt;").replaceAll("\"", "&quot;");
	}

	@Override
	public SecurityClassID decode(Object buffer, Object context) {
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;

			String relativeName = "SecurityClassID";
			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}

			int pre = 0;
			// Since pre is always 0, the value must start at the front of the buffer. While
			// another opening tag of the same name comes before the current closing tag, both
			// searches advance, so post lands on the matching close for nested elements.
			int post = strBuff.indexOf("</" + relativeName + ">");
			int prePost = strBuff.indexOf("<" + relativeName);
			while (prePost > 0 && prePost < post ) {
				post = strBuff.indexOf("</" + relativeName + ">", post + 1);
				prePost = strBuff.indexOf("<" + relativeName, prePost + 1);
			}
			SecurityClassID securityClassID = SecurityClassID
					.createSecurityClassID(unmarshallXML(strBuff
							.substring(pre, post)));
			// Only the value is removed; the closing tag stays at the front of the buffer.
			strBuff.delete(pre, post);

			return securityClassID;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	protected String unmarshallXML(String value) {
		// The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
		return value.replaceAll("&lt;", "<").replaceAll("&gt;", ">")
				.replaceAll("&quot;", "\"").replaceAll("&amp;", "&");
	}

	@Override
	public Class<SecurityClassID> getRelativeClass() {
		return SecurityClassID.class;
	}

}
