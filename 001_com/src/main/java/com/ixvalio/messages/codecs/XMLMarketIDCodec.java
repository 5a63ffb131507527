/*
 * Writes a MarketID's string value into a StringBuilder with XML special characters escaped, and
 * reads it back by taking the text up to the matching closing tag and unescaping it. marshallXML
 * and unmarshallXML reverse each other for the four characters they cover.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MarketID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLMarketIDCodec implements MarketIDCodec {
	
	/** Marshalling listener; not used by this codec. */
	protected MarshallingListener	listener;
	
	public XMLMarketIDCodec(){}
	
	public XMLMarketIDCodec(final MarshallingListener listener){
		this.listener = listener;
	}
	
	@Override
	public void encode(final MarketID marketID, final Object buffer){
		if(!(buffer instanceof StringBuilder))
			throw new IllegalArgumentException("Bad buffer used");
		
		if(marketID != null){
			final StringBuilder strBuff = (StringBuilder)buffer;
			
			final String value = marshallXML(marketID.getValue());
			if(value != null)
				strBuff.append(value);
		}
	}
	
	protected String marshallXML(String value){
		// A null value returns null, and encode then appends nothing.
		if (value == null)
			return null;
		// The '&' is escaped first so the '&' in entities added afterwards is not escaped again;
		// e.g. "a<b" becomes "a&lt;b", not "a&amp;lt;b".
		value = value.replaceAll("&", "&amp;");
		value = value.replaceAll("<", "&lt;");
		value = value.replaceAll(">", "&gt;");
		value = value.replaceAll("\"", "&quot;");
		return value;
	}
	
	@Override
	public MarketID decode(final Object buffer, final Object context){
		if(!(buffer instanceof StringBuilder))
			throw new IllegalArgumentException("Bad buffer used");
		
		final StringBuilder strBuff = (StringBuilder)buffer;
		
		String relativeName = "MarketID";
		if(context != null && context instanceof String)
			relativeName = (String)context;
		// The opening tag must already be consumed. While another opening tag of the same name
		// appears before the current closing tag, both searches move on to the next occurrence, so
		// the value ends at a matching close.
		int pre = 0;
		int post;
		int prePost;
		post = strBuff.indexOf("</" + relativeName + ">");
		prePost = strBuff.indexOf("<" + relativeName);
		while((prePost > 0) && (prePost < post)){
			post = strBuff.indexOf("</" + relativeName + ">", post + 1);
			prePost = strBuff.indexOf("<" + relativeName, prePost + 1);
		}
		
		final MarketID marketID = MarketID.createMarketID(unmarshallXML(strBuff.substring(pre, post)));
		
		// Only the value is removed and the closing tag stays for the caller, e.g. "ab</MarketID>"
		// yields "ab" and leaves "</MarketID>".
		strBuff.delete(pre, post);
		return marketID;
	}
	
	protected String unmarshallXML(String value){
		value = value.replaceAll("&lt;", "<");
		value = value.replaceAll("&gt;", ">");
		value = value.replaceAll("&quot;", "\"");
		// "&amp;" last so an escaped entity text is not unescaped twice
		value = value.replaceAll("&amp;", "&");
		return value;
	}
	
	@Override
	public Class<MarketID> getRelativeClass(){
		return MarketID.class;
	}
	
}
