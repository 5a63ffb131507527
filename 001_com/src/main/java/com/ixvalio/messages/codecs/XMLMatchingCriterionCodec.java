package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MatchingCriterion;

/**
 * This class represents XML MatchingCriterion field codec.
 */
public class XMLMatchingCriterionCodec implements MatchingCriterionCodec {

	protected com.ixvalio.messages.marshalling.MarshallingListener listener = null;

	public XMLMatchingCriterionCodec() {
	}
	
	public XMLMatchingCriterionCodec(com.ixvalio.messages.marshalling.MarshallingListener args) {
		this.listener = args;
	}

	/** 
	 * Encodes the field's data into the buffer
	 */
	public void encode(MatchingCriterion matchingCriterion, Object buffer) {
		if(!(buffer instanceof StringBuilder))
			throw new IllegalArgumentException("Bad buffer used");
		
		StringBuilder strBuff = (StringBuilder)buffer;
		
		if(matchingCriterion != null) {
			int value = matchingCriterion.getValue();
			strBuff.append(value);
		}
		
	}

	/** 
	 * Decodes data from the buffer into the field
	 * This should be called in order to create new object, if the relative name of the element is known
	 */
	public MatchingCriterion decode(Object buffer, Object context) {
		if(!(buffer instanceof StringBuilder))
			throw new IllegalArgumentException("Bad buffer used");
	
		StringBuilder strBuff = (StringBuilder)buffer;
	
		String relativeName = "MatchingCriterion";
		if(context != null && context instanceof String) {
			relativeName = (String)context;
		}
	
		int pre, post;
		pre = 0;
		// If the closing tag is missing, indexOf gives -1 and substring throws.
		post = strBuff.indexOf("</"+relativeName+">");
		// The whole text before the closing tag must parse as an int, so surrounding whitespace or
		// an empty value throws NumberFormatException.
		int value = Integer.parseInt(strBuff.substring(pre, post));

		// An int is appended on encode, e.g. 3 gives "3", and here maps back to the shared
		// instance for that value.
		MatchingCriterion matchingCriterion = MatchingCriterion.getUniqueInstanceByValue(value);
	
		return matchingCriterion;
	}

	/** 
	 * Returns relative field's class
	 */
	public Class<MatchingCriterion> getRelativeClass() {
		return MatchingCriterion.class;
	}

}
