package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.USLReqID;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * Encodes a USLReqID as escaped text and decodes it by unescaping everything up to the matching
 * closing tag, removing that text from the buffer.
 */
public class XMLUSLReqIDCodec implements USLReqIDCodec {

	protected MarshallingListener listener;

    public XMLUSLReqIDCodec() {
    }

	public XMLUSLReqIDCodec( MarshallingListener listener) {
		this.listener = listener;
	}

	public void encode(USLReqID uSLReqID, Object buffer) {
		if(!(buffer instanceof StringBuilder)) throw new IllegalArgumentException("Bad buffer used");

        if(uSLReqID != null) {
            StringBuilder strBuff = (StringBuilder) buffer;

			String value = marshallXML(uSLReqID.getValue());
            if(value != null) strBuff.append(value);
        }
	}

	protected String marshallXML(String value) {
		// Ampersand is escaped first so the entities added by later replacements are not escaped
		// again, e.g. "<" becomes "&lt;", not "&amp;lt;".
		return value.replaceAll("&","&amp;")
					.replaceAll("<","&lt;")
					.replaceAll(">","&gt;")
					.replaceAll("\"","&quot;");
	}

	public USLReqID decode(Object buffer, Object context) {
		if(!(buffer instanceof StringBuilder)) throw new IllegalArgumentException("Bad buffer used");

		StringBuilder strBuff = (StringBuilder) buffer;

		String relativeName = "USLReqID";
		if(context != null && (context instanceof String)) relativeName = (String) context;

		int pre = 0;
		int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());

		// prePost at 0 is the buffer start, so the loop condition prePost > 0 treats only later
		// opening tags as nested.
		int prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString());

		// skip nested elements of the same name to find the matching closing tag
		while(prePost > 0 && prePost < post)
		{
			post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString(),post+1);
			prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString(),prePost+1);
		}

		USLReqID uSLReqID = USLReqID.createUSLReqID(unmarshallXML(strBuff.substring(pre,post)));
		// Only the value is removed; the closing tag stays at the buffer start for the caller to
		// consume.
		strBuff.delete(pre,post);
        return uSLReqID;
	}

	protected String unmarshallXML(String value) {
		// The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
		return value.replaceAll("&lt;","<")
					.replaceAll("&gt;",">")
					.replaceAll("&quot;","\"")
					.replaceAll("&amp;","&");
	}

    public Class<USLReqID> getRelativeClass() {
        return USLReqID.class;
    }
}
