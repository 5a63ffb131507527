/*
 * Writes a MarketDepth as its plain integer text and reads it back from the text that comes before
 * the closing tag.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MarketDepth;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLMarketDepthCodec implements MarketDepthCodec {
	
	/** Marshalling listener; not used by this codec. */
	protected MarshallingListener	listener;
	
	public XMLMarketDepthCodec(){}
	
	public XMLMarketDepthCodec(final MarshallingListener listener){
		this.listener = listener;
	}
	
	@Override
	public void encode(final MarketDepth marketDepth, final Object buffer){
		if(!(buffer instanceof StringBuilder))
			throw new IllegalArgumentException("Bad buffer used");
		
		if(marketDepth != null){
			final StringBuilder strBuff = (StringBuilder)buffer;
			
			int value = marketDepth.getValue();
			
			strBuff.append(value);
		}
	}
	
	@Override
	public MarketDepth decode(final Object buffer, final Object context){
		if(!(buffer instanceof StringBuilder))
			throw new IllegalArgumentException("Bad buffer used");
		
		final StringBuilder strBuff = (StringBuilder)buffer;
		
		String relativeName = "MarketDepth";
		if(context != null && context instanceof String)
			relativeName = (String)context;
		// Parsing starts at index 0, so the caller must already have removed the opening tag; the
		// buffer is not modified, leaving value and closing tag for the caller to delete. For
		// "42</MarketDepth>" post is 2 and the value is 42.
		final int pre = 0;
		final int post = strBuff.indexOf("</" + relativeName + ">");
		
		// Non-numeric content throws NumberFormatException, and a missing closing tag makes post
		// -1 so substring throws.
		final int value = Integer.parseInt(strBuff.substring(pre, post));
		final MarketDepth marketDepth = MarketDepth.createMarketDepth(value);
		
		return marketDepth;
	}
	
	@Override
	public Class<MarketDepth> getRelativeClass(){
		return MarketDepth.class;
	}
	
}
