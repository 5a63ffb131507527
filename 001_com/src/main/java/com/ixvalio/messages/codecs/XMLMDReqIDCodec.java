/*
 * Writes an MDReqID's string value into a StringBuilder with XML special characters escaped, and
 * reads it back from the front of a StringBuilder. decode expects the opening tag already consumed
 * and deletes only the text before the matching closing tag, which it leaves in place for the
 * enclosing decoder.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLMDReqIDCodec implements MDReqIDCodec {
	protected MarshallingListener listener = null;
	
	public XMLMDReqIDCodec() {
	}
	
	public XMLMDReqIDCodec(MarshallingListener listener) {
		this.listener = listener;
	}
	
	public void encode(MDReqID mDReqID, Object buffer) {
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		if (mDReqID != null) {
			StringBuilder strBuff = (StringBuilder) buffer;
			// A null value makes marshallXML return null, so nothing is appended.
			String value = marshallXML(mDReqID.getValue());
			if (value != null)
				strBuff.append(value);
		}
	}
	
	/**
	 * '&' must be replaced before the other characters; done later, it would turn "&lt;" into
	 * "&amp;lt;".
	 */
	protected String marshallXML(String value) {
		if (value == null)
			return null;
		return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;");	
	}

	public MDReqID decode(Object buffer, Object context) {
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		StringBuilder strBuff = (StringBuilder) buffer;
		String relativeName = "MDReqID";
		if (context != null) {
			if (context instanceof String) {
				relativeName = (String) context;
			}
		}
		int pre = 0;
		// If relativeName is "Req" and the buffer is "A1</Req>", post is 2 and the decoded value
		// is "A1"; a missing closing tag gives -1 and makes substring throw.
		int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
		int prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString());
		// Skip nested elements of the same name to find the matching closing tag
		while (prePost > 0 && prePost < post) {
			post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString(), post+1);
			prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString(), prePost+1);
		}
		
		MDReqID mDReqID = MDReqID.createMDReqID(unmarshallXML(strBuff.substring(pre, post)));
		// The closing tag remains at position 0 for the caller to remove.
		strBuff.delete(pre, post);
		return mDReqID;
	}
	
	protected String unmarshallXML(String value) {
		// The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
		return value.replaceAll("&lt;","<").replaceAll("&gt;", ">").replaceAll("&quot;", "\"").replaceAll("&amp;", "&");
	}

	public Class<MDReqID> getRelativeClass() {
		return MDReqID.class;
	}
}
