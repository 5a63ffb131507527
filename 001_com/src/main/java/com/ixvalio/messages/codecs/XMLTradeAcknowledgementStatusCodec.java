/*
 * Appends a TradeAcknowledgementStatus's char value to a StringBuilder without escaping, and
 * decodes by taking the first character of the text before the closing tag and passing it to
 * getUniqueInstanceByValue. Decoding reads from index 0 and does not remove what it reads from the
 * buffer.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeAcknowledgementStatus;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * Coder for bean TradeAcknowledgementStatus, it processes the data with the Component XML syntax
 */
public class XMLTradeAcknowledgementStatusCodec implements TradeAcknowledgementStatusCodec { 
	
	protected MarshallingListener listener;
	public XMLTradeAcknowledgementStatusCodec() {
		
	}
	public XMLTradeAcknowledgementStatusCodec(MarshallingListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void encode(TradeAcknowledgementStatus tradeAcknowledgementStatus, Object buffer){
		if (buffer instanceof StringBuilder){
			// A null status appends nothing, so the caller's surrounding tags end up with empty
			// content, which decode cannot read back.
			if (tradeAcknowledgementStatus != null){				
				StringBuilder strBuff = (StringBuilder)buffer;
				char value = tradeAcknowledgementStatus.getValue();
				strBuff.append(value);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");		
		}
	}
	
	
	@Override
	public TradeAcknowledgementStatus decode(Object OBuffer, Object context){		
		if (OBuffer instanceof StringBuilder){
			StringBuilder strBuff = (StringBuilder)OBuffer;
			String relativeName = "TradeAcknowledgementStatus";
			// A String context replaces the default element name; any other context, or null,
			// keeps "TradeAcknowledgementStatus".
			if (context != null && context instanceof String){
				relativeName = (String)context;
			}
			int pre = 0;
			// Example: "Z</TradeAcknowledgementStatus>" gives post 1 and 'Z'. A missing tag gives
			// -1, so substring throws StringIndexOutOfBoundsException.
			int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
			Character value = strBuff.substring(pre, post).charAt(0);
			return TradeAcknowledgementStatus.getUniqueInstanceByValue(value.charValue());
		} else {
			throw new IllegalArgumentException("Bad buffer used");		
		}
	}

	@Override
	public Class<TradeAcknowledgementStatus> getRelativeClass() {
		return TradeAcknowledgementStatus.class;
	}

}
