/*
 * Writes a price into a StringBuilder through its toString form, and decodes it by passing the
 * text before the first closing tag to Price.createPrice. The buffer type is checked first, so a
 * wrong buffer throws even for a null price, while a null price with a StringBuilder appends
 * nothing.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLPriceCodec implements PriceCodec {

	protected MarshallingListener listener;

	public XMLPriceCodec() {
	}
	
	public XMLPriceCodec(MarshallingListener listener) {
		this.listener = listener;
	}
	
	public void encode(Price price, Object buffer) {
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}				
		if (price == null) {
			return;
		}				
		StringBuilder strBuff = (StringBuilder)buffer;
		String value = price.toString();
		strBuff.append(value);
	}
	
	public Price decode(Object buffer, Object context) {
		StringBuilder strBuff;
		String value;
		Price price;
		String relativeName;
		
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}				
		strBuff = (StringBuilder)buffer;
		relativeName = "Price";
		if (context != null && (context instanceof String)) {
			relativeName = (String)context;
		}
		int pre = 0;
		// The value runs from index 0 to the first closing tag, so "12.5</Price>" gives "12.5"; a
		// String context replaces the "Price" tag name, a missing tag makes substring throw, and
		// the buffer is not shortened.
		int post = strBuff.indexOf("</"+relativeName+">");
		value = strBuff.substring(pre, post);
		price = Price.createPrice(value);
		return price;
	}

	public Class<Price> getRelativeClass() {
		return Price.class;
	}

}
