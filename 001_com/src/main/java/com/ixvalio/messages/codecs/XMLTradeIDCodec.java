package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLTradeIDCodec implements TradeIDCodec 
{
	protected MarshallingListener listener;
	
	public XMLTradeIDCodec() { }
	
	public XMLTradeIDCodec(MarshallingListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void encode(TradeID tradeID, Object buffer) 
	{
		if (buffer instanceof StringBuilder) {
			
			if (tradeID != null) {
						
				StringBuilder strBuff = (StringBuilder) buffer;
							
				String value = marshallXML(tradeID.getValue());
										
				if (value != null) {
					strBuff.append(value);
				}						
			}
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");	
		}
	}

	protected String marshallXML(String value) {
		// '&' must be escaped first; escaping it later would turn the '&' of "&lt;" into
		// "&amp;lt;". A null value throws NullPointerException before the null check in encode is
		// reached.
		return value.
				replaceAll("&", "&amp;").
				replaceAll("<", "&lt;").
				replaceAll(">", "&gt;").
				replaceAll("\"", "&quot;");
	}


	@Override
	public TradeID decode(Object buffer, Object context)
	{
		if (buffer instanceof StringBuilder) {	
		
			StringBuilder strBuff = (StringBuilder) buffer;
		
	        String relativeName = "TradeID";	        
	        if (context != null && context instanceof String) {
				relativeName = (String) context;
			}
			
			int pre = 0;
			// The content runs from the buffer start up to the matching closing tag. The buffer
			// must already be positioned just after the opening tag.
			int post = strBuff.indexOf(("</" + relativeName + ">"));
			int prePost = strBuff.indexOf("<" + relativeName);
			
			/*used to resolve closing tag for sub elements*/
			while (prePost > 0 && prePost < post) {
				post = strBuff.indexOf(("</" + relativeName + ">"), (post + 1));
				prePost = strBuff.indexOf("<" + relativeName, (prePost + 1));
			}
			
			TradeID tradeID = TradeID.createTradeID(unmarshallXML(strBuff.substring(pre, post)));
							
			// Only the content is deleted; the closing tag stays for the caller to remove.
			strBuff.delete(pre, post);
						
			return tradeID;	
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
	public Class<TradeID> getRelativeClass() {
		return TradeID.class;
	}
}
