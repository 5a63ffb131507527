package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.RPCRequestID;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * Implementation of RPCRequestIDCodec for XML protocol.
 *
 */
public class XMLRPCRequestIDCodec implements RPCRequestIDCodec {

	protected MarshallingListener listener;
	
	/**
	 * Creates an XML codec
	 */
	public XMLRPCRequestIDCodec() {
	}

	/**
	 * Creates an XML codec with the specified listener
	 * @param listener the given listener
	 */
	public XMLRPCRequestIDCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void encode(RPCRequestID rPCRequestID, Object buffer) {
		// A null id writes nothing. The value is escaped so that it cannot close or open tags in
		// the surrounding XML.
		if (buffer instanceof StringBuilder) {
			if (rPCRequestID != null) {
				StringBuilder strBuff = (StringBuilder) buffer;
				String value = marshallXML(rPCRequestID.getValue());
				if (value != null) {
					strBuff.append(value);
				}
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Replace all reserved characters
	 * @param value the given string to be xml-marshalled
	 * @return the xml-marshalled string
	 */
	protected String marshallXML(String value) {
		// '&' must be replaced first. If it came later, the '&' inside the entities just produced
		// would be escaped a second time.
		String marshalled = value.replaceAll("&", "&amp;");
		marshalled = marshalled.replaceAll("<", "&lt;");
		marshalled = marshalled.replaceAll(">", "&gt;");
		marshalled = marshalled.replaceAll("\"", "&quot;");
		return marshalled;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public RPCRequestID decode(Object buffer, Object context) {
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;
			String relativeName = "RPCRequestID";
			if (context != null && (context instanceof String)) {
				relativeName = (String) context;
			}
			// The value is taken from the start of the buffer up to its matching closing tag. The
			// caller must already have removed the opening tag.
			int pre = 0;
			int post = strBuff.indexOf("</" + relativeName + ">");
			int prePost = strBuff.indexOf("<" + relativeName);
			// Each opening tag of the same name that appears before the current closing tag is
			// nested, so the search moves on to the next closing tag. If no closing tag exists,
			// post is -1 and substring throws.
			while (prePost > 0 && prePost < post) {
				post = strBuff.indexOf("</" + relativeName + ">", post + 1);
				prePost = strBuff.indexOf("<" + relativeName, prePost + 1);
			}
			RPCRequestID rPCRequestID = RPCRequestID.createRPCRequestID(unmarshallXML(strBuff.substring(pre, post)));
			// Only the content is deleted. The closing tag stays in the buffer for the caller to
			// consume.
			strBuff.delete(pre, post);
			return rPCRequestID;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Replace all reserved characters
	 * @param value the given string to be xml-unmarshalled
	 * @return the xml-unmarshalled string
	 */
	protected String unmarshallXML(String value) {
		// The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
		String unmarshalled = value.replaceAll("&lt;", "<");
		unmarshalled = unmarshalled.replaceAll("&gt;", ">");
		unmarshalled = unmarshalled.replaceAll("&quot;", "\"");
		unmarshalled = unmarshalled.replaceAll("&amp;", "&");
		return unmarshalled;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<RPCRequestID> getRelativeClass() {
		return RPCRequestID.class;
	}
}
