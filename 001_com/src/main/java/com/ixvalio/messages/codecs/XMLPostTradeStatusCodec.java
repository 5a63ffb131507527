/*
 * Writes a post-trade status into a StringBuilder as its single character value, and reads it back
 * from a buffer that starts with the element's text and runs up to a closing tag. encode and
 * decode share no state. The buffer type is checked before the null check, so a wrong buffer
 * throws even when the status is null, while a null status with a StringBuilder appends nothing.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PostTradeStatus;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLPostTradeStatusCodec implements PostTradeStatusCodec {

	protected MarshallingListener listener;

	public XMLPostTradeStatusCodec() {
	}
	
	public XMLPostTradeStatusCodec(MarshallingListener listener) {
		this.listener = listener;
	}
	
	public void encode(PostTradeStatus postTradeStatus, Object buffer) {
		char originalValue;
		
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}				
		if (postTradeStatus == null) {
			return;
		}				
		StringBuilder strBuff = (StringBuilder)buffer;
		originalValue = postTradeStatus.getValue();
		Character value = originalValue;
		// The boxed Character is appended as the letter itself, so a status value of 'A' adds the
		// single character "A".
		strBuff.append(value);
	}
	
	public PostTradeStatus decode(Object buffer, Object context) {
		StringBuilder strBuff;
		Character value;
		PostTradeStatus postTradeStatus;
		String relativeName;
		
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}				
		strBuff = (StringBuilder)buffer;
		relativeName = "PostTradeStatus";
		if (context != null && (context instanceof String)) {
			relativeName = (String)context;
		}
		int pre = 0;
		// The closing tag is built from the String context when there is one; any other context
		// falls back to "PostTradeStatus". The text is read from index 0, and a missing tag makes
		// indexOf return -1 so substring throws.
		int post = strBuff.indexOf("</"+relativeName+">");
		// Only the first character counts, so "A</PostTradeStatus>" gives 'A'; empty content makes
		// charAt(0) throw, and the buffer is left unchanged.
		value = strBuff.substring(pre, post).charAt(0);
		postTradeStatus = PostTradeStatus.getUniqueInstanceByValue(value);
		return postTradeStatus;
	}

	public Class<PostTradeStatus> getRelativeClass() {
		return PostTradeStatus.class;
	}

}
