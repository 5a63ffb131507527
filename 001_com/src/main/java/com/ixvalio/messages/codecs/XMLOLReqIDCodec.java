package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OLReqID;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * XML Codec for OLReqID
 * 
 * @see com.ixvalio.messages.fields.OLReqID
 *
 */

public class XMLOLReqIDCodec implements OLReqIDCodec {
	protected MarshallingListener listener;

	/**
	 * CTOR - takes a default null listener
	 */
	public XMLOLReqIDCodec() {
	}

	/**
	 * CTOR - takes an unmarshalling listener 
	 * 
	 * @param listener The unmarshalling listener
	 */	
	public XMLOLReqIDCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	/**
	 * Encodes a OLReqID.
	 * 
	 * @param oLReqID The OLReqID to encode
	 * @param buffer The buffer where the encoded structure will be added 
	 */
	@Override
	public void encode(OLReqID oLReqID, Object buffer) {
		if(buffer instanceof StringBuilder) {
			if (oLReqID != null) {
				StringBuilder strBuff = (StringBuilder) buffer;
				String value = marshallXML(oLReqID.getValue());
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
	 * Decodes a OLReqID.
	 * 
	 * @param buffer The buffer containing the message to decode
	 * @return The decoded OLReqID
	 */
	@Override
	public OLReqID decode(Object buffer, Object context) {
		if(buffer instanceof StringBuilder) {
			String relativeName = "OLReqID";
			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}
			StringBuilder strBuff = (StringBuilder) buffer;
			int pre = 0;
			// post is the end of the value, where this element's closing tag begins; pre is always
			// 0, so the value must start at the front of the buffer.
			int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
			int prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString());

			//we found the string "<OLReqID" in the text, so we must skip this index of after it 
			while (prePost > 0 && prePost < post) {
				post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString(), post+1);
				prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString(), prePost+1);
			}

			OLReqID oLReqID = OLReqID.createOLReqID(unmarshallXML(strBuff.substring(pre, post)));
			// Only the value is removed; the closing tag stays for the caller to delete.
			strBuff.delete(pre, post);
			return oLReqID;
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
	public Class<OLReqID> getRelativeClass() {
		return com.ixvalio.messages.fields.OLReqID.class;
	}

}
