/*
 * Writes and reads a TradeInformationID as XML-escaped text in a StringBuilder. encode appends
 * only the escaped value, and the enclosing tags are left to the caller. decode takes the text
 * before the matching closing tag, unescapes it and deletes it, leaving the closing tag for the
 * caller to remove.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeInformationID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLTradeInformationIDCodec implements 
	TradeInformationIDCodec 
{	
	protected MarshallingListener listener;
	
	public XMLTradeInformationIDCodec() { }
	
	public XMLTradeInformationIDCodec(MarshallingListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void encode(TradeInformationID tradeInformationID, Object buffer) 
	{
		if (buffer instanceof StringBuilder) {
			
			if (tradeInformationID != null) {
						
				StringBuilder strBuff = (StringBuilder) buffer;
							
				String value = marshallXML(tradeInformationID.getValue());
										
				if (value != null) {
					strBuff.append(value);
				}						
			}
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");	
		}
	}

	/**
	 * '&' is escaped first so that the '&' of "&lt;" is not escaped a second time. A null value
	 * throws NullPointerException here, before encode's null check is reached.
	 */
	protected String marshallXML(String value) {
		return value.
				replaceAll("&", "&amp;").
				replaceAll("<", "&lt;").
				replaceAll(">", "&gt;").
				replaceAll("\"", "&quot;");
	}


	@Override
	public TradeInformationID decode(Object buffer, Object context)
	{
		if (buffer instanceof StringBuilder) {	
		
			StringBuilder strBuff = (StringBuilder) buffer;
		
	        String relativeName = "TradeInformationID";	        
	        if (context != null && context instanceof String) {
				relativeName = (String) context;
			}
			
			int pre = 0;
			// Nested elements of the same name are skipped: for "a<X>b</X></X>" with name X, post
			// starts at 5 and prePost at 1, then post moves to 9 and prePost to -1, so the content
			// is "a<X>b</X>". An opening tag at index 0 is not counted.
			int post = strBuff.indexOf(("</" + relativeName + ">"));
			int prePost = strBuff.indexOf("<" + relativeName);
			
			/*used to resolve closing tag for sub elements*/
			while (prePost > 0 && prePost < post) {
				post = strBuff.indexOf(("</" + relativeName + ">"), (post + 1));
				prePost = strBuff.indexOf("<" + relativeName, (prePost + 1));
			}
			
			TradeInformationID tradeInformationID = 
					TradeInformationID.createTradeInformationID(unmarshallXML(strBuff.substring(pre, post)));
							
			// Only the content is deleted; the buffer is left starting at the closing tag.
			strBuff.delete(pre, post);
						
			return tradeInformationID;	
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");	
		}
	}
	
	protected String unmarshallXML(String value) {
		// The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
		return value.
				replaceAll("&lt;", "<").
				replaceAll("&gt;", ">").
				replaceAll("&quot;", "\"").
				replaceAll("&amp;", "&");
	}

	
	@Override
	public Class<TradeInformationID> getRelativeClass() {
		return TradeInformationID.class;
	}
}
