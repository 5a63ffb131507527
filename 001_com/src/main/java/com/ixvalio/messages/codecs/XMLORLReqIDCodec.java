package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ORLReqID;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * XML Codec for ORLReqID
 * 
 * @see com.ixvalio.messages.fields.ORLReqID
 *
 */

public class XMLORLReqIDCodec implements ORLReqIDCodec {
	protected MarshallingListener listener;

	/**
	 * CTOR - takes a default null listener
	 */
	public XMLORLReqIDCodec() {
	}

	/**
	 * CTOR - takes an unmarshalling listener 
	 * 
	 * @param listener The unmarshalling listener
	 */	
	public XMLORLReqIDCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	/**
	 * Encodes a ORLReqID.
	 * 
	 * @param oRLReqID The ORLReqID to encode
	 * @param buffer The buffer where the encoded structure will be added 
	 */
	@Override
	public void encode(ORLReqID oRLReqID, Object buffer) {
		if(buffer instanceof StringBuilder) {
			if (oRLReqID != null) {
				StringBuilder strBuff = (StringBuilder) buffer;
				String value = marshallXML(oRLReqID.getValue());
				if(value != null)
					strBuff.append(value);
			}
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * This function marshalls the xml in case when the Text field contains
	 * XML elements that must not be parsed. 
	 * 
	 * @param value The source that must be marshalled
	 * @return The marshalled value
	 */
	protected String marshallXML(String value) {
		if (value == null)
			return null;
		// '&' must be escaped first, or the '&' in the entities added after it would be escaped
		// again.
		return value
				.replaceAll("&", "&amp;")
				.replaceAll("<", "&lt;")
				.replaceAll(">", "&gt;")
				.replaceAll("\"", "&quot;");
	}
	/**
	 * Decodes a ORLReqID.
	 * 
	 * @param buffer The buffer containing the message to decode
	 * @return The decoded ORLReqID
	 */
	@Override
	public ORLReqID decode(Object buffer, Object context) {
		if(buffer instanceof StringBuilder) {
			String relativeName = "ORLReqID";
			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}
			StringBuilder strBuff = (StringBuilder) buffer;
			int pre = 0;
			// post is the end of the value, where this element's closing tag begins; pre is always
			// 0, so the value must start at the front of the buffer.
			int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
			int prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString());

			//we found the string "<ORLReqID" in the text, so we must skip this index of after it 
			while (prePost > 0 && prePost < post) {
				post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString(), post+1);
				prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString(), prePost+1);
			}

			ORLReqID oRLReqID = ORLReqID.createORLReqID(unmarshallXML(strBuff.substring(pre, post)));
			// Only the value is removed; the closing tag stays for the caller to delete.
			strBuff.delete(pre, post);
			return oRLReqID;
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * This function unmarshalls the xml escaped by marshallXML, restoring
	 * the original characters. 
	 * 
	 * @param value The source that must be unmarshalled
	 * @return The unmarshalled value
	 */
	protected String unmarshallXML(String value) {
		// The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
		return value.replaceAll("&lt;", "<")
				.replaceAll("&gt;", ">")
				.replaceAll("&quot;", "\"")
				.replaceAll("&amp;", "&");
	}

	@Override
	public Class<ORLReqID> getRelativeClass() {
		return com.ixvalio.messages.fields.ORLReqID.class;
	}

}
