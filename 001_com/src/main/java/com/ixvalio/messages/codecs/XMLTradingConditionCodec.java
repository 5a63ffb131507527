/*
 * Converts a TradingCondition to and from escaped XML text in a StringBuilder. Encoding escapes
 * the value and appends it. Decoding takes everything from the buffer start to the matching
 * closing tag, named by a String context or "TradingCondition" by default, then unescapes that
 * text and deletes it. Any other buffer type raises IllegalArgumentException.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLTradingConditionCodec implements TradingConditionCodec{
	protected MarshallingListener listener;
	
	public XMLTradingConditionCodec(){
	}

	public XMLTradingConditionCodec(MarshallingListener listener){
		this.listener = listener;
	}

	@Override
	public void encode(TradingCondition tradingCondition,Object buffer) {
		if(buffer instanceof StringBuilder){
			if(tradingCondition != null){
				StringBuilder strBuff = (StringBuilder)buffer;
				String value = marshallXML(tradingCondition.getValue());
				if(value != null) strBuff.append(value); 
			}
		}else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * "&" is replaced first so that later entities keep their own ampersands, e.g. "a&<" becomes
	 * "a&amp;&lt;".
	 */
	protected String marshallXML(String value){
		return value.replaceAll("&", "&amp;").replaceAll("<","&lt;").replaceAll(">","&gt;").replaceAll("\"","&quot;");
	}
	
	@Override
	public TradingCondition decode(Object buffer, Object context) {
		if(buffer instanceof StringBuilder){
			StringBuilder strBuff = (StringBuilder)buffer;
			String relativeName = "TradingCondition";
			if(context != null && context instanceof String){
				relativeName = (String)context;
			}
			int pre = 0;
			int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
			// prePost must be above 0 to count, because index 0 is the start of the value itself
			// rather than a nested opening tag.
			int prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString());
			// skip nested elements of the same name to reach the matching closing tag
			while(prePost>0 && prePost<post){
				post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString(),post+1);
				prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString(),prePost+1);
			}
			TradingCondition tradingCondition = TradingCondition.createTradingCondition(unmarshallXML(strBuff.substring(pre,post))); 
			// Deleting up to post leaves the closing tag at the buffer front, so the next read
			// starts there.
			strBuff.delete(pre, post);
			return tradingCondition;
		}else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	/**
	 * Ampersand is restored last so "&amp;gt;" decodes to "&gt;" rather than ">".
	 */
	protected String unmarshallXML(String value){
		return value.replaceAll("&lt;","<").replaceAll("&gt;",">").replaceAll("&quot;","\"").replaceAll("&amp;", "&");
	}

	@Override
	public Class<TradingCondition> getRelativeClass() {
		return TradingCondition.class;
	}
}
