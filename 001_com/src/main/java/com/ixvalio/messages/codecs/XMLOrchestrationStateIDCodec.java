/*
 * Writes and reads only the text content of an OrchestrationStateID and escapes the XML special
 * characters. The enclosing codec writes the surrounding tags and removes the closing tag after
 * decode.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OrchestrationStateID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLOrchestrationStateIDCodec implements OrchestrationStateIDCodec {
	protected MarshallingListener listener;

	public XMLOrchestrationStateIDCodec() {
	}

	public XMLOrchestrationStateIDCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	/**
	 * @see com.ixvalio.messages.codecs.Codec#encode(java.lang.Object,
	 *      java.lang.Object)
	 */
	@Override
	public void encode(OrchestrationStateID orchestrationStateID, Object buffer) {
		if (buffer instanceof StringBuilder) {
			if (orchestrationStateID != null) {
				StringBuilder strBuff = (StringBuilder) buffer;
				String value = marshallXML(orchestrationStateID.getValue());
				// A null ID value appends nothing.
				if (value != null)
					strBuff.append(value);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	protected String marshallXML(String value) {
		if (value == null)
			return null;
		// The ampersand is escaped first so that the entities added afterwards are not escaped
		// again. For example, a<b&c becomes a&lt;b&amp;c.
		return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;");
	}

	/**
	 * @see com.ixvalio.messages.codecs.Codec#decode(java.lang.Object, java.lang.Object)
	 */
	@Override
	public OrchestrationStateID decode(Object buffer, Object context) {
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;
			String relativeName = "OrchestrationStateID";
			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}
			// Content is read from the very start of the buffer, so the caller must already have
			// removed the opening tag.
			int pre = 0;
			int post = strBuff.indexOf("</" + relativeName + ">");
			int prePost = strBuff.indexOf("<" + relativeName);
			// skip closing tags that belong to nested elements of the same name
			while (prePost > 0 && prePost < post) {
				post = strBuff.indexOf("</" + relativeName + ">", post + 1);
				prePost = strBuff.indexOf("<" + relativeName, prePost + 1);
			}
			// For a buffer holding ab&amp;c</OrchestrationStateID>, the value is ab&c, and the
			// closing tag is left at the front of the buffer for the caller. If no closing tag is
			// found, post is -1 and substring throws StringIndexOutOfBoundsException.
			OrchestrationStateID orchestrationStateID = OrchestrationStateID.createOrchestrationStateID(unmarshallXML(strBuff.substring(pre, post)));
			strBuff.delete(pre, post);
			return orchestrationStateID;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	protected String unmarshallXML(String value) {
		// The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
		return value.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&quot;", "\"").replaceAll("&amp;", "&");
	}

	/**
	 * @see com.ixvalio.messages.codecs.Codec#getRelativeClass()
	 */
	@Override
	public Class<OrchestrationStateID> getRelativeClass() {
		return OrchestrationStateID.class;
	}

}
