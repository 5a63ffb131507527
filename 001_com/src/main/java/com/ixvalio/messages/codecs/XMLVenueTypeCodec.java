/*
 * Writes a VenueType as its single character value and reads it back from the first character
 * before the closing tag, which is </VenueType> unless a String context names another element.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.VenueType;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLVenueTypeCodec implements VenueTypeCodec {

	protected MarshallingListener listener;

	public XMLVenueTypeCodec() {
	}

	public XMLVenueTypeCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	/**
	 * @see Codec#encode
	 */
	@Override
	public void encode(VenueType venueType, Object buffer) {
		if(buffer instanceof StringBuilder) {
			if (venueType != null) {
				StringBuilder strBuff = (StringBuilder) buffer;
				char value = venueType.getValue();
				// Only the character is appended; the enclosing tags are the caller's job.
				strBuff.append(value);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}


	/**
	 * @see Codec#decode
	 */
	@Override
	public VenueType decode(Object buffer, Object context) {
		if(buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;
			String relativeName = "VenueType";
			if (context != null && context instanceof String)
			{
				relativeName = (String) context;
			}

			int pre = 0;
			// The search starts at index 0, so the caller must already have removed the opening
			// tag; this method does not delete anything.
			int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
			// Example: "P</VenueType>" gives post 1 and value 'P'. Empty content or an absent
			// closing tag throws StringIndexOutOfBoundsException.
			Character value = strBuff.substring(pre, post).charAt(0);
			return VenueType.getUniqueInstanceByValue(value);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * @see Codec#getRelativeClass
	 */
	@Override
	public Class<VenueType> getRelativeClass() {
		return VenueType.class;
	}

}
