/*
 * Writes a CNSReqID as its XML-escaped string value and reads it back from a StringBuilder, taking
 * the text from the buffer's start up to the closing tag that matches any nested same-name tags,
 * then unescaping it.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.CNSReqID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLCNSReqIDCodec implements CNSReqIDCodec {
	protected MarshallingListener listener;
	
	public XMLCNSReqIDCodec() {}
	
	public XMLCNSReqIDCodec(MarshallingListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void encode(CNSReqID cNSReqID, Object buffer) {
		if (buffer instanceof StringBuilder) {
			if (cNSReqID != null) {
				StringBuilder strBuff = (StringBuilder) buffer;
				// Nothing is appended when the ID's value is null.
				String value = marshallXML(cNSReqID.getValue());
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
		// The ampersand is escaped first, so entities produced by the later replacements are not
		// escaped twice.
		return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;");
	}
	
	@Override
	public CNSReqID decode(Object buffer, Object relativeNameO) {
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;
			String relativeName = "CNSReqID";
			if ((relativeNameO != null) && (relativeNameO instanceof String))
				relativeName = (String)relativeNameO;
			// The caller must already have removed the opening tag, since the value is read from
			// index 0.
			int pre = 0;
			int post = strBuff.indexOf("</" + relativeName + ">");
			int prePost = strBuff.indexOf("<" + relativeName);
			
			// Search for the correct opening and closing tags
			while ((prePost > 0) && (prePost < post)) {
				post = strBuff.indexOf("</" + relativeName + ">", post+1);
				prePost = strBuff.indexOf("<" + relativeName, prePost+1);
			}
		
			CNSReqID cNSReqID = CNSReqID.createCNSReqID(unmarshallXML(strBuff.substring(pre, post)));
			// The value is removed but the closing tag is kept, so the calling codec can delete it
			// itself.
			strBuff.delete(pre, post);
			return cNSReqID;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	protected String unmarshallXML(String value) {
		// The ampersand is unescaped last, so "&amp;lt;" becomes "&lt;" rather than "<".
		return value.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&quot;", "\"").replaceAll("&amp;", "&");
	}
	
	@Override
	public Class<CNSReqID> getRelativeClass() {
		return CNSReqID.class;
	}
}
