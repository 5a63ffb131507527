/*
 * Writes an MVCReqID's string value into a StringBuilder with XML special characters escaped, and
 * reads it back from the front of a StringBuilder. decode expects the opening tag already removed
 * and consumes only the content, so the closing tag is still at the front for the enclosing
 * decoder.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MVCReqID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLMVCReqIDCodec implements MVCReqIDCodec {
	protected MarshallingListener listener = null;
	
	public XMLMVCReqIDCodec() {
	}
	
	public XMLMVCReqIDCodec(MarshallingListener listener) {
		this.listener = listener;
	}
	
	public void encode(MVCReqID mVCReqID, Object buffer) {
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		if (mVCReqID != null) {
			StringBuilder strBuff = (StringBuilder) buffer;
			// Nothing is appended for a null value, leaving the element empty.
			String value = marshallXML(mVCReqID.getValue());
			if (value != null)
				strBuff.append(value);
		}
	}
	
	/**
	 * Escaping '&' first keeps entities produced by the later replacements intact; e.g. x"y&z
	 * becomes x&quot;y&amp;z.
	 */
	protected String marshallXML(String value) {
		if (value == null)
			return null;
		return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;");	
	}

	public MVCReqID decode(Object buffer, Object context) {
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		StringBuilder strBuff = (StringBuilder) buffer;
		String relativeName = "MVCReqID";
		if (context != null) {
			if (context instanceof String) {
				relativeName = (String) context;
			}
		}
		int pre = 0;
		// The value is the text from position 0 to this closing tag, e.g. "Q7</MVCReqID>" yields
		// "Q7". Without a closing tag, post is -1 and substring throws
		// StringIndexOutOfBoundsException.
		int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
		int prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString());
		// Skip nested elements of the same name to find the matching closing tag
		while (prePost > 0 && prePost < post) {
			post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString(), post+1);
			prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString(), prePost+1);
		}
		
		MVCReqID mVCReqID = MVCReqID.createMVCReqID(unmarshallXML(strBuff.substring(pre, post)));
		// The closing tag itself is not deleted; it stays at position 0.
		strBuff.delete(pre, post);
		return mVCReqID;
	}
	
	protected String unmarshallXML(String value) {
		// The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
		return value.replaceAll("&lt;","<").replaceAll("&gt;", ">").replaceAll("&quot;", "\"").replaceAll("&amp;", "&");
	}

	public Class<MVCReqID> getRelativeClass() {
		return MVCReqID.class;
	}
}
