/*
 * Writes a profile into a StringBuilder as its decimal integer value, and decodes by parsing the
 * text before the closing tag and looking the number up through Profile.getUniqueInstanceByValue.
 * A null profile with a StringBuilder appends nothing, but any other buffer type throws before
 * that check.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLProfileCodec implements ProfileCodec {

	protected MarshallingListener listener;

	public XMLProfileCodec() {
	}
	
	public XMLProfileCodec(MarshallingListener listener) {
		this.listener = listener;
	}
	
	public void encode(Profile profile, Object buffer) {
		int originalValue;
		
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}				
		if (profile == null) {
			return;
		}				
		StringBuilder strBuff = (StringBuilder)buffer;
		originalValue = profile.getValue();
		Integer value = originalValue;
		strBuff.append(value);
	}
	
	public Profile decode(Object buffer, Object context) {
		StringBuilder strBuff;
		Integer value;
		Profile profile;
		String relativeName;
		
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}				
		strBuff = (StringBuilder)buffer;
		relativeName = "Profile";
		if (context != null && (context instanceof String)) {
			relativeName = (String)context;
		}
		int pre = 0;
		// The tag name comes from a String context, or "Profile" otherwise, and the text is read
		// from index 0 of the buffer, which is left unchanged.
		int post = strBuff.indexOf("</"+relativeName+">");
		// The whole span must be an int, so "3</Profile>" gives 3; empty or non-numeric content
		// throws NumberFormatException, and a missing tag makes substring throw.
		value = Integer.parseInt(strBuff.substring(pre, post));
		profile = Profile.getUniqueInstanceByValue(value);
		return profile;
	}

	public Class<Profile> getRelativeClass() {
		return Profile.class;
	}

}
