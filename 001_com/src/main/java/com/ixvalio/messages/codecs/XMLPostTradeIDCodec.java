package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLPostTradeIDCodec implements PostTradeIDCodec {

	protected MarshallingListener listener;

	public XMLPostTradeIDCodec() {
	}
	
	public XMLPostTradeIDCodec(MarshallingListener listener) {
		this.listener = listener;
	}
	
	public void encode(PostTradeID postTradeID, Object buffer) {
		String originalValue;
		
		// The buffer type is checked before the null value, so a wrong buffer is rejected even
		// when there is nothing to write.
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}				
		// A null ID writes nothing at all, not even an empty value.
		if (postTradeID == null) {
			return;
		}				
		StringBuilder strBuff = (StringBuilder)buffer;
		originalValue = postTradeID.getValue();
		String value = marshallXML(originalValue);
		if (value != null)
			strBuff.append(value);
	}

	/**
	 * The ampersand is escaped first; otherwise the "&" inside "&lt;" and the other entities would
	 * be escaped again, e.g. "<" would end up as "&amp;lt;".
	 */
	protected String marshallXML(String value) {
		return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;");
	}
	
	public PostTradeID decode(Object buffer, Object context) {
		StringBuilder strBuff;
		String value;
		PostTradeID postTradeID;
		String relativeName;
		
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}				
		strBuff = (StringBuilder)buffer;
		relativeName = "PostTradeID";
		if (context != null && (context instanceof String)) {
			relativeName = (String)context;
		}
		int pre = 0;
		// Decoding expects the buffer to start at the element's content, so text is taken from
		// index 0 up to the closing tag. If no closing tag is found, post is -1 and substring
		// throws.
		int post = strBuff.indexOf("</"+relativeName+">");
		int prePost = strBuff.indexOf("<"+relativeName);
		// skip nested elements of the same name to reach the matching closing tag
		while ((prePost > 0) && (prePost < post)) {
			post = strBuff.indexOf("</"+relativeName+">", post+1);
			prePost = strBuff.indexOf("<"+relativeName, prePost+1);
		}				
		// Unlike the other codecs, this one removes the consumed content from the buffer.
		value = strBuff.substring(pre, post);
		value = unmarshallXML(value);
		postTradeID = PostTradeID.createPostTradeID(value);
		strBuff.delete(pre, post);
		return postTradeID;
	}

	protected String unmarshallXML(String value) {
		// The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
		return value.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&quot;", "\"").replaceAll("&amp;", "&");
	}

	public Class<PostTradeID> getRelativeClass() {
		return PostTradeID.class;
	}

}
