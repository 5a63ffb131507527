package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MatchingAlgo;

/**
 * This class represents XML MatchingAlgo field codec.
 */
public class XMLMatchingAlgoCodec implements MatchingAlgoCodec {

	protected com.ixvalio.messages.marshalling.MarshallingListener listener = null;

	public XMLMatchingAlgoCodec() {
	}
	
	public XMLMatchingAlgoCodec(com.ixvalio.messages.marshalling.MarshallingListener args) {
		this.listener = args;
	}

	/** 
	 * Encodes the field's data into the buffer
	 */
	public void encode(MatchingAlgo matchingAlgo, Object buffer) {
		if(!(buffer instanceof StringBuilder))
			throw new IllegalArgumentException("Bad buffer used");
		
		StringBuilder strBuff = (StringBuilder)buffer;
		
		if(matchingAlgo != null) {
			char value = matchingAlgo.getValue();
			// Appended as a single character, e.g. value '1' gives "1".
			strBuff.append(value);
		}
		
	}

	/** 
	 * Decodes data from the buffer into the field
	 * This should be called in order to create new object, if the relative name of the element is known
	 */
	public MatchingAlgo decode(Object buffer, Object context) {
		if(!(buffer instanceof StringBuilder))
			throw new IllegalArgumentException("Bad buffer used");
	
		StringBuilder strBuff = (StringBuilder)buffer;
	
		String relativeName = "MatchingAlgo";
		if(context != null && context instanceof String) {
			relativeName = (String)context;
		}
	
		int pre, post;
		pre = 0;
		// The value is assumed to start at the buffer front and run up to the closing tag; the
		// closing tag itself is left in the buffer for the caller to delete.
		post = strBuff.indexOf("</"+relativeName+">");
		// Only the first character is read; an empty value throws StringIndexOutOfBoundsException.
		Character value = strBuff.substring(pre, post).charAt(0);

		MatchingAlgo matchingAlgo = MatchingAlgo.getUniqueInstanceByValue(value);
	
		return matchingAlgo;
	}

	/** 
	 * Returns relative field's class
	 */
	public Class<MatchingAlgo> getRelativeClass() {
		return MatchingAlgo.class;
	}

}
