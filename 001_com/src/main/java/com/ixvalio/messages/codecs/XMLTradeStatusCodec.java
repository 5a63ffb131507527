/*
 * Converts a TradeStatus to and from a single character in a StringBuilder. Encode appends the
 * status character; decode reads the first character before the closing tag and returns the
 * matching shared instance.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLTradeStatusCodec implements TradeStatusCodec{
	protected MarshallingListener listener;
	
	public XMLTradeStatusCodec(){
	}

	public XMLTradeStatusCodec(MarshallingListener listener){
		this.listener = listener;
	}


	@Override
	public void encode(TradeStatus tradeStatus,Object buffer) {
		if(buffer instanceof StringBuilder){
			if(tradeStatus != null){
				StringBuilder strBuff = (StringBuilder)buffer;
				char value = tradeStatus.getValue();
				strBuff.append(value); 
			}
		}else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public TradeStatus decode(Object buffer, Object context) {
		if(buffer instanceof StringBuilder){
			StringBuilder strBuff = (StringBuilder)buffer;
			String relativeName = "TradeStatus";
			if(context != null && context instanceof String){
				relativeName = (String)context;
			}
			int pre = 0;
			int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
			// Only the first character before the closing tag counts, so extra characters are
			// ignored and an empty element makes charAt(0) throw. Unlike the text codecs, this
			// leaves the buffer unchanged.
			Character value = strBuff.substring(pre,post).charAt(0);
			return TradeStatus.getUniqueInstanceByValue(value.charValue());
		}else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	@Override
	public Class<TradeStatus> getRelativeClass() {
		return TradeStatus.class;
	}
}
