/*
 * Converts a TradeSequenceID to and from escaped XML text held in a StringBuilder. Encoding
 * escapes the value and appends it. Decoding reads from the start of the buffer up to the matching
 * closing tag, named by a String context or "TradeSequenceID" by default, then unescapes that text
 * and removes it. Any other buffer type raises IllegalArgumentException.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeSequenceID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLTradeSequenceIDCodec implements TradeSequenceIDCodec{
	protected MarshallingListener listener;
	
	public XMLTradeSequenceIDCodec(){
	}

	public XMLTradeSequenceIDCodec(MarshallingListener listener){
		this.listener = listener;
	}

	@Override
	public void encode(TradeSequenceID tradeSequenceID,Object buffer) {
		if(buffer instanceof StringBuilder){
			if(tradeSequenceID != null){
				StringBuilder strBuff = (StringBuilder)buffer;
				String value = marshallXML(tradeSequenceID.getValue());
				if(value != null) strBuff.append(value); 
			}
		}else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Ampersand is escaped first so the entities added by later replacements are not escaped
	 * again, e.g. "<" becomes "&lt;", not "&amp;lt;".
	 */
	protected String marshallXML(String value){
		return value.replaceAll("&", "&amp;").replaceAll("<","&lt;").replaceAll(">","&gt;").replaceAll("\"","&quot;");
	}
	
	@Override
	public TradeSequenceID decode(Object buffer, Object context) {
		if(buffer instanceof StringBuilder){
			StringBuilder strBuff = (StringBuilder)buffer;
			String relativeName = "TradeSequenceID";
			if(context != null && context instanceof String){
				relativeName = (String)context;
			}
			// The value is taken to begin at index 0, so the caller must already have consumed the
			// opening tag; if no closing tag exists, post is -1 and substring throws.
			int pre = 0;
			int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
			int prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString());
			// skip nested elements of the same name to reach the matching closing tag
			while(prePost>0 && prePost<post){
				// Example with name X and buffer "a<X>b</X>c</X>": post starts at 5 and prePost at
				// 1, so post moves to 10 while prePost finds no further "<X" and becomes -1; the
				// value read is "a<X>b</X>c".
				post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString(),post+1);
				prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString(),prePost+1);
			}
			TradeSequenceID tradeSequenceID = TradeSequenceID.createTradeSequenceID(unmarshallXML(strBuff.substring(pre,post))); 
			// Only the text is removed; the closing tag stays at the front of the buffer for the
			// caller to consume.
			strBuff.delete(pre, post);
			return tradeSequenceID;
		}else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	/**
	 * Ampersand is restored last so "&amp;lt;" decodes to "&lt;" rather than "<".
	 */
	protected String unmarshallXML(String value){
		return value.replaceAll("&lt;","<").replaceAll("&gt;",">").replaceAll("&quot;","\"").replaceAll("&amp;", "&");
	}

	@Override
	public Class<TradeSequenceID> getRelativeClass() {
		return TradeSequenceID.class;
	}
}
