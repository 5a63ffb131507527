/*
 * Writes a price type into a StringBuilder as its one-character value, and maps text read back
 * from the buffer to an instance through PriceType.getUniqueInstanceByValue. encode and decode
 * share no state. The buffer type is checked before the null check, so a wrong buffer throws even
 * for a null price type, while a null price type with a StringBuilder appends nothing.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PriceType;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLPriceTypeCodec implements PriceTypeCodec {

	protected MarshallingListener listener;

	public XMLPriceTypeCodec() {
	}
	
	public XMLPriceTypeCodec(MarshallingListener listener) {
		this.listener = listener;
	}
	
	public void encode(PriceType priceType, Object buffer) {
		char originalValue;
		
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}				
		if (priceType == null) {
			return;
		}				
		StringBuilder strBuff = (StringBuilder)buffer;
		originalValue = priceType.getValue();
		Character value = originalValue;
		strBuff.append(value);
	}
	
	public PriceType decode(Object buffer, Object context) {
		StringBuilder strBuff;
		Character value;
		PriceType priceType;
		String relativeName;
		
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}				
		strBuff = (StringBuilder)buffer;
		relativeName = "PriceType";
		if (context != null && (context instanceof String)) {
			relativeName = (String)context;
		}
		int pre = 0;
		// The closing tag is named by a String context, or "PriceType" otherwise, and the text is
		// taken from index 0, so the buffer must already begin at the element's content; with no
		// tag, indexOf gives -1 and substring throws.
		int post = strBuff.indexOf("</"+relativeName+">");
		// Only the first character is used, so "L</PriceType>" gives 'L', and empty content makes
		// charAt(0) throw; nothing is removed from the buffer.
		value = strBuff.substring(pre, post).charAt(0);
		priceType = PriceType.getUniqueInstanceByValue(value);
		return priceType;
	}

	public Class<PriceType> getRelativeClass() {
		return PriceType.class;
	}

}
