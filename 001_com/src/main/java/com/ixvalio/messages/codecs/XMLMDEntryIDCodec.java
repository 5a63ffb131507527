/*
 * Writes an MDEntryID's string value into a StringBuilder with XML special characters escaped, and
 * reads it back from the front of a StringBuilder. decode expects the opening tag already removed
 * and consumes only the content, leaving the closing tag for the enclosing decoder to delete.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLMDEntryIDCodec implements MDEntryIDCodec {
	protected MarshallingListener listener = null;
	
	public XMLMDEntryIDCodec() {
	}
	
	public XMLMDEntryIDCodec(MarshallingListener listener) {
		this.listener = listener;
	}
	
	public void encode(MDEntryID mDEntryID, Object buffer) {
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		if (mDEntryID != null) {
			StringBuilder strBuff = (StringBuilder) buffer;
			// A null value appends nothing, so the enclosing element is written empty.
			String value = marshallXML(mDEntryID.getValue());
			if (value != null)
				strBuff.append(value);
		}
	}
	
	/**
	 * Ampersands are escaped first, so the '&' of entities added later is not escaped again; e.g.
	 * a<b&c becomes a&lt;b&amp;c.
	 */
	protected String marshallXML(String value) {
		if (value == null)
			return null;
		return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;");	
	}

	public MDEntryID decode(Object buffer, Object context) {
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		StringBuilder strBuff = (StringBuilder) buffer;
		String relativeName = "MDEntryID";
		if (context != null) {
			if (context instanceof String) {
				relativeName = (String) context;
			}
		}
		int pre = 0;
		// The content runs from position 0 up to this closing tag; e.g. buffer "12</MDEntryID>"
		// gives post 2 and content "12". With no closing tag, post is -1 and substring throws
		// StringIndexOutOfBoundsException.
		int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
		int prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString());
		// Skip nested elements of the same name to find the matching closing tag
		while (prePost > 0 && prePost < post) {
			post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString(), post+1);
			prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString(), prePost+1);
		}
		
		MDEntryID mDEntryID = MDEntryID.createMDEntryID(unmarshallXML(strBuff.substring(pre, post)));
		// Only the content is deleted, so the closing tag is now at the front of the buffer.
		strBuff.delete(pre, post);
		return mDEntryID;
	}
	
	protected String unmarshallXML(String value) {
		// The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
		return value.replaceAll("&lt;","<").replaceAll("&gt;", ">").replaceAll("&quot;", "\"").replaceAll("&amp;", "&");
	}

	public Class<MDEntryID> getRelativeClass() {
		return MDEntryID.class;
	}
}
