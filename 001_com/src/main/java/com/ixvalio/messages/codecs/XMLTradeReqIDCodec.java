package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeReqID;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * XML codec for TradeReqID.
 */
public class XMLTradeReqIDCodec implements TradeReqIDCodec {
	
	/** The listener. */
	protected MarshallingListener listener;
	
	/**
	 * Instantiates a new XML trade req id codec.
	 */
	public XMLTradeReqIDCodec() {	
	}
	
	
	/**
	 * Instantiates a new XML trade req id codec.
	 *
	 * @param listener the listener
	 */
	public XMLTradeReqIDCodec(MarshallingListener listener) {
		this.listener = listener;
	}
	
	
	public void encode(TradeReqID tradeReqID, Object buffer) {
		// A null TradeReqID appends nothing, but a non-StringBuilder buffer always throws.
		if( buffer instanceof StringBuilder){
			if(tradeReqID!=null){
				StringBuilder strBuff = (StringBuilder)buffer;
				String value = marshallXML(tradeReqID.getValue());
				if(value!=null) strBuff.append(value);
			}
		}
		else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	
	/**
	 * Marshall xml.
	 *
	 * @param value the value
	 * @return the string
	 */
	protected String marshallXML(String value){
		// "&" must be escaped first, otherwise the ampersands of the added entities would be
		// escaped again.
		return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;")
		   				.replaceAll(">", "&gt;").replaceAll("\"", "&quot;");
	}
	

	public TradeReqID decode(Object buffer, Object context) {
		if( buffer instanceof StringBuilder){
			StringBuilder strBuff = (StringBuilder)buffer;
			String relativeName = "TradeReqID";
			if(context!=null && context instanceof String) relativeName = (String)context;
			int pre = 0;
			int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
			int prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString());
			// skip nested elements of the same name to find the matching closing tag
			while(prePost>0 && prePost<post){
				post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString(), post+1);
				prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString(), prePost+1);
			}
			// Reads from the start of the buffer up to the matching closing tag, so the buffer
			// must already be positioned just past the opening tag; if no closing tag exists, post
			// is -1 and substring throws.
			TradeReqID tradeReqID = TradeReqID.createTradeReqID(unmarshallXML(strBuff.substring(pre, post)));
			// Consumes only the text content; the closing tag stays in the buffer for the caller
			// to remove.
			strBuff.delete(pre, post);
			return tradeReqID;
		}
		else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	
	/**
	 * Unmarshall xml.
	 *
	 * @param value the value
	 * @return the string
	 */
	protected String unmarshallXML(String value){
		// The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
		return value.replaceAll("&lt;", "<").replaceAll("&gt;", ">")
						.replaceAll("&quot;", "\"").replaceAll("&amp;", "&");
	}
	

	public Class<TradeReqID> getRelativeClass() {
		return TradeReqID.class;
	}		
}
