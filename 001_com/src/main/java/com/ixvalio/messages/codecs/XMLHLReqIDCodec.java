/*
 * Writes an HLReqID's string value into a StringBuilder with XML special characters escaped, and
 * reads it back by taking the text up to the matching closing tag and reversing the escapes;
 * decode removes the consumed text from the caller's buffer.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.HLReqID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLHLReqIDCodec implements HLReqIDCodec {

	protected MarshallingListener listener;

    public XMLHLReqIDCodec() {
    }
    
    public XMLHLReqIDCodec(MarshallingListener listener) {
    	this.listener = listener;
    }

	@Override
	public void encode(HLReqID hLReqID, Object buffer) {
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		
		// A null id or a null value appends nothing.
		if (hLReqID != null) {
			StringBuilder strBuff = (StringBuilder) buffer;
			String value = marshallXML(hLReqID.getValue());
			if  (value != null) {
				strBuff.append(value);
			}
		}
	}

	/**
	 * Checks for XML control characters in the given string and replaces
	 * them with values suitable for the XML.
	 */
	protected String marshallXML(String value) {
		if (value == null)
			return null;
		// The ampersand is replaced first so that entities added by later replacements are not
		// escaped again; e.g. a<b becomes a&lt;b, not a&amp;lt;b.
		return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;");
	}
	
	@Override
	public HLReqID decode(Object buffer, Object context) {
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		
		StringBuilder strBuff = (StringBuilder) buffer;

		String relativeName = "HLReqID";
		
		if (context != null && context instanceof String) {
			relativeName = (String) context;
		}

		// The buffer must start at the value, with the opening tag already consumed by the caller.
		int pre = 0;
		int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
		int prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString());
		// Skips nested elements of the same name: each opening tag found before the current
		// closing tag moves the search on to the next closing tag.
		while (prePost > 0 && prePost < post) {
			post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString(), post + 1);
			prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString(), prePost + 1);
		}
		HLReqID hLReqID = HLReqID.createHLReqID(unmarshallXML(strBuff.substring(pre, post)));
		// Deletes only the value; the closing tag is left for the caller to remove, as the restate
		// decoder does.
		strBuff.delete(pre, post); 
		
		return hLReqID;
	}

	/**
	 * Replaces XML escape sequences in the given string with the
	 * characters they stand for.
	 */
	protected String unmarshallXML(String value) {
		// The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
		return value.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&quot;", "\"").replaceAll("&amp;", "&");
	}

	@Override
	public Class<HLReqID> getRelativeClass() {
		return HLReqID.class;
	}

}
